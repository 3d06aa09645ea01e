/*
 * Lists the locally stored music libraries. It either manages them or lets the user tick some and
 * hand them back to the caller. initView picks the mode from the intent, binds mDatas to the
 * adapter and starts loadData, whose callback refills mDatas through onLibrariesLoaded. Row taps
 * open MusicAudioActivity through the launcher. The option icon opens a bottom menu whose buttons
 * lead to a rename dialog or a delete confirmation. The menu, the rename dialog and the delete all
 * act on mCurrentIndex, so that index must be set before any of them opens. The public static
 * methods only forward to instance methods of the activity they are given.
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
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityLibraryMusicBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 背景音乐库页面。带 EXTRA_VIEW 打开时管理音乐库；不带时作为选择页，返回勾选的音乐库
 */
public class MusicLibraryActivity extends BaseActivity<ActivityLibraryMusicBinding> {

    /**
     * The result intent carries the chosen libraries under this key as one JSON array of
     * LibraryEntity.
     */
    public final static String EXTRA_RESULT = "EXTRA_RESULT";
    /**
     * Only the presence of this extra is checked; its value is never read.
     */
    public final static String EXTRA_VIEW = "EXTRA_VIEW";

    /**
     * The adapter holds this same list, so every change to it must be followed by an adapter
     * notify call before the rows redraw.
     */
    private List<LibraryEntity> mDatas;
    private LibraryAdapter mAdapter;
    /**
     * True when EXTRA_VIEW was present: the select toolbar is hidden and the create row is shown.
     */
    private boolean notSelectMode;
    /**
     * The row that the open menu, dialog or launcher acts on.
     */
    private int mCurrentIndex;
    /**
     * Created in initView because registerForActivityResult must be called before the activity
     * reaches the STARTED state.
     */
    private ActivityResultLauncher<Intent> launcher;

    @Override
    public int setupView() {
        return R.layout.activity_library_music;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText("背景音乐库");
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickListener(this, 24));
        notSelectMode = getIntent().hasExtra(EXTRA_VIEW);
        // The select toolbar (confirm and select-all) only makes sense when choosing, and the
        // create row only when managing, so each is shown in exactly one mode.
        binding.rlTool.setVisibility(notSelectMode ? View.GONE : View.VISIBLE);
        binding.rlStore.setVisibility(notSelectMode ? View.VISIBLE : View.GONE);
        binding.rlStore.setOnClickListener(new ActivityClickListener(this, 24));
        binding.tvConfirm.setOnClickListener(new ActivityClickListener(this, 24));
        binding.cbCheck.setOnClickListener(new ActivityClickListener(this, 24));

        // MusicAudioActivity imports and edits the tracks of one library; its return refreshes the
        // item counts.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MusicLibraryCallbacks(this, 0));

        mDatas = new ArrayList<>();
        // The adapter gets the same list instance and the mode flag, so later clear/addAll calls
        // on mDatas appear after a notify.
        mAdapter = new LibraryAdapter(mDatas, notSelectMode);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("还没有内容哦~");
        TextView create = emptyView.findViewById(R.id.tv_create);
        // In select mode the empty view shows no create button, so an empty list there offers
        // nothing to pick.
        create.setVisibility(notSelectMode ? View.VISIBLE : View.GONE);
        create.setOnClickListener(new ActivityClickListener(this, 24));
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemChildClickListener(new MusicLibraryCallbacks(this, 0));
        mAdapter.setOnItemClickListener(new MusicLibraryCallbacks(this, 0));
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTarget.setAdapter(mAdapter);
        // Rows are filled asynchronously; until the callback runs, the empty view is what shows.
        loadData();
    }

    private void loadData() {
        // Every load refetches the whole list; onLibrariesLoaded replaces the rows rather than
        // merging them.
        LibraryBiz.getLibraries(3, new MusicLibraryCallbacks(this, 0));
    }

    public static void onLibrariesLoaded(MusicLibraryActivity activity, List list) {
        // Cleared first so a reload replaces the rows; a null list leaves the list empty and the
        // empty view shows.
        activity.mDatas.clear();
        if (list != null) {
            activity.mDatas.addAll((Collection<? extends LibraryEntity>) list);
        }
        activity.mAdapter.notifyDataSetChanged();
    }

    public static void onLibraryItemClick(MusicLibraryActivity activity, BaseQuickAdapter adapter, View view, int position) {
        // A tap on the whole row does the same as the edit icon.
        activity.openMusicList(position);
    }

    public static void onLibraryItemChildClick(MusicLibraryActivity activity, BaseQuickAdapter adapter, View view, int position) {
        // Stored before branching so that the menu, and the rename or delete it leads to, act on
        // this row.
        activity.mCurrentIndex = position;
        int id = view.getId();
        if (id == R.id.img_edit || id == R.id.itemLayout) {
            activity.openMusicList(position);
        } else if (id == R.id.img_option) {
            activity.openBottomMenu();
        } else if (id == R.id.checkBox) {
            // The box has already toggled, so its state is the row's new value.
            activity.mDatas.get(position).isChecked = ((CheckBox) view).isChecked();
            // The select-all box follows the rows after every single toggle.
            activity.checkAll();
        }
    }

    public static void onImportResult(MusicLibraryActivity activity, ActivityResult result) {
        // Only RESULT_OK reloads; leaving MusicAudioActivity any other way keeps the old item
        // counts.
        if (result.getResultCode() == RESULT_OK) {
            activity.loadData();
        }
    }

    /**
     * Both delete confirmations remove the row at mCurrentIndex with its musics.
     */
    public static boolean onPrimaryActionClick(MusicLibraryActivity activity, View view) {
        return activity.deleteLibrary();
    }

    public static boolean onSecondaryActionClick(MusicLibraryActivity activity, View view) {
        return activity.deleteLibrary();
    }

    /**
     * Menu: 0 edits the name, any other button asks to delete.
     */
    public static void onDialogPrimaryClick(MusicLibraryActivity activity, AlertDialog dialog, View v) {
        // The menu closes before the rename dialog opens; type 1 makes that dialog prefill and
        // overwrite the row at mCurrentIndex.
        dialog.cancel();
        activity.openBottomSelect(1);
    }

    public static void onDialogSecondaryClick(MusicLibraryActivity activity, AlertDialog dialog, View v) {
        dialog.cancel();
        // The confirmation's callbacks are built with 1 rather than the 0 used for the list
        // callbacks.
        activity.openAlertDialog("是否删除背景音乐库？", new MusicLibraryCallbacks(activity, 1));
    }

    public static void onLibraryDialogConfirm(MusicLibraryActivity activity, EditText input, int type, AlertDialog dialog, View v) {
        // Whether the dialog closes is decided in saveLibrary, which leaves it open on empty
        // input.
        activity.saveLibrary(input, type, dialog);
    }

    public static void cancelMenuDialog(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    public static void cancelSelectDialog(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    private void openMusicList(int position) {
        // Set here as well because a whole-row tap reaches this method without passing through the
        // child-click handler.
        mCurrentIndex = position;
        Intent intent = new Intent(this, MusicAudioActivity.class);
        // The row's id is unboxed, so the library must already be saved with a non-null id.
        intent.putExtra(MusicAudioActivity.EXTRA_LIBRARY_ID, mDatas.get(position).getId().longValue());
        launcher.launch(intent);
    }

    private boolean deleteLibrary() {
        // The library's musics are deleted first, then the library, then the row, so no music is
        // left pointing at a deleted library; mCurrentIndex must still name the row the menu was
        // opened for.
        LibraryEntity entity = mDatas.get(mCurrentIndex);
        for (MusicEntity music : MusicBiz.getMusics(entity.getId())) {
            MusicBiz.deleteMusic(music);
        }
        LibraryBiz.deleteLibrary(entity);
        // remove(int) removes by position, not by object.
        mDatas.remove(mCurrentIndex);
        // Only the removed row is animated; the rows after it shift up one position.
        mAdapter.notifyItemRemoved(mCurrentIndex);
        return true;
    }

    /**
     * type 1 renames the row at mCurrentIndex; any other type creates a library.
     */
    private void saveLibrary(EditText input, int type, AlertDialog dialog) {
        // On empty input a toast shows and the dialog stays open for another try.
        if (AppUiUtils.isTextEmpty(input)) {
            ToastUtils.showLong("请输入背景音乐库名称");
            return;
        }
        String name = input.getText().toString();
        if (type == 1) {
            LibraryEntity entity = mDatas.get(mCurrentIndex);
            entity.setName(name);
            LibraryBiz.updateLibrary(entity);
            mAdapter.notifyItemChanged(mCurrentIndex);
        } else {
            LibraryEntity entity = LibraryBiz.addMusicLibrary(name);
            // The new library is listed only when the insert returned a positive id; otherwise the
            // dialog still closes with no new row.
            if (entity.getId() > 0) {
                mDatas.add(entity);
                mAdapter.notifyDataSetChanged();
            }
        }
        // Reached only past the empty-name check, so the dialog closes only after a save was
        // attempted.
        dialog.cancel();
    }

    private void checkAll() {
        // Counts the ticked rows. For example, with 3 rows and 3 ticked the box is checked, and
        // with 2 of 3 ticked it is cleared. An empty list gives 0 == 0, so the box shows checked.
        int count = 0;
        for (LibraryEntity item : mDatas) {
            if (item.isChecked) {
                count++;
            }
        }
        binding.cbCheck.setChecked(count == mDatas.size());
    }

    private void openBottomMenu() {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.AlertDialogStyle).create();
        // Back and outside touches do not close the menu; only the close icon or one of its
        // buttons does.
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.layout_menu_bottom, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText("操作");
        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new DialogClickListener2(dialog, 26));
        // The rename entry of the shared layout is hidden; here the edit button (action 0) renames
        // and the delete button (action 1) confirms deletion.
        view.findViewById(R.id.tv_rename).setVisibility(View.GONE);
        view.findViewById(R.id.tv_edit).setOnClickListener(new MusicLibraryClickListener(this, dialog, 0));
        view.findViewById(R.id.tv_delete).setOnClickListener(new MusicLibraryClickListener(this, dialog, 1));
        // The dialog is shown first, and its window gets the content view, height and bottom
        // gravity afterwards.
        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    private void openBottomSelect(int type) {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.AlertDialogStyle).create();
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.layout_bottom_script_library, null);
        TextView title = view.findViewById(R.id.tv_select_title);
        TextView submit = view.findViewById(R.id.tv_submit);
        // Type 1 is the edit form for the row at mCurrentIndex; any other type is the create form
        // with an empty field.
        title.setText(type == 1 ? "编辑背景音乐库" : "新建背景音乐库");
        submit.setText(type == 1 ? "编辑" : "新建");
        view.findViewById(R.id.iv_select_close).setOnClickListener(new DialogClickListener2(dialog, 27));
        EditText etContent = view.findViewById(R.id.et_content);
        if (type == 1) {
            etContent.setText(mDatas.get(mCurrentIndex).getName());
        }
        // The submit listener carries the type, so the same dialog either renames or creates.
        submit.setOnClickListener(new DialogActionClickListener(this, etContent, type, dialog, 3));
        dialog.show();
        Window window = dialog.getWindow();
        AppUiUtils.configureDialogWindow(window, ViewGroup.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, dialog, 3);
        AppUiUtils.setDialogViewWithGravity(window, Gravity.BOTTOM, dialog, view);
    }

    /**
     * Returns the checked libraries that hold music as JSON under EXTRA_RESULT.
     */
    private void selectResult() {
        ArrayList<LibraryEntity> array = new ArrayList<>();
        for (LibraryEntity item : mDatas) {
            // Only rows that are ticked and hold at least one item are returned. A ticked but
            // empty library is left out without notice, and if all ticked rows are empty, the
            // "please choose" toast shows instead.
            if (item.isChecked && item.getItemCount() > 0) {
                array.add(item);
            }
        }
        if (array.isEmpty()) {
            ToastUtils.showLong("请选择背景音乐库");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RESULT, new Gson().toJson(array));
        setResult(RESULT_OK, intent);
        // The screen closes only when at least one library is returned.
        finish();
    }

    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_left) {
            finish();
        } else if (i == R.id.rl_store || i == R.id.tv_create) {
            openBottomSelect(0);
        } else if (i == R.id.tv_confirm) {
            selectResult();
        } else if (i == R.id.cb_check) {
            // 全选
            for (LibraryEntity item : mDatas) {
                // The select-all box has already toggled, so its new state is copied to every row;
                // a full refresh redraws all row boxes.
                item.isChecked = binding.cbCheck.isChecked();
            }
            mAdapter.notifyDataSetChanged();
        }
    }
}
