/*
 * Binds each library as its name, update time and either a delete icon or a check box, depending
 * on the mode fixed at construction. Every control, including hidden ones, is registered with the
 * host's child click listener, so the host tells actions apart by view id.
 */
package com.ralneno.aiyizhiboapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;

import java.util.List;

/**
 * 文字控场库。In managing mode (notSelectMode) a row offers rename, open and delete; as a picker
 * it offers only the select box.
 */
public class TextControlAdapter extends BaseQuickAdapter<LibraryEntity, BaseViewHolder> {
    /**
     * This is set once in the constructor and applies to every row, so changing mode means
     * building a new adapter.
     */
    private final boolean notSelectMode;

    public TextControlAdapter(List<LibraryEntity> data, boolean notSelectMode) {
        super(R.layout.item_text_control, data);
        this.notSelectMode = notSelectMode;
    }

    @Override
    public void convert(BaseViewHolder helper, LibraryEntity item) {
        // In this library, setGone's flag means visible. When notSelectMode is true the delete
        // icon shows and the check box is hidden; when it is false, the reverse. The check box
        // reflects item.isChecked, which the host has to update before it rebinds.
        helper.setText(R.id.tv_edit_name, item.getName())
                .setText(R.id.tv_update_time, item.getUpdateTime())
                .setGone(R.id.cb_select, !notSelectMode)
                .setGone(R.id.iv_delete, notSelectMode)
                .setChecked(R.id.cb_select, item.isChecked)
                .addOnClickListener(R.id.iv_edit, R.id.tv_edit_name, R.id.iv_delete, R.id.cb_select);
    }
}
