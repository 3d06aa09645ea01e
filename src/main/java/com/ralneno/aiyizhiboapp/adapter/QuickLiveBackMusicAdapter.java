/*
 * Shows each background-music entry as a name, a time text and a play or pause icon. The name and
 * time come from the attached musicAudio when there is one, and the row's own name is used
 * otherwise. The host flips isPlaying and refreshes the row to swap the icon.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.utils.DateUtils;

import java.util.List;

/**
 * 极速开播的背景音乐（MusicSettingFragment）。A row shows its musicAudio, the copy the setup plays; rows
 * flagged deleted are drawn as GONE.
 */
public class QuickLiveBackMusicAdapter extends BaseQuickAdapter<MusicEntity, BaseViewHolder> {

    public QuickLiveBackMusicAdapter(List<MusicEntity> data) {
        super(R.layout.item_quick_live_back_music, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MusicEntity item) {
        // A null flag counts as not deleted. Only an explicit true hides the row.
        if (item.getIsDelete() != null && item.getIsDelete()) {
            helper.itemView.setVisibility(View.GONE);
            return;
        }
        // Rows are recycled, so a view hidden for a deleted entry must be made visible again when
        // it is reused for a live one.
        helper.itemView.setVisibility(View.VISIBLE);
        AudioEntity audio = item.getMusicAudio();
        // With no musicAudio the row falls back to item.getName() and an empty time. An audio
        // whose time is null also gives an empty time rather than a formatted zero.
        helper.setText(R.id.tv_music_name, audio == null ? item.getName() : audio.getName())
                .setText(R.id.tv_music_time, audio == null || audio.getTime() == null ? "" : DateUtils.getFriendlyDateString(audio.getTime()))
                .setImageResource(R.id.iv_music_play, item.isPlaying ? R.drawable.ic_audio_pause : R.drawable.ic_play);
    }
}
