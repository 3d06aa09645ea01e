/*
 * Fetches the support contacts once on open through RequestUtils.appService, behind a loading
 * dialog, and shows them in a list with an empty view when there are none. Row child clicks are
 * routed by ActivityCallbackRouter type 24 to handleItemChildClick, which looks up the contact in
 * mDatas by adapter position.
 */
package com.ralneno.aiyizhiboapp;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.adapter.CustomerServiceAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.CustomerServiceEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityCustomerServiceBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Lists the support contacts (name, QR code and phone). The call icon dials the contact.
 */
public class CustomerServiceActivity extends BaseActivity<ActivityCustomerServiceBinding> {
    /**
     * Backing list of mAdapter, refilled in place on each successful load; the click handler
     * indexes it by adapter position.
     */
    private final List<CustomerServiceEntity> mDatas = new ArrayList<>();
    private CustomerServiceAdapter mAdapter;

    @Override
    public int setupView() {
        return R.layout.activity_customer_service;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText("联系客服");
        binding.actionBar.tvRight.setVisibility(View.GONE);
        binding.actionBar.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mAdapter = new CustomerServiceAdapter(mDatas);
        // The empty view is also visible before the response arrives, while mDatas is still empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_item, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("暂无客服");
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemChildClickListener(new ActivityCallbackRouter(this, 24));
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTarget.setAdapter(mAdapter);
        loadData();
    }

    private void loadData() {
        showDialog();
        RequestUtils.appService(new JsonCallback<BaseEntity<List<CustomerServiceEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<CustomerServiceEntity>> response, int id) {
                dismissDialog();
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "appService");
                // Success with null data clears the list and shows the empty view. A failed status
                // keeps whatever was shown before.
                if (response.status == 1) {
                    mDatas.clear();
                    if (response.data != null) {
                        mDatas.addAll(response.data);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                dismissDialog();
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    /**
     * Called by ActivityCallbackRouter (type 24): the call icon opens the dialer with the
     * contact's phone.
     */
    public static void handleItemChildClick(CustomerServiceActivity activity, BaseQuickAdapter adapter, View view, int position) {
        // Taps on other child views of the row are ignored.
        if (view.getId() == R.id.img_call) {
            // ACTION_DIAL only opens the dialer with the number filled in. It does not place the
            // call, so no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + activity.mDatas.get(position).getCellPhone()));
            activity.startActivity(intent);
        }
    }
}
