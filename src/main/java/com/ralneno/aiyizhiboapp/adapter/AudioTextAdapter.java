/*
 * Binds AudioEntity records as text rows in item_audio_text_layout, showing the remark and the
 * update time. The send, settings and delete views are registered for child clicks.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;

import java.util.List;

public class AudioTextAdapter extends BaseQuickAdapter<AudioEntity, BaseViewHolder> {

    public AudioTextAdapter(List<AudioEntity> data) {
        super(R.layout.item_audio_text_layout, data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, AudioEntity item) {
        // Records whose isDelete is true are hidden with GONE rather than removed, and null counts
        // as visible. The else branch restores VISIBLE for recycled rows.
        if (item.getIsDelete()!=null&&item.getIsDelete()){
            helper.itemView.setVisibility(View.GONE);
        }else {
            helper.itemView.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_audio_text,item.getRemark())
                    .setText(R.id.tv_audio_text_time,item.getUpdateTime())
                    .addOnClickListener(R.id.tv_audio_text_send)
                    .addOnClickListener(R.id.iv_account_settings)
                    .addOnClickListener(R.id.iv_item_delete);
        }
    }
}
