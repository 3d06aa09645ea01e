/*
 * Lists hourly reply rules, each showing its trigger time and the name of the audio file attached
 * to it.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.RulePeopleAudioEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 每小时回复规则设置
 */
public class HourlyTimeRuleAdapter extends BaseQuickAdapter<RulePeopleAudioEntity, BaseViewHolder> {
    private Context context;

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(@NotNull BaseViewHolder helper, RulePeopleAudioEntity item) {
        // Play and delete taps are not handled here; they reach the item-child click listener the
        // host registers, and the row position identifies the rule.
        helper.setText(R.id.tv_rule_time, item.getTime())
                .setText(R.id.tv_remarks, item.getFileName())
                .addOnClickListener(R.id.tv_play)
                .addOnClickListener(R.id.img_del);
    }

    public HourlyTimeRuleAdapter(Context context, List<RulePeopleAudioEntity> data) {
        super(R.layout.item_hourly_time_rule, data);
        this.context = context;

    }
}
