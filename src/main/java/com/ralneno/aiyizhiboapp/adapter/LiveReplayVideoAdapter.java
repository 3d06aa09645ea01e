/*
 * Binds replay video rows: content and time text, a type tag styled blue for key 1 and purple
 * otherwise, and a play button whose left icon follows the audio status. The play button is
 * registered as a child click target.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.LiveReplayVideoEntity;

import java.util.List;

public class LiveReplayVideoAdapter extends BaseQuickAdapter<LiveReplayVideoEntity, BaseViewHolder> {

    private Context mContext;

    public LiveReplayVideoAdapter(List<LiveReplayVideoEntity> data, Context context) {
        super(R.layout.item_live_replay_video, data);
        mContext = context;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void convert(BaseViewHolder helper, LiveReplayVideoEntity item) {
        helper.setText(R.id.item_replay_content_reply, item.getContent())
                .setText(R.id.item_replay_content_time, item.getCreatedAt());
        TextView typeText = helper.getView(R.id.item_replay_content_type);
        typeText.setText(item.getTypes().getValue());
        if (item.getTypes().getKey() == 1) {
            typeText.setBackgroundResource(R.drawable.shape_line_blue);
            typeText.setTextColor(mContext.getResources().getColor(R.color.item_blue_main));
        } else {
            typeText.setBackgroundResource(R.drawable.shape_line_purple);
            typeText.setTextColor(mContext.getResources().getColor(R.color.item_purple_text));
        }

        TextView logBtn = helper.getView(R.id.item_replay_video_play_btn);
        Drawable drawable = mContext.getResources().getDrawable(getIcon(item.getAudioStatus()));
        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // minimum size first; without this the icon may not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        logBtn.setCompoundDrawables(drawable, null, null, null);
        helper.addOnClickListener(R.id.item_replay_video_play_btn);
    }

    /**
     * Status 1 gives the voice-log icon, 2 the comment-log icon, and anything else the default
     * voice icon.
     */
    private int getIcon(int i) {
        switch (i) {
            case 1:
                return R.drawable.icon_voice_log;
            case 2:
                return R.drawable.icon_comment_log;
            default:
                return R.drawable.icon_voice_log_defaule;
        }
    }
}
