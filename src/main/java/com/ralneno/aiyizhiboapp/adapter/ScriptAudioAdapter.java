/*
 * Binds each audio script as its name, duration, play or pause icon and playback progress. The
 * host updates isPlaying, progressCurrent and progressStart on the entity and rebinds the row to
 * move the bar. Play and record taps go to the host's child click listener.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.view.View;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.utils.DateUtils;

import java.util.List;

/**
 * 极速开播的音频话术。While a row plays, progressCurrent drives the bar and progressStart the
 * time text; deleted rows are drawn as GONE.
 */
public class ScriptAudioAdapter extends BaseQuickAdapter<AudioEntity, BaseViewHolder> {

    public ScriptAudioAdapter(List<AudioEntity> data) {
        super(R.layout.item_script_audio, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AudioEntity item) {
        // Only an explicit true hides the row, and a null flag counts as live.
        if (item.getIsDelete() != null && item.getIsDelete()) {
            helper.itemView.setVisibility(View.GONE);
            return;
        }
        // This restores visibility on a recycled holder that was hidden for a deleted entry.
        helper.itemView.setVisibility(View.VISIBLE);
        // A null time is formatted as 0 instead of failing to unbox.
        helper.setText(R.id.tv_audio_name, item.getName())
                .setText(R.id.tv_audio_duration, DateUtils.getFriendlyDateString(item.getTime() == null ? 0 : item.getTime()))
                .setImageResource(R.id.iv_audio_play, item.isPlaying ? R.drawable.ic_audio_pause : R.drawable.ic_play)
                .addOnClickListener(R.id.iv_audio_play, R.id.btn_record_goods_name);
        ProgressBar progressBar = helper.getView(R.id.pb_play);
        // Only the playing row reads the progress fields. Any other row is reset to a zero bar and
        // "00:00:00", so a recycled view never shows another row's progress.
        if (item.isPlaying) {
            progressBar.setProgress(item.progressCurrent);
            helper.setText(R.id.tv_play_progress, DateUtils.getFriendlyDateString(item.progressStart));
        } else {
            progressBar.setProgress(0);
            helper.setText(R.id.tv_play_progress, "00:00:00");
        }
    }
}
