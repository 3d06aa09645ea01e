/*
 * Binds scene entries to item_chat_scenes cards with a name, a description and an icon. The icon
 * is first loaded from the entry's URL. For eight fixed scene names it is then loaded again from a
 * bundled drawable. Glide cancels the earlier request on the same ImageView, so the local image
 * wins for those names, and every other name keeps the remote icon.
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

public class ChatAiScenesAdapter extends BaseQuickAdapter<ChatAiScenesEntity.ScenesDTO, BaseViewHolder> {

    public ChatAiScenesAdapter(List<ChatAiScenesEntity.ScenesDTO> data) {
        super(R.layout.item_chat_scenes, data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, ChatAiScenesEntity.ScenesDTO item) {
        helper.setText(R.id.tv_ai_scenes_name,item.getName())
                .setText(R.id.tv_ai_scenes_content,item.getContent());
        ImageView imageView=helper.getView(R.id.iv_ai_scenes_header);
        Glide.with(mContext).load(item.getIcon()).into(imageView);
        // Names are matched exactly against the Chinese scene titles. A title that differs by any
        // character, or a null name, falls through and keeps the URL icon. Adding a local icon for
        // another scene means one more branch here.
        if ("吸睛开场白".equals(item.getName())){
            Glide.with(mContext).load(R.drawable.ic_scenes_direct_ad).into(imageView);
        }else if ("直播商品口稿".equals(item.getName())){
            Glide.with(mContext).load(R.drawable.ic_scenes_direct_public).into(imageView);
        }else if ("商品卖点罗列".equals(item.getName())){
            Glide.with(mContext).load(R.drawable.ic_scenes_direct_seller_point).into(imageView);
        }else if ("直播欢迎语".equals(item.getName())){
            Glide.with(mContext).load(R.drawable.ic_scenes_direct_welcome).into(imageView);
        }else if ("直播优惠文案".equals(item.getName())){
            Glide.with(mContext).load(R.drawable.ic_scenes_direct_benefit).into(imageView);
        }else if ("直播结束语".equals(item.getName())){
            Glide.with(mContext).load(R.drawable.ic_scenes_direct_ending).into(imageView);
        }else if ("文案润色".equals(item.getName())){
            Glide.with(mContext).load(R.drawable.ic_scense_text_polish).into(imageView);
        }else if ("文案续写".equals(item.getName())) {
            Glide.with(mContext).load(R.drawable.ic_scense_text_continue).into(imageView);
        }
    }
}
