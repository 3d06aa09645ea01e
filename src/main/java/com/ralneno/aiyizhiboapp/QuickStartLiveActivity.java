/*
 * Lists the quick-start live setups and works in two modes, chosen by whether the launching intent
 * carries EXTRA_VIEW. When managing, rows open the settings screen and a bottom menu offers edit
 * and delete; when picking, rows toggle a single checked row and confirm returns it. Rows live in
 * mDatas, which the adapter shows and the handlers read and change by position. mCurrentIndex
 * names the row that an open dialog or the settings screen works on. The static handle methods
 * take the activity as their first argument and reach its private state directly.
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
import com.ralneno.aiyizhiboapp.databinding.ActivityQuickStartLiveBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlEventBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlReplyBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.QuickLiveSettingSaveBiz;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 极速开播方案库。带 EXTRA_VIEW 时管理方案（新建、改名、删除、进入设置）；不带时作为选择页，
 * 返回选中的方案（EXTRA_RESULT）。
 */
public class QuickStartLiveActivity extends BaseActivity<ActivityQuickStartLiveBinding> {

    /**
     * Key of the JSON array of picked setups that selectResult puts into the result intent.
     */
    public final static String EXTRA_RESULT = "EXTRA_RESULT";
    /**
     * Only the presence of this extra matters; its value is never read.
     */
    public final static String EXTRA_VIEW = "EXTRA_VIEW";

    private List<LibraryEntity> mDatas;
    private LibraryAdapter mAdapter;
    /**
     * True when managing (EXTRA_VIEW present), false in the picker; it decides what a row tap does
     * and which buttons show.
     */
    private boolean notSelectMode;
    /**
     * The row that the open dialog or the settings screen acts on.
     */
    private int mCurrentIndex;
    /**
     * Launches the settings screen from openDetail; it is registered in initView, before any row
     * can be tapped.
     */
    private ActivityResultLauncher<Intent> launcher;

    @Override
    public int setupView() {
        return R.layout.activity_quick_start_live;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText("极速开播");
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickDispatcher(this, 3));
        // Managing mode shows the create row and hides the confirm button; the picker does the
        // reverse.
        notSelectMode = getIntent().hasExtra(EXTRA_VIEW);
        binding.rlStore.setVisibility(notSelectMode ? View.VISIBLE : View.GONE);
        binding.rlStore.setOnClickListener(new ActivityClickDispatcher(this, 3));
        binding.tvConfirm.setVisibility(notSelectMode ? View.GONE : View.VISIBLE);
        binding.tvConfirm.setOnClickListener(new ActivityClickDispatcher(this, 3));

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new QuickStartLiveCallbacks(this));

        // The adapter and every handler share this one list instance, which is cleared and
        // refilled but never replaced.
        mDatas = new ArrayList<>();
        // In the picker the select box shows; managing hides it.
        mAdapter = new LibraryAdapter(mDatas, notSelectMode);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("还没有开播方案哦~");
        // The empty view's create link only shows when managing, so the picker offers no way to
        // create a setup.
        TextView create = emptyView.findViewById(R.id.tv_create);
        create.setVisibility(notSelectMode ? View.VISIBLE : View.GONE);
        create.setOnClickListener(new ActivityClickDispatcher(this, 3));
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemClickListener(new QuickStartLiveCallbacks(this));
        mAdapter.setOnItemChildClickListener(new QuickStartLiveCallbacks(this));
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTarget.setAdapter(mAdapter);
        // Loaded last, because handleLibraryList writes into mDatas and mAdapter, which are set up
        // above.
        loadData();
    }

    private void loadData() {
        LibraryBiz.getLibraries(8, new QuickStartLiveCallbacks(this));
    }

    /**
     * Replaces the rows with the loaded list; a null list leaves them empty, so the empty view
     * shows.
     */
    public static void handleLibraryList(QuickStartLiveActivity activity, List list) {
        activity.mDatas.clear();
        if (list != null) {
            activity.mDatas.addAll((Collection<? extends LibraryEntity>) list);
        }
        activity.mAdapter.notifyDataSetChanged();
    }

    /**
     * Any other result, such as leaving the settings screen by its back arrow, keeps the list as
     * it was.
     */
    public static void handleActivityResult(QuickStartLiveActivity activity, ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            activity.loadData();
        }
    }

    /**
     * A row tap opens the setup when managing and picks it in the picker.
     */
    public static void handleItemClick(QuickStartLiveActivity activity, BaseQuickAdapter adapter, View view, int position) {
        if (activity.notSelectMode) {
            activity.openDetail(position);
        } else {
            // Passes the opposite of the row's current state, so tapping the checked row clears
            // every check and tapping another row moves the check to it.
            activity.pick(position, !activity.mDatas.get(position).isChecked);
        }
    }

    public static void handleItemChildClick(QuickStartLiveActivity activity, BaseQuickAdapter adapter, View view, int position) {
        // Stored first so the bottom menu, its edit and delete dialogs, and the settings screen
        // all act on this row.
        activity.mCurrentIndex = position;
        int id = view.getId();
        if (id == R.id.itemLayout) {
            handleItemClick(activity, adapter, view, position);
        } else if (id == R.id.img_edit) {
            activity.openDetail(position);
        } else if (id == R.id.img_option) {
            activity.openBottomMenu();
        } else if (id == R.id.checkBox) {
            // The CheckBox has already toggled itself on the click, so its new state is what gets
            // applied.
            activity.pick(position, ((CheckBox) view).isChecked());
        }
    }

    /**
     * One setup at a time: the picked row becomes the only checked one.
     */
    private void pick(int position, boolean checked) {
        for (LibraryEntity item : mDatas) {
            item.isChecked = false;
        }
        // Example: with A checked and B unchecked, pick(1, true) leaves only B checked, while
        // pick(0, false) leaves none checked.
        mDatas.get(position).isChecked = checked;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Confirms deleting the setup at mCurrentIndex, with everything stored under its id.
     */
    public static boolean handleOnClick(QuickStartLiveActivity activity, View view) {
        // The row comes from mCurrentIndex, set by handleItemChildClick when the menu was opened.
        LibraryEntity entity = activity.mDatas.get(activity.mCurrentIndex);
        long id = entity.getId();
        // Rows stored under the setup's id go first, then its saved settings, and the library row
        // itself last.
        AudioBiz.deleteAudiosAndUnbind(id, AudioBiz.getAudios(id));
        KeywordBiz.deleteKeywords(KeywordBiz.getKeywords(id));
        ControlReplyBiz.deleteControlReply(ControlReplyBiz.getControlReplys(id));
        ControlEventBiz.deleteControlEvent(ControlEventBiz.getControlEvents(id));
        for (MusicEntity music : MusicBiz.getMusics(id)) {
            MusicBiz.deleteMusic(music);
        }
        QuickLiveSettingSaveBiz.deleteQuickLiveSettingSave(id);
        LibraryBiz.deleteLibrary(entity);
        // Removing by the same index keeps mDatas in step with the adapter, which is told about
        // only that one position.
        activity.mDatas.remove(activity.mCurrentIndex);
        activity.mAdapter.notifyItemRemoved(activity.mCurrentIndex);
        return true;
    }

    /**
     * type 1 renames the setup at mCurrentIndex; any other type creates one and opens its settings.
     */
    public static void onInputDialogConfirm(QuickStartLiveActivity activity, EditText input, int type, AlertDialog dialog, View v) {
        // An empty name keeps the dialog open with a toast, so the user can still type one.
        if (AppUiUtils.isTextEmpty(input)) {
            ToastUtils.showLong("请输入开播方案名称");
            return;
        }
        String name = input.getText().toString();
        if (type == 1) {
            LibraryEntity entity = activity.mDatas.get(activity.mCurrentIndex);
            entity.setName(name);
            LibraryBiz.updateLibrary(entity);
            activity.mAdapter.notifyItemChanged(activity.mCurrentIndex);
        } else {
            // The new setup is appended and opened at once; openDetail points mCurrentIndex at its
            // last position.
            LibraryEntity entity = LibraryBiz.addQuickLiveLibrary(name);
            activity.mDatas.add(entity);
            activity.mAdapter.notifyDataSetChanged();
            activity.openDetail(activity.mDatas.size() - 1);
        }
        dialog.cancel();
    }

    public static void onDialogButtonClick(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    private void openDetail(int position) {
        mCurrentIndex = position;
        Intent intent = new Intent(this, QuickStartLiveDetailActivity.class);
        // The settings screen reads this id as libraryId and falls back to -1 when the extra is
        // missing.
        intent.putExtra("libraryId", mDatas.get(position).getId().longValue());
        launcher.launch(intent);
    }

    /**
     * 操作菜单：编辑、删除
     */
    private void openBottomMenu() {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.AlertDialogStyle).create();
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.layout_menu_bottom, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText("操作");
        view.findViewById(R.id.iv_close).setOnClickListener(new DialogButtonClickHandler(dialog, 13));
        // Only edit and delete are offered; edit opens the input dialog in rename mode (type 1).
        view.findViewById(R.id.tv_rename).setVisibility(View.GONE);
        view.findViewById(R.id.tv_edit).setOnClickListener(v -> {
            dialog.cancel();
            openInputDialog(1);
        });
        view.findViewById(R.id.tv_delete).setOnClickListener(v -> {
            dialog.cancel();
            // Each option closes this menu before opening its own dialog, so the menu does not
            // stay beneath the next one.
            openAlertDialog("是否删除开播方案？", new QuickStartLiveCallbacks(this));
        });
        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    /**
     * 新建/编辑开播方案，type 1 为编辑；编辑时还可删除
     */
    private void openInputDialog(int type) {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.AlertDialogStyle).create();
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.layout_bottom_script_library, null);
        ((TextView) view.findViewById(R.id.tv_select_title)).setText(type == 1 ? "编辑开播方案" : "新建开播方案");
        TextView submit = view.findViewById(R.id.tv_submit);
        submit.setText(type == 1 ? "编辑" : "新建");
        view.findViewById(R.id.iv_select_close).setOnClickListener(new DialogButtonClickHandler(dialog, 13));
        EditText etContent = view.findViewById(R.id.et_content);
        if (type == 1) {
            // Renaming prefills the current name of the row at mCurrentIndex.
            etContent.setText(mDatas.get(mCurrentIndex).getName());
        }
        submit.setOnClickListener(new DialogActionClickListener(this, etContent, type, dialog, 4));
        dialog.show();
        Window window = dialog.getWindow();
        AppUiUtils.configureDialogWindow(window, ViewGroup.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, dialog, 3);
        AppUiUtils.setDialogViewWithGravity(window, Gravity.BOTTOM, dialog, view);
    }

    /**
     * pick keeps at most one row checked, yet the result is still a JSON array, so the caller
     * receives a list holding one setup.
     */
    private void selectResult() {
        ArrayList<LibraryEntity> array = new ArrayList<>();
        for (LibraryEntity item : mDatas) {
            if (item.isChecked) {
                array.add(item);
            }
        }
        // With nothing checked the screen stays open and shows a toast.
        if (array.isEmpty()) {
            ToastUtils.showLong("请选择开播方案");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RESULT, new Gson().toJson(array));
        setResult(RESULT_OK, intent);
        finish();
    }

    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_left) {
            finish();
        } else if (i == R.id.rl_store || i == R.id.tv_create) {
            openInputDialog(0);
        } else if (i == R.id.tv_confirm) {
            selectResult();
        }
    }
}
