/*
 * Binds power (compute-point) records showing the operation time, the change type's label, the
 * deducting user's phone and a signed amount. A type key of zero or more is shown as a green
 * top-up, and a negative key as a red deduction.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.PowerRecordEntity;

import java.util.List;

public class PowerHistoryAdapter extends BaseQuickAdapter<PowerRecordEntity, BaseViewHolder> {

    public PowerHistoryAdapter(List<PowerRecordEntity> data) {
        super(R.layout.activity_power_history_item_layout, data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, PowerRecordEntity item) {
        // getTypes() and getDeductUser() must be non-null. The type's value text goes into
        // mPowerDescribeTv, which the code below then colours.
        helper.setText(R.id.mOperationTimeTv, "操作时间："+item.getUpdatedAt())
                .setText(R.id.mPowerDescribeTv, item.getTypes().getValue())
                .setText(R.id.mMusicNameTv, item.getDeductUser().getCellPhone());

        TextView typeTv = helper.getView(R.id.mPowerDescribeTv);
        TextView powerCountTv = helper.getView(R.id.mPowerCountTv);
        TextView rechargeCountTv = helper.getView(R.id.mRechargeCountTv);
        //充值类型
        if (item.getTypes().getKey().intValue() >= 0) {
            // A key of 0 counts as a top-up. For example, key 1 with a change of "50" shows "算力
            // +50".
            typeTv.setTextColor(mContext.getResources().getColor(R.color.color_00B800));
            typeTv.setBackground(mContext.getDrawable(R.drawable.bg_light_green_20));

            powerCountTv.setTextColor(mContext.getResources().getColor(R.color.color_00B800));
            rechargeCountTv.setText("充值了"+item.getChangePower()+"算力点数");
            powerCountTv.setText("算力  +"+item.getChangePower());
        }else{
            typeTv.setTextColor(mContext.getResources().getColor(R.color.color_FF3F3F));
            typeTv.setBackground(mContext.getDrawable(R.drawable.bg_red_20));

            powerCountTv.setTextColor(mContext.getResources().getColor(R.color.color_FF3F3F));
            // Math.abs strips the sign for the sentence, so a change of "-20" reads as 20.0.
            // getChangePower must parse as a number, because Double.parseDouble throws
            // NumberFormatException otherwise.
            rechargeCountTv.setText("消耗了"+Math.abs(Double.parseDouble(item.getChangePower()))+"算力点数");
            powerCountTv.setText("算力  -"+item.getChangePower());
        }
    }
}
