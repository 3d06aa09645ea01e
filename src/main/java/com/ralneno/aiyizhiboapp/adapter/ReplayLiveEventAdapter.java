/*
 * Binds each live event as the name of its event type and its reply, with edit and delete controls
 * that go to the host's child click listener. Deleted entries keep their positions but are hidden.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;

import java.util.List;

/**
 * 极速开播的直播事件（MoreReplySettingFragment）。 Rows flagged deleted stay in the list but are drawn as GONE.
 */
public class ReplayLiveEventAdapter extends BaseQuickAdapter<TextControlEventEntity, BaseViewHolder> {

    public ReplayLiveEventAdapter(List<TextControlEventEntity> data) {
        super(R.layout.item_replay_live_event, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TextControlEventEntity item) {
        // A null isDelete is treated as not deleted.
        if (item.getIsDelete() != null && item.getIsDelete()) {
            helper.itemView.setVisibility(View.GONE);
            return;
        }
        // A recycled holder may still be GONE from a deleted entry, so it is shown again first.
        helper.itemView.setVisibility(View.VISIBLE);
        // The name comes from TextControlEventAdapter.eventName, so codes 1 to 4 map to the same
        // labels as the other event list, and any other code gives an empty label.
        helper.setText(R.id.tv_event_type, TextControlEventAdapter.eventName(item.getEvents()))
                .setText(R.id.tv_event_reply, item.getReply())
                .addOnClickListener(R.id.tv_edit, R.id.tv_delete);
    }
}
