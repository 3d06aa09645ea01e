/*
 * Shows a paged, pull-to-refresh list of live replays fetched from the server, and opens a detail
 * screen for a tapped row. initView wires up the adapter, the empty view and the refresh listener,
 * then makes the first loadData call. loadData, onRefresh and onLoadMore share the page counter
 * and the mDatas list that backs the adapter. A tapped row launches LiveReplayDetailActivity
 * through the result launcher, and an OK result triggers another loadData with the current page.
 * onClick sends the left icon to finish and the right text to BlockAccountActivity.
 */
package com.ralneno.aiyizhiboapp;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.adapter.LiveReplayAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.LiveReplayEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveReplayBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;

public class LiveReplayActivity
        extends BaseActivity<ActivityLiveReplayBinding> {
    /**
     * The adapter holds this same list, and loadData clears it or appends to it before calling
     * notifyDataSetChanged, so it must not be replaced after initView.
     */
    private List<LiveReplayEntity> mDatas;
    private LiveReplayAdapter mAdapter;
    /**
     * 1-based page number sent to the server. onLoadMore raises it before loading, onRefresh
     * resets it to 1, and a failed load lowers it again when it is above 1.
     */
    private int page = 1;
    private int mCurrentIndex;
    private int mCheckIndex;
    private int operatePosition;
    private ActivityResultLauncher<Intent> launcher;

    @Override
    public int setupView() {
        return R.layout.activity_live_replay;
    }


    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.live_replay));
        binding.actionBar.tvRight.setVisibility(View.VISIBLE);
        binding.actionBar.tvRight.setText("屏蔽用户");
        binding.actionBar.tvRight.setOnClickListener(new ActivityClickListener(LiveReplayActivity.this, 21));
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickListener(LiveReplayActivity.this, 21));
        // registerForActivityResult must run before the activity reaches STARTED, so the launcher
        // is created here rather than on the first click; onItemClick launches through it.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new LiveReplayListener(this));
        mDatas = new ArrayList<>();
        mAdapter = new LiveReplayAdapter(mDatas);
        // Inflated without a parent and handed to the adapter, which shows it while mDatas is
        // empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.home_recycler_view_empty, null);
        TextView tvHint = emptyView.findViewById(R.id.tv_hint);
        tvHint.setText("还没有记录哦~");
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemClickListener(new LiveReplayListener(this));
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTarget.setAdapter(mAdapter);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page goes up before the request. If the request fails, the callback steps it
                // back so the next pull asks for the same page again; for example, a failed page 3
                // leaves page at 2.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data state that loadData sets once every row is held, so
                // load-more works again after the list is rebuilt from page 1.
                binding.smartRefreshLayout.resetNoMoreData();
                page = 1;
                loadData();
            }
        });
        loadData();
    }

    /**
     * Called by LiveReplayListener.
     */
    static void dispatchItemClick(LiveReplayActivity activity, BaseQuickAdapter adapter, View view, int position) {
        activity.onItemClick(adapter, view, position);
    }

    static void dispatchActivityResult(LiveReplayActivity activity, ActivityResult result) {
        activity.onLaunchResult(result);
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The id and platform key come from the row at the clicked position and travel as the "id"
        // and "platform" extras, which LiveReplayDetailActivity reads in its initView.
        int id = mDatas.get(position).getId();
        Intent intent = new Intent(LiveReplayActivity.this, LiveReplayDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("platform", mDatas.get(position).getPlatform().getKey());
        launcher.launch(intent);
    }


    /**
     * Only RESULT_OK reloads, and the reload uses whatever page value is current, not page 1.
     */
    private void onLaunchResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            loadData();
        }
    }


    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_left) {
            finish();
        } else if (id == R.id.tv_right) {
            startActivity(new Intent(this, BlockAccountActivity.class));
        }
    }

    private void loadData() {
        // The dialog is dismissed in both onResponse and onError.
        showDialog();
        RequestUtils.liveReplayList(CommonFinal.DEFAULT_PAGE_SIZE, page, new JsonCallback<BaseEntity<List<LiveReplayEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<LiveReplayEntity>> response, int id) {
                // stopRefresh ends both the refresh and the load-more animation, since either one
                // may have started this request.
                stopRefresh();
                dismissDialog();
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "knowList");
                List<LiveReplayEntity> list = response.data;
                if (response.status == 1) {
                    // Page 1 replaces the list contents, and later pages append to them.
                    if (page == 1) {
                        mDatas.clear();
                    }
                    mDatas.addAll(list);
                    mAdapter.notifyDataSetChanged();
                    // When the held count reaches the server total, the footer switches to
                    // no-more-data. For example, a total of 25 with 25 rows held ends paging,
                    // while a total of 0 keeps load-more enabled.
                    if (mDatas.size() == response.total && response.total != 0) {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                } else {
                    // A non-success status rolls back the bump from onLoadMore so the same page is
                    // requested next time; page 1 is never lowered.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call request, Exception exception, int id) {
                super.onError(request, exception, id);
                LogUtil.getInstance().e("liveReplayList", exception.getMessage());
                if (page > 1) {
                    page--;
                }
                stopRefresh();
                dismissDialog();
            }
        });
    }


    @Override
    public void onReceiveMsg(MessageEventBean msg) {
        switch (msg.getType()) {
            case MessageEventType.KnowContentAdd:
                int id = (int) msg.getObj();
                for (int i = 0; i < mDatas.size(); i++) {
                }
                break;
            case MessageEventType.KnowContentDelete:
                id = (int) msg.getObj();
                for (int i = 0; i < mDatas.size(); i++) {

                }
                break;
        }
    }

    private void deleteKnow() {
        RequestUtils.knowDelete(mDatas.get(operatePosition).getId().toString(), new JsonCallback<BaseEntity<Object>>() {
            @Override
            public void onResponse(BaseEntity<Object> response, int id) {
                if (response.status == 1) {
                    binding.smartRefreshLayout.resetNoMoreData();

                    page = 1;
                    loadData();
                }
                ToastUtils.showLong(response.msg);
            }

            @Override
            public void onError(Call request, Exception exception, int id) {
                super.onError(request, exception, id);
            }
        });
    }

    /**
     * Finishes both states because the caller does not track whether a refresh or a load-more
     * started the request.
     */
    public void stopRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }
}
