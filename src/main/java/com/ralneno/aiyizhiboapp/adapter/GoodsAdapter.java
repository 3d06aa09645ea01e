/*
 * Displays product cards whose details arrive as a JSON string on each list item. Every bind
 * parses that string with the shared Gson instance into a CardDataBean, then loads its first image
 * and shows its source, the component id and a status badge.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.CardDataBean;
import com.ralneno.aiyizhiboapp.beans.CardListBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<CardListBean, BaseViewHolder> {
    private Gson gson = new Gson();


    @SuppressLint("DefaultLocale")
    @Override
    public void convert(@NotNull BaseViewHolder helper, CardListBean item) {

        // Parsing happens on every bind, not once when data is set, and the parsed bean needs at
        // least one image_info entry for the image load below; the 8dp corner radius is converted
        // to pixels for the screen density.
        CardDataBean cardDataBean = gson.fromJson(item.card_data, CardDataBean.class);

        //设置卡片图片
        Glide.with(mContext).load(cardDataBean.image_info.get(0).web_url)
                .transform(new FitCenter(), new RoundedCorners(ConvertUtils.dp2px(8)))
                .into((ImageView) helper.getView(R.id.img_card));

        // img_up is shown only when product_status equals 2; setVisible switches between visible
        // and invisible, so the badge keeps its space either way.
        helper.setText(R.id.tv_title, cardDataBean.source)
                .setText(R.id.tv_product_sku_id, "编号：" + item.component_id)
                .setVisible(R.id.img_up, cardDataBean.product_status == 2);
    }

    public GoodsAdapter(List<CardListBean> data) {
        super(R.layout.item_goods, data);
    }
}
