/*
 * Shows a paged list of blocked accounts loaded from the server. Pull-to-refresh reloads page one,
 * and load-more fetches the next page. initView wires up the adapter, the list and the refresh
 * listeners, then starts the first load. loadData requests the current page and merges the rows
 * into mDatas, and tapping a row's child view asks the server to unblock that entry. The page
 * counter is shared state: it is advanced before a load-more request and rolled back if that
 * request fails.
 */
package com.ralneno.aiyizhiboapp;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.adapter.BlockAccountAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.BlockAccountEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityBlockAccountBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;

/**
 * 屏蔽账号列表
 */
public class BlockAccountActivity extends BaseActivity<ActivityBlockAccountBinding> {

    private List<BlockAccountEntity> mDatas;
    private BlockAccountAdapter mAdapter;
    /**
     * Page numbering starts at 1. onLoadMore increments it before loading, and onRefresh resets it
     * to 1.
     */
    private int page = 1;

    @Override
    public int setupView() {
        return R.layout.activity_block_account;
    }

    private void loadData() {
        showDialog();
        RequestUtils.blockList(CommonFinal.DEFAULT_PAGE_SIZE, page, new JsonCallback<BaseEntity<List<BlockAccountEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<BlockAccountEntity>> response, int id) {
                // Both the refresh and the load-more indicators are finished, whichever gesture
                // started this request.
                stopRefresh();
                dismissDialog();
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "blockList");
                if (response.status == 1) {
                    binding.tvTotalBlock.setText("当前屏蔽 " + response.total + " 条");
                    // Page 1 replaces the list and later pages append to it. For example,
                    // refreshing while 40 rows are shown clears them before the first page is
                    // added.
                    if (page == 1) {
                        mDatas.clear();
                    }
                    mDatas.addAll(response.data);
                    mAdapter.notifyDataSetChanged();
                    // Load-more is closed once the local row count equals the server's total, for
                    // example 25 of 25. A total of 0 takes the else branch, so it never shows the
                    // no-more-data state.
                    if (mDatas.size() == response.total && response.total != 0) {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                } else {
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                super.onError(request, e, id);
                LogUtil.getInstance().e("blockList", e.getMessage());
                // Undoes the increment made in onLoadMore, so the next load-more retries the same
                // page; page 1 is never decremented.
                if (page > 1) {
                    page -= 1;
                }
                stopRefresh();
                dismissDialog();
            }
        });
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.black_free_account));
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickListener(this, 6));
        // loadData and requestBlockDestroy change this same list object in place and never
        // reassign it, then notify the adapter.
        mDatas = new ArrayList<>();
        mAdapter = new BlockAccountAdapter(this, mDatas);
        View empty = LayoutInflater.from(this).inflate(R.layout.view_empty_target, null);
        ((TextView) empty.findViewById(R.id.tv_empty_text)).setText("还没有内容哦~");
        mAdapter.setEmptyView(empty);
        mAdapter.setOnItemChildClickListener(new ActivityCallbackRouter(this, 23));
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTarget.setAdapter(mAdapter);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page += 1;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data state that finishLoadMoreWithNoMoreData may have set, so
                // paging can resume after a reload.
                binding.smartRefreshLayout.resetNoMoreData();
                page = 1;
                loadData();
            }
        });
        // First load, using page 1.
        loadData();
    }

    public void stopRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    private void onClick(View v) {
        if (v.getId() == R.id.iv_left) {
            finish();
        }
    }

    public static void dispatchClick(BlockAccountActivity activity, View view) {
        activity.onClick(view);
    }

    /**
     * Only position is used; it indexes mDatas as it stands at the time of the tap.
     */
    public static void onItemChildClick(BlockAccountActivity activity, BaseQuickAdapter adapter, View view, int position) {
        activity.requestBlockDestroy(position);
    }

    private void requestBlockDestroy(int position) {
        BlockAccountEntity entity = mDatas.get(position);
        // The entity is captured before the request, so the row can be found again even if the
        // list changes while the call is in flight.
        RequestUtils.blockDestroy("" + entity.getId(), new JsonCallback<BaseEntity<Object>>() {
            @Override
            public void onResponse(BaseEntity<Object> response, int id) {
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "blockDestroy");
                if (response.status == 1) {
                    // The row is looked up again and removed by its current position, only after the
                    // server reports success.
                    int index = mDatas.indexOf(entity);
                    // The index is -1 if the entity is no longer present, for example after a
                    // refresh cleared mDatas. In that case nothing is removed.
                    if (index >= 0) {
                        mDatas.remove(index);
                        mAdapter.notifyItemRemoved(index);
                    }
                    ToastUtils.showLong("解封成功");
                } else {
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                super.onError(request, e, id);
                // On failure the row stays in the list and no toast is shown.
                LogUtil.getInstance().e("blockDestroy", e.getMessage());
            }
        });
    }
}
