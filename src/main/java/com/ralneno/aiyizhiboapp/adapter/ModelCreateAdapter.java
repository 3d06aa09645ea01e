/*
 * Binds each TtsModelEntity to a row of item_model_creat_item with its name, a Glide-loaded avatar
 * and a language tag that appears only when the language is non-empty. A checked entity gets a
 * spinning avatar, and an unchecked one has any spin cleared. Taps on the play icon are registered
 * as child clicks for the host to handle.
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

public class ModelCreateAdapter extends BaseQuickAdapter<TtsModelEntity, BaseViewHolder> {
    public ModelCreateAdapter(List<TtsModelEntity> data) {
        super(R.layout.item_model_creat_item, data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, TtsModelEntity item) {
        // addOnClickListener sends play_audio_iv taps to the adapter's item-child click callback
        // instead of handling them here.
        helper.setText(R.id.mMusicNameTv, item.getName()).addOnClickListener(R.id.play_audio_iv);

        CircleImageView headImage = helper.getView(R.id.mHead);
        Glide.with(mContext).load(item.getAvatarUrl()).into(headImage);

        // The pivot is half the view's own width and height, so the avatar turns about its centre.
        RotateAnimation rotateAnimation = new RotateAnimation(0f,360f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        rotateAnimation.setFillAfter(true);
        // A repeat count of -1 is Animation.INFINITE, so one turn every 3000 ms goes on until the
        // animation is cleared.
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setDuration(3000);

        if (item.getChecked()){
            headImage.startAnimation(rotateAnimation);
        } else{
            // A recycled holder may still carry the spin of an earlier checked item, so the
            // animation is stopped and its reference dropped.
            headImage.clearAnimation();
            headImage.setAnimation(null);
        }

        TextView onAnimation = helper.getView(R.id.model_create_language_tv);
        // Both branches set visibility because reused holders would otherwise keep the previous
        // row's state.
        if (TextUtils.isEmpty(item.getLanguage())) {
            onAnimation.setVisibility(View.GONE);
        } else {
            onAnimation.setVisibility(View.VISIBLE);
            onAnimation.setText(item.getLanguage());
        }
    }
}
