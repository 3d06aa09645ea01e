/*
 * Shows the paged comment list of one live replay and lets a tap on a row's child view send a
 * block request for that comment's author. initView reads the live id from the host
 * LiveReplayDetailActivity, gives the adapter the entities list and hooks pull-to-refresh and
 * load-more to loadData. loadData fetches the page held in page and either replaces or appends
 * rows. The page field is shared between the listeners and the response callbacks: it is reset or
 * advanced before each request and stepped back when a later page fails.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.AppUiUtils;
import com.ralneno.aiyizhiboapp.LiveReplayDetailActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.adapter.LiveReplayContentAdapter;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.LiveReplayContentEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.FragmentLiveReplayVideoBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;

public class LiveReplayContentFragment extends BaseFragment<FragmentLiveReplayVideoBinding> {
    /**
     * -1 until initView copies it from the host activity; each comment request sends this id.
     */
    private int liveId = -1;
    /**
     * 1-based page index sent to the server: refresh sets it to 1, load-more increments it, and a
     * failed load decrements it unless it is already 1.
     */
    private int page = 1;
    private int total = 0;
    LiveReplayContentAdapter mAdapter;
    /**
     * The same list is handed to the adapter, so code here changes it in place and calls
     * notifyDataSetChanged rather than giving the adapter a new list.
     */
    List<LiveReplayContentEntity> entities;

    public static LiveReplayContentFragment newInstance() {
        return new LiveReplayContentFragment();
    }


    @Override
    public void initView() {
        // The cast means this fragment only works inside LiveReplayDetailActivity; the id is read
        // once here and not re-read later.
        liveId = ((LiveReplayDetailActivity) getActivity()).liveId;
        // Inflated with a null parent so it can be given to the adapter as the view shown while
        // entities is empty.
        View empty = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
        ((TextView) empty.findViewById(R.id.textView)).setText("还没有数据");

        entities = new ArrayList<>();
        mAdapter = new LiveReplayContentAdapter(entities,getActivity());
        mAdapter.setEmptyView(empty);
        binding.rvTarget.setAdapter(mAdapter);
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Fires for whichever child views the adapter registers as clickable; position indexes
        // entities.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                final String platform = ((LiveReplayDetailActivity) requireActivity()).platform;
                // The author name is the comment text before the first full-width colon, e.g.
                // "abc：hello" gives "abc"; a comment without that colon yields the whole text.
                final String userName = entities.get(position).getComment().split("：")[0];
                final String platformUserId = entities.get(position).getPlatformUserId();
                requestBlockStore(platform, userName, platformUserId);
            }
        });
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the no-more-data state left by an earlier full load so load-more can
                // trigger again after a refresh.
                binding.smartRefreshLayout.resetNoMoreData();
                page = 1;
                loadData();
            }
        });

        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page moves forward before the request is sent and steps back if the
                // request fails.
                page++;
                loadData();
            }
        });
        // First fetch of page 1, made after the listeners are attached.
        loadData();
    }

    /**
     * Sends a block request for one commenter on the activity's platform; success shows the server
     * message as a toast, and errors are only logged, with the list left unchanged.
     */
    private void requestBlockStore(String platform, String userName, String platformUserId) {
        RequestUtils.blockStore(platform, userName, platformUserId, new JsonCallback<BaseEntity<Object>>() {

            @Override
            public void onResponse(BaseEntity<Object> response, int id) {

                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "blockStore");
                ToastUtils.showLong(response.msg);
            }


            @Override
            public void onError(Call request, Exception e, int id) {
                super.onError(request, e, id);
                LogUtil.getInstance().e("blockStore", e.getMessage());
            }
        });

    }


    private void loadData() {
        RequestUtils.liveReplayComments(liveId, CommonFinal.DEFAULT_PAGE_SIZE, page, new JsonCallback<BaseEntity<List<LiveReplayContentEntity>>>() {

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onResponse(BaseEntity<List<LiveReplayContentEntity>> response, int id) {
                // Stops both indicators before checking status, so the spinner ends even when the
                // server reports a failure.
                stopRefresh();

                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "liveReplayComments");

                if (response.status == 1) {
                    // Only a page-1 result drops old rows; later pages are appended after them.
                    if (page == 1) {
                        entities.clear();
                    }


                    entities.addAll(response.data);
                    mAdapter.notifyDataSetChanged();

                    // Paging ends once the loaded row count equals the server total, e.g. total 25
                    // with 10 rows per page ends after the third page brings the count to 25; a
                    // total of 0 leaves load-more enabled.
                    if (entities.size() == response.total && response.total != 0) {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }

                } else {
                    // Steps page back so the next load-more asks for the same page again; page 1
                    // stays at 1.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtils.showLong(response.msg);
                }

            }


            @Override
            public void onError(Call request, Exception e, int id) {
                super.onError(request, e, id);
                // A failed request rolls page back the same way as a failed status, but without
                // the message toast.
                if (page > 1) {
                    page--;
                }
                stopRefresh();
            }
        });
    }

    /**
     * Finishes both indicators because one loadData serves refresh and load-more alike, and the
     * callback does not know which one started it.
     */
    private void stopRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }


    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Empty extras mean view models built through the default factory receive no arguments or
        // saved state from this fragment.
        return CreationExtras.Empty.INSTANCE;
    }


    @Override
    public int setupView() {
        // The base class inflates this id; the audio clip list fragment uses the same layout.
        return R.layout.fragment_live_replay_video;
    }
}
