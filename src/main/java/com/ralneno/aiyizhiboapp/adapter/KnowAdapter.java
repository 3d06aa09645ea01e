/*
 * Lists knowledge bases with name, entry count, last update time and an optional selection
 * checkbox; option, row and checkbox taps go to the host's item-child click listener.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.KnowEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class KnowAdapter extends BaseQuickAdapter<KnowEntity, BaseViewHolder> {

    private boolean isNoSelectMode;

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(@NotNull BaseViewHolder helper, KnowEntity item) {
        // setGone shows the checkbox only when isNoSelectMode is false; the tick mirrors the
        // entity's isChecked flag, and a count of 5 renders as 内容数量：(5).
        helper.setText(R.id.title, item.getName())
                .setGone(R.id.checkBox, !isNoSelectMode)
                .setChecked(R.id.checkBox, item.isChecked)
                .setText(R.id.tv_content, String.format("内容数量：(%1$s)", item.getCount().toString()))
                .setText(R.id.tv_date, "最近更新：" + item.getUpdatedAt())
                .addOnClickListener(R.id.img_option, R.id.itemLayout, R.id.checkBox);
    }

    public KnowAdapter(List<KnowEntity> data, boolean isNoSelectMode) {
        super(R.layout.item_know, data);
        this.isNoSelectMode = isNoSelectMode;

    }
}
