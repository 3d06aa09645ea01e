/*
 * Binds scene entries to item_ai_scenes_attribute tiles. Each tile shows the name as text, the
 * icon that Glide loads from its URL, and a badge image chosen from the entry's badge string.
 * Glide is given the library's mContext, so the constructor takes no context.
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

public class AttributeScenesAdapter extends BaseQuickAdapter<ChatAiScenesEntity.ScenesDTO, BaseViewHolder> {

    public AttributeScenesAdapter(List<ChatAiScenesEntity.ScenesDTO> data) {
        super(R.layout.item_ai_scenes_attribute, data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, ChatAiScenesEntity.ScenesDTO item) {
        helper.setText(R.id.tv_ai_scenes_attribute,item.getName());
        // The badge checks below call equals on the literals, so a null badge falls through to the
        // clearing branch. Matching is exact and lowercase.
        Glide.with(mContext).load(item.getIcon()).into((ImageView) helper.getView(R.id.iv_ai_scenes_attribute));
        // Only the badges "hot" and "new" set a drawable. Any other badge value clears the
        // drawable on this view here.
        if ("hot".equals(item.getBadge())){
            helper.getView(R.id.iv_ai_scenes_hot);
            helper.setImageResource(R.id.iv_ai_scenes_hot,R.drawable.ic_hot);
        }else if ("new".equals(item.getBadge())){
            helper.getView(R.id.iv_ai_scenes_hot);
            helper.setImageResource(R.id.iv_ai_scenes_hot,R.drawable.ic_new);
        }else {
            ((ImageView) helper.getView(R.id.iv_ai_scenes_hot)).setImageDrawable(null);
        }
    }
}
