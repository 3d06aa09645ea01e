/*
 * Binds the user's own MyVoiceCloneEntity records to item_my_model_creat_item with the name, the
 * creation time plus a suffix, the avatar, a training-status badge and an optional language tag. A
 * checked record spins its avatar without end. Play-icon taps go to the host through child-click
 * callbacks.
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
import com.ralneno.aiyizhiboapp.beans.MyVoiceCloneEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MyModelCreateAdapter extends BaseQuickAdapter<MyVoiceCloneEntity, BaseViewHolder> {
    public MyModelCreateAdapter(List<MyVoiceCloneEntity> data) {
        super(R.layout.item_my_model_creat_item, data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, MyVoiceCloneEntity item) {
        // The suffix appended to whatever getCreatedAt returns means "created".
        helper.setText(R.id.mMusicNameTv, item.getName())
                .setText(R.id.mUpdateTimeTv, item.getCreatedAt() + "创建")
                .addOnClickListener(R.id.play_audio_iv);

        CircleImageView headImage = helper.getView(R.id.mHead);
        Glide.with(mContext).load(item.getAvatarUrl()).into(headImage);

        // The pivot is the view's centre, relative to the view, so it holds before layout.
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        // A count of -1 repeats forever, so the avatar keeps turning every 3 s until
        // clearAnimation runs.
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setDuration(3000);

        if (item.isChecked()) {
            headImage.startAnimation(rotateAnimation);
        } else {
            // This is needed because a recycled holder may still be spinning from a previously
            // checked record.
            headImage.clearAnimation();
        }

        TextView typeTv = helper.getView(R.id.tv_model_type);
        int isComplete = item.getIsComplete();
        // Only the value 1 counts as complete and shows the green "已完成" badge. Any other value,
        // such as 0, shows the orange "训练中" (training) badge.
        if (isComplete == 1) {
            typeTv.setText("已完成");
            // Each branch sets text, colour and background together, so a recycled badge never
            // mixes the two states.
            typeTv.setTextColor(mContext.getResources().getColor(R.color.color_00B800));
            typeTv.setBackground(mContext.getDrawable(R.drawable.bg_light_green_20));
        } else {
            typeTv.setText("训练中");
            typeTv.setTextColor(mContext.getResources().getColor(R.color.bg_ff8100));
            typeTv.setBackground(mContext.getDrawable(R.drawable.bg_ffff8100_20));
        }

        TextView onAnimation = helper.getView(R.id.model_create_language_tv);
        // TextUtils.isEmpty is true for both null and "", so either one hides the tag.
        if (TextUtils.isEmpty(item.getLanguage())) {
            onAnimation.setVisibility(View.GONE);
        } else {
            onAnimation.setVisibility(View.VISIBLE);
            onAnimation.setText(item.getLanguage());
        }
    }
}
