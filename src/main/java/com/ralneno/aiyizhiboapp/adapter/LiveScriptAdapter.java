/*
 * Draws a vertical timeline of script lines: each row shows its content, a status label, two
 * connector lines, a left marker and a right audio icon. Position decides which connectors are
 * drawn, so the first row has no line above and the last none below. Type and status together pick
 * one of several visual states; type 0 has a synthesis step before playback, and any other type
 * starts at waiting to play. Colours and drawables come from the base adapter's context.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.LiveScriptEntity;

import java.util.List;

public class LiveScriptAdapter extends BaseQuickAdapter<LiveScriptEntity, BaseViewHolder> {

    public LiveScriptAdapter(List<LiveScriptEntity> data) {
        // The item_live_orther layout holds the status text, content text, both connector lines
        // and the two image views looked up below.
        super(R.layout.item_live_orther, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveScriptEntity item) {
        helper.setText(R.id.item_replay_content_reply, item.getContent());
        TextView text = helper.getView(R.id.item_live_orther_status);
        TextView orther = helper.getView(R.id.item_replay_content_reply);
        View line = helper.getView(R.id.item_live_other_line_bottom);
        View topLine = helper.getView(R.id.item_live_other_line_top);
        ImageView ll = helper.getView(R.id.item_live_other_ll);
        ImageView rl = helper.getView(R.id.item_live_other_rl);
        // The top connector is INVISIBLE rather than GONE on the first row, so the row keeps its
        // layout space and alignment; every other row shows it.
        if (helper.getPosition() == 0) {
            topLine.setVisibility(View.INVISIBLE);
        } else {
            topLine.setVisibility(View.VISIBLE);
        }
        // The last-row test uses the current data size, e.g. with three items only position 2
        // hides its bottom line.
        if (helper.getPosition() == getData().size() - 1) {
            line.setVisibility(View.INVISIBLE);
        } else {
            line.setVisibility(View.VISIBLE);
        }

        // For type 0, status runs 0 waiting for synthesis, 1 synthesized, 2 playing, 3 played; for
        // other types it runs 0 waiting, 1 playing, 2 played, so the same look sits one status
        // number lower, e.g. playing is status 2 for type 0 but 1 otherwise.
        if (item.getType() == 0) {
            if (item.getStatus() == 0) {
                text.setText("待合成");
                text.setTextColor(mContext.getColor(R.color.txt_black));
                orther.setTextColor(mContext.getColor(R.color.txt_black));
                line.setBackgroundColor(mContext.getColor(R.color.light_gary));
                topLine.setBackgroundColor(mContext.getColor(R.color.light_gary));
                ll.setImageDrawable(mContext.getDrawable(R.drawable.icon_no_select));
                rl.setImageDrawable(mContext.getDrawable(R.drawable.icon_audio_no_play));
                // The colour filter is cleared in every non-playing state because a recycled view
                // may still carry the green tint set for a playing row.
                rl.clearColorFilter();
            } else if (item.getStatus() == 1) {
                text.setText("已合成");
                text.setTextColor(mContext.getColor(R.color.txt_black));
                orther.setTextColor(mContext.getColor(R.color.txt_black));
                line.setBackgroundColor(mContext.getColor(R.color.light_gary));
                topLine.setBackgroundColor(mContext.getColor(R.color.light_gary));
                ll.setImageDrawable(mContext.getDrawable(R.drawable.icon_no_select));
                rl.setImageDrawable(mContext.getDrawable(R.drawable.icon_audio_play));
                rl.clearColorFilter();
            } else if (item.getStatus() == 2) {
                text.setText("播放中");
                text.setTextColor(mContext.getColor(R.color.green_main));
                orther.setTextColor(mContext.getColor(R.color.green_main));
                line.setBackgroundColor(mContext.getColor(R.color.green_main));
                topLine.setBackgroundColor(mContext.getColor(R.color.green_main));
                ll.setImageDrawable(mContext.getDrawable(R.drawable.icon_ai_content));
                rl.setImageDrawable(mContext.getDrawable(R.drawable.icon_audio_playing));
                // SRC_ATOP paints green only over the icon's own pixels, so its shape and
                // transparency stay while the colour changes.
                rl.setColorFilter(mContext.getColor(R.color.green_main), PorterDuff.Mode.SRC_ATOP);
            } else if (item.getStatus() == 3) {
                text.setText("已播放");
                // In the played state only the status label turns green; the content text goes
                // back to black while both connectors stay green.
                text.setTextColor(mContext.getColor(R.color.txt_green));
                orther.setTextColor(mContext.getColor(R.color.txt_black));
                line.setBackgroundColor(mContext.getColor(R.color.green_main));
                topLine.setBackgroundColor(mContext.getColor(R.color.green_main));
                ll.setImageDrawable(mContext.getDrawable(R.drawable.icon_select));
                rl.setImageDrawable(mContext.getDrawable(R.drawable.icon_audio_play_complete));
                rl.clearColorFilter();
            }
        } else {
            if (item.getStatus() == 0) {
                text.setText("待播放");
                text.setTextColor(mContext.getColor(R.color.txt_black));
                orther.setTextColor(mContext.getColor(R.color.txt_black));
                line.setBackgroundColor(mContext.getColor(R.color.light_gary));
                topLine.setBackgroundColor(mContext.getColor(R.color.light_gary));
                ll.setImageDrawable(mContext.getDrawable(R.drawable.icon_no_select));
                rl.setImageDrawable(mContext.getDrawable(R.drawable.icon_audio_no_play));
                rl.clearColorFilter();
            } else if (item.getStatus() == 1) {
                text.setText("播放中");
                text.setTextColor(mContext.getColor(R.color.green_main));
                orther.setTextColor(mContext.getColor(R.color.green_main));
                line.setBackgroundColor(mContext.getColor(R.color.green_main));
                topLine.setBackgroundColor(mContext.getColor(R.color.green_main));
                ll.setImageDrawable(mContext.getDrawable(R.drawable.icon_ai_content));
                rl.setImageDrawable(mContext.getDrawable(R.drawable.icon_audio_playing));
                rl.setColorFilter(mContext.getColor(R.color.green_main), PorterDuff.Mode.SRC_ATOP);
            } else if (item.getStatus() == 2) {
                text.setText("已播放");
                text.setTextColor(mContext.getColor(R.color.txt_green));
                orther.setTextColor(mContext.getColor(R.color.txt_black));
                line.setBackgroundColor(mContext.getColor(R.color.green_main));
                topLine.setBackgroundColor(mContext.getColor(R.color.green_main));
                ll.setImageDrawable(mContext.getDrawable(R.drawable.icon_select));
                rl.setImageDrawable(mContext.getDrawable(R.drawable.icon_audio_play_complete));
                rl.clearColorFilter();
            }
        }
    }
}
