/*
 * Shows the question-and-answer entries of one knowledge library, chosen by the "id" extra, in a
 * RecyclerView filled from the mDatas list. loadData asks the server for the entries and replaces
 * the list's contents with the answer. A successful create, update or delete, and a RESULT_OK from
 * the summarize screen, each call loadData again, so the list is always reread rather than
 * patched. Row clicks open the edit dialog or a delete confirmation. The action bar's new button
 * opens the same dialog with position -1, and back returns RESULT_OK.
 */
package com.ralneno.aiyizhiboapp;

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
import com.ralneno.aiyizhiboapp.adapter.KnowContentAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.KnowContentEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityKnowledgeDetailBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 知识库详情：一个知识库里的问答，可新建、编辑、删除，也可交给AI总结成问答
 */
public class KnowledgeDetailActivity extends BaseActivity<ActivityKnowledgeDetailBinding> {

    private int knowId;
    private List<KnowContentEntity> mDatas;
    private KnowContentAdapter mAdapter;
    private ActivityResultLauncher<Intent> launcher;

    @Override
    public int setupView() {
        return R.layout.activity_knowledge_detail;
    }

    @Override
    public void initView() {
        // A missing extra leaves knowId at -1, and every later request is still sent with that
        // value.
        knowId = getIntent().getIntExtra("id", -1);
        binding.actionBar.tvTitle.setText("知识库详情");
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickListener(this, 14));
        binding.actionBar.tvRight.setText("新建");
        binding.actionBar.tvRight.setVisibility(View.VISIBLE);
        binding.actionBar.tvRight.setOnClickListener(new ActivityClickListener(this, 14));
        binding.actionBar.tvRight2.setText("AI总结");
        binding.actionBar.tvRight2.setVisibility(View.VISIBLE);
        binding.actionBar.tvRight2.setOnClickListener(new ActivityClickListener(this, 14));

        // KnowledgeSummarizeActivity answers RESULT_OK once the summary is stored.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                loadData();
            }
        });

        // loadData clears and refills this same list before notifying mAdapter, so the reference
        // must stay the one given to the adapter here.
        mDatas = new ArrayList<>();
        mAdapter = new KnowContentAdapter(mDatas);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("还没有知识哦~");
        // The adapter shows this view while mDatas is empty, which includes a successful load with
        // null data.
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemChildClickListener(this::onContentItemChildClick);
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTarget.setAdapter(mAdapter);
        loadData();
    }

    /**
     * position indexes mDatas directly. The edit icon opens the dialog for that entry, and a click
     * anywhere on itemLayout asks before deleting it.
     */
    private void onContentItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.img_edit) {
            openEditDialog(position);
        } else if (view.getId() == R.id.itemLayout) {
            openAlertDialog("是否删除该知识？", v -> {
                delete(position);
                return true;
            });
        }
    }

    private void loadData() {
        showDialog();
        RequestUtils.knowContentList(knowId, 500, 1, new JsonCallback<BaseEntity<List<KnowContentEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<KnowContentEntity>> response, int id) {
                dismissDialog();
                // Only status 1 counts as success. Any other status keeps the old rows and toasts
                // the server's msg.
                if (response.status == 1) {
                    // Clearing before addAll makes a reload replace the rows instead of appending
                    // duplicates.
                    mDatas.clear();
                    if (response.data != null) {
                        mDatas.addAll(response.data);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                LogUtil.getInstance().e("knowContentList", e.getMessage());
                // The progress dialog from showDialog is dismissed on the error path as well, so a
                // failed request does not leave it on screen.
                dismissDialog();
            }
        });
    }

    private void delete(int position) {
        // The id is read from mDatas when the user confirms. On success the whole list is reloaded
        // rather than the row removed.
        RequestUtils.knowContentDelete(mDatas.get(position).getId().toString(), new JsonCallback<BaseEntity<Object>>() {
            @Override
            public void onResponse(BaseEntity<Object> response, int id) {
                if (response.status == 1) {
                    loadData();
                }
                // The toast shows on failure too, so the user sees the server's reason.
                ToastUtils.showLong(response.msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                LogUtil.getInstance().e("knowContentDelete", e.getMessage());
            }
        });
    }

    /**
     * 新建/编辑知识，position为-1时新建
     */
    private void openEditDialog(int position) {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.FullWidthDialogStyle).create();
        // Not cancelable, so back or an outside touch cannot close it. Only the close icon or a
        // successful confirm closes it.
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.dialog_edit_know_input, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvTitle.setText(position < 0 ? "新建知识" : "编辑知识");
        tvConfirm.setText(position < 0 ? "新建" : "编辑");
        view.findViewById(R.id.iv_close).setOnClickListener(new DialogClickListener2(dialog, 14));
        EditText etName = view.findViewById(R.id.et_name);
        EditText etContent = view.findViewById(R.id.et_content);
        // In edit mode the fields start with the entry's current question and answer, and a
        // confirm sends both back as the new values.
        if (position >= 0) {
            etName.setText(mDatas.get(position).getName());
            etContent.setText(mDatas.get(position).getContent());
        }
        tvConfirm.setOnClickListener(new KnowledgeDialogClickListener(this, etName, etContent, position, dialog, 0));
        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    /**
     * Forwards the confirm of the edit dialog to the instance method saveContent with the same
     * fields, position and dialog.
     */
    public static void confirmEdit(KnowledgeDetailActivity activity, EditText etName, EditText etContent, int position, AlertDialog dialog, View view) {
        activity.saveContent(etName, etContent, position, dialog);
    }

    /**
     * Question and answer are both required; the dialog closes once the request is sent.
     */
    private void saveContent(EditText etName, EditText etContent, int position, AlertDialog dialog) {
        // A failed check returns before any request or cancel, so the dialog stays open with the
        // user's text.
        if (AppUiUtils.isTextEmpty(etName)) {
            ToastUtils.showLong("请输入问题");
            return;
        }
        if (AppUiUtils.isTextEmpty(etContent)) {
            ToastUtils.showLong("请输入内容");
            return;
        }
        JsonCallback<BaseEntity<Object>> callback = new JsonCallback<BaseEntity<Object>>() {
            @Override
            public void onResponse(BaseEntity<Object> response, int id) {
                if (response.status == 1) {
                    loadData();
                }
                ToastUtils.showLong(response.msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                LogUtil.getInstance().e("knowContentStore", e.getMessage());
            }
        };
        // The text is read before dialog.cancel below, while the fields still hold what the user
        // typed.
        String name = etName.getText().toString();
        String content = etContent.getText().toString();
        // A negative position stores a new entry under knowId. Otherwise the existing entry's id
        // from mDatas is updated.
        if (position < 0) {
            RequestUtils.knowContentStore(knowId, name, content, callback);
        } else {
            RequestUtils.knowContentUpdate(mDatas.get(position).getId(), name, content, callback);
        }
        // The dialog closes as soon as the request is sent, not when the answer arrives. A failed
        // request is only logged, so the typed text is lost.
        dialog.cancel();
    }

    public static void cancelDialog(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_left) {
            // Back always reports RESULT_OK, even when nothing changed, so the caller can refresh
            // every time.
            setResult(RESULT_OK);
            finish();
        } else if (i == R.id.tv_right) {
            openEditDialog(-1);
        } else if (i == R.id.tvRight2) {
            Intent intent = new Intent(this, KnowledgeSummarizeActivity.class);
            // The summarize screen receives the library id as a String under "knowId", not as the
            // int read in initView.
            intent.putExtra("knowId", String.valueOf(knowId));
            launcher.launch(intent);
        }
    }
}
