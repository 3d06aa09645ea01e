/*
 * Binds classroom items to item_classroom_item cards. Each card shows the title, the view count
 * with a "人已看" suffix, a recommendation tag, a power icon, and a label marking the item as video
 * or article. Glide loads the cover image into a RoundedImageView.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.ClassRoomItemEntity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ClassRoomItemAdapter extends BaseQuickAdapter<ClassRoomItemEntity, BaseViewHolder> {

    public ClassRoomItemAdapter(List<ClassRoomItemEntity> data) {
        super(R.layout.item_classroom_item, data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, ClassRoomItemEntity item) {
        helper.setText(R.id.tv_classroom_title,item.getTitle())
                .setText(R.id.tv_classroom_apperance,item.getViewCount()+"人已看");
        // Each flag sets both of its states, so a recycled card never keeps the tag, icon or label
        // of the item it showed before.
        if (item.getIsRec()){
            helper.getView(R.id.tv_classroom_tag).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_classroom_tag).setVisibility(View.GONE);
        }
        ImageView imageView=helper.getView(R.id.iv_classroom_power);
        if (item.getIsPower()){
            imageView.setImageResource(R.drawable.ic_classroom_power);
        }else {
            imageView.setImageResource(R.drawable.ic_classroom_not_power);
        }
        RoundedImageView imageView1=helper.getView(R.id.iv_classroom_image);
        // The cover arrives asynchronously from getPicUrl, after the text views have already been
        // filled.
        Glide.with(mContext).load(item.getPicUrl()).into(imageView1);
        if (item.getIsVideo()){
            helper.setText(R.id.tv_classroom_article_or_video,"视频");
        }else {
            helper.setText(R.id.tv_classroom_article_or_video,"文章");
        }
    }
}
