/*
 * Loads the article groups once, adds one tab per group, and lets tab selection drive a paged
 * two-column article list. Selecting a tab stores its group id in groupId, resets page to 1 and
 * calls loadData. Refresh and load-more also go through loadData, which reads groupId and page and
 * rolls page back when a later page fails. Responses for a group that is no longer selected are
 * dropped, so a late answer for a tab the user left cannot overwrite the list. Item taps go to
 * openItem, which sends power articles to the activation screen unless the user's activation
 * status is 1.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.ralneno.aiyizhiboapp.adapter.ClassRoomGroupAdapter;
import com.ralneno.aiyizhiboapp.adapter.ClassRoomItemAdapter;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.ArticleGroupEntity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.ClassRoomItemEntity;
import com.ralneno.aiyizhiboapp.beans.UserEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityClassRoomBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The live-skills classroom: article groups as tabs over a paged two-column article list, like the
 * home plaza. The screen icon opens all groups as a grid to jump to one. Articles flagged as power
 * open only for an activated user.
 */
public class ClassRoomActivity extends BaseActivity<ActivityClassRoomBinding> {
    /**
     * Index i here matches tab i, because loadGroup adds the tabs in list order; onTabSelected and
     * the group dialog both depend on this.
     */
    private final List<ArticleGroupEntity> groupEntities = new ArrayList<>();
    /**
     * Backing list of itemAdapter; it is only changed in place and followed by a notify call, so
     * it must not be replaced by a new list.
     */
    private final List<ClassRoomItemEntity> itemEntities = new ArrayList<>();
    private ClassRoomItemAdapter itemAdapter;
    /**
     * Zero until the first tab is selected; only onTabSelected writes it.
     */
    private int groupId;
    /**
     * 1-based number of the page last requested; load-more bumps it before the request and
     * loadData undoes the bump if that page fails.
     */
    private int page = 1;

    @Override
    public int setupView() {
        return R.layout.activity_class_room;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText("直播课堂");
        binding.actionBar.tvRight.setVisibility(View.GONE);
        // The back arrow and the screen icon share listener kind 8; dispatchClick tells them apart
        // by view id.
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickListener(this, 8));
        binding.ivScreen.setOnClickListener(new ActivityClickListener(this, 8));
        // TabLayout selects the first tab added to an empty layout, so loadGroup's first addTab
        // fires onTabSelected and starts the first load.
        binding.tlPlaza.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                groupId = groupEntities.get(tab.getPosition()).getId();
                // Clears the no-more-data state left by the previous group; otherwise load-more
                // could stay off for the new group.
                binding.smartRefreshLayout.resetNoMoreData();
                page = 1;
                loadData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The empty view fills both columns.
                return itemEntities.size() == 0 ? 2 : 1;
            }
        });
        itemAdapter = new ClassRoomItemAdapter(itemEntities);
        // Inflated without a parent; the adapter shows it while itemEntities is empty, and the
        // span lookup above stretches it across both columns.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_no_search_data, null);
        ((TextView) emptyView.findViewById(R.id.tv_tips)).setText("还没有数据");
        emptyView.findViewById(R.id.emptyImageView).setVisibility(View.GONE);
        itemAdapter.setEmptyView(emptyView);
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openItem(position);
            }
        });
        binding.swipeTarget.setLayoutManager(layoutManager);
        binding.swipeTarget.setAdapter(itemAdapter);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                binding.smartRefreshLayout.resetNoMoreData();
                page = 1;
                loadData();
            }
        });
        loadGroup();
    }

    /**
     * Called by ActivityClickListener (kind 8).
     */
    public static void dispatchClick(ClassRoomActivity activity, View view) {
        // Clicks from any other view are ignored.
        if (view.getId() == R.id.iv_left) {
            activity.finish();
        } else if (view.getId() == R.id.ivScreen) {
            activity.showGroupDialog();
        }
    }

    /**
     * All groups as a grid; the current one is checked, and a tap selects that group's tab.
     */
    private void showGroupDialog() {
        // Before loadGroup has answered there are no groups, so no dialog is shown.
        if (groupEntities.isEmpty()) {
            return;
        }
        // isCheck is written on the shared group entities and recomputed on every open, so only
        // the current tab is marked.
        int selected = binding.tlPlaza.getSelectedTabPosition();
        for (int i = 0; i < groupEntities.size(); i++) {
            groupEntities.get(i).isCheck = i == selected;
        }
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        ClassRoomGroupAdapter groupAdapter = new ClassRoomGroupAdapter(groupEntities);
        recyclerView.setAdapter(groupAdapter);
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("全部分类").setView(recyclerView).create();
        // A grid position equals a tab position, since both come from groupEntities. Selecting
        // another tab triggers onTabSelected and a reload. Picking the current tab only reselects
        // it, which does nothing.
        groupAdapter.setOnItemClickListener((adapter, view, position) -> {
            dialog.dismiss();
            TabLayout.Tab tab = binding.tlPlaza.getTabAt(position);
            if (tab != null) {
                tab.select();
            }
        });
        dialog.show();
    }

    private void openItem(int position) {
        ClassRoomItemEntity entity = itemEntities.get(position);
        // A null isPower counts as a free article.
        if (entity.getIsPower() != null && entity.getIsPower()) {
            UserEntity user = AppApplication.userInfo;
            // A missing user, a null status or any status other than 1 opens the activation
            // screen; the view count is not bumped in that case.
            if (user == null || user.getActivateStatus() == null || user.getActivateStatus() != 1) {
                startActivity(new Intent(this, ActiveActivity.class));
                return;
            }
        }
        // Bumped locally so the card shows the new count without a reload.
        entity.setViewCount(entity.getViewCount() + 1);
        itemAdapter.notifyItemChanged(position);
        Intent intent = new Intent(this, QuestionDetailActivity.class);
        intent.putExtra(QuestionDetailActivity.ID_EXTRA, entity.getId());
        intent.putExtra(QuestionDetailActivity.TYPE_EXTRA, 1);
        startActivity(intent);
    }

    /**
     * One tab per group; adding the first selects it, which loads its first page.
     */
    private void loadGroup() {
        RequestUtils.articleGroup(new JsonCallback<BaseEntity<List<ArticleGroupEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<ArticleGroupEntity>> response, int id) {
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "articleGroup");
                // Tabs are added only when status is 1 and data is present; otherwise the server
                // message is toasted and no tab exists.
                if (response.status == 1 && response.data != null) {
                    groupEntities.clear();
                    groupEntities.addAll(response.data);
                    for (ArticleGroupEntity entity : groupEntities) {
                        binding.tlPlaza.addTab(binding.tlPlaza.newTab().setText(entity.getName()));
                    }
                } else {
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    private void loadData() {
        // Group and page are captured at request time; the callbacks compare them with the fields,
        // which may have changed while the request was in flight.
        final int requestGroup = groupId;
        final int requestPage = page;
        RequestUtils.articleLists(groupId, CommonFinal.DEFAULT_PAGE_SIZE, page, "", "", "", "default", new JsonCallback<BaseEntity<List<ClassRoomItemEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<ClassRoomItemEntity>> response, int id) {
                // A response for a group that is no longer selected is ignored; the request for
                // the current group will finish the refresh indicators.
                if (requestGroup != groupId) {
                    return;
                }
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "articleLists");
                if (response.status == 1) {
                    // Page 1 replaces the list and later pages append to it.
                    if (requestPage == 1) {
                        itemEntities.clear();
                    }
                    if (response.data != null) {
                        itemEntities.addAll(response.data);
                    }
                    itemAdapter.notifyDataSetChanged();
                    // Load-more stops once the list holds total items. With a total of 25 and
                    // pages of 10, the pages bring 10, 10 and then 5 items; after the third page
                    // the size is 25, equal to the total. A total of 0 leaves load-more enabled.
                    if (itemEntities.size() == response.total && response.total != 0) {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                } else {
                    // Rolls back only a load-more (page above 1) whose number is still current, so
                    // the next load-more asks for the same page again; for example, a failed page
                    // 3 sets page back to 2.
                    if (page == requestPage && requestPage > 1) {
                        page--;
                    }
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Same stale-group check and page rollback as in onResponse.
                if (requestGroup != groupId) {
                    return;
                }
                if (page == requestPage && requestPage > 1) {
                    page--;
                }
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
                ToastUtils.showLong(e.getMessage());
            }
        });
    }
}
