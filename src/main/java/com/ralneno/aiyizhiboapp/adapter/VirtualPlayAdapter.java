/*
 * Lists virtual-live videos with their name and a duration taken from the linked audio entity.
 */
package com.ralneno.aiyizhiboapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.VideoEntity;
import com.ralneno.aiyizhiboapp.utils.DateUtils;

import java.util.List;

/**
 * 虚拟直播库里的视频（VirtualPlayActivity）。The length comes from the bound audio entity, which also
 * holds the file that plays.
 */
public class VirtualPlayAdapter extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {

    public VirtualPlayAdapter(List<VideoEntity> data) {
        super(R.layout.item_virtual_play, data);
    }

    @Override
    public void convert(BaseViewHolder helper, VideoEntity item) {
        // A video without an audio, or an audio without a time, shows an empty duration instead of
        // passing null to DateUtils; the empty string also clears text that a recycled row still
        // holds.
        AudioEntity audio = item.getAudio();
        helper.setText(R.id.tv_video_name, item.getName())
                .setText(R.id.tv_video_duration, audio == null || audio.getTime() == null ? "" : DateUtils.getFriendlyDateString(audio.getTime()));
    }
}
