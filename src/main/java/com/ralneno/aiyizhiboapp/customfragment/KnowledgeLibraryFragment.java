/*
 * Lists knowledge libraries fetched page by page through RequestUtils.knowList into mDatas, which
 * KnowAdapter shows. The page field drives paging. Refresh, a return from the detail screen and
 * every successful create, edit or delete go back to page 1. Load-more advances the page, and a
 * failed page moves it back. Server changes are never applied to the rows locally; the list is
 * reloaded instead.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.AppUiUtils;
import com.ralneno.aiyizhiboapp.KnowledgeDetailActivity;
import com.ralneno.aiyizhiboapp.KnowledgeDialogClickListener;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.adapter.KnowAdapter;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.KnowEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.FragmentRefreshListBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * AI知识库 tab of the library hub: the knowledge libraries kept on the server, paged 10 at a time;
 * a row opens its questions, the row menu creates, edits or deletes.
 */
public class KnowledgeLibraryFragment extends BaseFragment<FragmentRefreshListBinding> {

    private final List<KnowEntity> mDatas = new ArrayList<>();
    private KnowAdapter mAdapter;
    /**
     * This is the 1-based page sent to knowList. Load-more increments it before fetching, and a
     * failed response or error moves it back, so the same page is asked for again.
     */
    private int page = 1;
    /**
     * Adapter position of the row last tapped. The menu, the edit dialog, saveLibrary and delete
     * all read it later, so it must still point at that row when they run.
     */
    private int operatePosition;
    private ActivityResultLauncher<Intent> launcher;

    @Override
    public int setupView() {
        return R.layout.fragment_refresh_list;
    }

    @Override
    public void initView() {
        // Any return from KnowledgeDetailActivity reloads page 1, whatever its result code.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> reload());
        // The tab manages: no select boxes, and 新建 sits under the list, rows or none.
        mAdapter = new KnowAdapter(mDatas, true);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("还没有内容哦~");
        // The create button under the list always opens the create dialog (action 0) and needs no
        // row, so it works on an empty list.
        binding.getRoot().findViewById(R.id.rl_store).setOnClickListener(v -> openEditDialog(0));
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemChildClickListener(this::onKnowChildClick);
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvTarget.setAdapter(mAdapter);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> reload());
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Advances before loadData so it asks for the next page; loadData undoes this on
            // failure.
            page++;
            loadData();
        });
        loadData();
    }

    private void reload() {
        page = 1;
        // Clears the no-more-data state left by a short page, so load-more works again after a
        // refresh.
        binding.refreshLayout.resetNoMoreData();
        loadData();
    }

    private void onKnowChildClick(BaseQuickAdapter adapter, View view, int position) {
        operatePosition = position;
        // A tap on the option icon opens the menu, and a tap on the row layout opens its
        // questions. Other children do nothing.
        if (view.getId() == R.id.img_option) {
            openBottomMenu();
        } else if (view.getId() == R.id.itemLayout) {
            Intent intent = new Intent(getActivity(), KnowledgeDetailActivity.class);
            // The detail screen gets the library id as an int extra named "id", so ids must fit in
            // an int to survive intValue.
            intent.putExtra("id", mDatas.get(position).getId().intValue());
            launcher.launch(intent);
        }
    }

    /**
     * Page 1 replaces the rows, later pages append.
     */
    private void loadData() {
        RequestUtils.knowList(CommonFinal.DEFAULT_PAGE_SIZE, page, new JsonCallback<BaseEntity<List<KnowEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<KnowEntity>> response, int id) {
                // Both gestures are finished on every response, since either may have started the
                // request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (response.status != 1) {
                    ToastUtils.showLong(response.msg);
                    // For example, a failed page 3 sets page back to 2, so the next load-more asks
                    // for page 3 again. A failed page 1 stays at 1.
                    if (page > 1) page--;
                    return;
                }
                if (page == 1) {
                    mDatas.clear();
                }
                if (response.data != null) {
                    mDatas.addAll(response.data);
                }
                mAdapter.notifyDataSetChanged();
                // A short page ends paging. With a page size of 10, a page of 7 rows turns
                // load-more off. A full page of 10 leaves it on, and the next page, even an empty
                // one, then ends it.
                if (response.data == null || response.data.size() < CommonFinal.DEFAULT_PAGE_SIZE) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Rolls back the page like a failed status, so a retry fetches the same page.
                if (page > 1) page--;
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * 操作：新建、编辑、删除
     */
    private void openBottomMenu() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle).create();
        // The menu is not cancelable, so only the close icon or one of the three actions closes
        // it.
        dialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.layout_menu_bottom, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText("操作");
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.cancel());
        TextView create = view.findViewById(R.id.tv_rename);
        // The rename slot is shown and relabeled 新建, so any row's menu can also create a library.
        create.setVisibility(View.VISIBLE);
        create.setText("新建");
        create.setOnClickListener(v -> {
            dialog.cancel();
            openEditDialog(0);
        });
        view.findViewById(R.id.tv_edit).setOnClickListener(v -> {
            dialog.cancel();
            openEditDialog(1);
        });
        view.findViewById(R.id.tv_delete).setOnClickListener(v -> {
            dialog.cancel();
            openAlertDialog("是否删除该知识库？", v1 -> {
                delete();
                return true;
            });
        });
        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    /**
     * action 1 edits the row at operatePosition; any other value creates a library.
     */
    private void openEditDialog(int action) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.custom_dialog).create();
        dialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.dialog_knowledge_edit, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(action == 1 ? "编辑知识库" : "新建知识库");
        TextView tvConfirm = view.findViewById(R.id.tv_submit);
        tvConfirm.setText(action == 1 ? "编辑" : "新建");
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.cancel());
        EditText etName = view.findViewById(R.id.et_name);
        EditText etAction = view.findViewById(R.id.et_action);
        if (action == 1) {
            // Edit prefills the row's name and sort. The sort number is turned into text by
            // concatenating an empty string.
            etName.setText(mDatas.get(operatePosition).getName());
            etAction.setText(mDatas.get(operatePosition).getSort() + "");
        }
        // The confirm goes through KnowledgeDialogClickListener with the fields, the action and
        // the dialog; confirmEdit is the static way back into saveLibrary.
        tvConfirm.setOnClickListener(new KnowledgeDialogClickListener(this, etName, etAction, action, dialog, 3));
        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    /**
     * Static forwarder, so code outside the fragment can reach the private saveLibrary.
     */
    public static void confirmEdit(KnowledgeLibraryFragment fragment, EditText etName, EditText etAction, int action, AlertDialog dialog, View view) {
        fragment.saveLibrary(etName, etAction, action, dialog);
    }

    /**
     * Both fields are required; the dialog closes once the request is sent.
     */
    private void saveLibrary(EditText etName, EditText etAction, int action, AlertDialog dialog) {
        if (AppUiUtils.isTextEmpty(etName)) {
            ToastUtils.showLong("请输入知识库名称");
            return;
        }
        // The sort is only checked for being non-empty; its text is sent to the server as typed.
        if (AppUiUtils.isTextEmpty(etAction)) {
            ToastUtils.showLong("请输入排序");
            return;
        }
        JsonCallback<BaseEntity<Object>> callback = new JsonCallback<BaseEntity<Object>>() {
            @Override
            public void onResponse(BaseEntity<Object> response, int id) {
                if (response.status == 1) {
                    // Success reloads from page 1 rather than patching the row, so the rows come
                    // back as the server now returns them.
                    reload();
                }
                // The server message is toasted on success and failure alike.
                ToastUtils.showLong(response.msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                LogUtil.getInstance().e("knowStore", e.getMessage());
            }
        };
        // The edited row's id is read when the request is sent, from operatePosition as set when
        // its menu opened.
        if (action == 1) {
            RequestUtils.knowUpdate(mDatas.get(operatePosition).getId(), etName.getText().toString(), etAction.getText().toString(), callback);
        } else {
            RequestUtils.knowStore(etName.getText().toString(), etAction.getText().toString(), callback);
        }
        // Closed right after sending, so a failed save shows only as a toast or a log entry. The
        // next dialog is built fresh, so the typed text is gone.
        dialog.cancel();
    }

    private void delete() {
        // The id goes as a string. On success the list reloads from page 1 instead of removing the
        // row locally.
        RequestUtils.knowDelete(mDatas.get(operatePosition).getId().toString(), new JsonCallback<BaseEntity<Object>>() {
            @Override
            public void onResponse(BaseEntity<Object> response, int id) {
                if (response.status == 1) {
                    reload();
                }
                ToastUtils.showLong(response.msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                LogUtil.getInstance().e("knowDelete", e.getMessage());
            }
        });
    }
}
