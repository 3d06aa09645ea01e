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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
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

/**
 * Lists sticker libraries and lets the user create, rename and delete them, or open one in
 * StickerActivity. The list is reloaded whenever StickerActivity comes back with RESULT_OK.
 */
public class StickerLibraryActivity extends BaseActivity<ActivityLibraryVirtualPlayBinding> {
    public static final String EXTRA_VIEW = "EXTRA_VIEW";

    private List<LibraryEntity> mDatas;
    private LibraryAdapter mAdapter;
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
        binding.actionBar.ivLeft.setOnClickListener(this::onClick);
        binding.rlStore.setOnClickListener(this::onClick);

        binding.rlTool.setVisibility(View.GONE);
        // Only RESULT_OK triggers a reload. Any other result leaves the rows as they are.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                loadData();
            }
        });

        binding.smartRefreshLayout.setEnableRefresh(false);  //禁止刷新
        binding.smartRefreshLayout.setEnableLoadMore(false);  //禁止加载

        mDatas = new ArrayList<>();
        mAdapter = new LibraryAdapter(mDatas, true);
        View view = LayoutInflater.from(this).inflate(R.layout.empty_common, null);
        TextView tv = view.findViewById(R.id.txt_msg);
        tv.setText("还没有内容~");
        mAdapter.setEmptyView(view);

        mAdapter.setOnItemChildClickListener((adapter, view1, i) -> {
            if (view1.getId() == R.id.iv_set) {
                // The index is stored before any dialog opens because the edit and delete
                // callbacks read mCurrentIndex later, not the click position.
                mCurrentIndex = i;
                long id = mDatas.get(mCurrentIndex).getId();
                Intent intent = new Intent(StickerLibraryActivity.this, StickerActivity.class);
                intent.putExtra(AudioListActivity.EXTRA_LIBRARY_ID, id);
                launcher.launch(intent);
            } else if (view1.getId() == R.id.iv_edit) {
                mCurrentIndex = i;
                LibraryEntity entity = mDatas.get(mCurrentIndex);
                if (entity != null) {
                    openBottomSelect(1);
                }
            } else if (view1.getId() == R.id.iv_delete) {
                mCurrentIndex = i;
                openAlertDialog("是否删除贴图库？", v -> {
                    LibraryEntity entity = mDatas.get(mCurrentIndex);
                    entity.getAudioEntities();
                    // The library row is deleted first, then each sticker's children, then the
                    // stickers. The id still comes from the in-memory entity, so the sticker
                    // lookup works after the library row is gone.
                    LibraryBiz.deleteLibrary(entity);
                    List<StickerEntity> list = StickerBiz.getStickers(entity.getId());
                    for (int j = 0; j < list.size(); j++) {
                        StickerEntity sticker = list.get(j);
                        StickerChildBiz.deleteStickerChild(StickerChildBiz.getStickerChilds(sticker.getId()));
                    }
                    StickerBiz.deleteSticker(list);
                    // Remove and notify with the same index so adapter positions stay in step with
                    // mDatas.
                    mDatas.remove(mCurrentIndex);
                    mAdapter.notifyItemRemoved(mCurrentIndex);
                    return true;
                });
            }
        });
        mAdapter.setOnItemClickListener((baseQuickAdapter, view1, i) -> {
            // Tapping a row opens the library only after storage and camera permissions are
            // granted.
            checkPermissions(i);
        });

        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTarget.setAdapter(mAdapter);


        loadData();
    }

    private void checkPermissions(final int position) {
        List<String> permissions = new ArrayList<>();
        // From Android 11 (R) on, MANAGE_EXTERNAL_STORAGE is requested instead of
        // WRITE_EXTERNAL_STORAGE. Camera is requested on every version.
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
                    // If any permission is denied, nothing opens. PermissionX shows its explain or
                    // settings dialogs for the denied ones.
                    if (allGranted) {
                        long id = mDatas.get(position).getId();
                        Intent intent = new Intent(StickerLibraryActivity.this, StickerActivity.class);
                        intent.putExtra(VirtualPlayActivity.EXTRA_LIBRARY_ID, id);
                        launcher.launch(intent);
                    }
                });
    }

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
        LibraryBiz.getLibraries(6, list -> {
            stopRefresh();
            // The list is replaced only when the result has rows. A null or empty result keeps
            // whatever was shown before.
            if (list != null && list.size() > 0) {
                mDatas.clear();
                mDatas.addAll((List<LibraryEntity>) list);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * type 1 edits the row at mCurrentIndex, and any other value creates a new library.
     */
    private void openBottomSelect(int type) {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.ActionSheetDialogStyle).create();
        // The dialog cannot be dismissed by back or outside taps. It closes only through the close
        // icon or a successful submit.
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
        ivClose.setOnClickListener(v -> dialog.cancel());
        EditText editText = view.findViewById(R.id.et_title);
        editText.setHint("请输入贴图库名称");
        if (type == 1) {
            editText.setText(mDatas.get(mCurrentIndex).getName());
        }
        submitText.setOnClickListener(v -> {
            // Empty input keeps the dialog open and shows a toast.
            if (AppUiUtils.isTextEmpty(editText)) {
                ToastUtils.showLong("请输入贴图库名称");
                return;
            }
            if (type == 1) {
                LibraryEntity entity = mDatas.get(mCurrentIndex);
                // An unchanged name returns early, so nothing is saved and the dialog stays open.
                if (entity.getName().equals(editText.getText().toString())) {
                    return;
                }
                entity.setName(editText.getText().toString());
                LibraryBiz.updateLibrary(entity);
                mAdapter.notifyItemChanged(mCurrentIndex);
            } else {
                LibraryEntity library = LibraryBiz.addStickerLibrary(editText.getText().toString());
                // The new library is shown only when it got a positive id. Otherwise the dialog
                // still closes, but no row is added.
                if (library.getId() > 0) {
                    mDatas.add(library);
                    mAdapter.notifyDataSetChanged();
                }
            }
            dialog.cancel();
        });


        dialog.show();
        Window window = dialog.getWindow();
        AppUiUtils.configureDialogWindow(window, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, dialog, 3);
        AppUiUtils.setDialogViewWithGravity(window, Gravity.BOTTOM, dialog, view);
    }

    private void openBottomMenu() {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.ActionSheetDialogStyle).create();
        dialog.setCancelable(false);

        View view = View.inflate(this, R.layout.dialog_mobile_action, null);
        TextView titleView = view.findViewById(R.id.tv_menu_title);
        titleView.setText("操作");
        ImageView ivClose = view.findViewById(R.id.iv_close_menu);
        ivClose.setOnClickListener(v -> dialog.cancel());

        TextView tv_wyxx = view.findViewById(R.id.tv_wyxx);
        tv_wyxx.setOnClickListener(v -> {
            long id = mDatas.get(mCurrentIndex).getId();
            Intent intent = new Intent(StickerLibraryActivity.this, StickerActivity.class);
            intent.putExtra(AudioListActivity.EXTRA_LIBRARY_ID, id);
            launcher.launch(intent);
            dialog.cancel();
        });

        TextView tv_edit = view.findViewById(R.id.tv_edit);
        tv_edit.setOnClickListener(v -> {
            LibraryEntity entity = mDatas.get(mCurrentIndex);
            if (entity != null) {
                openBottomSelect(1);
            }
            dialog.cancel();
        });

        TextView tv_delete = view.findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(v -> {
            openAlertDialog("是否删除贴图库？", v1 -> {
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
            });
            dialog.cancel();
        });

        dialog.show();
        Window window = dialog.getWindow();
        AppUiUtils.applyDialogContent(window, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }
}
