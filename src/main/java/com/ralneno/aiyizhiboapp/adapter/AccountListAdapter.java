/*
 * Binds each AccountEntity to an item_account_layout row. Glide loads the avatar from the header
 * value, and the nickname, ID and authorised time are filled in as text. The checked flag picks
 * the selection icon. Clicks on the settings and choose icons are registered as child clicks, so
 * the hosting screen handles them through the adapter's child-click listener and decides what
 * checked means.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.AccountEntity;

import java.util.List;

public class AccountListAdapter extends BaseQuickAdapter<AccountEntity, BaseViewHolder> {
    private Context context;

    public AccountListAdapter(Context context, List<AccountEntity> data) {
        super(R.layout.item_account_layout, data);
        this.context=context;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, AccountEntity item) {
        Glide.with(context).load(item.getHeader()).into((ImageView) helper.getView(R.id.iv_account_header));
        helper.setText(R.id.tv_account_nick_name,item.getNickName())
                .setText(R.id.tv_account_id,"ID:"+item.getID())
                .setText(R.id.tv_account_remain_time,"授权时间:"+item.getRemain_time())
                .addOnClickListener(R.id.iv_account_settings)
                .addOnClickListener(R.id.iv_choose_account);
        ImageView ivChoose=helper.getView(R.id.iv_choose_account);
        // Both branches set the image and the tint, so a recycled row never keeps the blue tint of
        // an account that was checked before. Passing null removes the tint.
        if (!item.isChecked()){
            ivChoose.setImageResource(R.drawable.circle_unselected);
            ivChoose.setImageTintList(null);
        }else {
            ivChoose.setImageResource(R.drawable.check_select);
            ivChoose.setImageTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.bluetooth_text_ff2496fb)));
        }
    }
}
