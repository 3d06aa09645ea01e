/*
 * Renders live-session log entries with the matched keyword, the reply sent, the time and a type
 * label derived from the entry's numeric type.
 */
package com.ralneno.aiyizhiboapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.LiveControlContentEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 直播日志
 */
public class LiveControlAdapter extends BaseQuickAdapter<LiveControlContentEntity, BaseViewHolder> {


    @Override
    public void convert(@NotNull BaseViewHolder helper, LiveControlContentEntity item) {

        helper.setText(R.id.tv_title, item.keyword)
                .setText(R.id.tv_reply, item.replay)
                .setText(R.id.tv_log_time, item.time)
                .setText(R.id.tv_str_type, getTypeName(item.type));
    }

    public LiveControlAdapter(List<LiveControlContentEntity> data) {
        super(R.layout.item_live_log, data);
    }

    /**
     * Maps the four listed type codes to short labels, for example 180 becomes 回复; any other value
     * yields an empty label rather than an error.
     */
    private String getTypeName(int type) {
        switch (type) {
            case 190:
                return "商品";
            case 180:
                return "回复";
            case 170:
                return "引导";
            case 200:
                return "默认";

        }
        return "";
    }

}
