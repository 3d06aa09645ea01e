/*
 * Shows the user's registered devices in a list, with a used-versus-allowed counter in the action
 * bar, and lets a row be deleted after confirmation. initView builds the adapter over mDatas and
 * calls loadData; a row tap opens deleteDevicesDialog, which calls deleteDevices, whose response
 * reloads the whole list through loadData. mDatas is created in initView, so the request callbacks
 * depend on initView having run first.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.adapter.DeviceAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.DeviceListEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityDeviceListBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DeviceListActivity extends BaseActivity<ActivityDeviceListBinding> {

    /**
     * Built over mDatas in initView and refreshed with notifyDataSetChanged after mDatas is
     * refilled.
     */
    private DeviceAdapter mAdapter;
    /**
     * Rows behind the adapter; cleared and refilled on each successful load, and indexed by click
     * position to find the device id.
     */
    private List<DeviceListEntity> mDatas;


    private void deleteDevices(int deviceId) {
        RequestUtils.deleteDevices(deviceId, new JsonCallback<BaseEntity<Object>>() {

            @Override
            public void onResponse(BaseEntity<Object> response, int id) {
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "deleteDevices");

                // The server message is shown and the list reloaded whatever the status, so a
                // rejected delete still triggers a fresh fetch.
                ToastUtils.showLong(response.msg);
                loadData();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    private void loadData() {
        // The progress dialog opened here is closed on both the response and the error path.
        showDialog();
        RequestUtils.devices(new JsonCallback<BaseEntity<List<DeviceListEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<DeviceListEntity>> response, int id) {
                dismissDialog();
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "devices");

                if (response.status == 1) {
                    List<DeviceListEntity> datas = response.data;
                    // Clearing before the null/empty check means a missing or empty data field
                    // leaves the list blank rather than keeping stale rows.
                    mDatas.clear();

                    if (datas != null && !datas.isEmpty()) {
                        mDatas.addAll(datas);


                        binding.actionBar.tvRight.setVisibility(View.VISIBLE);

                        // For "-1" the count and "/不限" go to setPrefixedText; any other value
                        // prints count/max, e.g. 3 devices with max_maintenance "5" gives "3/5".
                        if ("-1".equals(response.max_maintenance)) {
                            AppUiUtils.setPrefixedText(binding.actionBar.tvRight, datas.size(), "/不限");
                        } else {
                            binding.actionBar.tvRight.setText(datas.size() + "/" + response.max_maintenance);
                        }
                    } else {
                        // No devices: the counter is hidden.
                        binding.actionBar.tvRight.setVisibility(View.GONE);
                    }


                    mAdapter.notifyDataSetChanged();
                } else {
                    // A status other than 1 leaves mDatas untouched and only shows the server
                    // message.
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                ToastUtils.showLong(e.getMessage());
                dismissDialog();
            }
        });
    }

    /**
     * Nothing is deleted until the confirm callback fires; id is the server id of the tapped
     * device, not its position.
     */
    public void deleteDevicesDialog(final int id) {
        openAlertDialog("确认删除该设备吗？", new OnClickListener<View>() {
            @Override
            public boolean onClick(View view) {
                deleteDevices(id);
                return true;
            }
        });
    }

    @Override
    public int setupView() {
        return R.layout.activity_device_list;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.text_other_device_list));
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickListener(this, 10));

        mDatas = new ArrayList<>();
        mAdapter = new DeviceAdapter(mDatas);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        binding.rvTarget.setLayoutManager(linearLayoutManager);
        binding.rvTarget.setAdapter(mAdapter);


        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the row (ly_item) is handled: a tap asks to delete it. Position indexes
                // mDatas directly because the adapter shares that list.
                if (view.getId() == R.id.ly_item) {
                    deleteDevicesDialog(mDatas.get(position).id);
                }
            }
        });

        // The first fetch runs only after the list and adapter exist, since the response writes
        // into mDatas and notifies mAdapter.
        loadData();
    }

    /**
     * Closes the screen when the back arrow is the clicked view; other ids do nothing.
     */
    public void onClick(View v) {

        if (v.getId() == R.id.iv_left) {
            finish();
        }
    }
}
