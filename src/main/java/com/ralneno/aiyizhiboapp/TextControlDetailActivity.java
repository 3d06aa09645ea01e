/*
 * Edits one text-control library split into four kinds of rows, each with its own list, adapter,
 * RecyclerView, editor screen and result launcher. The tab index 0 to 3 is the key shared by TABS,
 * the launchers list, showTab, loadTab, openEditor and the four static result methods, so all of
 * them must keep the same order. All four lists are loaded up front and only the selected
 * RecyclerView is visible. Editing a row or pressing the header button opens that tab's editor; a
 * RESULT_OK answer reloads the tab, and every reload writes the sum of all four list sizes to the
 * library's item count.
 */
package com.ralneno.aiyizhiboapp;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.ralneno.aiyizhiboapp.adapter.TextControlEventAdapter;
import com.ralneno.aiyizhiboapp.adapter.TextControlReplyAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlDefaultReplyEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlGoodsEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityTextControlDetailBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlDefaultReplyBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlEventBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlGoodsBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlReplyBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 文字控场库详情：直播事件、关键词回复、默认回复、商品回复四栏，各自新建、编辑、删除。Each tab has
 * its own editor, launched through launcher 0..3 in tab order.
 */
public class TextControlDetailActivity extends BaseActivity<ActivityTextControlDetailBinding> {

    /**
     * Key of the library id; openEditor passes the id on to each editor under this same key, which
     * is also the string the goods editor reads.
     */
    public static final String EXTRA_LIBRARY_ID = "EXTRA_LIBRARY_ID";

    /**
     * Tab titles in index order; the array length also sets how many launchers are registered and
     * how many tabs are loaded.
     */
    private static final String[] TABS = {"直播事件", "关键词回复", "默认回复", "商品回复"};

    private long libraryId;
    /**
     * Index of the visible tab, set only by showTab; the header button creates a new row in this
     * tab.
     */
    private int currentTab;
    private final List<TextControlEventEntity> eventList = new ArrayList<>();
    private final List<TextControlReplyEntity> replyList = new ArrayList<>();
    private final List<TextControlDefaultReplyEntity> defaultReplyList = new ArrayList<>();
    private final List<TextControlGoodsEntity> goodsList = new ArrayList<>();
    private TextControlEventAdapter eventAdapter;
    private TextControlReplyAdapter replyAdapter;
    private BaseQuickAdapter<TextControlDefaultReplyEntity, BaseViewHolder> defaultReplyAdapter;
    private BaseQuickAdapter<TextControlGoodsEntity, BaseViewHolder> goodsAdapter;
    /**
     * One launcher per tab, indexed by tab number so openEditor can use launchers.get(tab).
     */
    private final List<ActivityResultLauncher<Intent>> launchers = new ArrayList<>();

    @Override
    public int setupView() {
        return R.layout.activity_text_control_detail;
    }

    @Override
    public void initView() {
        libraryId = getIntent().getLongExtra(EXTRA_LIBRARY_ID, -1);
        LibraryEntity library = LibraryBiz.getLibrary(libraryId);
        binding.actionBar.tvTitle.setText(library == null ? "文字控场" : library.getName());
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickDispatcher(this, 12));
        binding.actionBar.tvRight.setText("新建");
        binding.actionBar.tvRight.setVisibility(View.VISIBLE);
        binding.actionBar.tvRight.setOnClickListener(new ActivityClickDispatcher(this, 12));

        // Registered in initView because result launchers must exist before the activity is
        // started; the loop order makes entry i belong to tab i.
        for (int i = 0; i < TABS.length; i++) {
            launchers.add(registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TextControlDetailCallback(this, i)));
        }

        eventAdapter = new TextControlEventAdapter(eventList);
        // Edit passes the row id to the editor; delete asks for confirmation first and reloads
        // only tab 0 after removing the row.
        eventAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_edit) {
                openEditor(0, eventList.get(position).getId());
            } else if (view.getId() == R.id.iv_delete) {
                openAlertDialog("是否删除该事件？", v -> {
                    ControlEventBiz.deleteControlEvent(Collections.singletonList(eventList.get(position)));
                    loadTab(0);
                    return true;
                });
            }
        });
        replyAdapter = new TextControlReplyAdapter(replyList);
        replyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_edit) {
                openEditor(1, replyList.get(position).getId());
            } else if (view.getId() == R.id.iv_delete) {
                openAlertDialog("是否删除该回复？", v -> {
                    ControlReplyBiz.deleteControlReply(Collections.singletonList(replyList.get(position)));
                    loadTab(1);
                    return true;
                });
            }
        });
        // Default and goods replies share the reply row: a title line and the reply.
        defaultReplyAdapter = new BaseQuickAdapter<TextControlDefaultReplyEntity, BaseViewHolder>(R.layout.item_text_control_reply, defaultReplyList) {
            @Override
            protected void convert(BaseViewHolder helper, TextControlDefaultReplyEntity item) {
                // Default replies have no keywords, so the keyword view shows a fixed label
                // instead.
                helper.setText(R.id.tv_reply_keywords, "默认回复")
                        .setText(R.id.tv_reply_content, item.getReply())
                        .addOnClickListener(R.id.iv_edit, R.id.iv_delete);
            }
        };
        defaultReplyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_edit) {
                openEditor(2, defaultReplyList.get(position).getId());
            } else if (view.getId() == R.id.iv_delete) {
                openAlertDialog("是否删除该回复？", v -> {
                    ControlDefaultReplyBiz.deleteControlDefaultReply(Collections.singletonList(defaultReplyList.get(position)));
                    loadTab(2);
                    return true;
                });
            }
        });
        goodsAdapter = new BaseQuickAdapter<TextControlGoodsEntity, BaseViewHolder>(R.layout.item_text_control_reply, goodsList) {
            @Override
            protected void convert(BaseViewHolder helper, TextControlGoodsEntity item) {
                // For goods rows the keyword line lists the non-empty platform names built by
                // goodsNames.
                helper.setText(R.id.tv_reply_keywords, goodsNames(item))
                        .setText(R.id.tv_reply_content, item.getReply())
                        .addOnClickListener(R.id.iv_edit, R.id.iv_delete);
            }
        };
        goodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_edit) {
                openEditor(3, goodsList.get(position).getId());
            } else if (view.getId() == R.id.iv_delete) {
                openAlertDialog("是否删除该商品回复？", v -> {
                    ControlGoodsBiz.deleteControlGoods(Collections.singletonList(goodsList.get(position)));
                    loadTab(3);
                    return true;
                });
            }
        });

        // Both arrays follow tab order, so list i gets adapter i.
        RecyclerView[] lists = {binding.rvEvent, binding.rvReply, binding.rvDefaultReply, binding.rvGoods};
        RecyclerView.Adapter[] adapters = {eventAdapter, replyAdapter, defaultReplyAdapter, goodsAdapter};
        for (int i = 0; i < lists.length; i++) {
            lists[i].setLayoutManager(new LinearLayoutManager(this));
            lists[i].setAdapter(adapters[i]);
        }
        // Selecting a tab only switches visibility; no data is reloaded.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        for (String title : TABS) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title));
        }
        // Every tab is loaded now rather than on first selection, so the item count covers all
        // four kinds from the start.
        for (int i = 0; i < TABS.length; i++) {
            loadTab(i);
        }
        // Sets currentTab and the visibility directly, so tab 0 is shown whether or not a
        // selection event has run.
        showTab(0);
    }

    private void showTab(int tab) {
        currentTab = tab;
        // At most one of the four RecyclerViews is visible; an index outside 0..3 hides them all.
        binding.rvEvent.setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
        binding.rvReply.setVisibility(tab == 1 ? View.VISIBLE : View.GONE);
        binding.rvDefaultReply.setVisibility(tab == 2 ? View.VISIBLE : View.GONE);
        binding.rvGoods.setVisibility(tab == 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * Reloads one tab's rows from the database and the library's item count from all four.
     */
    private void loadTab(int tab) {
        // Tabs 0 and 1 read their rows directly and update the count after the switch; tabs 2 and
        // 3 receive their rows through a callback, so they return early and update the count
        // inside it once their list is filled.
        switch (tab) {
            case 0:
                eventList.clear();
                eventList.addAll(ControlEventBiz.getControlEvents(libraryId));
                eventAdapter.notifyDataSetChanged();
                break;
            case 1:
                replyList.clear();
                replyList.addAll(ControlReplyBiz.getControlReplys(libraryId));
                replyAdapter.notifyDataSetChanged();
                break;
            case 2:
                ControlDefaultReplyBiz.getControlDefaultReplys(libraryId, list -> {
                    defaultReplyList.clear();
                    defaultReplyList.addAll(list);
                    defaultReplyAdapter.notifyDataSetChanged();
                    updateItemCount();
                });
                return;
            // Any index other than 0, 1 and 2 is treated as the goods tab.
            default:
                ControlGoodsBiz.getControlGoods(libraryId, list -> {
                    goodsList.clear();
                    goodsList.addAll(list);
                    goodsAdapter.notifyDataSetChanged();
                    updateItemCount();
                });
                return;
        }
        updateItemCount();
    }

    private void updateItemCount() {
        // Example: 2 events, 3 keyword replies, 1 default reply and 4 goods replies store 10 as
        // the library's count.
        LibraryBiz.updateItemCount(libraryId, eventList.size() + replyList.size() + defaultReplyList.size() + goodsList.size());
    }

    private static String goodsNames(TextControlGoodsEntity item) {
        List<String> names = new ArrayList<>();
        // The six platform names are checked in this fixed order; empty or null ones are skipped.
        for (String name : new String[]{item.getDouyin(), item.getKuaishou(), item.getShipinhao(), item.getMeituan(), item.getTaobao(), item.getZhifubao()}) {
            if (!TextUtils.isEmpty(name)) {
                names.add(name);
            }
        }
        // Example: with only the first and fifth names set, "A" and "B", the result is "A,B"; with
        // none set it is an empty string.
        return TextUtils.join(",", names);
    }

    /**
     * Opens the editor of a tab; a null id creates a new row.
     */
    private void openEditor(int tab, Long id) {
        Class<?> editor;
        // Editor classes follow tab order; the default branch covers tab 3 and any other index.
        switch (tab) {
            case 0:
                editor = TextControlEventEditActivity.class;
                break;
            case 1:
                editor = TextControlReplyEditActivity.class;
                break;
            case 2:
                editor = TextDefaultReplayEditActivity.class;
                break;
            default:
                editor = TextControlGoodsEditActivity.class;
                break;
        }
        Intent intent = new Intent(this, editor);
        intent.putExtra(EXTRA_LIBRARY_ID, libraryId);
        // Without an id no row extra is sent, which the goods editor treats as a request for a new
        // row.
        if (id != null) {
            intent.putExtra(TextControlEventEditActivity.EXTRA_ID, id.longValue());
        }
        // The launcher of the same tab is used so its result comes back with that tab's index.
        launchers.get(tab).launch(intent);
    }

    /**
     * The editors answer RESULT_OK with a "msg" after saving; the tab is then reloaded.
     */
    private void onEditorResult(int tab, ActivityResult result) {
        // A cancelled editor, such as the goods editor closed with its back button, sets no OK
        // result and causes no reload.
        if (result.getResultCode() != RESULT_OK) {
            return;
        }
        // The toast appears only when the editor sent a msg extra; the tab reloads either way.
        if (result.getData() != null && result.getData().hasExtra("msg")) {
            ToastUtils.showLong(result.getData().getStringExtra("msg"));
        }
        loadTab(tab);
    }

    /**
     * Fixed-index entry for the result of tab 0's launcher; the next three do the same for tabs 1,
     * 2 and 3.
     */
    public static void onFirstActivityResult(TextControlDetailActivity activity, ActivityResult result) {
        activity.onEditorResult(0, result);
    }

    public static void onSecondActivityResult(TextControlDetailActivity activity, ActivityResult result) {
        activity.onEditorResult(1, result);
    }

    public static void onThirdActivityResult(TextControlDetailActivity activity, ActivityResult result) {
        activity.onEditorResult(2, result);
    }

    public static void onFourthActivityResult(TextControlDetailActivity activity, ActivityResult result) {
        activity.onEditorResult(3, result);
    }

    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_left) {
            // Back always reports RESULT_OK to the caller.
            setResult(RESULT_OK);
            finish();
        } else if (i == R.id.tv_right) {
            // A null id makes the current tab's editor create a new row.
            openEditor(currentTab, null);
        }
    }
}
