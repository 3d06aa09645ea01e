/*
 * Binds voice model rows with a name, a round avatar loaded by Glide, an optional language tag,
 * and edit and delete buttons reported as child clicks. The avatar of a checked item spins
 * continuously, while other rows have their animation stopped.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.TtsModelEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LocalModelCreateAdapter extends BaseQuickAdapter<TtsModelEntity, BaseViewHolder> {

    public LocalModelCreateAdapter(List<TtsModelEntity> data) {
        super(R.layout.item_create_model, data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, TtsModelEntity item) {
        helper.setText(R.id.item_create_model_name, item.getName())
                .addOnClickListener(R.id.item_create_model_edit, R.id.item_create_model_del);
        CircleImageView imageView = helper.getView(R.id.item_create_model_icon);
        // Glide loads the avatar URL asynchronously into the circular view using the base
        // adapter's context.
        Glide.with(mContext).load(item.getAvatarUrl()).into(imageView);

        //初始化属性的Animation对象
        Animation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setFillAfter(true);//动画终止时停留在最后一帧~不然会回到没有执行之前的状态
        rotate.setRepeatCount(-1);//设置重复次数(-1代表一直转动),默认执行一次
        rotate.setDuration(3000);//动画转一圈需要的时间

        // A new rotation is built on every bind; unchecked rows both clear the running animation
        // and detach it, so a recycled view does not keep spinning.
        if (item.getChecked()) {
            imageView.startAnimation(rotate);
        } else {
            imageView.clearAnimation();
            imageView.setAnimation(null);
        }

        TextView store = helper.getView(R.id.item_create_model_type);
        // A null or empty language hides the tag; otherwise it is shown with the language text.
        if (TextUtils.isEmpty(item.getLanguage())) {
            store.setVisibility(View.GONE);
        } else {
            store.setVisibility(View.VISIBLE);
            store.setText(item.getLanguage());
        }
    }
}
