/*
 * Lists the user's sticker libraries and lets them create, rename, delete and open them. Loaded
 * lists arrive in onLibrariesLoaded and replace the contents of mDatas, which the adapter renders.
 * Every later edit changes mDatas in place and then notifies the adapter at the same position. Row
 * child clicks record the row in mCurrentIndex, and the rename, save and delete paths all read
 * that index afterwards, so it must be set before any of them runs. Libraries open in
 * StickerActivity through launcher, and an OK result triggers a full reload.
 */
package com.ralneno.aiyizhiboapp;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.adapter.LibraryAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.beans.db.StickerEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityLibraryVirtualPlayBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.StickerBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.StickerChildBiz;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

public class StickerLibraryActivity extends BaseActivity<ActivityLibraryVirtualPlayBinding> {
    public static final String EXTRA_VIEW = "EXTRA_VIEW";

    /**
     * Rows shown by mAdapter. It is cleared and refilled on reload, and edited in place on create,
     * rename and delete, with a matching adapter notification each time.
     */
    private List<LibraryEntity> mDatas;
    private LibraryAdapter mAdapter;
    /**
     * Position of the row the user last acted on. It is written only by handleItemChildClick and
     * read by the edit dialog, saveLibrary and deleteCurrentLibrary.
     */
    private int mCurrentIndex;

    private ActivityResultLauncher<Intent> launcher;

    @Override
    public int setupView() {
        return R.layout.activity_library_virtual_play;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.txt_bar_xztx));
        binding.tvSubmit.setText("+ 新建贴图库");
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickDispatcher(this, 10));
        binding.rlStore.setOnClickListener(new ActivityClickDispatcher(this, 10));

        binding.rlTool.setVisibility(View.GONE);
        // registerForActivityResult has to be called before the activity is started, or it throws
        // IllegalStateException, so the launcher is created here rather than when it is first
        // used.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new StickerLibraryCallbacks(this, 0));

        // With pull-to-refresh and load-more both off, the list changes only through loadData and
        // the local edits.
        binding.smartRefreshLayout.setEnableRefresh(false);  //禁止刷新
        binding.smartRefreshLayout.setEnableLoadMore(false);  //禁止加载

        mDatas = new ArrayList<>();
        mAdapter = new LibraryAdapter(mDatas, true);
        // The layout is inflated without a parent, so the root layout params from the XML are
        // ignored. The adapter shows this view whenever mDatas is empty.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_common, null);
        TextView tv = view.findViewById(R.id.txt_msg);
        tv.setText("还没有内容~");
        mAdapter.setEmptyView(view);

        mAdapter.setOnItemChildClickListener(new StickerLibraryCallbacks(this, 0));
        mAdapter.setOnItemClickListener(new StickerLibraryCallbacks(this, 0));

        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTarget.setAdapter(mAdapter);


        // The adapter is attached before loading, so rows that arrive later can be shown with
        // notifyDataSetChanged.
        loadData();
    }

    /**
     * The library row is deleted first, then each sticker's children, then the stickers. The id
     * still comes from the in-memory entity, so the sticker lookup works after the library row is
     * gone. Remove and notify use the same index so adapter positions stay in step with mDatas.
     */
    private boolean deleteCurrentLibrary(View v) {
        LibraryEntity entity = mDatas.get(mCurrentIndex);
        entity.getAudioEntities();
        LibraryBiz.deleteLibrary(entity);
        List<StickerEntity> list = StickerBiz.getStickers(entity.getId());
        for (int j = 0; j < list.size(); j++) {
            StickerEntity sticker = list.get(j);
            StickerChildBiz.deleteStickerChild(StickerChildBiz.getStickerChilds(sticker.getId()));
        }
        StickerBiz.deleteSticker(list);
        mDatas.remove(mCurrentIndex);
        mAdapter.notifyItemRemoved(mCurrentIndex);
        return true;
    }

    /**
     * Every branch stores i in mCurrentIndex first, because the edit dialog and the delete
     * confirmation only read that field when they later act.
     */
    private void handleItemChildClick(View view1, int i) {
        if (view1.getId() == R.id.itemLayout) {
            mCurrentIndex = i;
            long id = mDatas.get(mCurrentIndex).getId();
            Intent intent = new Intent(StickerLibraryActivity.this, StickerActivity.class);
            intent.putExtra(AudioListActivity.EXTRA_LIBRARY_ID, id);
            launcher.launch(intent);
        } else if (view1.getId() == R.id.img_edit) {
            mCurrentIndex = i;
            LibraryEntity entity = mDatas.get(mCurrentIndex);
            if (entity != null) {
                openBottomSelect(1);
            }
        } else if (view1.getId() == R.id.img_option) {
            mCurrentIndex = i;
            // Deletion waits for the confirmation dialog. Only mCurrentIndex tells the later
            // callback which row to remove.
            openAlertDialog("是否删除贴图库？", new StickerLibraryCallbacks(this, 0));
        }
    }

    public static void onItemChildClick(StickerLibraryActivity activity, BaseQuickAdapter adapter, View view, int position) {
        activity.handleItemChildClick(view, position);
    }

    public static void onLibraryItemClick(StickerLibraryActivity activity, BaseQuickAdapter adapter, View view, int position) {
        activity.checkPermissions(position);
    }

    /**
     * Deletes whichever row mCurrentIndex points to, not the view that was pressed, and always
     * returns true.
     */
    public static boolean onRowLongClick(StickerLibraryActivity activity, View view) {
        return activity.deleteCurrentLibrary(view);
    }

    public static boolean onDeleteMenuLongClick(StickerLibraryActivity activity, View view) {
        return activity.deleteCurrentLibrary(view);
    }

    /**
     * Only RESULT_OK reloads. Backing out of StickerActivity leaves the current rows as they are.
     */
    public static void onLaunchResult(StickerLibraryActivity activity, ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.loadData();
        }
    }

    /**
     * A null or empty list leaves mDatas untouched. For example, if three rows are shown and a
     * reload returns an empty list, all three stay on screen.
     */
    public static void onLibrariesLoaded(StickerLibraryActivity activity, List list) {
        activity.stopRefresh();
        if (list != null && list.size() > 0) {
            activity.mDatas.clear();
            activity.mDatas.addAll((List<LibraryEntity>) list);
            activity.mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * cancel() also runs any cancel listener before it dismisses the dialog.
     */
    public static void dismissDialog(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    public static void dismissDialogOnClick(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    /**
     * The edit dialog opens while this menu is still showing, and the menu is cancelled
     * afterwards.
     */
    public static void onEditMenuClick(StickerLibraryActivity activity, AlertDialog dialog, View v) {
        LibraryEntity entity = activity.mDatas.get(activity.mCurrentIndex);
        if (entity != null) {
            activity.openBottomSelect(1);
        }
        dialog.cancel();
    }

    /**
     * The confirmation dialog gets callback kind 1, while the row-level delete button uses kind 0.
     */
    public static void onDeleteMenuClick(StickerLibraryActivity activity, AlertDialog dialog, View v) {
        activity.openAlertDialog("是否删除贴图库？", new StickerLibraryCallbacks(activity, 1));
        dialog.cancel();
    }

    public static void onLibraryDialogConfirm(StickerLibraryActivity activity, EditText editText, int type, AlertDialog dialog, View v) {
        activity.saveLibrary(editText, type, dialog);
    }

    /**
     * The position comes from the click and is captured by the lambda, so a plain row tap never
     * updates mCurrentIndex.
     */
    private void checkPermissions(final int position) {
        List<String> permissions = new ArrayList<>();
        // From API 30 (R) on, all-files access replaces WRITE_EXTERNAL_STORAGE. CAMERA is
        // requested in both cases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.CAMERA);
        } else {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.CAMERA);
        }
        PermissionX.init(this)
                .permissions(permissions)
                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消"))
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消"))
                .request((allGranted, grantedList, deniedList) -> {
                    // StickerActivity is launched only when every requested permission is granted.
                    // A partial grant does nothing.
                    if (allGranted) {
                        long id = mDatas.get(position).getId();
                        Intent intent = new Intent(StickerLibraryActivity.this, StickerActivity.class);
                        intent.putExtra(VirtualPlayActivity.EXTRA_LIBRARY_ID, id);
                        launcher.launch(intent);
                    }
                });
    }

    /**
     * The back arrow closes the screen. The store row opens the dialog in create mode (type 0).
     */
    public void onClick(View v) {
        if (v.getId() == R.id.iv_left) {
            finish();
        } else if (v.getId() == R.id.rl_store) {
            openBottomSelect(0);
        }
    }

    public void stopRefresh() {

    }


    private void loadData() {
        LibraryBiz.getLibraries(6, new StickerLibraryCallbacks(this, 0));
    }

    /**
     * Type 1 edits the row at mCurrentIndex and pre-fills its name. Any other type creates a new
     * library. The dialog cannot be cancelled by the user, so only the close icon or a successful
     * save closes it.
     */
    private void openBottomSelect(int type) {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.ActionSheetDialogStyle).create();
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.dialog_bottom_input, null);
        TextView tv = view.findViewById(R.id.tv_top);
        TextView titleView = view.findViewById(R.id.txt_title);
        titleView.setText("贴图库名称");
        TextView submitText = view.findViewById(R.id.txt_yes);
        if (type == 1) {
            tv.setText("编辑贴图库");
            submitText.setText("编辑");
        } else {
            tv.setText("新建贴图库");
            submitText.setText("新建");
        }
        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new DialogButtonClickHandler(dialog, 14));
        EditText editText = view.findViewById(R.id.et_title);
        editText.setHint("请输入贴图库名称");
        if (type == 1) {
            editText.setText(mDatas.get(mCurrentIndex).getName());
        }
        submitText.setOnClickListener(new DialogActionClickListener(this, editText, type, dialog, 5));


        // The window is adjusted only after show(), once the dialog has been created.
        dialog.show();
        Window window = dialog.getWindow();
        AppUiUtils.configureDialogWindow(window, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, dialog, 3);
        AppUiUtils.setDialogViewWithGravity(window, Gravity.BOTTOM, dialog, view);
    }

    /**
     * An empty name shows a toast and returns, leaving the dialog open so the user can retry.
     */
    private void saveLibrary(EditText editText, int type, AlertDialog dialog) {
        if (AppUiUtils.isTextEmpty(editText)) {
            ToastUtils.showLong("请输入贴图库名称");
            return;
        }
        if (type == 1) {
            LibraryEntity entity = mDatas.get(mCurrentIndex);
            // If the name is unchanged (for example "Travel" submitted again as "Travel"), the
            // method returns before cancel(), so the dialog stays open and nothing is written.
            if (entity.getName().equals(editText.getText().toString())) {
                return;
            }
            entity.setName(editText.getText().toString());
            LibraryBiz.updateLibrary(entity);
            mAdapter.notifyItemChanged(mCurrentIndex);
        } else {
            LibraryEntity library = LibraryBiz.addStickerLibrary(editText.getText().toString());
            // A new row is added only when the stored library has an id above 0, and it goes to
            // the end of mDatas. The dialog is cancelled either way.
            if (library.getId() > 0) {
                mDatas.add(library);
                mAdapter.notifyDataSetChanged();
            }
        }
        dialog.cancel();
    }

    private void openBottomMenu() {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.ActionSheetDialogStyle).create();
        dialog.setCancelable(false);

        View view = View.inflate(this, R.layout.dialog_mobile_action, null);
        TextView titleView = view.findViewById(R.id.tv_menu_title);
        titleView.setText("操作");
        ImageView ivClose = view.findViewById(R.id.iv_close_menu);
        ivClose.setOnClickListener(new DialogButtonClickHandler(dialog, 15));

        TextView tv_wyxx = view.findViewById(R.id.tv_wyxx);
        tv_wyxx.setOnClickListener(v -> {
            long id = mDatas.get(mCurrentIndex).getId();
            Intent intent = new Intent(StickerLibraryActivity.this, StickerActivity.class);
            intent.putExtra(AudioListActivity.EXTRA_LIBRARY_ID, id);
            launcher.launch(intent);
            dialog.cancel();
        });

        TextView tv_edit = view.findViewById(R.id.tv_edit);
        tv_edit.setOnClickListener(new StickerLibraryDialogClickListener(this, dialog, 0));

        TextView tv_delete = view.findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(new StickerLibraryDialogClickListener(this, dialog, 1));

        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }
}
