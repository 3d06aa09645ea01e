/*
 * Lists the saved text-control libraries (LibraryBiz type 5) and lets the user create, rename,
 * open and delete them. When launched without EXTRA_VIEW, it also lets the user pick one library
 * and return its id and name. initView builds the list, registers the result launcher and calls
 * loadData, which passes LibraryBiz a TextControlForwarder; applyLoadedLibraries copies a
 * delivered list into mDatas. Row clicks, dialogs and the confirm button all act on the item at
 * mCurrentIndex, so each path sets that index before acting. The public static methods at the end
 * only forward to private instance methods, taking the activity as their first argument.
 */
package com.ralneno.aiyizhiboapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.adapter.TextControlAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlDefaultReplyEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlGoodsEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityTextControlBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlDefaultReplyBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlEventBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlGoodsBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlReplyBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字控场页面
 */
public class TextControlActivity extends BaseActivity<ActivityTextControlBinding> {
    /**
     * Only the presence of this extra is tested, never its value; when present, the page hides the
     * tool row and the empty-view action and shows the store row instead.
     */
    public static final String EXTRA_VIEW = "EXTRA_VIEW";
    /**
     * Result key carrying the chosen library's id, a long from getId, set by onClick when the
     * confirm button is pressed.
     */
    public static final String EXTRA_RESULT = "EXTRA_RESULT";
    /**
     * Result key carrying the chosen library's name, set alongside EXTRA_RESULT.
     */
    public static final String EXTRA_RESULT_NAME = "EXTRA_RESULT_NAME";

    /**
     * The same list instance is handed to the adapter, so every change here must be followed by a
     * notify call on mAdapter to reach the screen.
     */
    private List<LibraryEntity> mDatas;
    private TextControlAdapter mAdapter;
    /**
     * Row that the dialogs, the bottom menu and the confirm button act on; it starts at 0 and is
     * set by row child clicks before any dialog opens.
     */
    private int mCurrentIndex;
    /**
     * Assigned in initView before any click handler can launch it; a successful return reloads the
     * list.
     */
    private ActivityResultLauncher<Intent> launcher;
    private boolean notSelectMode;

    /**
     * Builds a non-cancelable bottom sheet whose open, edit and delete actions all target mDatas
     * at mCurrentIndex, so that index must already point at a valid row.
     */
    private void openBottomMenu() {
        //底部弹窗
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.TransparentDialog).create();
        dialog.setCancelable(false);
        View rootView = View.inflate(this, R.layout.bottom_dialog_menu, null);
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        tvTitle.setText("操作");
        ImageView ivCancel = rootView.findViewById(R.id.iv_cancel);
        ivCancel.setOnClickListener(new DialogButtonClickHandler(dialog, 17));

        //打开详情
        TextView menuAdd = rootView.findViewById(R.id.tv_menu_add);
        menuAdd.setVisibility(View.VISIBLE);
        menuAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the library at mCurrentIndex when the menu item is tapped, not when the
                // menu is built.
                long id = mDatas.get(mCurrentIndex).getId();
                Intent intent = new Intent(TextControlActivity.this, TextControlDetailActivity.class);
                intent.putExtra(TextControlDetailActivity.EXTRA_LIBRARY_ID, id);
                launcher.launch(intent);
                // The sheet closes only after the detail screen is launched, so its result still
                // reaches handleLauncherResult.
                dialog.cancel();
            }
        });
        //编辑
        TextView menuEdit = rootView.findViewById(R.id.tv_menu_edit);
        menuEdit.setOnClickListener(new MenuActionListener(this, dialog, 0));
        //删除
        TextView menuDelete = rootView.findViewById(R.id.tv_menu_delete);
        menuDelete.setOnClickListener(new MenuActionListener(this, dialog, 1));

        dialog.show();

        Window window = dialog.getWindow();
        // The dialog must already be shown before its window content and gravity are applied, so
        // this runs after show().
        AppUiUtils.applyDialogContent(window, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, rootView);
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.control_library));
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickDispatcher(this, 11));
        // Mode is fixed once per launch; the adapter and the empty view read it only at
        // construction time.
        notSelectMode = getIntent().hasExtra(EXTRA_VIEW);

        binding.rlTool.setVisibility(notSelectMode ? View.GONE : View.VISIBLE);

        binding.rlStore.setVisibility(notSelectMode ? View.VISIBLE : View.GONE);
        binding.rlStore.setOnClickListener(new ActivityClickDispatcher(this, 11));
        binding.tvConfirm.setOnClickListener(new ActivityClickDispatcher(this, 11));

        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableLoadMore(false);

        // Detail screens opened from the menu, the edit icon and row clicks all return through
        // this one launcher.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TextControlForwarder(this, 2));

        mDatas = new ArrayList<>();
        // The adapter is given notSelectMode here, so the row layout mode cannot change after
        // initView.
        mAdapter = new TextControlAdapter(mDatas, notSelectMode);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        TextView tvTips = emptyView.findViewById(R.id.tv_no_content_tips);
        TextView tvOperate = emptyView.findViewById(R.id.tv_operate);
        tvOperate.setVisibility(notSelectMode?View.GONE:View.VISIBLE);
        tvTips.setText("还没有内容哦~");
        tvOperate.setOnClickListener(new ActivityClickDispatcher(this, 11));
        // BaseQuickAdapter shows this view while mDatas is empty; its operate button opens the
        // create dialog through onClick.
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemChildClickListener(new TextControlForwarder(this, 3));
        mAdapter.setOnItemClickListener(new TextControlForwarder(this, 4));
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTarget.setAdapter(mAdapter);

        // The first load runs after the adapter is attached, so the loaded rows appear without
        // further setup.
        loadData();
    }

    private void handleLauncherResult(ActivityResult result) {
        // -1 is Activity.RESULT_OK; a cancelled return leaves the current list as it is.
        if (result.getResultCode() == -1) {
            //返回成功，重新加载数据
            loadData();
        }
    }

    private void loadData() {
        LibraryBiz.getLibraries(5, new TextControlForwarder(this, 1));
    }

    private void applyLoadedLibraries(List list) {
        stopRefresh();
        // A null or empty result leaves the previous contents in place rather than clearing them.
        // For example, three rows followed by an empty load still show three rows.
        if (list != null && list.size() > 0) {
            mDatas.clear();
            mDatas.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void stopRefresh() {

    }

    /**
     * Dispatches by the clicked child view id; each branch first records the position as
     * mCurrentIndex so later dialogs and callbacks act on that row.
     */
    private void handleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_edit) {
            mCurrentIndex = position;
            long id = mDatas.get(position).getId();
            Intent intent = new Intent(this, TextControlDetailActivity.class);
            intent.putExtra(TextControlDetailActivity.EXTRA_LIBRARY_ID, id);
            launcher.launch(intent);
        } else if (view.getId() == R.id.tv_edit_name) {
            mCurrentIndex = position;
            LibraryEntity libraryEntity = mDatas.get(position);
            if (libraryEntity != null) {
                openBottomSelect(1);
            }
        } else if (view.getId() == R.id.iv_delete) {
            mCurrentIndex = position;
            openAlertDialog("是否删除文字控场库？", new TextControlForwarder(this, 5));
        } else if (view.getId() == R.id.cb_select) {
            // Single selection. With row 0 checked, tapping the box on row 2 clears row 0, checks
            // row 2, sets mCurrentIndex to 2 and enables confirm.
            mDatas.get(mCurrentIndex).isChecked = false;
            mDatas.get(position).isChecked = true;
            mCurrentIndex = position;
            mAdapter.notifyDataSetChanged();
            binding.tvConfirm.setEnabled(true);
        }
    }

    /**
     * Deletes the library's events, replies, default replies and goods before the library row
     * itself, so no child records outlive it. It then drops the entry from mDatas and the adapter
     * at the same index, and returns true.
     */
    private boolean deleteCurrentLibrary(View view) {
        LibraryEntity libraryEntity = mDatas.get(mCurrentIndex);
        // 获取该文字库下的所有事件实体
        List<TextControlEventEntity> deleteEventEntities = libraryEntity.getEventEntities();
        List<TextControlReplyEntity> deleteReplyEntities = libraryEntity.getReplyEntities();
        List<TextControlDefaultReplyEntity> deleteDefaultReplyEntities = libraryEntity.getDefaultReplyEntities();
        List<TextControlGoodsEntity> deleteGoodsEntities = libraryEntity.getGoodsEntities();
        ControlEventBiz.deleteControlEvent(deleteEventEntities);
        ControlReplyBiz.deleteControlReply(deleteReplyEntities);
        ControlDefaultReplyBiz.deleteControlDefaultReply(deleteDefaultReplyEntities);
        ControlGoodsBiz.deleteControlGoods(deleteGoodsEntities);
        LibraryBiz.deleteLibrary(libraryEntity);
        // Removal from the backing list must come before notifyItemRemoved so the adapter sees the
        // shortened list.
        mDatas.remove(mCurrentIndex);
        mAdapter.notifyItemRemoved(mCurrentIndex);
        return true;
    }

    /**
     * operate 1 means renaming the library at mCurrentIndex; any other value opens the create form
     * with an empty field.
     */
    private void openBottomSelect(int operate) {
        //底部弹窗
        AlertDialog dialog = new AlertDialog.Builder(TextControlActivity.this, R.style.TransparentDialog).create();
        dialog.setCancelable(false);
        View rootView = View.inflate(TextControlActivity.this, R.layout.bottom_dialog_select, null);
        //名称
        TextView tvTitle = rootView.findViewById(R.id.tv_dialog_title);
        TextView tvName = rootView.findViewById(R.id.tv_name);
        tvName.setText("场控库名称");
        //保存按钮
        TextView tvConfirm = rootView.findViewById(R.id.tv_save);
        if (operate == 1) {
            tvTitle.setText("编辑场控库");
            tvConfirm.setText("编辑");
        } else {
            tvTitle.setText("新建场控库");
            tvConfirm.setText("新建");
        }
        ImageView ivClose = rootView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new DialogButtonClickHandler(dialog, 16));

        EditText editText = rootView.findViewById(R.id.et_input);
        editText.setHint("请输入场控库名称");
        // Only edit mode pre-fills the field, with the current name of the selected library.
        if (operate == 1) editText.setText(mDatas.get(mCurrentIndex).getName());

        // The save button hands the field, the mode and the dialog to saveLibrary.
        tvConfirm.setOnClickListener(new DialogActionClickListener(this, editText, operate, dialog, 6));

        dialog.show();

        Window window = dialog.getWindow();
        // FLAG_ALT_FOCUSABLE_IM is passed for the dialog window so input-method focus behaviour
        // suits the text field.
        AppUiUtils.configureDialogWindow(window, ViewGroup.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, dialog, 3);
        AppUiUtils.setDialogViewWithGravity(window, Gravity.BOTTOM, dialog, rootView);
    }

    /**
     * Blank input only shows a toast and keeps the dialog open. Otherwise, edit mode renames the
     * selected entry in place and create mode appends a new one. Both valid paths end by
     * cancelling the dialog, except for an unchanged name.
     */
    private void saveLibrary(EditText editText, int operate, AlertDialog dialog, View view) {
        if (AppUiUtils.isTextEmpty(editText)) {
            ToastUtils.showLong("请输入场控库名称");
        } else {
            if (operate == 1) {//编辑库名
                LibraryEntity libraryEntity = mDatas.get(mCurrentIndex);
                // An identical name returns early, skipping the database update; in this case the
                // dialog stays open.
                if (libraryEntity.getName().equals(editText.getText().toString())) {
                    return;
                }
                libraryEntity.setName(editText.getText().toString());
                LibraryBiz.updateLibrary(libraryEntity);
                mAdapter.notifyItemChanged(mCurrentIndex);
            } else {//新建
                LibraryEntity libraryEntity = LibraryBiz.addControlLibrary(editText.getText().toString());
                // An id above 0 is treated as a successful insert; otherwise nothing is appended,
                // but the dialog still closes.
                if (libraryEntity.getId() > 0) {//添加成功
                    mDatas.add(libraryEntity);
                    mAdapter.notifyDataSetChanged();
                }
            }
            dialog.cancel();
        }
    }

    /**
     * Closes the bottom menu and opens the delete confirmation; the confirmed delete relies on
     * mCurrentIndex staying unchanged in between.
     */
    private void confirmDeleteFromMenu(final AlertDialog dialog, View v) {
        openAlertDialog("是否删除文字控场库？", new TextControlForwarder(this, 0));
        dialog.cancel();
    }

    /**
     * Same cascade as deleteCurrentLibrary: child records first, then the library, then the list
     * row at mCurrentIndex.
     */
    private boolean deleteCurrentLibraryFromMenu(View confirmView) {
        LibraryEntity libraryEntity = mDatas.get(mCurrentIndex);
        // 获取该文字库下的所有事件实体
        List<TextControlEventEntity> deleteEventEntities = libraryEntity.getEventEntities();
        List<TextControlReplyEntity> deleteReplyEntities = libraryEntity.getReplyEntities();
        List<TextControlDefaultReplyEntity> deleteDefaultReplyEntities = libraryEntity.getDefaultReplyEntities();
        List<TextControlGoodsEntity> deleteGoodsEntities = libraryEntity.getGoodsEntities();
        ControlEventBiz.deleteControlEvent(deleteEventEntities);
        ControlReplyBiz.deleteControlReply(deleteReplyEntities);
        ControlDefaultReplyBiz.deleteControlDefaultReply(deleteDefaultReplyEntities);
        ControlGoodsBiz.deleteControlGoods(deleteGoodsEntities);
        LibraryBiz.deleteLibrary(libraryEntity);
        mDatas.remove(mCurrentIndex);
        mAdapter.notifyItemRemoved(mCurrentIndex);
        return true;
    }

    private static void dismissDialog(final AlertDialog dialog, View view) {
        dialog.cancel();
    }

    private static void cancelDialog(final AlertDialog dialog, View view) {
        dialog.cancel();
    }

    /**
     * The null check guards only the lookup; the menu stays open if the slot holds null.
     */
    private void editLibraryFromMenu(final AlertDialog dialog, View v) {
        LibraryEntity libraryEntity = mDatas.get(mCurrentIndex);
        if (libraryEntity != null) {
            openBottomSelect(1);
            dialog.cancel();
        }
    }

    /**
     * Back finishes the page, the add and empty-view buttons open the create form (operate 0), and
     * confirm returns the selection.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.rl_store:
            case R.id.tv_operate:
                openBottomSelect(0);
                break;
            case R.id.tv_confirm:
                // Confirm needs a non-empty list and a checked row at mCurrentIndex. An unchecked
                // row does nothing, so the page stays open until the user ticks a box.
                if (!mDatas.isEmpty() && mDatas.get(mCurrentIndex).isChecked) {
                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_RESULT, mDatas.get(mCurrentIndex).getId());
                    intent.putExtra(EXTRA_RESULT_NAME, mDatas.get(mCurrentIndex).getName());
                    // The id and name are read from the same row, so the caller receives a
                    // matching pair.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                break;
        }

    }

    @Override
    public int setupView() {
        return R.layout.activity_text_control;
    }

    /**
     * Static bridge: the caller supplies the activity instance, and the return value is
     * deleteCurrentLibrary's true.
     */
    public static boolean onSecondaryViewClick(TextControlActivity textControlActivity, View v) {
        return textControlActivity.deleteCurrentLibrary(v);
    }

    /**
     * Bridges a save-button click to saveLibrary with the field, mode and dialog captured when the
     * dialog was built.
     */
    public static void onInputDialogConfirm(TextControlActivity textControlActivity, EditText editText, int operate, AlertDialog dialog, View v) {
        textControlActivity.saveLibrary(editText, operate, dialog, v);
    }

    public static void onAdapterItemChildClick(TextControlActivity textControlActivity, BaseQuickAdapter adapter, View view, int position) {
        textControlActivity.handleItemChildClick(adapter, view, position);
    }

    /**
     * Receives the raw list from the loader callback and passes it on unchanged, so the null and
     * empty rules of applyLoadedLibraries apply.
     */
    public static void renderLibraryList(TextControlActivity textControlActivity, List item) {
        textControlActivity.applyLoadedLibraries(item);
    }

    public static void onSecondDialogButtonClick(AlertDialog dialog, View v) {
        cancelDialog(dialog, v);
    }

    public static void onMenuDeleteClick(TextControlActivity textControlActivity, AlertDialog dialog, View v) {
        textControlActivity.confirmDeleteFromMenu(dialog, v);
    }

    public static boolean onPrimaryViewClick(TextControlActivity textControlActivity, View confirmView) {
        return textControlActivity.deleteCurrentLibraryFromMenu(confirmView);
    }

    /**
     * Routes every launcher result here; only RESULT_OK triggers a reload.
     */
    public static void handleActivityResult(TextControlActivity textControlActivity, ActivityResult result) {
        textControlActivity.handleLauncherResult(result);
    }

    public static void onMenuEditClick(TextControlActivity textControlActivity, AlertDialog dialog, View v) {
        textControlActivity.editLibraryFromMenu(dialog, v);
    }

    public static void onDialogButtonClick(AlertDialog dialog, View view) {
        dismissDialog(dialog, view);
    }

    public static void onAdapterItemClick(TextControlActivity textControlActivity, BaseQuickAdapter adapter, View view, int position) {
        textControlActivity.openDetailAt(adapter, view, position);
    }

    /**
     * Whole-row clicks open the detail screen for that row without updating mCurrentIndex.
     */
    private void openDetailAt(BaseQuickAdapter adapter, View view, int position) {
        long id = mDatas.get(position).getId();
        Intent intent = new Intent(this, TextControlDetailActivity.class);
        intent.putExtra(TextControlDetailActivity.EXTRA_LIBRARY_ID, id);
        launcher.launch(intent);
    }
}
