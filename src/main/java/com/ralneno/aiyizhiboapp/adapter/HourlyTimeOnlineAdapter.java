/*
 * Fills a popup list with plain time strings, one per row, each written unchanged into tv_time.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class HourlyTimeOnlineAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(@NotNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_time, item);
    }

    /**
     * The given context is stored in a field; convert only writes the string and needs no context.
     */
    public HourlyTimeOnlineAdapter(Context context, List<String> data) {
        super(R.layout.popwindow_hourly_time_online, data);
        this.context = context;

    }
}
