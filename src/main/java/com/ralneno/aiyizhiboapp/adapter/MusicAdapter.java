/*
 * Binds MusicEntity rows in item_lv_layout. Deleted entries are hidden, and the others show the
 * audio's name, update time, a formatted duration and a play-state icon.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.utils.DateUtils;

import java.util.List;

public class MusicAdapter extends BaseQuickAdapter<MusicEntity, BaseViewHolder> {
    public MusicAdapter(List<MusicEntity> data) {
        super(R.layout.item_lv_layout, data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, MusicEntity item) {

        // getIsDelete returns a boxed Boolean, so null is checked first and treated as not
        // deleted, because unboxing null would throw.
        if (item.getIsDelete() != null && item.getIsDelete()) {
            helper.itemView.setVisibility(View.GONE);
        } else {
            // Visibility is reset here because a recycled holder may have been hidden for a
            // deleted item.
            helper.itemView.setVisibility(View.VISIBLE);
            // getAudio() and its time must be non-null. The icon is play_voice_white while
            // isPlaying is true and icon_background_white otherwise.
            helper.setText(R.id.tv_music_name, item.getAudio().getName())
                    .setText(R.id.mCreateComplete, item.getUpdateTime())
                    .setText(R.id.mMusicTimeTv, DateUtils.getFriendlyDateString(item.getAudio().getTime().intValue()))
                    .setImageResource(R.id.iv_music_play, item.isPlaying ? R.drawable.play_voice_white : R.drawable.icon_background_white);
        }
    }

}
