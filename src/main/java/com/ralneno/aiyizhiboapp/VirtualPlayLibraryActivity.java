/*
 * Shows the stored video libraries in one of two modes. With EXTRA_VIEW it is a browse screen
 * where libraries are created, renamed, deleted and opened. Without it, rows can be checked and
 * the confirm button returns the checked library to the caller. initView builds the adapter over
 * mDatas, registers the result launcher and loads the list. Clicks record a row in mCurrentIndex,
 * which the later edit, delete and confirm steps read. Dialog and adapter callbacks return through
 * helper listener classes, which call the public static bridges that forward to the private
 * methods here.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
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
import com.ralneno.aiyizhiboapp.beans.db.VideoEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityLibraryVirtualPlayBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.VideoBiz;

import java.util.ArrayList;
import java.util.List;

public class VirtualPlayLibraryActivity extends BaseActivity<ActivityLibraryVirtualPlayBinding> {

    /**
     * Only the presence of this extra is tested, never its value. Present means browse mode;
     * absent means select mode.
     */
    public static final String EXTRA_VIEW = "EXTRA_VIEW";
    /**
     * Despite the name, this is true in browse mode. It hides or shows the tool row, store row and
     * empty-view create button, and it is handed to the adapter.
     */
    private boolean notSelectMode;
    private LibraryAdapter mAdapter;
    /**
     * The adapter holds this same list instance, so every change here needs a notify call for the
     * screen to match.
     */
    private List<LibraryEntity> mDatas;
    /**
     * The row the latest click acted on. Edit, delete, rename and confirm read it instead of
     * taking a position, so it must be set before those dialogs open. It starts at 0.
     */
    private int mCurrentIndex;
    /**
     * Each VirtualPlayActivity launch in this file goes through this launcher, so a RESULT_OK
     * return reloads the list.
     */
    private ActivityResultLauncher<Intent> launcher;

    private void handleLaunchResult(ActivityResult result) {

        // Any other result code, such as a cancelled return, leaves the list untouched.
        if (result.getResultCode() == RESULT_OK) {
            loadData();
        }
    }

    private boolean deleteCurrentLibrary(View view) {
        // The library's video list is read first. Then the library is deleted, then the videos,
        // then each video's audio, with one deleteAudio call per video.
        LibraryEntity libraryEntity = mDatas.get(mCurrentIndex);
        List<VideoEntity> videoEntities = libraryEntity.getVideoEntities();
        LibraryBiz.deleteLibrary(libraryEntity);
        VideoBiz.deleteVideo(videoEntities);
        for (int i = 0; i < videoEntities.size(); i++) {
            AudioBiz.deleteAudio(videoEntities.get(i).getAudio());
        }
        // Removing by index shifts later rows up. notifyItemRemoved with the same index keeps the
        // adapter in step. This method always returns true.
        mDatas.remove(mCurrentIndex);
        mAdapter.notifyItemRemoved(mCurrentIndex);
        return true;
    }

    private void handleItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Every branch records position in mCurrentIndex, because the dialogs and confirm button
        // it leads to read the index, not the position.
        if (view.getId() == R.id.itemLayout) {
            mCurrentIndex = position;
            long libraryId = mDatas.get(position).getId();
            Intent intent = new Intent(VirtualPlayLibraryActivity.this, VirtualPlayActivity.class);
            intent.putExtra(AudioListActivity.EXTRA_LIBRARY_ID, libraryId);
            launcher.launch(intent);
        } else if (view.getId() == R.id.img_edit) {
            mCurrentIndex = position;
            LibraryEntity libraryEntity = mDatas.get(position);
            if (libraryEntity != null) {
                openBottomSelect(1);
            }
        } else if (view.getId() == R.id.img_option) {
            mCurrentIndex = position;
            // Deletion waits for confirmation. The follow-up runs through the dispatcher of kind
            // 2.
            openAlertDialog("是否删除视频库？", new VirtualPlayLibraryDispatcher(this, 2));

        } else if (view.getId() == R.id.checkBox) {

            // Enforces single selection: all rows are cleared before the tapped one is checked.
            // For example, tapping row 2 after row 0 leaves only row 2 checked. Confirm stays
            // enabled from then on.
            for (LibraryEntity entity : mDatas) entity.isChecked = false;
            mDatas.get(position).isChecked = true;
            mCurrentIndex = position;
            mAdapter.notifyDataSetChanged();
            binding.tvConfirm.setEnabled(true);

        }

    }

    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the player for the tapped library without changing mCurrentIndex.
        long libraryId = mDatas.get(position).getId();
        Intent intent = new Intent(VirtualPlayLibraryActivity.this, VirtualPlayActivity.class);
        intent.putExtra(VirtualPlayActivity.EXTRA_LIBRARY_ID, libraryId);
        launcher.launch(intent);
    }

    private void applyLoadedData(List list) {
        stopRefresh();
        // A null or empty result only stops the refresh, and the rows already shown stay.
        if (list != null && list.size() > 0) {
            mDatas.clear();
            mDatas.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void onConfirmDeleteMenu(AlertDialog alertDialog, View v) {
        // The confirmation opens, through the dispatcher of kind 0, before the menu is cancelled.
        openAlertDialog("是否删除视频库？", new VirtualPlayLibraryDispatcher(this, 0));
        alertDialog.cancel();
    }

    private static void onDismissMenu(AlertDialog alertDialog, View v) {
        alertDialog.cancel();
    }

    private void onEditMenu(AlertDialog alertDialog, View v) {
        // List.get throws on an out-of-range index rather than returning null, so the null check
        // only covers null entries.
        LibraryEntity libraryEntity = mDatas.get(mCurrentIndex);
        if (libraryEntity != null) {
            openBottomSelect(1);
        }
        alertDialog.cancel();
    }

    /**
     * Same steps as deleteCurrentLibrary: the library, its videos, each video's audio, then the
     * row at mCurrentIndex. This method always returns true.
     */
    private boolean onDeleteMenuLongClick(View view) {
        LibraryEntity libraryEntity = mDatas.get(mCurrentIndex);
        List<VideoEntity> videoEntities = libraryEntity.getVideoEntities();
        LibraryBiz.deleteLibrary(libraryEntity);
        VideoBiz.deleteVideo(videoEntities);
        for (int i = 0; i < videoEntities.size(); i++) {
            AudioBiz.deleteAudio(videoEntities.get(i).getAudio());
        }
        mDatas.remove(mCurrentIndex);
        mAdapter.notifyItemRemoved(mCurrentIndex);
        return true;
    }

    private static void onDismissSelect(AlertDialog alertDialog, View v) {
        alertDialog.cancel();
    }

    private void onConfirmSelect(EditText editText, int mode, AlertDialog alertDialog, View v) {
        // An empty name shows a toast and returns with the dialog still open.
        if (AppUiUtils.isTextEmpty(editText)) {
            ToastUtils.showLong("请输入视频库名称");
            return;
        }
        if (mode == 1) {
            LibraryEntity libraryEntity = mDatas.get(mCurrentIndex);
            // An unchanged name returns without saving and without cancelling, so renaming "A" to
            // "A" leaves the dialog open.
            if (libraryEntity.getName().equals(editText.getText().toString())) {
                return;
            }
            libraryEntity.setName(editText.getText().toString());
            LibraryBiz.updateLibrary(libraryEntity);
            mAdapter.notifyItemChanged(mCurrentIndex);

        } else {
            // Any mode other than 1 creates a library. The new row is appended only when its id is
            // above 0, but the dialog closes either way.
            LibraryEntity libraryEntity = LibraryBiz.addVirtualLibrary(editText.getText().toString());
            if (libraryEntity.getId() > 0) {
                mDatas.add(libraryEntity);
                mAdapter.notifyDataSetChanged();
            }

        }
        alertDialog.cancel();
    }

    private void loadData() {
        // Requests libraries with code 4. The list comes back through the dispatcher of kind 1.
        LibraryBiz.getLibraries(4, new VirtualPlayLibraryDispatcher(this, 1));
    }

    /**
     * The public static methods from here on let the package's listener classes reach private
     * members, with the activity passed in explicitly.
     */
    public static void onLaunchResult(VirtualPlayLibraryActivity activity, ActivityResult result) {
        activity.handleLaunchResult(result);
    }

    public static void onEditMenuClick(VirtualPlayLibraryActivity activity, AlertDialog dialog, View view) {
        activity.onEditMenu(dialog, view);
    }

    public static void dismissMenu(AlertDialog dialog, View view) {
        onDismissMenu(dialog, view);
    }

    private void openBottomMenu() {

        // Because it is not cancelable, back presses and outside taps leave it open. Only the
        // handlers wired below close it.
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.NewDialog).create();
        alertDialog.setCancelable(false);
        View inflate = View.inflate(this, R.layout.view_select_model, null);
        ((TextView) inflate.findViewById(R.id.tvTitle)).setText("操作");
        ((ImageView) inflate.findViewById(R.id.iv_cancel)).setOnClickListener(new DialogButtonClickHandler(alertDialog, 22));

        TextView tvClass = inflate.findViewById(R.id.tv_official);
        tvClass.setVisibility(View.VISIBLE);
        tvClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mCurrentIndex is read at tap time, so the menu acts on whichever row was
                // recorded last.
                long libraryId = mDatas.get(mCurrentIndex).getId();
                Intent intent = new Intent(VirtualPlayLibraryActivity.this, VirtualPlayActivity.class);
                intent.putExtra(AudioListActivity.EXTRA_LIBRARY_ID, libraryId);
                launcher.launch(intent);

                alertDialog.cancel();
            }
        });

        ((TextView) inflate.findViewById(R.id.tv_edit)).setOnClickListener(new VirtualPlayDialogClickListener(this, alertDialog, 0));
        ((TextView) inflate.findViewById(R.id.tv_delete)).setOnClickListener(new VirtualPlayDialogClickListener(this, alertDialog, 1));


        alertDialog.show();
        AppUiUtils.applyDialogContent(alertDialog.getWindow(), -2, 80, alertDialog,inflate);
    }

    private void openBottomSelect(int type) {
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.NewDialog).create();
        alertDialog.setCancelable(false);
        View inflate = View.inflate(this, R.layout.view_set_title, null);
        TextView titleTextView = inflate.findViewById(R.id.tv_title);
        ((TextView) inflate.findViewById(R.id.tvTitleRight)).setText("视频库名称");
        TextView buildTextView = inflate.findViewById(R.id.tv_build);
        // Type 1 sets up an edit that is prefilled with the current row's name. Any other value
        // sets up a create dialog with an empty field.
        if (type == 1) {
            titleTextView.setText("编辑视频库");
            buildTextView.setText("编辑");
        } else {
            titleTextView.setText("新建视频库");
            buildTextView.setText("新建");
        }
        ((ImageView) inflate.findViewById(R.id.img_cancel)).setOnClickListener(new DialogButtonClickHandler(alertDialog, 21));
        EditText editText = inflate.findViewById(R.id.etInput);
        editText.setHint("请输入视频库名称");
        if (type == 1) {
            editText.setText(mDatas.get(mCurrentIndex).getName());
        }

        // The listener keeps the field, type and dialog so that onConfirmSelect receives them on
        // tap.
        buildTextView.setOnClickListener(new DialogActionClickListener(this, editText, type, alertDialog, 8));

        alertDialog.show();
        Window window = alertDialog.getWindow();
        AppUiUtils.configureDialogWindow(window, -2, 131072, alertDialog, 3);
        AppUiUtils.setDialogViewWithGravity(window, 80, alertDialog, inflate);
    }

    public static void onDataLoaded(VirtualPlayLibraryActivity activity, List list) {
        activity.applyLoadedData(list);
    }

    public static void confirmDeleteLibrary(VirtualPlayLibraryActivity activity, AlertDialog dialog, View view) {
        activity.onConfirmDeleteMenu(dialog, view);
    }

    public static boolean deleteLibrary(VirtualPlayLibraryActivity activity, View view) {
        return activity.onDeleteMenuLongClick(view);
    }

    public static void onItemClickPlay(VirtualPlayLibraryActivity activity, BaseQuickAdapter adapter, View view, int position) {
        activity.handleItemClick(adapter, view, position);
    }

    public static void onItemChildClick(VirtualPlayLibraryActivity activity, BaseQuickAdapter adapter, View view, int position) {
        activity.handleItemChildClick(adapter, view, position);
    }

    public static boolean onDeleteLongClick(VirtualPlayLibraryActivity activity, View view) {
        return activity.deleteCurrentLibrary(view);
    }

    public static void onSaveLibraryClick(VirtualPlayLibraryActivity activity, EditText editText, int mode, AlertDialog dialog, View view) {
        activity.onConfirmSelect(editText, mode, dialog, view);
    }

    public static void dismissDialog(AlertDialog dialog, View view) {
        onDismissSelect(dialog, view);
    }

    private void selectResult() {
        // The bounds check covers an empty list, where index 0 is not below size 0. The row must
        // also be checked, so tapping confirm before any checkbox does nothing.
        if (mCurrentIndex < mDatas.size() && mDatas.get(mCurrentIndex).isChecked) {
            Intent intent = new Intent();
            // The caller gets the id under EXTRA_RESULT and the name under EXTRA_RESULT_NAME.
            intent.putExtra("EXTRA_RESULT", mDatas.get(mCurrentIndex).getId());
            intent.putExtra("EXTRA_RESULT_NAME", mDatas.get(mCurrentIndex).getName());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.home_gui_more_tv_virtual_library));
        notSelectMode = getIntent().hasExtra(EXTRA_VIEW);
        binding.rlTool.setVisibility(notSelectMode ? View.GONE : View.VISIBLE);
        binding.rlStore.setVisibility(notSelectMode ? View.VISIBLE : View.GONE);

        binding.actionBar.ivLeft.setOnClickListener(this::onClick);
        binding.tvConfirm.setOnClickListener(this::onClick);
        binding.rlStore.setOnClickListener(this::onClick);


        // Click handlers launch through this field, so it must be assigned before any of them run.
        // Results go to the dispatcher of kind 3.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new VirtualPlayLibraryDispatcher(this, 3)
        );

        // Pull-to-refresh and load-more are both off, so rows arrive only through loadData.
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableLoadMore(false);
        // The list is created before the adapter so the adapter wraps this exact instance.
        mDatas = new ArrayList<>();
        mAdapter = new LibraryAdapter(mDatas, notSelectMode);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_bottom, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);

        TextView tvCreate = emptyView.findViewById(R.id.tv_create_library);
        tvCreate.setVisibility(notSelectMode ? View.GONE : View.VISIBLE);
        tvEmpty.setText("还没有内容哦~");


        tvCreate.setOnClickListener(this::onClick);

        mAdapter.setEmptyView(emptyView);
        // Child-view clicks use dispatcher kind 4, and whole-row clicks use kind 5.
        mAdapter.setOnItemChildClickListener(new VirtualPlayLibraryDispatcher(this, 4));
        mAdapter.setOnItemClickListener(new VirtualPlayLibraryDispatcher(this, 5));
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTarget.setAdapter(mAdapter);
        loadData();
    }

        /**
         * Shared by the back arrow, confirm button, store row and empty-view create button. The
         * last two both open the create dialog with type 0.
         */
        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.iv_left) {
                finish();

            } else if (i == R.id.tv_confirm) {
                selectResult();

            } else if (i == R.id.rl_store) {
                openBottomSelect(0);

            } else if (i == R.id.tv_create_library) {
                openBottomSelect(0);

            }

        }

    @Override
    public int setupView() {
        return R.layout.activity_library_virtual_play;
    }

    public void stopRefresh() {
    }
}
