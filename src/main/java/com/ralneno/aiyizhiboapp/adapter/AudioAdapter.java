/*
 * Renders AudioEntity rows in item_audio_layout with a play/pause button and a progress bar.
 * Playback state lives on each entity in isPlaying, progressCurrent and progressStart. The caller
 * updates those fields and refreshes the row so the bar and timer move. The delete and play icons
 * are registered for child clicks.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.utils.DateUtils;

import java.util.List;

public class AudioAdapter extends BaseQuickAdapter<AudioEntity, BaseViewHolder> {

    public AudioAdapter(List<AudioEntity> data) {
        super(R.layout.item_audio_layout, data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, AudioEntity item) {
        // A null isDelete counts as not deleted. Deleted rows stay in the list but collapse to
        // GONE, and the else branch must restore VISIBLE because views are recycled.
        if (item.getIsDelete()!=null&&item.getIsDelete()){
            helper.itemView.setVisibility(View.GONE);
        }else {
            helper.itemView.setVisibility(View.VISIBLE);
            // The title reads as sort, a dot, the name and the weight in parentheses. For example,
            // sort 3, name "Intro" and a null weight give "3. Intro (0)". getTime() must be
            // non-null for the duration.
            helper.setText(R.id.tv_audio_name,item.getSort()+". "+item.getName()+" ("+(item.getWeight()==null?"0":item.getWeight())+")")
                    .setText(R.id.tv_audio_update_time,item.getUpdateTime())
                    .setText(R.id.tv_audio_duration, DateUtils.getFriendlyDateString(item.getTime().intValue()))
                    .setImageResource(R.id.iv_play, item.isPlaying ?R.drawable.ic_audio_pause: R.drawable.ic_play)
                    .addOnClickListener(R.id.iv_item_delete)
                    .addOnClickListener(R.id.iv_play);
            ProgressBar progressBar=helper.getView(R.id.pb_play);
            TextView tvProgress=helper.getView(R.id.tv_play_progress);
            // When not playing, the bar and the timer text are reset so a recycled row shows no
            // leftover progress. While playing, progressCurrent drives the bar and progressStart
            // drives the text.
            if (!item.isPlaying){
                progressBar.setProgress(0);
                helper.setText(R.id.tv_play_progress, "00:00:00");
            }else {
                progressBar.setProgress(item.progressCurrent);
                tvProgress.setText(DateUtils.getFriendlyDateString(item.progressStart));
            }
        }
    }
}
