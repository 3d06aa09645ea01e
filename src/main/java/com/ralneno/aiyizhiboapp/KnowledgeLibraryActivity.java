/*
 * Lists knowledge libraries page by page and lets the user create, edit and delete them, or tick
 * them in selection mode. initView wires the list, the pull-to-refresh and the result launcher,
 * then calls loadData for page 1. Each successful store, update or delete resets page to 1 and
 * reloads. Because loadData clears the list only on page 1, the whole list is rebuilt. A row tap
 * sets operatePosition before openBottomSelect or deleteKnow reads it. In selection mode the
 * confirm button returns the ticked rows as JSON through setResult.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.adapter.KnowAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.KnowEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.ActivityKnowledgeLibraryBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeLibraryActivity extends BaseActivity<ActivityKnowledgeLibraryBinding> {
    /**
     * The list is shared with the adapter and is cleared and refilled in place, so the adapter
     * always sees the current rows.
     */
    private List<KnowEntity> mDatas;
    private KnowAdapter mAdapter;
    /**
     * 1-based number of the last requested page. Load-more increments it before loading, and
     * onError steps it back.
     */
    private int page = 1;
    /**
     * Index into mDatas of the row last tapped for edit or delete. openBottomSelect, update and
     * deleteKnow read it later, so it refers to whatever row sits at that index when they run.
     */
    private int operatePosition;
    /**
     * True when the caller passed EXTRA_VIEW: browse mode with the create button. False means
     * selection mode, with the check-all bar and the confirm button.
     */
    private boolean notSelectMode;
    /**
     * Only the presence of this extra on the intent is tested here.
     */
    public static final String EXTRA_VIEW = "EXTRA_VIEW";
    private ActivityResultLauncher<Intent> launcher;
    private int mCurrentIndex, mCheckIndex;

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.str_knowledge_library));
        binding.actionBar.ivLeft.setOnClickListener(this::onClick);
        binding.rlStore.setOnClickListener(this::onClick);
        binding.tvConfirm.setOnClickListener(this::onClick);
        notSelectMode = getIntent().hasExtra(EXTRA_VIEW);
        binding.rlTool.setVisibility(notSelectMode ? View.GONE : View.VISIBLE);
        binding.rlStore.setVisibility(notSelectMode ? View.VISIBLE : View.GONE);
        // Registered in initView so it exists before any row is tapped. A RESULT_OK from the
        // detail screen reloads from page 1.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                binding.smartRefreshLayout.resetNoMoreData();
                page = 1;
                loadData();
            }
        });

        mDatas = new ArrayList<>();
        mAdapter = new KnowAdapter(mDatas, notSelectMode);
        // The adapter shows this view in place of rows while mDatas is empty.
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_empty_data, null);
        TextView tvEmpty = inflate.findViewById(R.id.tv_empty);
        tvEmpty.setText("还没有内容哦~");
        mAdapter.setEmptyView(inflate);
        // 条目内的编辑、删除与勾选
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // A tap on the row body opens the bottom sheet in edit mode (action 1) for that row.
            if (view.getId() == R.id.itemLayout) {
                operatePosition = position;
                openBottomSelect(1);
            }
            if (view.getId() == R.id.img_option) {
                operatePosition = position;
                // The delete request is sent only from this dialog's confirm callback, using the
                // operatePosition set just above.
                openAlertDialog("是否删除该知识库？", new BaseActivity.OnClickListener<View>() {
                    @Override
                    public boolean onClick(View v) {
                        deleteKnow();
                        return true;
                    }
                });
            } else if (view.getId() == R.id.checkBox) {
                CheckBox checkBox = (CheckBox) view;
                // The row's flag follows the box, then checkAll brings the select-all box in line.
                mDatas.get(position).isChecked = checkBox.isChecked();
                checkAll();
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getId is unboxed here, and the detail screen receives it as the int extra "id".
            int id = mDatas.get(position).getId();
            Intent intent = new Intent(this, KnowledgeDetailActivity.class);
            intent.putExtra("id", id);
            launcher.launch(intent);
        });
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTarget.setAdapter(mAdapter);

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advance first so loadData requests the next page; onError undoes this if the
                // request fails.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Re-enables load-more after an earlier finishLoadMoreWithNoMoreData, then reloads
                // from page 1.
                binding.smartRefreshLayout.resetNoMoreData();
                page = 1;
                loadData();
            }
        });
        // 设置全选状态
        binding.cbCheck.setOnClickListener(v -> {
            // Copies the select-all state into every row. Ticking it therefore also ticks rows
            // with zero content, which selectResult later drops.
            for (KnowEntity data : mDatas) {
                data.isChecked = binding.cbCheck.isChecked();
            }
            mAdapter.notifyDataSetChanged();
        });
        loadData();
    }

    @Override
    public int setupView() {
        return R.layout.activity_knowledge_library;
    }

    @Override
    public void onReceiveMsg(MessageEventBean msgBean) {
        // Keeps content counts in step with changes made elsewhere without reloading. The event
        // object must be the library id as an Integer, and every row with that id changes by one.
        switch (msgBean.getType()) {
            case MessageEventType.KnowContentAdd:
                int add = (int) msgBean.getObj();
                for (int i = 0; i < mDatas.size(); i++) {
                    if (mDatas.get(i).getId() == add) {
                        mDatas.get(i).setCount(mDatas.get(i).getCount() + 1);
                        mAdapter.notifyItemChanged(i);
                    }
                }
                break;
            case MessageEventType.KnowContentDelete:
                int subtract = (int) msgBean.getObj();
                for (int i = 0; i < mDatas.size(); i++) {
                    if (mDatas.get(i).getId() == subtract) {
                        mDatas.get(i).setCount(mDatas.get(i).getCount() - 1);
                        mAdapter.notifyItemChanged(i);
                    }
                }
                break;
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_store:
                openBottomSelect(0);
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_confirm:
                selectResult();
                break;
        }
    }

    /**
     * Checks the select-all box only when every row is ticked. With an empty list both counts are
     * 0, so the box becomes checked.
     */
    private void checkAll() {
        int c = 0;
        for (KnowEntity mData : mDatas) {
            if (mData.isChecked) {
                c++;
            }
        }
        binding.cbCheck.setChecked(c == mDatas.size());
    }

    /**
     * Collects rows that are both ticked and have a count above zero, so ticked empty libraries
     * are skipped without notice. Example: three ticked rows with counts 2, 0 and 5 return the
     * first and third as a JSON array under EXTRA_RESULT.
     */
    private void selectResult() {
        List<KnowEntity> results = new ArrayList<>();
        for (KnowEntity mData : mDatas) {
            if (mData.isChecked && mData.getCount() > 0) {
                results.add(mData);
            }
        }
        // When no row qualifies, it warns and keeps the screen open.
        if (results.size() <= 0) {
            ToastUtils.showLong("请选择知识库");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("EXTRA_RESULT", new Gson().toJson(results));
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * Ends both indicators, because either a refresh or a load-more may have started the request.
     */
    public void stopRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    /**
     * Requests the current page with the default page size and shows the loading dialog until a
     * response or an error arrives.
     */
    private void loadData() {
        showDialog();
        RequestUtils.knowList(CommonFinal.DEFAULT_PAGE_SIZE, page, new JsonCallback<BaseEntity<List<KnowEntity>>>() {

            @Override
            public void onResponse(BaseEntity<List<KnowEntity>> response, int id) {
                stopRefresh();
                dismissDialog();
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "knowList");
                if (response.status == 1) {
                    // Page 1 replaces the list; later pages append to it.
                    if (page == 1) {
                        mDatas.clear();
                    }
                    mDatas.addAll(response.data);
                    mAdapter.notifyDataSetChanged();

                    // Load-more stops once the list holds every server item. Example: with total
                    // 25, pages of 10, 10 and 5 bring the size to 25, and the third response turns
                    // load-more off. With total 0 the else branch leaves load-more enabled and the
                    // empty view shows.
                    if (mDatas.size() == response.total && response.total != 0) {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                } else {
                    // A status other than 1 leaves the list unchanged and shows the server
                    // message.
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                super.onError(request, e, id);
                LogUtil.getInstance().e("knowList", e.getMessage());
                // Steps back so the next load-more asks for the same page again. For example, a
                // failed page 3 returns page to 2, and the next pull requests 3 again. Page 1
                // stays 1.
                if (page > 1) {
                    page--;
                }
                stopRefresh();
                dismissDialog();
            }
        });
    }


    /**
     * Creates a library from the dialog's name and sort text and reloads from page 1 on success.
     * The server message is toasted whatever the status.
     */
    private void store(String streamName, String action) {
        RequestUtils.knowStore(streamName, action, new JsonCallback<BaseEntity<Object>>() {

            @Override
            public void onResponse(BaseEntity<Object> response, int id) {
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "knowStore");
                if (response.status == 1) {
                    binding.smartRefreshLayout.resetNoMoreData();
                    page = 1;
                    loadData();
                }
                ToastUtils.showLong(response.msg);
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                super.onError(request, e, id);
                LogUtil.getInstance().e("knowStore", e.getMessage());
            }
        });
    }

    /**
     * Works like store but targets the row at operatePosition, whose id is read when the request
     * is built.
     */
    private void update(String streamName, String action) {
        RequestUtils.knowUpdate(mDatas.get(operatePosition).getId(),
                streamName, action, new JsonCallback<BaseEntity<Object>>() {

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
                    public void onError(Call request, Exception e, int id) {
                        super.onError(request, e, id);
                    }
                });
    }

    /**
     * Deletes the row at operatePosition, sending its id as a string, and reloads from page 1 on
     * success.
     */
    private void deleteKnow() {
        RequestUtils.knowDelete(mDatas.get(operatePosition).getId().toString(), new JsonCallback<BaseEntity<Object>>() {
            @Override
            public void onResponse(BaseEntity<Object> response, int id) {
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "knowDelete");
                if (response.status == 1) {
                    binding.smartRefreshLayout.resetNoMoreData();
                    page = 1;
                    loadData();
                }
                ToastUtils.showLong(response.msg);
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                super.onError(request, e, id);
                LogUtil.getInstance().e("knowDelete", e.getMessage());
            }
        });
    }

    /**
     * Builds a bottom sheet with name and sort fields. Action 1 edits and prefills the fields from
     * the row at operatePosition; any other value creates a new library with empty fields.
     */
    private void openBottomSelect(int action) {
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.custom_dialog).create();
        // Not cancelable, so a back press or a touch outside does not close it.
        alertDialog.setCancelable(false);
        View dialog = View.inflate(this, R.layout.dialog_knowledge_edit, null);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvConfirm = dialog.findViewById(R.id.tv_submit);
        if (action == 1) {
            tvTitle.setText("编辑知识库");
            tvConfirm.setText("编辑");
        } else {
            tvTitle.setText("新建知识库");
            tvConfirm.setText("新建");
        }
        ImageView ivClose = dialog.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new DialogClickListener2(alertDialog, 15));
        EditText etName = dialog.findViewById(R.id.et_name);
        EditText etAction = dialog.findViewById(R.id.et_action);
        if (action == 1) {
            etName.setText(mDatas.get(operatePosition).getName());
            // Appending an empty string turns the sort value into text for the field.
            etAction.setText(mDatas.get(operatePosition).getSort() + "");
        }
        tvConfirm.setOnClickListener(new KnowledgeDialogClickListener(this, etName, etAction, action, alertDialog, 1));
        alertDialog.show();
        Window window = alertDialog.getWindow();
        // After show(), the window is sized to wrap content and anchored to the bottom of the
        // screen.
        AppUiUtils.configureDialogWindow(window, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, alertDialog, 3);
        AppUiUtils.setDialogViewWithGravity(window, Gravity.BOTTOM, alertDialog, dialog);
    }


    public static void cancelDialog(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    /**
     * Static bridge that lets a listener holding the activity reach the private
     * confirmLibraryEdit.
     */
    public static void confirmEdit(KnowledgeLibraryActivity activity, EditText etName, EditText etAction, int action, AlertDialog alertDialog, View view) {
        activity.confirmLibraryEdit(etName, etAction, action, alertDialog);
    }

    /**
     * Both fields must be non-empty; an empty one shows a toast and leaves the dialog open.
     * Otherwise it sends update for action 1 or store for any other action, then cancels the
     * dialog at once, before the server replies.
     */
    private void confirmLibraryEdit(EditText etName, EditText etAction, int action, AlertDialog alertDialog) {
        if (AppUiUtils.isTextEmpty(etName)) {
            ToastUtils.showLong("请输入知识库名称");
            return;
        }
        if (AppUiUtils.isTextEmpty(etAction)) {
            ToastUtils.showLong("请输入排序");
            return;
        }
        if (action == 1) {
            update(etName.getText().toString(), etAction.getText().toString());
        } else {
            store(etName.getText().toString(), etAction.getText().toString());
        }
        alertDialog.cancel();
    }

}
