/*
 * Binds scene entries to item_ai_scenes tiles, showing only the name and an icon that Glide loads
 * from the entry's icon URL. No child-click views are registered.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.ChatAiScenesEntity;

import java.util.List;

public class BottomScenesAdapter extends BaseQuickAdapter<ChatAiScenesEntity.ScenesDTO, BaseViewHolder> {

    public BottomScenesAdapter(List<ChatAiScenesEntity.ScenesDTO> data) {
        super(R.layout.item_ai_scenes, data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, ChatAiScenesEntity.ScenesDTO item) {
        helper.setText(R.id.tv_ai_scenes_name,item.getName());
        Glide.with(mContext).load(item.getIcon()).into((ImageView) helper.getView(R.id.iv_ai_scenes_header));
    }
}
