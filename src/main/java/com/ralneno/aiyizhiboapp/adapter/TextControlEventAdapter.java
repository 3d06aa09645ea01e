package com.ralneno.aiyizhiboapp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;

import java.util.List;

/**
 * 直播事件（QuickLiveDataListActivity 类型6）。 Rows flagged deleted stay in the list but are drawn as GONE.
 */
public class TextControlEventAdapter extends BaseQuickAdapter<TextControlEventEntity, BaseViewHolder> {

    public TextControlEventAdapter(List<TextControlEventEntity> data) {
        super(R.layout.item_text_control_event, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TextControlEventEntity item) {
        if (item.getIsDelete() != null && item.getIsDelete()) {
            helper.itemView.setVisibility(View.GONE);
            return;
        }
        helper.itemView.setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_event_type, eventName(item.getEvents()))
                .setText(R.id.tv_event_reply, item.getReply())
                .addOnClickListener(R.id.iv_edit, R.id.iv_delete);
    }

    /**
     * Event 1 is an enter, 2 a guide, 3 a timed broadcast and 4 a cold-field broadcast, as the
     * event editor saves them.
     */
    public static String eventName(int events) {
        switch (events) {
            case 1:
                return "进入";
            case 2:
                return "引导";
            case 3:
                return "定时播报";
            case 4:
                return "冷场播报";
            default:
                return "";
        }
    }
}
