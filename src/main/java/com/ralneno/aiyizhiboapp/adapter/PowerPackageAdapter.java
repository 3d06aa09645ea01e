/*
 * Binds each compute-power package to a row: the library calls convert once per visible item, and
 * it fills three text views. No child clicks are registered, so a purchase can only start from the
 * host's listener for the whole row.
 */
package com.ralneno.aiyizhiboapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.PowerPackageEntity;

import java.util.List;

/**
 * Compute-power packages: name, power and price. A tap on the row buys it.
 */
public class PowerPackageAdapter extends BaseQuickAdapter<PowerPackageEntity, BaseViewHolder> {
    public PowerPackageAdapter(List<PowerPackageEntity> data) {
        super(R.layout.item_power_package, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PowerPackageEntity item) {
        // The raw values are prefixed as they stand, so a power of 50 shows "算力  +50" and a price
        // of 9.9 shows "￥9.9".
        helper.setText(R.id.tv_package_name, item.getName())
                .setText(R.id.tv_package_power, "算力  +" + item.getPower())
                .setText(R.id.tv_package_price, "￥" + item.getPrice());
    }
}
