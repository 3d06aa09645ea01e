/*
 * Shows a list of plain strings, one per row of item_add_nick_name_r_layout, with each string
 * written into mAutoContentTv.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;

import java.util.List;

public class NickNameBehindAddAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The context passed in at construction, kept for the adapter's lifetime.
     */
    private Context context;

    public NickNameBehindAddAdapter(Context context, List<String> list) {
        super(R.layout.item_add_nick_name_r_layout, list);
        this.context = context;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, String item) {
        // The string is shown exactly as given, with no formatting.
        helper.setText(R.id.mAutoContentTv, item);
    }

}
