/*
 * Lists the text script libraries from the local database and lets the user create, rename,
 * delete, open or multi-select them. The EXTRA_VIEW extra switches between browse mode and select
 * mode, where checked libraries are returned to the caller as JSON. Listener objects receive the
 * activity and call its static entry points, which forward to private handlers. Row actions store
 * the row in mCurrentIndex, and the later dialog or delete handlers act on that row. Any result
 * from the list screen, or a refresh event, reloads the whole list.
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
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.ActivityLibraryAudioTextBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 文本话术库页面
 */
public class AudioTextLibraryActivity extends BaseActivity<ActivityLibraryAudioTextBinding> {

    private List<LibraryEntity> mDatas;
    private LibraryAdapter mAdapter;
    /**
     * True when EXTRA_VIEW is present, whatever its value. Checkboxes and confirm are then hidden
     * and the create entry is shown.
     */
    private boolean notSelectMode;

    public final static String EXTRA_RESULT_NAME = "EXTRA_RESULT_NAME";
    public final static String EXTRA_RESULT = "EXTRA_RESULT";
    public final static String EXTRA_VIEW = "EXTRA_VIEW";

    @Override
    public int setupView() {
        return R.layout.activity_library_audio_text;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.script_library));
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickListener(this, 3));
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableLoadMore(false);
        // Must be set before the adapter is built, because the adapter receives it.
        notSelectMode = getIntent().hasExtra(EXTRA_VIEW);
        binding.rlTool.setVisibility(notSelectMode ? View.GONE : View.VISIBLE);
        binding.rlStore.setVisibility(notSelectMode ? View.VISIBLE : View.GONE);
        binding.rlStore.setOnClickListener(new ActivityClickListener(this, 3));
        binding.tvConfirm.setOnClickListener(new ActivityClickListener(this, 3));

        // Registered in initView, before any click can call launcher.launch.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityCallbackListener(this, 3));

        mDatas = new ArrayList<>();
        // The adapter gets mDatas itself, so the handlers change the list and then call a notify
        // method.
        mAdapter = new LibraryAdapter(mDatas, notSelectMode);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        TextView empty = emptyView.findViewById(R.id.tv_empty);
        TextView create = emptyView.findViewById(R.id.tv_create);
        create.setVisibility(notSelectMode ? View.GONE : View.VISIBLE);
        empty.setText("还没有内容哦~");
        create.setOnClickListener(new ActivityClickListener(this, 3));

        // The empty view is shown when there are no rows. Its create link is hidden in browse
        // mode.
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemChildClickListener(new ActivityCallbackListener(this, 4));
        mAdapter.setOnItemClickListener(new ActivityCallbackListener(this, 5));

        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTarget.setAdapter(mAdapter);

        binding.cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 点击全选
                for (LibraryEntity item : mDatas) {
                    // Every row copies the box's new state, then the whole list redraws.
                    item.isChecked = binding.cbCheck.isChecked();
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        loadData();
    }

    /**
     * Each static method takes the activity as its first argument and forwards to the matching
     * private handler.
     */
    public static void onItemClickDelete(AudioTextLibraryActivity object, BaseQuickAdapter adapter, View view, int position) {
        object.handleItemClickDelete(adapter, view, position);
    }

    public static boolean onItemLongClickDelete(AudioTextLibraryActivity object, View view) {
        return object.handleItemLongClickDelete(view);
    }

    public static void onItemClick(AudioTextLibraryActivity object, BaseQuickAdapter adapter, View view, int position) {
        object.handleItemClick(adapter, view, position);
    }

    public static boolean onDeleteClick(AudioTextLibraryActivity object, View view) {
        return object.handleDeleteClick(view);
    }

    public static void onEditClick(AudioTextLibraryActivity object, AlertDialog dialog, View view) {
        object.handleEditClick(dialog, view);
    }

    public static void onDeleteClickBtn(AudioTextLibraryActivity object, AlertDialog dialog, View view) {
        object.handleDeleteClickBtn(dialog, view);
    }

    public static void saveLibraryFromDialog(AudioTextLibraryActivity object, EditText et_content, int type, AlertDialog dialog, View view) {
        object.handleSaveClick(et_content, type, dialog, view);
    }

    public static void dismissDialog(AlertDialog dialog, View view) {
        handleDismiss(dialog, view);
    }

    public static void onLaunchResult(AudioTextLibraryActivity object, ActivityResult result) {
        object.handleLaunchResult(result);
    }

    public static void dismissSelectDialog(AlertDialog dialog, View view) {
        handleDismissSelect(dialog, view);
    }

    /**
     * The select-all box is ticked only when every row is checked: with 3 rows and 2 checked it
     * clears. An empty list gives 0 == 0, so it is ticked.
     */
    private void checkAll() {
        int count = 0;
        for (LibraryEntity item : mDatas) {
            if (item.isChecked) {
                count++;
            }
        }
        binding.cbCheck.setChecked(count == mDatas.size());
    }

    private void handleLaunchResult(ActivityResult result) {
        // -1 is Activity.RESULT_OK; any other result keeps the current list.
        if (result.getResultCode() == -1) {
            loadData();
        }
    }

    /**
     * Acts on mCurrentIndex, so a row click must have set it first. The library's audios are read
     * before its row is deleted, then passed with its id to AudioBiz.
     */
    private boolean handleItemLongClickDelete(View view) {
        LibraryEntity entity = mDatas.get(mCurrentIndex);
        List<AudioEntity> list = entity.getAudioEntities();
        LibraryBiz.deleteLibrary(entity);
        AudioBiz.deleteAudiosAndUnbind(entity.getId(), list);
        mDatas.remove(mCurrentIndex);
        // Removes only the one row from the view, without a full redraw.
        mAdapter.notifyItemRemoved(mCurrentIndex);
        return true;
    }

    /**
     * Routes by the id of the clicked child view. Each branch except the checkbox saves the
     * position in mCurrentIndex for the dialog that follows.
     */
    private void handleItemClickDelete(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.itemLayout) {
            mCurrentIndex = position;
            long libraryId = mDatas.get(position).getId();
            Intent it = new Intent(this, AudioTextListActivity.class);
            it.putExtra(AudioTextListActivity.EXTRA_LIBRARY_ID, libraryId);
            // The list screen gets the library id. Returning RESULT_OK from it triggers a reload
            // through handleLaunchResult.
            launcher.launch(it);
        } else if (view.getId() == R.id.img_edit) {
            // 编辑
            mCurrentIndex = position;
            LibraryEntity entity = mDatas.get(position);
            if (entity != null) {
                // Opens the name dialog in edit mode, filled from mDatas at mCurrentIndex.
                openBottomSelect(1);
            }
        } else if (view.getId() == R.id.img_option) {
            // 删除
            mCurrentIndex = position;
            // The confirm dialog's callback deletes the row stored in mCurrentIndex.
            openAlertDialog("是否删除文本话术库？", new ActivityCallbackListener(this, 2));
        } else if (view.getId() == R.id.checkBox) {
            // 选中
            CheckBox checkBox = (CheckBox) view;
            mDatas.get(position).isChecked = checkBox.isChecked();
            // Updates the select-all box after each single change.
            checkAll();
        }
    }

    /**
     * Row taps open the list screen the same way the itemLayout child click does.
     */
    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        long libraryId = mDatas.get(position).getId();
        Intent it = new Intent(this, AudioTextListActivity.class);
        it.putExtra(AudioListActivity.EXTRA_LIBRARY_ID, libraryId);
        launcher.launch(it);
    }

    /**
     * Does the same as handleItemLongClickDelete: it removes the stored row from the database, the
     * list and the adapter.
     */
    private boolean handleDeleteClick(View view) {
        LibraryEntity entity = mDatas.get(mCurrentIndex);
        List<AudioEntity> list = entity.getAudioEntities();
        LibraryBiz.deleteLibrary(entity);
        AudioBiz.deleteAudiosAndUnbind(entity.getId(), list);
        mDatas.remove(mCurrentIndex);
        mAdapter.notifyItemRemoved(mCurrentIndex);
        return true;
    }

    private void handleEditClick(AlertDialog dialog, View view) {
        LibraryEntity entity = mDatas.get(mCurrentIndex);
        if (entity != null) {
            openBottomSelect(1);
        }
        // The menu dialog is closed after the edit dialog has been opened.
        dialog.cancel();
    }

    private void handleDeleteClickBtn(AlertDialog dialog, View view) {
        // Swaps the menu for a confirm dialog that still targets the row in mCurrentIndex.
        openAlertDialog("是否删除文本话术库？", new ActivityCallbackListener(this, 1));
        dialog.cancel();
    }

    private static void handleDismiss(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    private static void handleDismissSelect(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    /**
     * type 1 renames the row at mCurrentIndex; any other type creates a library. An empty name
     * shows a toast and keeps the dialog open.
     */
    private void handleSaveClick(EditText et_content, int type, AlertDialog dialog, View view) {
        if (AppUiUtils.isTextEmpty(et_content)) {
            ToastUtils.showLong("请输入文本话术库名称");
            return;
        }

        if (type == 1) {
            LibraryEntity entity = mDatas.get(mCurrentIndex);
            // If the name is unchanged, it returns before dialog.cancel(), so the dialog stays
            // open and nothing is written.
            if (entity.getName().equals(et_content.getText().toString())) {
                return;
            }
            entity.setName(et_content.getText().toString());
            LibraryBiz.updateLibrary(entity);
            mAdapter.notifyItemChanged(mCurrentIndex);
        } else {
            LibraryEntity entity = LibraryBiz.addAudioTextLibrary(et_content.getText().toString());
            // The new entity is added only if it came back with a positive id. Otherwise the list
            // is left alone, but the dialog still closes.
            if (entity.getId() > 0) {
                mDatas.add(entity);
                mAdapter.notifyDataSetChanged();
            }
        }
        dialog.cancel();
    }

    private void loadData() {
        // The results come back through onLoadLibraries to handleLoadLibraries.
        LibraryBiz.getLibraries(7, new ActivityCallbackListener(this, 0));
    }

    public void stopRefresh() {
    }
    public static void onLoadLibraries(AudioTextLibraryActivity object, List list) {
        object.handleLoadLibraries(list);
    }

    /**
     * A null or empty result leaves the rows as they were. Otherwise the list is replaced in
     * place, so the adapter keeps the same list object.
     */
    private void handleLoadLibraries(List list) {
        stopRefresh();
        if (list != null && list.size() > 0) {
            mDatas.clear();
            // The raw List is cast without a check, so it must hold LibraryEntity objects.
            mDatas.addAll((Collection<? extends LibraryEntity>) list);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onReceiveMsg(MessageEventBean eb) {
        int type = eb.getType();
        // Both script-text refresh events reload the whole list from the database.
        if (type == MessageEventType.freshScriptTextChunk || type == MessageEventType.freshScriptText) {
            // 刷新
            loadData();
        }
    }

    /**
     * A bottom sheet with open, delete and edit actions. The open action launches the list screen
     * for the row in mCurrentIndex, just as a row tap does.
     */
    private void openBottomMenu() {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.AlertDialogStyle).create();
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.layout_menu_bottom, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("操作");
        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new DialogClickListener2(dialog, 7));

        TextView tvRename = view.findViewById(R.id.tv_rename);
        tvRename.setVisibility(View.VISIBLE);
        tvRename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long libraryId = mDatas.get(mCurrentIndex).getId();
                // 跳转编辑界面
                Intent it = new Intent(AudioTextLibraryActivity.this, AudioTextListActivity.class);
                it.putExtra(AudioTextListActivity.EXTRA_LIBRARY_ID, libraryId);
                launcher.launch(it);
                dialog.cancel();
            }
        });

        TextView tvDelete = view.findViewById(R.id.tv_delete);
        tvDelete.setOnClickListener(new DialogMenuClickListener(this, dialog, 0));
        TextView tvEdit = view.findViewById(R.id.tv_edit);
        tvEdit.setOnClickListener(new DialogMenuClickListener(this, dialog, 1));
        dialog.show();
        // The custom view and bottom gravity are applied after show().
        AppUiUtils.applyDialogContent(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    /**
     * type 1 titles the dialog for editing and fills in the current name. Any other value starts a
     * blank create dialog. The submit listener passes the same type to handleSaveClick.
     */
    private void openBottomSelect(int type) {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.AlertDialogStyle).create();
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.layout_bottom_script_library, null);
        TextView title = view.findViewById(R.id.tv_select_title);
        TextView edit = view.findViewById(R.id.tv_submit);
        if (type == 1) {
            title.setText("编辑文本话术库");
            edit.setText("编辑");
        } else {
            title.setText("新建文本话术库");
            edit.setText("新建");
        }
        ImageView close = view.findViewById(R.id.iv_select_close);
        close.setOnClickListener(new DialogClickListener2(dialog, 8));
        EditText et_content = view.findViewById(R.id.et_content);
        if (type == 1) {
            // Reads mCurrentIndex, so in edit mode the caller must have set it first.
            et_content.setText(mDatas.get(mCurrentIndex).getName());
        }
        edit.setOnClickListener(new DialogActionClickListener(this, et_content, type, dialog, 1));
        dialog.show();
        Window window = dialog.getWindow();
        AppUiUtils.configureDialogWindow(window, ViewGroup.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, dialog, 3);
        AppUiUtils.setDialogViewWithGravity(window, Gravity.BOTTOM, dialog, view);
    }

    /**
     * The row chosen by the last item action. Dialogs and delete handlers read it later, so it has
     * to stay valid until they run.
     */
    private int mCurrentIndex;
    private ActivityResultLauncher<Intent> launcher;

    /**
     * Returns only rows that are checked and have at least one item. For example, with rows A
     * (checked, 2 items), B (checked, 0 items) and C (unchecked, 5 items), only A goes into the
     * JSON.
     */
    private void selectResult() {
        ArrayList<LibraryEntity> array = new ArrayList<>();
        for (LibraryEntity item : mDatas) {
            if (item.isChecked && item.getItemCount() > 0) {
                array.add(item);
            }
        }
        // If nothing qualifies, a toast is shown and the screen stays open.
        if (array.size() <= 0) {
            ToastUtils.showLong("请选择文本话术库");
            return;
        }
        Intent intent =new Intent();
        intent.putExtra(EXTRA_RESULT, new Gson().toJson(array));
        // The caller reads the JSON array from EXTRA_RESULT on RESULT_OK.
        setResult(-1, intent);
        finish();
    }

    /**
     * Dispatches by view id: back closes the screen, the store row and the empty-view link open
     * the create dialog, and confirm returns the selection.
     */
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_left) {
            finish();
        } else if (i == R.id.rl_store || i == R.id.tv_create) {
            // 新建
            openBottomSelect(0);
        } else if (i == R.id.tv_confirm) {
            selectResult();
        }
    }
}
