/*
 * Renders device entries with name, code and creation time, read straight from the entity's public
 * fields.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.DeviceListEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class DeviceAdapter extends BaseQuickAdapter<DeviceListEntity, BaseViewHolder> {

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(@NotNull BaseViewHolder helper, DeviceListEntity item) {
        // Registering ly_item as a child view makes a tap anywhere on the row arrive at the host's
        // item-child click listener together with the row position.
        helper.setText(R.id.tv_device_name, item.name)
                .setText(R.id.tv_device_code, item.code)
                .setText(R.id.tv_device_created_at, item.created_at)
                .addOnClickListener(R.id.ly_item);
    }

    public DeviceAdapter(List<DeviceListEntity> data) {
        super(R.layout.item_device, data);
    }
}
