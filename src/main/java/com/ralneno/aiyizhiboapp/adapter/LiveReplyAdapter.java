/*
 * Binds reply rows with name, reply text and time, and puts an audio-status icon on the left of
 * the type view; nothing is registered for clicks here.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.LiveReplyContentEntity;

import java.util.List;

public class LiveReplyAdapter extends BaseQuickAdapter<LiveReplyContentEntity, BaseViewHolder> {

    private Context mContext;

    public LiveReplyAdapter(List<LiveReplyContentEntity> data, Context context) {
        super(R.layout.item_live_reply_content, data);
        mContext = context;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void convert(BaseViewHolder helper, LiveReplyContentEntity item) {
        helper.setText(R.id.item_live_event_content_name, item.name)
                .setText(R.id.item_live_event_content_content, item.reply)
                .setText(R.id.item_live_event_content_time, item.time);
        TextView logBtn = helper.getView(R.id.item_live_event_content_type);
        Drawable drawable = mContext.getResources().getDrawable(getIcon(item.audioStatus));
        // Bounds are set from the drawable's minimum size because setCompoundDrawables uses them
        // as given.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        logBtn.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * The mapping differs from LiveReplayVideoAdapter.getIcon: 1 gives the default voice icon, 2
     * the voice-log icon, any other value the comment-log icon, e.g. status 0 shows the
     * comment-log icon.
     */
    private int getIcon(int i) {
        switch (i) {
            case 1:
                return R.drawable.icon_voice_log_defaule;
            case 2:
                return R.drawable.icon_voice_log;
            default:
                return R.drawable.icon_comment_log;
        }
    }
}
