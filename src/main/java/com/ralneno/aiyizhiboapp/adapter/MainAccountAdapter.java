/*
 * Binds sub-account rows: phone and last-login labels, a note, an activation label, nine platform
 * icons and the point-deduction mode, with the super and delete buttons registered as child
 * clicks. Icons switch between colour and black drawables according to per-platform flags in the
 * item's activation powers. Every icon and label is set on both branches, so recycled rows never
 * keep another account's state.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.SonAccountInfoBean;

import java.util.List;

public class MainAccountAdapter extends BaseQuickAdapter<SonAccountInfoBean, BaseViewHolder> {

    public MainAccountAdapter(List<SonAccountInfoBean> data) {
        super(R.layout.item_account_base, data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, SonAccountInfoBean item) {
        // Labels are built by joining a fixed prefix to the value; a null phone or login time
        // would show as the text null after the prefix.
        helper.setText(R.id.item_account_cell_phone, "账号：" + item.getCellPhone())
                .setText(R.id.item_account_login_time, "最后登录时间：" + item.getLoginAt())
                .setText(R.id.item_account_note, item.getColonyNote())
                .addOnClickListener(R.id.item_account_super)
                .addOnClickListener(R.id.item_account_del);
        // Only activateStatus 1 reads as activated; 0 or any other value shows the not-activated
        // label, e.g. status 2 shows 未激活.
        if (item.getActivateStatus() == 1) {
            helper.setText(R.id.item_live_orther_status, "已激活");
        } else {
            helper.setText(R.id.item_live_orther_status, "未激活");
        }

        // The nine icon views are fetched once per bind, and each is assigned in both branches
        // below.
        ImageView douyin = helper.getView(R.id.item_account_douyin);
        ImageView shipinhao = helper.getView(R.id.item_account_shipinhao);
        ImageView meituan = helper.getView(R.id.item_account_meituan);
        ImageView kuaishow = helper.getView(R.id.item_account_kuaishou);
        ImageView pinduoduo = helper.getView(R.id.item_account_pinduoduo);
        ImageView taobao = helper.getView(R.id.item_account_taobao);
        ImageView zhifubao = helper.getView(R.id.item_account_zhifubao);
        ImageView al688 = helper.getView(R.id.item_account_al688);
        ImageView jingdong = helper.getView(R.id.item_account_jingdong);
        // When activatePowers is null, every platform shows its black variant. Otherwise, each
        // platform shows its colour icon when enabled and its black variant when not.
        if (item.getActivatePowers()!=null){
            // Each platform is tested on its own, so any mix can appear in one row, e.g. two flags
            // true gives two colour icons and seven black ones.
            if (item.getActivatePowers().getDouyin()) {
                douyin.setImageDrawable(mContext.getDrawable(R.drawable.icon_douyin));
            } else {
                douyin.setImageDrawable(mContext.getDrawable(R.drawable.icon_douyin_black));
            }
            if (item.getActivatePowers().getShipinhao()) {
                shipinhao.setImageDrawable(mContext.getDrawable(R.drawable.icon_shipinhao));
            } else {
                shipinhao.setImageDrawable(mContext.getDrawable(R.drawable.icon_shipinhao_black));
            }
            if (item.getActivatePowers().getKuaishou()) {
                kuaishow.setImageDrawable(mContext.getDrawable(R.drawable.icon_kuaishou));
            } else {
                kuaishow.setImageDrawable(mContext.getDrawable(R.drawable.icon_kuaishou_black));
            }
            if (item.getActivatePowers().getMeituan()) {
                meituan.setImageDrawable(mContext.getDrawable(R.drawable.icon_meituan));
            } else {
                meituan.setImageDrawable(mContext.getDrawable(R.drawable.icon_meituan_black));
            }
            if (item.getActivatePowers().getPinduoduo()) {
                pinduoduo.setImageDrawable(mContext.getDrawable(R.drawable.icon_pinduoduo));
            } else {
                pinduoduo.setImageDrawable(mContext.getDrawable(R.drawable.icon_pinduoduo_black));
            }
            if (item.getActivatePowers().getTaobao()) {
                taobao.setImageDrawable(mContext.getDrawable(R.drawable.icon_taobao));
            } else {
                taobao.setImageDrawable(mContext.getDrawable(R.drawable.icon_taobao_black));
            }
            if (item.getActivatePowers().getZhifubao()) {
                zhifubao.setImageDrawable(mContext.getDrawable(R.drawable.icon_zhifubao));
            } else {
                zhifubao.setImageDrawable(mContext.getDrawable(R.drawable.icon_zhifubao_black));
            }
            if (item.getActivatePowers().getAl1688()) {
                al688.setImageDrawable(mContext.getDrawable(R.drawable.icon_1688));
            } else {
                al688.setImageDrawable(mContext.getDrawable(R.drawable.icon_1688_black));
            }
            if (item.getActivatePowers().getJingdong()) {
                jingdong.setImageDrawable(mContext.getDrawable(R.drawable.icon_jingdong));
            } else {
                jingdong.setImageDrawable(mContext.getDrawable(R.drawable.icon_jingdong_black));
            }
        } else {
            // These are the same nine black drawables as the disabled cases above, so a row
            // without powers looks like one with every flag false.
            douyin.setImageDrawable(mContext.getDrawable(R.drawable.icon_douyin_black));
            shipinhao.setImageDrawable(mContext.getDrawable(R.drawable.icon_shipinhao_black));
            kuaishow.setImageDrawable(mContext.getDrawable(R.drawable.icon_kuaishou_black));
            meituan.setImageDrawable(mContext.getDrawable(R.drawable.icon_meituan_black));
            pinduoduo.setImageDrawable(mContext.getDrawable(R.drawable.icon_pinduoduo_black));
            taobao.setImageDrawable(mContext.getDrawable(R.drawable.icon_taobao_black));
            zhifubao.setImageDrawable(mContext.getDrawable(R.drawable.icon_zhifubao_black));
            al688.setImageDrawable(mContext.getDrawable(R.drawable.icon_1688_black));
            jingdong.setImageDrawable(mContext.getDrawable(R.drawable.icon_jingdong_black));
        }
        // When isColonyPower is true, the label shows deduction from the main account, and when
        // false, from the sub-account. The label is set in both cases so rows stay correct when
        // recycled.
        if (item.getIsColonyPower()){
            helper.setText(R.id.item_account_power, "扣点方式：主号扣点");
        }else {
            helper.setText(R.id.item_account_power, "扣点方式：子号扣点");
        }
    }
}
