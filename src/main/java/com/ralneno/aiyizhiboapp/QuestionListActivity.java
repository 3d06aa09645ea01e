/*
 * Lists common questions with pull-to-refresh and load-more paging; page tracks the last requested
 * page and loadData merges each response into mDatas, the list the adapter renders. Refresh resets
 * to page 1 and clears the list on success, load-more advances a page and appends, and a failure
 * rolls the page back so the same page is asked for again.
 */
package com.ralneno.aiyizhiboapp;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.adapter.QuestionAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.QuestionEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityQuestionListBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Common questions, paged 10 at a time; a tap opens the answer in QuestionDetailActivity.
 */
public class QuestionListActivity extends BaseActivity<ActivityQuestionListBinding> {
    /**
     * TYPE_EXTRA for a common question; 1 is an article.
     */
    public static final int TYPE_QUESTION = 2;
    /**
     * Shared by reference with mAdapter; row positions from clicks index into it directly.
     */
    private final List<QuestionEntity> mDatas = new ArrayList<>();
    private QuestionAdapter mAdapter;
    /**
     * 1-based; raised before a load-more request and lowered again if that request fails.
     */
    private int page = 1;

    @Override
    public int setupView() {
        return R.layout.activity_question_list;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText("常见问题");
        binding.actionBar.tvRight.setVisibility(View.GONE);
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickDispatcher(this, 1));
        mAdapter = new QuestionAdapter(mDatas);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_item, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("暂无常见问题");
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(QuestionListActivity.this, QuestionDetailActivity.class);
                intent.putExtra(QuestionDetailActivity.ID_EXTRA, mDatas.get(position).getId());
                // Marks the detail request as a question, not an article.
                intent.putExtra(QuestionDetailActivity.TYPE_EXTRA, TYPE_QUESTION);
                startActivity(intent);
            }
        });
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
                // Clears any earlier no-more-data state so load-more works again after a refresh.
                binding.smartRefreshLayout.resetNoMoreData();
                page = 1;
                loadData();
            }
        });
        loadData();
    }

    /**
     * Called by ActivityClickDispatcher (case 1); the back arrow is the only view wired to it.
     */
    public static void handleClick(QuestionListActivity activity, View view) {
        if (view.getId() == R.id.iv_left) {
            activity.finish();
        }
    }

    private void loadData() {
        RequestUtils.questionLists(CommonFinal.DEFAULT_PAGE_SIZE, page, new JsonCallback<BaseEntity<List<QuestionEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<QuestionEntity>> response, int id) {
                // Both are finished because either a refresh or a load-more may be in flight.
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "questionLists");
                if (response.status == 1) {
                    // Only a first-page response replaces the list; later pages append.
                    if (page == 1) {
                        mDatas.clear();
                    }
                    if (response.data != null) {
                        mDatas.addAll(response.data);
                    }
                    mAdapter.notifyDataSetChanged();
                    // Paging ends once the rows held equal the server total: with a total of 23
                    // and pages of 10, sizes go 10, 20, 23, and only the third response disables
                    // load-more. A total of 0 keeps load-more on and shows the empty view.
                    if (mDatas.size() == response.total && response.total != 0) {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                } else {
                    // Undoing the increment means the next load-more asks for the same page again,
                    // e.g. a failed page 3 leaves page at 2; page 1 is never lowered.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
                if (page > 1) {
                    page--;
                }
                ToastUtils.showLong(e.getMessage());
            }
        });
    }
}
