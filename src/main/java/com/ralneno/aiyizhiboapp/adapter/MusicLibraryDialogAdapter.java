/*
 * Lists LibraryEntity items in item_lv_music_list_layout, with only each entry's name shown and no
 * click wiring of its own.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;

import java.util.List;

public class MusicLibraryDialogAdapter extends BaseQuickAdapter<LibraryEntity, BaseViewHolder> {
    public MusicLibraryDialogAdapter(List<LibraryEntity> data) {
        super(R.layout.item_lv_music_list_layout, data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, LibraryEntity item) {
        // The name is the only field bound, so no other LibraryEntity data reaches the row.
        helper.setText(R.id.mMusicNameTv, item.getName());
    }

}
