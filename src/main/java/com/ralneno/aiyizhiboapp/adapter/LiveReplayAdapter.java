/*
 * Binds live-replay summary rows: convert picks a platform icon from the platform key, then fills
 * the name, start and end times, several counters and an elapsed-time string. The created and
 * updated timestamps serve as start and end, so the elapsed value is their difference. All work
 * happens per row inside convert; the adapter keeps no state of its own.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.LiveReplayEntity;
import com.ralneno.aiyizhiboapp.utils.DateUtils;

import java.util.List;

public class LiveReplayAdapter extends BaseQuickAdapter<LiveReplayEntity, BaseViewHolder> {

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, LiveReplayEntity item) {
        // The literal is compared first, so a null key just falls through. A key outside this list
        // clears the icon, so a recycled row does not keep the previous platform's image.
        if ("douyin".equals(item.getPlatform().getKey())) {
            helper.setImageResource(R.id.item_replay_platform_icon, R.drawable.icon_douyin);
        } else if ("kuaishou".equals(item.getPlatform().getKey())) {
            helper.setImageResource(R.id.item_replay_platform_icon, R.drawable.icon_kuaishou);
        } else if ("shipinhao".equals(item.getPlatform().getKey())) {
            helper.setImageResource(R.id.item_replay_platform_icon, R.drawable.icon_shipinhao);
        } else if ("meituan".equals(item.getPlatform().getKey())) {
            helper.setImageResource(R.id.item_replay_platform_icon, R.drawable.icon_meituan);
        } else if ("taobao".equals(item.getPlatform().getKey())) {
            helper.setImageResource(R.id.item_replay_platform_icon, R.drawable.icon_taobao);
        } else if ("pinduoduo".equals(item.getPlatform().getKey())) {
            helper.setImageResource(R.id.item_replay_platform_icon, R.drawable.icon_pinduoduo);
        } else if ("zhifubao".equals(item.getPlatform().getKey())) {
            helper.setImageResource(R.id.item_replay_platform_icon, R.drawable.icon_zhifubao);
        } else if ("al1688".equals(item.getPlatform().getKey())) {
            helper.setImageResource(R.id.item_replay_platform_icon, R.drawable.icon_1688);
        } else if ("xiaohongshu".equals(item.getPlatform().getKey())) {
            helper.setImageResource(R.id.item_replay_platform_icon, R.drawable.icon_xiaohongshu);
        } else if ("tiktok".equals(item.getPlatform().getKey())) {
            helper.setImageResource(R.id.item_replay_platform_icon, R.drawable.icon_tiktok);
        } else {
            helper.setImageResource(R.id.item_replay_platform_icon, 0);
        }

        // Both timestamp strings are parsed with DateUtils.StringToLong and subtracted, and the
        // result is divided by 1000 with integer division before formatting, so parsed values
        // 1,000,000 and 1,090,500 give consume 90,500 and 90 is passed to getFriendlyDateString.
        long start = DateUtils.StringToLong(item.getCreatedAt());
        long end = DateUtils.StringToLong(item.getUpdatedAt());
        long consume = end - start;
        // String.valueOf turns each counter into text; passing a numeric value straight to setText
        // could select the string-resource overload instead of showing the number.
        helper.setText(R.id.item_replay_platform_value, item.getPlatform().getValue())
                .setText(R.id.item_replay_name, item.getMaintenanceName())
                .setText(R.id.item_replay_start_time, item.getCreatedAt())
                .setText(R.id.item_replay_end_time, item.getUpdatedAt())
                .setText(R.id.item_replay_voice, String.valueOf(item.getAudioCount()))
                .setText(R.id.item_replay_reply, String.valueOf(item.getReplyCount()))
                .setText(R.id.item_replay_enter, String.valueOf(item.getEnterCount()))
                .setText(R.id.item_replay_comment, String.valueOf(item.getCommentCount()))
                .setText(R.id.item_replay_order, String.valueOf(item.getPowerCount()))
                .setText(R.id.item_replay_consume, DateUtils.getFriendlyDateString(consume / 1000));
    }

    /**
     * Uses the item_live_replay row layout, and the given list becomes the adapter's data.
     */
    public LiveReplayAdapter(List<LiveReplayEntity> data) {
        super(R.layout.item_live_replay, data);
    }
}
