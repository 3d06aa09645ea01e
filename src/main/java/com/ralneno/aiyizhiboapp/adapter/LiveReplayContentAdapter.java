/*
 * Binds replay content rows: reply text, comment text and time, plus a type tag whose text comes
 * from the type value and whose outline and text colour come from the type key. The log button is
 * a child click target and is only shown for keys 4 and 0, the same keys that get the purple tag.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.LiveReplayContentEntity;

import java.util.List;

public class LiveReplayContentAdapter extends BaseQuickAdapter<LiveReplayContentEntity, BaseViewHolder> {

    /**
     * Context supplied to the constructor; convert resolves every tag colour through it.
     */
    private Context mContext;

    public LiveReplayContentAdapter(List<LiveReplayContentEntity> data, Context context) {
        super(R.layout.item_live_replay_content, data);
        mContext = context;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void convert(BaseViewHolder helper, LiveReplayContentEntity item) {
        helper.setText(R.id.item_replay_content_reply, item.getReply())
                .setText(R.id.item_replay_content_content, item.getComment())
                .setText(R.id.item_replay_content_time, item.getCreatedAt())
                .addOnClickListener(R.id.item_replay_content_log_btn);
        // An empty or null reply hides its view entirely, so the row collapses instead of leaving
        // a blank line; the else branch restores visibility for recycled rows.
        if (TextUtils.isEmpty(item.getReply())) {
            helper.getView(R.id.item_replay_content_reply).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.item_replay_content_reply).setVisibility(View.VISIBLE);
        }

        TextView typeText = helper.getView(R.id.item_replay_content_type);
        typeText.setText(item.getTypes().getValue());
        // Key to style: 1 blue, 2 red, 3 green, 4 or 0 purple, 5 orange, each pairing a shape_line
        // drawable with the matching main colour.
        if (item.getTypes().getKey() == 1) {
            typeText.setBackgroundResource(R.drawable.shape_line_blue);
            typeText.setTextColor(mContext.getResources().getColor(R.color.item_blue_main));
        } else if (item.getTypes().getKey() == 2) {
            typeText.setBackgroundResource(R.drawable.shape_line_red);
            typeText.setTextColor(mContext.getResources().getColor(R.color.item_red_main));
        } else if (item.getTypes().getKey() == 3) {
            typeText.setBackgroundResource(R.drawable.shape_line_green);
            typeText.setTextColor(mContext.getResources().getColor(R.color.item_green_main));
        } else if (item.getTypes().getKey() == 4 || item.getTypes().getKey() == 0) {
            typeText.setBackgroundResource(R.drawable.shape_line_purple);
            typeText.setTextColor(mContext.getResources().getColor(R.color.item_purple_main));
        } else if (item.getTypes().getKey() == 5) {
            typeText.setBackgroundResource(R.drawable.shape_line_orange);
            typeText.setTextColor(mContext.getResources().getColor(R.color.item_orange_main));
        }
        TextView logBtn = helper.getView(R.id.item_replay_content_log_btn);
        // Keys 4 and 0 show the log button; e.g. key 2 gives a red tag and no button.
        if (item.getTypes().getKey() == 4 || item.getTypes().getKey() == 0) {
            logBtn.setVisibility(View.VISIBLE);
        } else {
            logBtn.setVisibility(View.GONE);
        }
    }
}
