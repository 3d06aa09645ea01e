/*
 * Shows the user's audio libraries and lets them create, rename, delete or import them, or pick
 * some to return to the caller. The mode depends on whether the launching intent has EXTRA_VIEW.
 * With it, the screen is for browsing and creating; without it, rows can be checked and the
 * confirm button returns the checked libraries. Rows come from LibraryBiz.getLibraries and reach
 * applyLibraries through the static forwarders. Row clicks store mCurrentIndex, which the edit,
 * delete and save paths then read. A folder import goes through checkPermissions, then
 * chooseFiles, then importFolder, which writes a library and its audio rows and then reloads the
 * list.
 */
package com.ralneno.aiyizhiboapp;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.adapter.LibraryAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityLibraryAudioBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.utils.WAVUtils;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

public class AudioLibraryActivity extends BaseActivity<ActivityLibraryAudioBinding> {

    /**
     * The adapter is built on this same list instance and it is only ever changed in place, so a
     * notify call is all the adapter needs to redraw.
     */
    private List<LibraryEntity> mDatas;
    private LibraryAdapter mAdapter;
    /**
     * Holds the position of the row last touched through a child click; saveLibrary,
     * openBottomSelect and the delete handlers read it rather than taking a position.
     */
    private int mCurrentIndex;
    private ActivityResultLauncher<Intent> launcher;
    private ActivityResultLauncher<Intent> selectAudioLauncher;
    /**
     * Set only from whether EXTRA_VIEW is present, never from its value; true hides the select
     * toolbar and shows the create entry.
     */
    private boolean notSelectMode;

    public static final String EXTRA_VIEW = "EXTRA_VIEW";

    /**
     * The header checkbox ends up checked only when every row is checked: with 3 rows and 2
     * checked, 2 != 3 leaves it unchecked, and an empty list gives 0 == 0, which checks it.
     */
    private void checkAll() {
        int total = 0;
        for (LibraryEntity data : mDatas) {
            if (data.isChecked) {
                total++;
            }
        }
        binding.cbCheck.setChecked(total == mDatas.size());
    }


    /**
     * Android 11 (R) and later ask for MANAGE_EXTERNAL_STORAGE; older versions ask for
     * WRITE_EXTERNAL_STORAGE.
     */
    private void checkPermissions() {
        ArrayList<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        PermissionX.init(AudioLibraryActivity.this)
                .permissions(permissions)
                .onExplainRequestReason((scope, deniedList) ->
                        scope.showRequestReasonDialog(deniedList,
                                "应用缺乏必要的权限，请手动授予该权限",
                                "确认", "取消")
                )
                .onForwardToSettings((scope, deniedList) ->
                        scope.showForwardToSettingsDialog(deniedList,
                                "应用缺乏必要的权限，请手动授予该权限",
                                "确认", "取消")
                )
                .request((allGranted, grantedList, deniedList) -> {
                    // The folder picker opens whatever allGranted is, once the request finishes.
                    chooseFiles();
                });

    }


    /**
     * The tree URI that the picker returns is read in importFolder.
     */
    private void chooseFiles() {
        //启动系统选择文件夹界面
        selectAudioLauncher.launch(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE));
    }

    @Override
    public int setupView() {
        return R.layout.activity_library_audio;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.library_manage));
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickListener(this, 1));
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableLoadMore(false);

        notSelectMode = getIntent().hasExtra(EXTRA_VIEW);
        binding.rlTool.setVisibility(notSelectMode ? View.GONE : View.VISIBLE);
        binding.rlStore.setVisibility(!notSelectMode ? View.GONE : View.VISIBLE);

        binding.rlStore.setOnClickListener(new ActivityClickListener(this, 1));
        binding.tvConfirm.setOnClickListener(new ActivityClickListener(this, 1));

        // Both launchers are registered here in initView, since registerForActivityResult has to
        // be called before the activity is started.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new AudioLibraryListener(this, 5));

        //创建启动系统选择文件夹界面的activity
        selectAudioLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new AudioLibraryListener(this, 0));


        // The same list goes to the adapter, so later clear, add and remove calls on mDatas show
        // up after a notify.
        mDatas = new ArrayList<>();
        mAdapter = new LibraryAdapter(mDatas, notSelectMode);
        View emptyView = LayoutInflater.from(this)
                .inflate(R.layout.item_empty_view, null, false);
        TextView tvFast = emptyView.findViewById(R.id.tv_fast);
        TextView tvCreate = emptyView.findViewById(R.id.tv_create);
        // The create link in the empty view is hidden in browse mode.
        tvCreate.setVisibility(notSelectMode ? View.GONE : View.VISIBLE);
        tvFast.setText("还没有内容哦~");
        tvCreate.setOnClickListener(new ActivityClickListener(this, 1));
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemChildClickListener(new AudioLibraryListener(this, 0));
        mAdapter.setOnItemClickListener(new AudioLibraryListener(this, 0));
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTarget.setAdapter(mAdapter);

        // A click on the header checkbox copies its new state onto every row, then redraws the
        // whole list.
        binding.cbCheck.setOnClickListener(v -> {
            for (LibraryEntity data : mDatas) {
                data.isChecked = binding.cbCheck.isChecked();
            }
            mAdapter.notifyDataSetChanged();
        });

        loadData();
    }

    /**
     * Both the store row and the empty view's create link open the same bottom sheet.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_store: //新建音频库
            case R.id.tv_create:
                //弹出底部窗口选择 添加方式
                openBottomFileSelect();
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_confirm:
                selectResult();
        }
    }

    /**
     * Static entry points that take the activity explicitly and forward to the matching private
     * instance method.
     */
    public static void onFolderPickedResult(AudioLibraryActivity activity, ActivityResult result) {
        activity.importFolder(result);
    }

    public static void onAudioListResult(AudioLibraryActivity activity, ActivityResult result) {
        activity.reloadOnResultOk(result);
    }

    public static void onLibrariesLoaded(AudioLibraryActivity activity, List list) {
        activity.applyLibraries(list);
    }

    public static void onLibraryChildClick(AudioLibraryActivity activity, BaseQuickAdapter adapter, View view, int position) {
        activity.onLibraryChildClickImpl(adapter, view, position);
    }

    public static void onLibraryItemClick(AudioLibraryActivity activity, BaseQuickAdapter adapter, View view, int position) {
        activity.openLibraryAudios(adapter, view, position);
    }

    public static boolean onDeleteLibraryLongClick(AudioLibraryActivity activity, View view) {
        return activity.deleteLibraryOnLongClick(view);
    }

    public static boolean onMenuDeleteLongClick(AudioLibraryActivity activity, View view) {
        return activity.deleteLibraryFromMenu(view);
    }

    public static void onLibrarySaveClick(AudioLibraryActivity activity, EditText et, int type, AlertDialog dialog, View v) {
        activity.saveLibrary(et, type, dialog, v);
    }

    /**
     * Only top-level entries of the picked folder are scanned, because listFiles does not recurse.
     * The extension match uses endsWith and so is case-sensitive. A folder holding a.mp3, b.txt
     * and c.wav gives a count of 2.
     */
    private void importFolder(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Uri treeUri = result.getData().getData();
            //可列出所有文件、文件夹
            DocumentFile[] items = DocumentFile.fromTreeUri(this, treeUri).listFiles();

            // The library is created, named after the picked folder, before any file is checked,
            // so a folder with no matching audio still produces a library with count 0.
            LibraryEntity libraryEntity = LibraryBiz.addAudioLibrary(DocumentFile.fromTreeUri(this, treeUri).getName());

            int count = 0;
            for (DocumentFile item : items) {
                String path = UriUtils.uri2File(item.getUri()).getAbsolutePath();
                if (path.endsWith(".mp3") ||
                        path.endsWith(".m4a") ||
                        path.endsWith(".wav") ||
                        path.endsWith(".flac") ||
                        path.endsWith(".aac") ||
                        path.endsWith(".ogg") ||
                        path.endsWith(".wma") ||
                        path.endsWith(".aiff")) {
                    // Every imported file is saved with weight 1 and sort 1.
                    saveAudio(libraryEntity.getId(), UriUtils.uri2File(item.getUri()).getName(), 1, 1, path);
                    count++;
                }
            }
            // The item count is written once, after the loop, from the number of files that
            // matched.
            LibraryBiz.updateItemCount(libraryEntity.getId(), count);
            loadData();
        }
    }

    /**
     * Only rows that are checked and also have at least one item are returned. If none qualify, a
     * toast is shown and the screen stays open. Otherwise the list goes back as Gson JSON under
     * EXTRA_RESULT.
     */
    private void selectResult() {
        List<LibraryEntity> checkedList = new ArrayList<>();
        for (LibraryEntity data : mDatas) {
            if (data.isChecked && data.getItemCount() > 0) {
                checkedList.add(data);
            }
        }
        if (checkedList.size() <= 0) {
            ToastUtils.showLong("请选择语音库");
            return;
        }
        Intent resultIntent = new Intent();
        resultIntent.putExtra("EXTRA_RESULT", new Gson().toJson(checkedList));
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * The parameter named mCurrentIndex shadows the field, so opening a library this way leaves
     * the field unchanged.
     */
    private void openLibraryAudios(BaseQuickAdapter adapter, View view, int mCurrentIndex) {
        long id1 = mDatas.get(mCurrentIndex).getId();
        Intent it = new Intent(this, AudioListActivity.class);
        it.putExtra(AudioListActivity.EXTRA_LIBRARY_ID, id1);
        launcher.launch(it);
    }

    /**
     * The list is reloaded only when the audio list screen returns RESULT_OK.
     */
    private void reloadOnResultOk(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            loadData();
        }
    }

    /**
     * A null or empty result leaves mDatas and the adapter unchanged. A non-empty result replaces
     * the rows, and checkAll is then posted to the UI thread.
     */
    private void applyLibraries(List list) {
        stopRefresh();
        if (list != null && list.size() > 0) {
            mDatas.clear();
            mDatas.addAll(list);
            mAdapter.notifyDataSetChanged();
            runOnUiThread(this::checkAll);
        }
    }

    /**
     * The audio entities are read before the library row is deleted, so they are still in hand for
     * the unbind step. The row is then removed at mCurrentIndex with an item-removed animation.
     */
    private boolean deleteLibraryOnLongClick(View view) {
        LibraryEntity libraryEntity = mDatas.get(mCurrentIndex);
        List<AudioEntity> items = libraryEntity.getAudioEntities();
        //删除音频库
        LibraryBiz.deleteLibrary(libraryEntity);
        //删除音频并解除绑定
        AudioBiz.deleteAudiosAndUnbind(libraryEntity.getId(), items);

        mDatas.remove(mCurrentIndex);
        mAdapter.notifyItemRemoved(mCurrentIndex);

        return true;
    }

    /**
     * Opens the delete confirmation, then closes the bottom sheet that launched it.
     */
    private void confirmDeleteLibrary(AlertDialog dialog, View v) {
        openAlertDialog("是否删除音频话术库？", new AudioLibraryListener(this, 2));
        dialog.cancel();
    }

    private void openEditFromMenu(AlertDialog dialog, View v) {
        LibraryEntity libraryEntity = mDatas.get(mCurrentIndex);
        if (libraryEntity != null) {
            openBottomSelect(1);
        }
        dialog.cancel();
    }

    private void openLibraryEditFromDialog(AlertDialog dialog, View v) {
        openBottomSelect(0);
        dialog.cancel();
    }

    private void chooseFilesFromDialog(AlertDialog dialog, View v) {
        checkPermissions();
        dialog.cancel();
    }

    /**
     * The first three branches store the position in the field before acting, because the edit
     * dialog and the delete confirmation read mCurrentIndex later. The checkbox branch uses the
     * position directly.
     */
    private void onLibraryChildClickImpl(BaseQuickAdapter adapter, View view, int mCurrentIndex) {
        if (view.getId() == R.id.itemLayout) {
            this.mCurrentIndex = mCurrentIndex;
            long id = mDatas.get(mCurrentIndex).getId();
            Intent it = new Intent(this, AudioListActivity.class);
            it.putExtra(AudioListActivity.EXTRA_LIBRARY_ID, id);
            launcher.launch(it);
        } else if (view.getId() == R.id.img_edit) {
            this.mCurrentIndex = mCurrentIndex;
            LibraryEntity libraryEntity = mDatas.get(mCurrentIndex);
            if (libraryEntity != null) {
                openBottomSelect(1);
            }
        } else if (view.getId() == R.id.img_option) {
            this.mCurrentIndex = mCurrentIndex;
            openAlertDialog("是否删除音频话术库？", new AudioLibraryListener(this, 0));
        } else if (view.getId() == R.id.checkBox) {
            CheckBox cb = (CheckBox) view;
            // The row takes the checkbox's state, then the header checkbox is recomputed.
            mDatas.get(mCurrentIndex).isChecked = cb.isChecked();
            checkAll();
        }
    }

    private boolean deleteLibraryFromMenu(View view) {
        LibraryEntity libraryEntity = mDatas.get(mCurrentIndex);
        List<AudioEntity> items = libraryEntity.getAudioEntities();
        //删除音频库
        LibraryBiz.deleteLibrary(libraryEntity);
        //删除音频并解除绑定
        AudioBiz.deleteAudiosAndUnbind(libraryEntity.getId(), items);

        mDatas.remove(mCurrentIndex);
        mAdapter.notifyItemRemoved(mCurrentIndex);

        return true;
    }

    public static void onSelectCancelClick(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    public static void onFileSelectCancelClick(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    public static void onMenuCancelClick(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    /**
     * Type 1 renames the row at mCurrentIndex; any other type creates a new library. An empty name
     * only shows a toast and keeps the dialog open. A rename to the same name returns before
     * dialog.cancel(), so the dialog stays open. A new library is appended only when its id is
     * greater than 0.
     */
    private void saveLibrary(EditText et, int type, AlertDialog dialog, View v) {
        if (AppUiUtils.isTextEmpty(et)) {
            ToastUtils.showLong("请输入话术库名称");
        } else {
            if (type == 1) {
                LibraryEntity libraryEntity = mDatas.get(mCurrentIndex);
                if (libraryEntity.getName().equals(et.getText().toString())) {
                    return;
                }
                libraryEntity.setName(et.getText().toString());
                LibraryBiz.updateLibrary(libraryEntity);
                mAdapter.notifyItemChanged(mCurrentIndex);
            } else {
                LibraryEntity addAudioLibrary = LibraryBiz.addAudioLibrary(et.getText().toString());
                if (addAudioLibrary.getId() > 0) {
                    mDatas.add(addAudioLibrary);
                    mAdapter.notifyDataSetChanged();
                }
            }
            dialog.cancel();
        }
    }

    /**
     * Results arrive through the AudioLibraryListener, which reaches applyLibraries via
     * onLibrariesLoaded.
     */
    private void loadData() {
        LibraryBiz.getLibraries(1, new AudioLibraryListener(this, 0));
    }

    /**
     * The sheet is not cancelable, so only its buttons close it. The delete entry is hidden, and
     * the two remaining entries are relabelled to create a library or pick a folder.
     */
    private void openBottomFileSelect() {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.FullHeightDialog).create();
        dialog.setCancelable(false);
        View inflate = View.inflate(this, R.layout.layout_web_menu_file_select, null);
        TextView tvCenter = inflate.findViewById(R.id.tv_center);
        tvCenter.setText("操作");
        ImageView ivLeft = inflate.findViewById(R.id.iv_dismiss);
        ivLeft.setOnClickListener(new DialogClickListener2(dialog, 0));

        TextView tvDelete = inflate.findViewById(R.id.tv_delete);
        tvDelete.setVisibility(View.GONE);
        TextView tvCheck = inflate.findViewById(R.id.tv_check);
        tvCheck.setText("新建话术库");
        tvCheck.setOnClickListener(v -> openLibraryEditFromDialog(dialog, v));

        TextView tvBuy = inflate.findViewById(R.id.tv_buy);
        tvBuy.setText("选择文件夹");
        tvBuy.setOnClickListener(v -> chooseFilesFromDialog(dialog, v));

        dialog.show();
        Window window = dialog.getWindow();

        AppUiUtils.applyDialogContent(window, LinearLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM, dialog, inflate);
    }

    /**
     * The shared menu layout with all three entries active: tv_delete opens the audio list of the
     * row at mCurrentIndex, tv_check edits it and tv_buy asks to delete it.
     */
    private void openBottomMenu() {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.FullHeightDialog).create();
        dialog.setCancelable(false);
        View inflate = View.inflate(this, R.layout.layout_web_menu_file_select, null);
        TextView tvCenter = inflate.findViewById(R.id.tv_center);
        tvCenter.setText("操作");
        ImageView ivLeft = inflate.findViewById(R.id.iv_dismiss);
        ivLeft.setOnClickListener(new DialogClickListener2(dialog, 1));
        TextView tvDelete = inflate.findViewById(R.id.tv_delete);
        tvDelete.setVisibility(View.VISIBLE);
        tvDelete.setOnClickListener(v -> {
            long id = mDatas.get(mCurrentIndex).getId();
            Intent it = new Intent(AudioLibraryActivity.this, AudioListActivity.class);
            it.putExtra(AudioListActivity.EXTRA_LIBRARY_ID, id);
            launcher.launch(it);
            dialog.cancel();
        });
        TextView tvCheck = inflate.findViewById(R.id.tv_check);

        tvCheck.setOnClickListener(v -> openEditFromMenu(dialog, v));
        TextView tvBuy = inflate.findViewById(R.id.tv_buy);
        tvBuy.setOnClickListener(v -> confirmDeleteLibrary(dialog, v));

        dialog.show();
        Window window = dialog.getWindow();

        AppUiUtils.applyDialogContent(window, LinearLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM, dialog, inflate);
    }

    /**
     * Type 1 titles the dialog for editing and pre-fills the current name of the row at
     * mCurrentIndex; any other type sets it up for creation with an empty field.
     */
    private void openBottomSelect(int type) {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.FullHeightDialog).create();
        dialog.setCancelable(false);
        View inflate = View.inflate(this, R.layout.layout_dialog_input1, null);
        TextView tvTitle = inflate.findViewById(R.id.tv_title);
        TextView tvRight = inflate.findViewById(R.id.tv_right);
        if (type == 1) {
            tvTitle.setText("编辑话术库");
            tvRight.setText("编辑");
        } else {
            tvTitle.setText("新建话术库");
            tvRight.setText("新建");
        }

        ImageView ivClose = inflate.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new DialogClickListener2(dialog, 2));
        EditText etTag = inflate.findViewById(R.id.et_tag);
        if (type == 1) {
            etTag.setText(mDatas.get(mCurrentIndex).getName());
        }

        tvRight.setOnClickListener(new DialogActionClickListener(this, etTag, type, dialog, 0));

        dialog.show();
        Window window = dialog.getWindow();

        // The window flags include FLAG_ALT_FOCUSABLE_IM before the view is attached at the
        // bottom.
        AppUiUtils.configureDialogWindow(window, LinearLayout.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, dialog, 3);
        AppUiUtils.setDialogViewWithGravity(window, Gravity.BOTTOM, dialog, inflate);
    }

    /**
     * Size and extension come from FileUtils. Time is WAVUtils.getAudioDuration divided by 1000
     * with integer division, so 61500 becomes 61. The new audio is inserted, then bound to the
     * library, and a toast is shown for each file.
     */
    private void saveAudio(long libraryId, String name, int weight, int sort, String path) {
        String extension = FileUtils.getFileExtension(path);
        long fileSize = FileUtils.getFileLength(path);
        int time = WAVUtils.getAudioDuration(path) / 1000;

        AudioEntity audioEntity = new AudioEntity();
        audioEntity.setName(name);
        audioEntity.setWeight(weight);
        audioEntity.setSort(sort);

        audioEntity.setFileExt(extension);
        audioEntity.setFilePath(path);
        audioEntity.setSize(fileSize);
        audioEntity.setTime(time);
        AudioBiz.bindAudio(libraryId, AudioBiz.addAudio(audioEntity));

        ToastUtils.showLong("保存成功！");
    }

    public void stopRefresh() {
    }

}
