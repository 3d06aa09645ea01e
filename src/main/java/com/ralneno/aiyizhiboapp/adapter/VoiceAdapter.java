/*
 * Lists TTS voices, each with its name, an avatar loaded by Glide, a selected or unselected icon
 * chosen by getChecked, and an audition button delivered as a child click.
 */
package com.ralneno.aiyizhiboapp.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.TtsModelEntity;

import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 合成页的发音人（TtsFragment）：头像、名称、选中标记；ivAudition 试听
 */
public class VoiceAdapter extends BaseQuickAdapter<TtsModelEntity, BaseViewHolder> {

    public VoiceAdapter(List<TtsModelEntity> data) {
        super(R.layout.item_voice, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TtsModelEntity item) {
        helper.setText(R.id.tv_voice_name, item.getName())
                .setImageResource(R.id.iv_voice_selected, item.getChecked() ? R.drawable.selected_icon : R.drawable.unselect_icon)
                .addOnClickListener(R.id.ivAudition);
        // mContext comes from the base adapter; Glide loads the avatar URL into the round image
        // view on each bind, replacing the image the recycled row showed.
        CircleImageView head = helper.getView(R.id.iv_voice_head);
        Glide.with(mContext).load(item.getAvatarUrl()).into(head);
    }
}
