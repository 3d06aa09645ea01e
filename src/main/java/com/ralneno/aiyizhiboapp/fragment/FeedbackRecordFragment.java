/*
 * Paged list of the user's feedback records. The page field is shared by every path. Load-more
 * increments it, while pull-refresh and the FeedbackSubmit event reset it to 1 and clear the
 * no-more state. loadData's callback reads page to decide whether to replace or append. Load-more
 * turns off once the list holds as many rows as the server's total, and a failed request rolls
 * page back.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.AppUiUtils;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.adapter.FeedbackListAdapter;
import com.ralneno.aiyizhiboapp.adapter.FeedbackRecordListEntity;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.FragmentFeedbackRecordBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The user's feedback and the replies, paged 10 at a time. Reloads from page 1 on pull and after a
 * submit in the form tab.
 */
public class FeedbackRecordFragment extends BaseFragment<FragmentFeedbackRecordBinding> {
    private final List<FeedbackRecordListEntity> mDatas = new ArrayList<>();
    private FeedbackListAdapter mAdapter;
    /**
     * The 1-based page to request. The callback reads it again, so it must still hold the
     * requested page when the response arrives.
     */
    private int page = 1;

    public static FeedbackRecordFragment newInstance() {
        return new FeedbackRecordFragment();
    }

    @Override
    public int setupView() {
        return R.layout.fragment_feedback_record;
    }

    @Override
    public void initView() {
        mAdapter = new FeedbackListAdapter(mDatas);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_item, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("暂无反馈记录");
        mAdapter.setEmptyView(emptyView);
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvTarget.setAdapter(mAdapter);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; onError undoes it.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more state so load-more works again if new records have arrived.
                binding.smartRefreshLayout.resetNoMoreData();
                page = 1;
                loadData();
            }
        });
        loadData();
    }

    @Override
    public void onReceiveMsg(MessageEventBean eventBean) {
        if (eventBean.getType() == MessageEventType.FeedbackSubmit) {
            // Same reload as a pull-refresh, without the refresh animation.
            binding.smartRefreshLayout.resetNoMoreData();
            page = 1;
            loadData();
        }
    }

    private void loadData() {
        RequestUtils.feedbackLists(CommonFinal.DEFAULT_PAGE_SIZE, page, new JsonCallback<BaseEntity<List<FeedbackRecordListEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<FeedbackRecordListEntity>> response, int id) {
                // Finishes both indicators, since either a refresh or a load-more may have started
                // this load.
                stopRefresh();
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "feedbackLists");
                if (response.status == 1) {
                    // Page 1 replaces the list; later pages append.
                    if (page == 1) {
                        mDatas.clear();
                    }
                    if (response.data != null) {
                        mDatas.addAll(response.data);
                    }
                    mAdapter.notifyDataSetChanged();
                    // For example, with a total of 23 and pages of 10, the list reaches 23 after
                    // page 3, and load-more ends. A total of 0 leaves load-more enabled.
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
            public void onError(Call call, Exception e, int id) {
                stopRefresh();
                // Rolls back the increment so the next load-more asks for the same page again;
                // page 1 is never reduced.
                if (page > 1) {
                    page--;
                }
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    private void stopRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }
}
