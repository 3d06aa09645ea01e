/*
 * Binds each TtsPackageEntity to an item_ai_package row. It shows the package name and a greeting
 * built from the chat_package_greet format string and the count. The price is split into whole and
 * fractional parts, each in its own text view. The buy and minus views are registered for child
 * clicks.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.TtsPackageEntity;

import java.util.List;

public class AiPackageAdapter extends BaseQuickAdapter<TtsPackageEntity, BaseViewHolder> {
    private Context context;

    public AiPackageAdapter(Context context, List<TtsPackageEntity> data) {
        super(R.layout.item_ai_package, data);
        this.context=context;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, TtsPackageEntity item) {
        helper.setText(R.id.tv_package_name,item.getName())
                .setText(R.id.tv_package_greet,String.format(context.getString(R.string.chat_package_greet), item.getCount()))
                .addOnClickListener(R.id.tv_ai_buy_package)
                .addOnClickListener(R.id.iv_ai_minus);
        if (!TextUtils.isEmpty(item.getPrice())){
            // Splits on a literal dot, so "19.9" gives "19" and "9", and "20" gives "20" with "00"
            // as the fraction. Any other number of parts also shows "00" for the fraction.
            String[]prices=item.getPrice().split("\\.");
            helper.setText(R.id.tv_ai_package_price,prices[0]);
            if (prices.length==2){
                helper.setText(R.id.tv_ai_package_price_point,prices[1]);
            }else {
                helper.setText(R.id.tv_ai_package_price_point,"00");
            }
        }else {
            helper.setText(R.id.tv_ai_package_price,"0");
            helper.setText(R.id.tv_ai_package_price_point,"00");
        }
    }
}
