/*
 * Manages the videos of one library, whose id must arrive as a non-negative intent extra, or the
 * screen closes at once. Videos load through VideoBiz into a list that the adapter shares, and
 * each insert, rename or delete changes that list and notifies the adapter. New videos come from
 * the system document picker or from FilePicker. Each chosen file becomes a VideoEntity bound to
 * an AudioEntity that holds its path, size and duration, after which the library's stored item
 * count is updated and the list reloads. Tapping a row plays the bound file in VideoActivity, and
 * a long press opens a menu to rename or delete it.
 */
package com.ralneno.aiyizhiboapp;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.Gravity;
import android.view.KeyEvent;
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

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.ralneno.aiyizhiboapp.adapter.VirtualPlayAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.VideoEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityVirtualPlayBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.VideoBiz;
import com.ralneno.aiyizhiboapp.utils.UriUtils2;
import com.ralneno.aiyizhiboapp.utils.Utils;
import com.ralneno.aiyizhiboapp.utils.WAVUtils;
import com.permissionx.guolindev.PermissionX;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VirtualPlayActivity extends BaseActivity<ActivityVirtualPlayBinding> {

    /**
     * Intent extra key for the library id. A missing value reads as -1 and closes the screen.
     */
    public static String EXTRA_LIBRARY_ID = "EXTRA_LIBRARY_ID";

    private long libraryId;
    private VirtualPlayAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter, so it must be changed in place and never
     * reassigned, or the adapter would stop seeing updates.
     */
    private List<VideoEntity> mDatas;
    private int mCurrentIndex = -1;
    private Disposable mDisposable;
    private ActivityResultLauncher<Intent> launcher;
    private ActivityResultLauncher<Intent> selectAudioLauncher;

    /**
     * Identifies FilePicker results in onActivityResult.
     */
    private final static int REQUEST_CODE_CHOOSE = 10011;

    @Override
    public int setupView() {
        return R.layout.activity_virtual_play;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.title_virtual_play));
        binding.actionBar.tvRight.setVisibility(View.GONE);
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickDispatcher(this, 17));
        binding.btnRecord.setOnClickListener(new ActivityClickDispatcher(this, 17));
        libraryId = getIntent().getLongExtra(EXTRA_LIBRARY_ID, -1);
        // Returning here skips every later step, so nothing else in this method runs for a bad id.
        if (libraryId <= -1) {
            finish();
            return;
        }
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableLoadMore(false);
        // registerForActivityResult must run before the activity reaches STARTED, which is why
        // both launchers are registered during setup and not at click time.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::handleSaveResult);
        selectAudioLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::handleAudioPicked);

        mDatas = new ArrayList<>();
        mAdapter = new VirtualPlayAdapter(mDatas);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        TextView emptyText = emptyView.findViewById(R.id.tv_empty);
        emptyText.setText("还没有视频哦~");
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemLongClickListener(this::handleItemLongClick);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VideoEntity entity = mDatas.get(position);
                Intent intent = new Intent(VirtualPlayActivity.this, VideoActivity.class);
                intent.putExtra("name", entity.getName());
                // Plays the file path stored on the bound audio entity. saveAudio stores the same
                // path there, so an entity without a bound audio would fail at this line.
                intent.putExtra("path", entity.getAudio().getFilePath() );
                startActivity(intent);
            }
        });
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTarget.setAdapter(mAdapter);

        loadData();

        // Runs a media scan on a fixed Downloads folder every time the screen opens.
        refreshFileManage();
    }

    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_left:
                // RESULT_OK tells the caller to refresh, since the item count may have changed
                // here.
                setResult(Activity.RESULT_OK);
                finish();
                break;
            case R.id.btn_record:
                checkPermissions();
                break;
        }
    }

    private void checkPermissions() {
        List<String> permissionList = new ArrayList<>();
        // Android 11 (API 30) and later request all-files access, while older releases request the
        // legacy external-storage write permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        PermissionX.init(VirtualPlayActivity.this).permissions(permissionList)
                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消"))
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消"))
                .request((allGranted, grantedList, deniedList) -> {
                    // The callback opens the chooser regardless of allGranted, so the menu appears
                    // even when permissions are denied.
                    chooseAudio();
                });
    }

    private void chooseAudio() {
        openBottomFileSelect();
    }

    /**
     * Creates the video row first because the audio must be bound to its id. Duration is turned
     * from milliseconds into whole seconds, for example 95500 ms becomes 95. The list is not
     * refreshed here, so callers reload afterwards.
     */
    private void saveAudio(String name, String path) {
        VideoEntity video = VideoBiz.addVideo(name, path, libraryId);
        String ext = FileUtils.getFileExtension(path);
        long size = FileUtils.getFileLength(path);
        int time = WAVUtils.getVideoDuration(path) / 1000;
        AudioEntity audio = new AudioEntity();
        audio.setName(name);
        audio.setFileExt(ext);
        audio.setFilePath(path);
        audio.setSize(size);
        audio.setTime(time);
        long audioId = AudioBiz.addAudio(audio);
        VideoBiz.bindAudio(video.getId(), audioId);

        ToastUtils.showLong("保存成功！");
    }

    private void handleSaveResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            ToastUtils.showLong("保存成功！");
            int itemCount = mDatas.size();
            // The count is taken as the current size plus one, not by counting rows in the store.
            LibraryBiz.updateItemCount(libraryId, itemCount + 1);
            loadData();
        }
    }

    private void handleAudioPicked(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Uri uri = result.getData().getData();
            // The name comes from UriUtils2's file, while the stored path comes from the library
            // UriUtils conversion below.
            String path = UriUtils2.uri2File(uri).getAbsolutePath();
            //Uri转File
            String name = UriUtils2.uri2File(uri).getName();
            File pathFile = UriUtils.uri2File(uri);
            saveAudio(name, pathFile.getAbsolutePath());
            int itemCount = mDatas.size();
            LibraryBiz.updateItemCount(libraryId, itemCount + 1);
            loadData();
        }

    }

    private boolean handleItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        openBottomMenu(position);
        // Returning true consumes the long press, so no click fires after it.
        return true;
    }

    private void openBottomMenu(int position) {
        // 1.实例化AlertDialog
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.Theme_Transparent).create();
        // With cancelling disabled, back and outside taps do not dismiss the menu. Only its close
        // icon or one of its rows closes it.
        alertDialog.setCancelable(false);

        // 2.创建视图
        View view = View.inflate(this, R.layout.layout_bottom_menu, null);

        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("操作");

        ImageView ivClose = view.findViewById(R.id.iv_dialog_close);
        ivClose.setOnClickListener(new DialogButtonClickHandler(alertDialog, 20));
        TextView tvPhoto = view.findViewById(R.id.tv_photo);
        tvPhoto.setOnClickListener(new DialogIntClickListener(this, position, alertDialog, 0));
        TextView tvLibrary = view.findViewById(R.id.tv_library);
        tvLibrary.setOnClickListener(new DialogIntClickListener(this, position, alertDialog, 1));

        // 3.显示对话框
        alertDialog.show();

        AppUiUtils.applyDialogContent(alertDialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, alertDialog, view);
    }

    public static void onCancelMenuClick(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    private void confirmDeleteFromMenu(int position, AlertDialog dialog, View view) {
        // Deletion is only asked for here: the confirmation dialog's callback carries the
        // position, and the menu closes at once.
        openAlertDialog("是否删除视频？", new LibraryCallbacks(position, 1, this));
        dialog.cancel();
    }

    private void editVideoFromMenu(int position, AlertDialog dialog, View view) {
        editAudioBottomDialog(position);
        dialog.dismiss();
    }


    /**
     * The audio row is deleted before its video. The stored count then becomes the new list size,
     * for example 4 rows minus 1 stores 3. position must still be in range, since the list is
     * indexed directly.
     */
    private boolean deleteVideoFromMenu(int position, View view) {
        VideoEntity entity = mDatas.get(position);
        AudioBiz.deleteAudio(entity.getAudio());
        VideoBiz.deleteVideo(entity);
        mDatas.remove(position);
        int itemCount = mDatas.size();
        LibraryBiz.updateItemCount(libraryId, itemCount);
        mAdapter.notifyItemRemoved(position);
        return true;
    }


    private void editAudioBottomDialog(int position) {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.Theme_Transparent).create();
        // Not cancelable, so the edit sheet closes only through its close icon or a successful
        // confirm.
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.layout_bottom_edit, null);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvTitle.setText("修改视频");
        tvConfirm.setText("确定修改");
        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new DialogButtonClickHandler(dialog, 19));
        EditText etName = view.findViewById(R.id.et_name);
        EditText etCategory = view.findViewById(R.id.et_category);
        EditText etRemark = view.findViewById(R.id.et_remark);
        // Only the name is prefilled and later saved.
        etName.setText(mDatas.get(position).getName());
        tvConfirm.setOnClickListener(new DialogActionClickListener(this, etName, position, dialog, 7));
        dialog.show();
        Window window = dialog.getWindow();
        AppUiUtils.configureDialogWindow(window, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, dialog, 3);
        AppUiUtils.setDialogViewWithGravity(window, Gravity.BOTTOM, dialog, view);
    }

    public static void onCancelEditClick(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    private void confirmEdit(EditText etName, int position, AlertDialog dialog, View view) {
        // A blank name shows a toast and keeps the dialog open for another try.
        if (AppUiUtils.isTextEmpty(etName)) {
            ToastUtils.showLong("请输入视频名称");
            return;
        }
        // Changes the shared entity in place, so the adapter row and the stored row match after
        // updateVideo.
        mDatas.get(position).setName(etName.getText().toString());
        VideoBiz.updateVideo(mDatas.get(position));
        mAdapter.notifyItemChanged(position);
        dialog.cancel();
    }

    private void loadData() {
        // Results come back through onVideosLoaded.
        VideoBiz.getVideos(libraryId, this::onVideosLoaded);
    }

    private void onVideosLoaded(List<VideoEntity> videoEntities) {
        stopRefresh();
        // A null or empty result leaves the current list as it is. After the last delete the list
        // is already empty through deleteVideoFromMenu.
        if (videoEntities != null && videoEntities.size() > 0) {
            mDatas.clear();
            mDatas.addAll(videoEntities);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void filterVideos(AlertDialog dialog, View view) {
        // Lets the user pick files with these video extensions. The selection returns to
        // onActivityResult under REQUEST_CODE_CHOOSE.
        FilePicker.from(this)
                .chooseForMimeType()
                .setFileTypes("mp4", "avi", "mpeg", "wmv", "flv", "webm")
                .requestCode(REQUEST_CODE_CHOOSE)
                .start();
        dialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks change nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_CHOOSE:
                // FilePicker returns the chosen files under this extra key. Each file is saved in
                // turn.
                ArrayList<EssFile> list = data.getParcelableArrayListExtra("extra_result_selection");
                for (EssFile essFile : list) {
                    saveAudio(essFile.getName(), essFile.getAbsolutePath());
                }
                int itemCount = mDatas.size();
                // Adds the number of picked files to the current size, for example 3 rows plus 2
                // picked stores 5.
                LibraryBiz.updateItemCount(libraryId, itemCount + list.size());
                loadData();
                break;
        }
    }

    private void selectAudioFile(AlertDialog dialog, View view) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        // Lets the system picker show any video MIME type. The result goes to handleAudioPicked.
        intent.setType("video/*");
        selectAudioLauncher.launch(intent);

        dialog.dismiss();
    }

    public void stopRefresh() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sets RESULT_OK before finishing, the same as the toolbar arrow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
        // Returns false for every key, so keys other than back keep their default handling.
        return false;
    }

    public static void onCancelFileSelectClick(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    /**
     * Reuses the bottom-menu layout, relabelling its two rows for the two ways of choosing files.
     */
    private void openBottomFileSelect() {
        // 1.实例化AlertDialog
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.Theme_Transparent).create();
        alertDialog.setCancelable(false);

        // 2.创建视图
        View view = View.inflate(this, R.layout.layout_bottom_menu, null);

        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("操作");
        ImageView ivClose = view.findViewById(R.id.iv_dialog_close);
        ivClose.setOnClickListener(new DialogButtonClickHandler(alertDialog, 18));
        TextView tvPhoto = view.findViewById(R.id.tv_photo);
        tvPhoto.setText("文件选择");
        tvPhoto.setOnClickListener(new DialogClickListener(this, alertDialog, 0));
        TextView tvLibrary = view.findViewById(R.id.tv_library);
        tvLibrary.setText("视频筛选");
        tvLibrary.setOnClickListener(new DialogClickListener(this, alertDialog, 1));

        // 3.显示对话框
        alertDialog.show();

        AppUiUtils.applyDialogContent(alertDialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, alertDialog, view);
    }

    private void refreshFileManage() {
        // Builds the path of the "WeiXin" folder under public Downloads.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator +"WeiXin";
        ArrayList<File> files = Utils.getAllFiles(path, ".mp4");
        for (int i = 0; i < files.size(); i++){
            // Sends one scanner broadcast per .mp4 so the system media index picks those files up.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(files.get(i))));
        }
    }

    /**
     * Static entry point that forwards to the private rename handler for the given row.
     */
    public static void onItemDialogPrimaryClick(VirtualPlayActivity activity, int position, AlertDialog dialog, View view) {
        activity.editVideoFromMenu(position, dialog, view);
    }

    /**
     * Static entry point that forwards to the delete confirmation for the given row.
     */
    public static void onItemDialogSecondaryClick(VirtualPlayActivity activity, int position, AlertDialog dialog, View view) {
        activity.confirmDeleteFromMenu(position, dialog, view);
    }

    /**
     * Forwards to the actual removal and returns its result.
     */
    public static boolean onDeleteLongClick(VirtualPlayActivity activity, int position, View view) {
        return activity.deleteVideoFromMenu(position, view);
    }

    /**
     * Forwards the edited name field and row to confirmEdit.
     */
    public static void onEditConfirmClick(VirtualPlayActivity activity, EditText etName, int position, AlertDialog dialog, View view) {
        activity.confirmEdit(etName, position, dialog, view);
    }

    /**
     * Forwards to the system document picker.
     */
    public static void onDialogPrimaryClick(VirtualPlayActivity activity, AlertDialog dialog, View view) {
        activity.selectAudioFile(dialog, view);
    }

    /**
     * Forwards to the FilePicker extension filter.
     */
    public static void onDialogSecondaryClick(VirtualPlayActivity activity, AlertDialog dialog, View view) {
        activity.filterVideos(dialog, view);
    }
}
