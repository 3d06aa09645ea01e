/*
 * Binds library entries to item_audio_library_layout rows. Each row shows the name, a delete icon
 * registered for child clicks, and a count whose wording depends on the library type.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;

import java.util.List;

public class AudioLibraryAdapter extends BaseQuickAdapter<LibraryEntity, BaseViewHolder> {

    public AudioLibraryAdapter(List<LibraryEntity> data) {
        super(R.layout.item_audio_library_layout, data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, LibraryEntity item) {
        helper.setText(R.id.tv_library_name,item.getName())
                .addOnClickListener(R.id.iv_library_delete);
        // Types 1 and 7 use the stored item count, worded as audios or texts. Type 8 counts the
        // audios AudioBiz returns for this library id, fetched again on every bind. Other types
        // set no count here.
        if (item.getType()==1){
            helper.setText(R.id.tv_numbers,item.getItemCount()+"条音频");
        }else if (item.getType()==7){
            helper.setText(R.id.tv_numbers,item.getItemCount()+"个文本");
        }else if (item.getType()==8){
            helper.setText(R.id.tv_numbers,AudioBiz.getAudios(item.getId().longValue()).size()+"条音频");
        }
    }
}
