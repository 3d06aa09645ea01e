/*
 * Lists keyword reply libraries and lets the user open, rename, create, delete or pick them.
 * Presence of the EXTRA_VIEW extra switches between a management mode showing the rl_store create
 * button and a selection mode showing the select-all box and confirm button, which returns checked
 * libraries as JSON. Opening a library launches KeywordAudioActivity through an activity-result
 * launcher, and a RESULT_OK reply reloads the list from LibraryBiz. Row handlers store the tapped
 * position in mCurrentIndex before opening a dialog, and the rename and delete callbacks read that
 * index later, so it must be set before each dialog opens.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.adapter.LibraryAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityKeywordLibraryBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.ArrayList;
import java.util.List;

public class KeywordLibraryActivity extends BaseActivity<ActivityKeywordLibraryBinding> {

    /**
     * Only the presence of this extra matters; its value is never read.
     */
    public static final String EXTRA_VIEW = "EXTRA_VIEW";

    private List<LibraryEntity> mDatas;
    private LibraryAdapter mAdapter;
    /**
     * Row the last dialog or launch was opened for; edit, delete and confirm callbacks act on
     * mDatas at this index.
     */
    private int mCurrentIndex;
    private ActivityResultLauncher<Intent> launcher;
    private boolean notSelectMode = false;

    @Override
    public int setupView() {
        return R.layout.activity_keyword_library;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.title_keyword));
        binding.actionBar.ivLeft.setOnClickListener(this::onClick);
        binding.rlStore.setOnClickListener(this::onClick);
        binding.tvConfirm.setOnClickListener(this::onClick);

        notSelectMode = getIntent().hasExtra(EXTRA_VIEW);
        binding.rlTool.setVisibility(notSelectMode ? View.GONE : View.VISIBLE);
        binding.rlStore.setVisibility(notSelectMode ? View.VISIBLE : View.GONE);

        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableLoadMore(false);
        // AndroidX requires registration before the activity is started; every library launch goes
        // through this launcher so its result can trigger a reload.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onLaunchResult);

        mDatas = new ArrayList<>();
        // The adapter holds mDatas itself, so clear, add and remove on mDatas followed by a notify
        // call are what change the rows on screen.
        mAdapter = new LibraryAdapter(mDatas, notSelectMode);

        View emptyView = LayoutInflater.from(this).inflate(R.layout.base_empty_view, null);
        TextView emptyViewText = emptyView.findViewById(R.id.txt_content);
        TextView btnAdd = emptyView.findViewById(R.id.tv_create);
        // The empty view's create button shows only in selection mode, since management mode
        // already shows rl_store.
        btnAdd.setVisibility(notSelectMode ? View.GONE : View.VISIBLE);
        emptyViewText.setText("还没有内容哦~");
        btnAdd.setOnClickListener(this::onClick);

        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> handleItemChildClick(adapter, view, position));
        mAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTarget.setAdapter(mAdapter);

        // Copies the select-all box's new state onto every entity, then redraws all rows.
        binding.cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (LibraryEntity entity : mDatas) {
                    entity.isChecked = binding.cbCheck.isChecked();
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        loadData();
    }

    /**
     * Dispatches on the child view id; the first three branches record the position for the launch
     * or dialog that follows, and the checkbox branch stores the row's state and recomputes the
     * select-all box.
     */
    private void handleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.itemLayout) {
            mCurrentIndex = position;
            long libraryId = mDatas.get(position).getId();
            Intent i = new Intent(this, KeywordAudioActivity.class);
            i.putExtra(AudioListActivity.EXTRA_LIBRARY_ID, libraryId);
            launcher.launch(i);
        } else if (view.getId() == R.id.img_edit) {
            mCurrentIndex = position;
            LibraryEntity entity = mDatas.get(position);
            if (entity != null) {
                openBottomSelect(1);
            }
        } else if (view.getId() == R.id.img_option) {
            mCurrentIndex = position;
            openAlertDialog("是否删除智能回复库？", this::onRootLongClick);
        } else if (view.getId() == R.id.checkBox) {
            CheckBox checkBox = (CheckBox) view;
            mDatas.get(position).isChecked = checkBox.isChecked();
            checkAll();
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        long libraryId = mDatas.get(position).getId();
        Intent i = new Intent(this, KeywordAudioActivity.class);
        i.putExtra(AudioListActivity.EXTRA_LIBRARY_ID, libraryId);
        launcher.launch(i);
    }

    private void onLaunchResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            loadData();
        }
    }

    /**
     * Deletes the library at mCurrentIndex with its keywords and their audio. The keyword list is
     * read first, and the loop walks these in-memory entities after the records are deleted: a
     * keyword with no audio IDs has its single getAudio() deleted, otherwise each entry of
     * getAudios(). The row is then removed and the adapter told of that one removal.
     */
    private boolean onRootLongClick(View v) {
        LibraryEntity entity = mDatas.get(mCurrentIndex);
        List<KeywordEntity> keywordEntities = entity.getKeywordEntities();
        KeywordBiz.deleteKeywords(keywordEntities);
        LibraryBiz.deleteLibrary(entity);
        for (int i = 0; i < keywordEntities.size(); i++) {
            if (keywordEntities.get(i).getAudioIDs().isEmpty()) {
                AudioBiz.deleteAudio(keywordEntities.get(i).getAudio());
            } else {
                for (int i1 = 0; i1 < keywordEntities.get(i).getAudios().size(); i1++) {
                    AudioBiz.deleteAudio(keywordEntities.get(i).getAudios().get(i1));
                }
            }
        }
        mDatas.remove(mCurrentIndex);
        mAdapter.notifyItemRemoved(mCurrentIndex);
        return true;
    }

    private void loadData() {
        // Results arrive through the onLibrariesLoaded callback rather than as a return value.
        LibraryBiz.getLibraries(2, this::onLibrariesLoaded);
    }

    /**
     * A null or empty result leaves mDatas and the screen as they were; otherwise the list is
     * replaced wholesale and the select-all box recomputed on the UI thread.
     */
    private void onLibrariesLoaded(List<LibraryEntity> entities) {
        stopRefresh();
        if (null != entities && entities.size() > 0) {
            mDatas.clear();
            mDatas.addAll(entities);
            mAdapter.notifyDataSetChanged();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    checkAll();
                }
            });
        }
    }

    /**
     * Action sheet for the row at mCurrentIndex: enter launches the library's keyword screen and
     * closes the sheet, while edit and delete hand off to their handlers.
     */
    private void openBottomMenu() {
        AlertDialog bottomSheetDialog = new AlertDialog.Builder(this, R.style.BottomSheetDialog).create();
        bottomSheetDialog.setCancelable(false);
        View view = View.inflate(this, R.layout.base_action, null);
        TextView tvTitle = view.findViewById(R.id.txt_title);
        tvTitle.setText("操作");
        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new DialogClickListener2(bottomSheetDialog, 13));

        TextView actionIn = view.findViewById(R.id.action_in);
        actionIn.setVisibility(View.VISIBLE);
        actionIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long libraryId = mDatas.get(mCurrentIndex).getId();
                Intent i = new Intent(KeywordLibraryActivity.this, KeywordAudioActivity.class);
                i.putExtra(AudioListActivity.EXTRA_LIBRARY_ID, libraryId);
                launcher.launch(i);
                bottomSheetDialog.cancel();
            }
        });

        TextView actionEdit = view.findViewById(R.id.action_edit);
        actionEdit.setOnClickListener(v -> onEditMenuClick(bottomSheetDialog, v));
        TextView actionDelete = view.findViewById(R.id.action_delete);
        actionDelete.setOnClickListener(v -> onDeleteMenuClick(bottomSheetDialog, v));

        bottomSheetDialog.show();
        AppUiUtils.applyDialogContent(
                bottomSheetDialog.getWindow(),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM,
                bottomSheetDialog,
                view
        );
    }

    /**
     * Reuses the rename dialog; the sheet closes only if an entity exists at mCurrentIndex.
     */
    private void onEditMenuClick(AlertDialog bottomSheetDialog, View v) {
        LibraryEntity entity = mDatas.get(mCurrentIndex);
        if (entity != null) {
            openBottomSelect(1);
            bottomSheetDialog.cancel();
        }
    }

    /**
     * Same cascade as onRootLongClick: keywords, the library, then each keyword's audio, then the
     * row at mCurrentIndex.
     */
    private boolean onBottomMenuDelete(View v) {
        LibraryEntity entity = mDatas.get(mCurrentIndex);
        List<KeywordEntity> keywordEntities = entity.getKeywordEntities();
        KeywordBiz.deleteKeywords(keywordEntities);
        LibraryBiz.deleteLibrary(entity);
        for (int i = 0; i < keywordEntities.size(); i++) {
            if (keywordEntities.get(i).getAudioIDs().isEmpty()) {
                AudioBiz.deleteAudio(keywordEntities.get(i).getAudio());
            } else {
                for (int i1 = 0; i1 < keywordEntities.get(i).getAudios().size(); i1++) {
                    AudioBiz.deleteAudio(keywordEntities.get(i).getAudios().get(i1));
                }
            }
        }
        mDatas.remove(mCurrentIndex);
        mAdapter.notifyItemRemoved(mCurrentIndex);
        return true;
    }

    /**
     * The sheet closes right after the confirm dialog opens; the deletion runs from the confirm
     * callback, which still reads mCurrentIndex.
     */
    private void onDeleteMenuClick(AlertDialog bottomSheetDialog, View v) {
        openAlertDialog("是否删除智能回复库？", this::onBottomMenuDelete);
        bottomSheetDialog.cancel();
    }

    /**
     * Checks the box only when every entity is checked: 3 of 3 checks it, 2 of 3 clears it, and an
     * empty list gives 0 == 0, so the box ends up checked.
     */
    private void checkAll() {
        int i = 0;
        for (LibraryEntity entity : mDatas) {
            if (entity.isChecked) {
                i += 1;
            }
        }
        binding.cbCheck.setChecked(i == mDatas.size());
    }

    /**
     * Keeps libraries that are checked and have at least one item, e.g. two checked where one has
     * getItemCount() of 0 yield one entry. With none a toast shows and the screen stays open;
     * otherwise the list returns as a JSON array under "EXTRA_RESULT".
     */
    private void selectResult() {
        List<LibraryEntity> list = new ArrayList<>();
        for (LibraryEntity entity : mDatas) {
            if (entity.isChecked && entity.getItemCount() > 0) {
                list.add(entity);
            }
        }
        if (list.size() <= 0) {
            ToastUtils.showLong("请选择回复库");
            return;
        }
        Intent i = new Intent();
        i.putExtra("EXTRA_RESULT", new Gson().toJson(list));
        setResult(RESULT_OK, i);
        finish();
    }

    /**
     * Status 1 renames the row at mCurrentIndex and pre-fills its name; any other status creates a
     * library. The status travels to the submit listener so the confirm step can tell the two
     * apart.
     */
    private void openBottomSelect(int status) {
        AlertDialog bottomSheetDialog = new AlertDialog.Builder(this, R.style.BottomSheetDialog).create();
        bottomSheetDialog.setCancelable(false);
        View view = View.inflate(this, R.layout.base_edit_modify, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvSubmit = view.findViewById(R.id.tv_submit);
        if (status == 1) {
            tvTitle.setText("编辑智能回复库");
            tvSubmit.setText("编辑");
        } else {
            tvTitle.setText("新建智能回复库");
            tvSubmit.setText("新建");
        }
        ImageView ivClose = view.findViewById(R.id.img_close);
        ivClose.setOnClickListener(new DialogClickListener2(bottomSheetDialog, 12));
        EditText edit = view.findViewById(R.id.et_content);
        if (status == 1) {
            edit.setText(mDatas.get(mCurrentIndex).getName());
        }
        tvSubmit.setOnClickListener(new DialogActionClickListener(this, edit, status, bottomSheetDialog, 2));
        bottomSheetDialog.show();
        Window dialogWindow = bottomSheetDialog.getWindow();
        AppUiUtils.configureDialogWindow(
                dialogWindow,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                bottomSheetDialog,
                3
        );
        AppUiUtils.setDialogViewWithGravity(
                dialogWindow,
                Gravity.BOTTOM,
                bottomSheetDialog,
                view
        );
    }

    /**
     * Public static bridge letting code outside this class reach the private handler of a given
     * activity.
     */
    public static void onConfirmSelect(KeywordLibraryActivity activity, EditText edit, int status, AlertDialog bottomSheetDialog, View v) {
        activity.onConfirmSelect(edit, status, bottomSheetDialog, v);
    }

    private void onConfirmSelect(EditText edit, int status, AlertDialog bottomSheetDialog, View v) {
        // An empty name shows a toast and leaves the dialog open.
        if (AppUiUtils.isTextEmpty(edit)) {
            ToastUtils.showLong("请输入智能回复库名称");
            return;
        }
        if (status == 1) {
            LibraryEntity entity = mDatas.get(mCurrentIndex);
            // An unchanged name returns early, writing nothing and keeping the dialog open; the
            // raw text is compared, so "Shop " against "Shop" counts as a change.
            if (entity.getName().equals(edit.getText().toString())) {
                return;
            }
            entity.setName(edit.getText().toString());
            LibraryBiz.updateLibrary(entity);
            mAdapter.notifyItemChanged(mCurrentIndex);
        } else {
            LibraryEntity entity = LibraryBiz.addKeywordLibrary(edit.getText().toString());
            // The new library is listed only when its id is above 0; the dialog closes either way.
            if (entity.getId() > 0) {
                mDatas.add(entity);
                mAdapter.notifyDataSetChanged();
            }
        }
        bottomSheetDialog.cancel();
    }

    public static void onCancelClick(AlertDialog bottomSheetDialog, View v) {
        bottomSheetDialog.cancel();
    }

    public static void onCancelDialog(AlertDialog bottomSheetDialog, View v) {
        bottomSheetDialog.cancel();
    }

    /**
     * rl_store and the empty view's tv_create both open the create dialog with status 0;
     * tv_confirm returns the selection.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_left) {
            finish();
        } else if (id == R.id.rl_store || id == R.id.tv_create) {
            openBottomSelect(0);
        } else if (id == R.id.tv_confirm) {
            selectResult();
        }
    }

    /**
     * Called first in onLibrariesLoaded; the body is empty, and refresh and load-more are disabled
     * in initView.
     */
    public void stopRefresh() {

    }
}
