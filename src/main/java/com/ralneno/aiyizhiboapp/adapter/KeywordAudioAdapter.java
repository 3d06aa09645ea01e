/*
 * Renders the audio clips of one keyword group, each row with its name, a play-state icon, and
 * delete and play buttons forwarded as child clicks.
 */
package com.ralneno.aiyizhiboapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class KeywordAudioAdapter extends BaseQuickAdapter<AudioEntity, BaseViewHolder> {

    @Override
    public void convert(@NotNull BaseViewHolder helper, AudioEntity item) {
        // isPlaying true selects icon_play and false selects icon_pause, so callers flip the flag
        // and redraw to change the icon.
        helper.setText(R.id.audio_name, item.getName())
                .setImageResource(R.id.img_play, item.isPlaying ? R.mipmap.icon_play : R.mipmap.icon_pause)
                .addOnClickListener(R.id.img_del,R.id.img_play);
    }

    public KeywordAudioAdapter(List<AudioEntity> data) {
        super(R.layout.item_keyword_audio, data);
    }

}
