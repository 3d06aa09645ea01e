/*
 * Shows the user's point card recharge history in a list that fills one server page at a time
 * through RequestUtils.pointCardHistory. The shared page counter drives every request:
 * pull-to-refresh, the power screen's result and a PointCardRecharge event all set it to 1 and
 * reload, while load-more raises it by one. Each successful response either replaces the rows
 * (page 1) or appends them, then compares the record count with the server total to decide whether
 * more pages exist. Failures roll the counter back and show the error text.
 */
package com.ralneno.aiyizhiboapp;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.adapter.PointCardHistoryAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.PointCardHistoryEntity;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.ActivityRechargeRecordBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The point cards the user has recharged, paged 10 at a time, with the AI and TTS power each one
 * gave. The right header text opens the power screen; coming back reloads the list.
 */
public class RechargeRecordActivity extends BaseActivity<ActivityRechargeRecordBinding> {
    /**
     * The same list object is given to the adapter, so it is final and is cleared in place for
     * page 1 instead of being replaced.
     */
    private final List<PointCardHistoryEntity> mDatas = new ArrayList<>();
    private PointCardHistoryAdapter mAdapter;
    private ActivityResultLauncher<Intent> launcher;
    /**
     * 1-based number of the page last requested; onLoadMore raises it before the request and a
     * failed request lowers it again, but never below 1.
     */
    private int page = 1;

    @Override
    public int setupView() {
        return R.layout.activity_recharge_record;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText("充值记录");
        binding.actionBar.tvRight.setVisibility(View.VISIBLE);
        binding.actionBar.tvRight.setText("去充值");
        binding.actionBar.tvRight.setOnClickListener(new ActivityClickDispatcher(this, 5));
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickDispatcher(this, 5));
        // Registered in initView because an activity result launcher has to be registered before
        // the activity is started.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityCallbackRouter(this, 0));
        mAdapter = new PointCardHistoryAdapter(mDatas);
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTarget.setAdapter(mAdapter);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A no-more-data state left by an earlier last page would otherwise keep load-more
                // disabled after the refresh.
                binding.smartRefreshLayout.resetNoMoreData();
                page = 1;
                loadData();
            }
        });
        loadData();
    }

    public void onClick(View v) {
        if (v.getId() == R.id.iv_left) {
            finish();
        } else if (v.getId() == R.id.tv_right) {
            launcher.launch(new Intent(this, PowerActivity.class));
        }
    }

    /**
     * Called by ActivityCallbackRouter when the power screen closes: a recharge may have been made
     * there, so the list reloads from page 1.
     */
    public static void handleActivityResult(RechargeRecordActivity activity, ActivityResult result) {
        activity.page = 1;
        activity.loadData();
    }

    @Override
    public void onReceiveMsg(MessageEventBean eventBean) {
        if (eventBean.getType() == MessageEventType.PointCardRecharge) {
            page = 1;
            loadData();
        }
    }

    private void loadData() {
        // The adapter is put into its loading state before each request, whichever of the four
        // triggers started it.
        mAdapter.setLoading();
        RequestUtils.pointCardHistory(10, page, new JsonCallback<BaseEntity<List<PointCardHistoryEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<PointCardHistoryEntity>> response, int id) {
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "pointCardHistory");
                // Only status 1 counts as success; any other status takes the failure branch below
                // and shows response.msg.
                if (response.status == 1) {
                    // Page 1 replaces the list; later pages go through addAllData, which drops
                    // the footer before appending.
                    if (page == 1) {
                        mDatas.clear();
                    }
                    // A null data field is treated as an empty page, so the footer and count
                    // checks below still run.
                    mAdapter.addAllData(response.data == null ? new ArrayList<>() : response.data);
                    // The footer row is not a record.
                    int count = mDatas.size();
                    if (count > 0 && mDatas.get(count - 1).getType() == PointCardHistoryEntity.TYPE_NO_DATA) {
                        count--;
                    }
                    // Example with a total of 23: after pages 1 and 2 there are 20 records, so
                    // load-more stays enabled; page 3 brings the count to 23, equal to the total,
                    // so loading stops and the adapter shows its no-data footer.
                    if (count == response.total) {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        mAdapter.setNoData();
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                } else {
                    // Undoing the increment from onLoadMore makes the next load-more ask for the
                    // same page again; a failed page 3 sets the counter back to 2, and the next
                    // pull requests 3.
                    if (page > 1) {
                        page--;
                    }
                    mAdapter.setError();
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Both finish calls run whether a refresh or a load-more started the request, so
                // neither indicator is left running.
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
                if (page > 1) {
                    page--;
                }
                mAdapter.setError();
                ToastUtils.showLong(e.getMessage());
            }
        });
    }
}
