/*
 * Binds customer-service contacts to cards showing a QR code image, a nickname and a phone number.
 * Long presses on the QR image and taps on the call icon are forwarded to the item-child listeners
 * the host registers on this adapter.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.CustomerServiceEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class CustomerServiceAdapter extends BaseQuickAdapter<CustomerServiceEntity, BaseViewHolder> {
    public static final int HEADER = 0;
    public static final int ITEM = 1;

    @Override
    public void convert(@NotNull BaseViewHolder helper, CustomerServiceEntity item) {
        Glide.with(mContext).load(item.getQrcodeUrl()).fitCenter().into((ImageView) helper.getView(R.id.qrcode_img));
        helper.setText(R.id.tv_nickname, item.getNickname())
                .setText(R.id.tv_cell_phone, "电话：" + item.getCellPhone())
                .addOnLongClickListener(R.id.qrcode_img)
                .addOnClickListener(R.id.img_call);
        // The whole call row is hidden when there is no phone number and shown again otherwise,
        // since recycled rows keep their last visibility.
        if (TextUtils.isEmpty(item.getCellPhone())) {
            helper.getView(R.id.ly_call).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ly_call).setVisibility(View.VISIBLE);
        }
    }

    public CustomerServiceAdapter(List<CustomerServiceEntity> data) {
        super(R.layout.item_customer_service, data);
    }
}
