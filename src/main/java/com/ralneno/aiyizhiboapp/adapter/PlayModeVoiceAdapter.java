/*
 * Binds TtsModelEntity voices for play-mode selection with the name, avatar, a model-type badge, a
 * VIP marker, a selected tick and an optional language tag. The badge is picked from isPrivate and
 * from the key of getApis(). Play-icon taps reach the host through child-click callbacks.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.TtsModelEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PlayModeVoiceAdapter extends BaseQuickAdapter<TtsModelEntity, BaseViewHolder> {
    /**
     * This private field hides the base adapter's mContext, so convert uses the context given to
     * the constructor.
     */
    private Context mContext;

    public PlayModeVoiceAdapter(Context context, List<TtsModelEntity> data) {
        super(R.layout.activity_play_mode_item_layout, data);
        mContext = context;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, TtsModelEntity item) {
        helper.setText(R.id.mMusicNameTv, item.getName()).addOnClickListener(R.id.play_audio_iv);

        CircleImageView headImage = helper.getView(R.id.mHead);
        Glide.with(mContext).load(item.getAvatarUrl()).into(headImage);

        TextView typeTv = helper.getView(R.id.mTypeTv);
        ImageView vipImage = helper.getView(R.id.mVipImage);
        // There are three cases. isPrivate of 1 with an apis key below zero gives the green local
        // badge. isPrivate of 1 otherwise, including a null apis, gives the orange private badge.
        // Any other isPrivate value gives the blue public badge. For example, isPrivate 1 with key
        // -1 shows "本地模型".
        if (item.getIsPrivate() == 1) {
            if(item.getApis() != null && item.getApis().getKey() < 0){
                //本地模型
                typeTv.setText("本地模型");
                typeTv.setTextColor(mContext.getResources().getColor(R.color.color_00B800));
                typeTv.setBackground(mContext.getDrawable(R.drawable.bg_light_green_20));
            }else{
                typeTv.setText("私有模型");
                typeTv.setTextColor(mContext.getResources().getColor(R.color.bg_ff8100));
                typeTv.setBackground(mContext.getDrawable(R.drawable.bg_ffff8100_20));
            }

        } else {
            typeTv.setText("公共模型");
            typeTv.setTextColor(mContext.getResources().getColor(R.color.color_027EFF));
            typeTv.setBackground(mContext.getDrawable(R.drawable.bg_4d8eff_20));
        }

        // The VIP image shows only when isPrivatePower is exactly 1.
        if (item.getIsPrivatePower() == 1) {
            vipImage.setVisibility(View.VISIBLE);
        } else {
            vipImage.setVisibility(View.GONE);
        }

        // The tick follows the entity's checked flag, so the tick changes only when that flag is
        // changed and the row is bound again.
        helper.setImageResource(R.id.mSelectedImage, item.getChecked() ? R.drawable.selected_icon : R.drawable.unselect_icon);

        TextView onAnimation = helper.getView(R.id.model_create_language_tv);
        if (TextUtils.isEmpty(item.getLanguage())) {
            onAnimation.setVisibility(View.GONE);
        } else {
            onAnimation.setVisibility(View.VISIBLE);
            onAnimation.setText(item.getLanguage());
        }
    }


}
