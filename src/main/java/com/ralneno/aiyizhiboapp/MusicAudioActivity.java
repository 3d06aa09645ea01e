/*
 * Manages the audio entries of one library, whose id arrives as an intent extra. MusicBiz loads
 * MusicEntity rows into mDatas, which MusicAdapter shows in a RecyclerView; tapping a row plays
 * its file with a single MediaPlayer. Files are imported through a bottom sheet that offers the
 * system content picker, the FilePicker library or the public library screen. Long-pressing a row
 * sets mCurrentIndex, which the later edit and delete handlers read. After each import or delete,
 * the library's item count is written through LibraryBiz.updateItemCount, and imports and edits
 * reload the list through loadData.
 */
package com.ralneno.aiyizhiboapp;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.ralneno.aiyizhiboapp.adapter.MusicAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.ActivityMusicAudioBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz;
import com.ralneno.aiyizhiboapp.utils.UriUtils2;
import com.ralneno.aiyizhiboapp.utils.Utils;
import com.ralneno.aiyizhiboapp.utils.WAVUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MusicAudioActivity extends BaseActivity<ActivityMusicAudioBinding> {
    /**
     * Request code passed to FilePicker; onActivityResult matches it to read the chosen files.
     */
    private static final int REQUEST_CODE_CHOOSE = 10011;
    /**
     * Intent key for the library id; a missing extra reads as -1 and the screen closes at once.
     */
    public static String EXTRA_LIBRARY_ID = "EXTRA_LIBRARY_ID";
    private long libraryId;
    private List<MusicEntity> mDatas;
    private MusicAdapter mAdapter;
    private MediaPlayer mMediaPlayer;
    /**
     * Position of the row last tapped or long-pressed, -1 before any; play, edit and delete all
     * index mDatas with it.
     */
    private int mCurrentIndex = -1;
    /**
     * Launches ACTION_GET_CONTENT; its result reaches handleFileImportResult through a
     * MusicAudioCallbacks listener.
     */
    private ActivityResultLauncher<Intent> selectAudioLauncher;
    private ActivityResultLauncher<Intent> permissionLauncher;

    /**
     * 检查权限，并回调结果
     */
    private void checkPermissions() {
        // API 30 and up asks for all-files access, older versions for WRITE_EXTERNAL_STORAGE.
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        else
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // PermissionX shows an explanation dialog for denied permissions and a go-to-settings
        // dialog when the system will no longer prompt.
        PermissionX.init(this)
                .permissions(permissions)
                .onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList) {
                        scope.showRequestReasonDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消");
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                        scope.showForwardToSettingsDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消");
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        // The source chooser opens for any outcome; allGranted is not checked.
                        chooseAudio();
                    }
                });
    }

    /**
     * 选择音频
     */
    private void chooseAudio() {
        openBottomFileSelect();
    }

    @Override
    public int setupView() {
        return R.layout.activity_music_audio;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.music_manage));
        binding.actionBar.tvRight.setVisibility(View.GONE);
        // Back arrow reports RESULT_OK so the caller can refresh; the back key in onKeyDown does
        // the same.
        binding.actionBar.ivLeft.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });
        binding.btnImport.setOnClickListener(v -> checkPermissions());

        // Any id of -1 or less finishes the screen before the launchers, adapter or load are set
        // up.
        libraryId = getIntent().getLongExtra(EXTRA_LIBRARY_ID, -1);
        if (libraryId <= -1) {
            finish();
            return;
        }

        selectAudioLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new MusicAudioCallbacks(this));

        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Opens the chooser only if all-files access was granted in the settings
                        // screen this launcher opened.
                        if (Environment.isExternalStorageManager()) {
                            // 权限已授予
                            chooseAudio();
                        }
                    }
                }
        );

        //RecycleView初始化设置
        mDatas = new ArrayList<>();
        // The adapter keeps this same list object, so later updates change it in place instead of
        // replacing it.
        mAdapter = new MusicAdapter(mDatas);
        @SuppressLint("InflateParams") View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("还没有音频~请导入音频");

        // Shown by the adapter while mDatas is empty.
        mAdapter.setEmptyView(emptyView);
        // Click and long-click each get their own MusicAudioCallbacks instance bound to this
        // activity.
        mAdapter.setOnItemClickListener(new MusicAudioCallbacks(this));
        mAdapter.setOnItemLongClickListener(new MusicAudioCallbacks(this));
        binding.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.swipeTarget.setAdapter(mAdapter);
        loadData();

        //刷新媒体库
        refreshFileManage();
    }

    /**
     * These static methods each pass their arguments to the matching private handler of the given
     * activity, letting listener classes outside this one reach those handlers.
     */
    public static void onFileImportResult(MusicAudioActivity activity, ActivityResult result) {
        activity.handleFileImportResult(result);
    }

    public static void onItemClick(MusicAudioActivity activity, BaseQuickAdapter adapter, View view, int position) {
        activity.handleItemClick(adapter, view, position);
    }

    public static boolean onItemLongClick(MusicAudioActivity activity, BaseQuickAdapter adapter, View view, int position) {
        return activity.handleItemLongClick(adapter, view, position);
    }

    public static void onMusicsLoaded(MusicAudioActivity activity, List list) {
        activity.handleMusicsLoaded(list);
    }

    public static boolean onDeleteMusicClick(MusicAudioActivity activity, View view) {
        return activity.handleBottomMenuDelete(view);
    }

    public static boolean onMusicEditSubmit(MusicAudioActivity activity, MusicEntity entity, String name, String content, String index) {
        return activity.handleMusicEditSubmit(entity, name, content, index);
    }

    public static void onMusicDialogConfirmClick(MusicAudioActivity activity, EditText etAccount, EditText etIndex, OnAudioAddListener listener, AlertDialog dialog, View v) {
        activity.handleMusicDialogSubmit(etAccount, etIndex, listener, dialog, v);
    }

    public static void onMusicDialogCancelClick(MusicAudioActivity activity, AlertDialog dialog, View v) {
        activity.handleMusicDialogCancel(dialog, v);
    }

    public static void onFilePickerClick(MusicAudioActivity activity, AlertDialog dialog, View v) {
        activity.handleFilePicker(dialog, v);
    }

    public static void onFileSelectAudioClick(MusicAudioActivity activity, AlertDialog dialog, View v) {
        activity.handleSelectAudio(dialog, v);
    }

    public static void onBottomMenuEditClick(MusicAudioActivity activity, AlertDialog dialog, View v) {
        activity.handleBottomMenuEdit(dialog, v);
    }

    public static void onBottomMenuDeleteClick(MusicAudioActivity activity, AlertDialog dialog, View v) {
        activity.handleBottomMenuDeleteClick(dialog, v);
    }

    /**
     * Only RESULT_OK is handled. UriUtils2 gives the file name and blankj UriUtils gives the path
     * that is saved.
     */
    private void handleFileImportResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            Uri uri = data.getData();
            String fileName = UriUtils2.uri2File(uri).getAbsolutePath();
            String libName = UriUtils2.uri2File(uri).getName();
            String libPath = UriUtils.uri2File(uri).getAbsolutePath();
            saveMusicAudio(libName, libPath);
            // Adds one for the new row to mDatas.size() as it stands here; with 4 rows the library
            // count becomes 5.
            int count = mDatas.size() + 1;
            LibraryBiz.updateItemCount(libraryId, count);
            loadData();
        }
    }

    //  @@@ 文件选择 >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
    public static void onFileSelectCancelClick(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    /**
     * 选择文件管理器的音频文件
     */
    private void handleSelectAudio(AlertDialog dialog, View v) {
        // Any audio MIME type is accepted; the chosen Uri comes back through selectAudioLauncher.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*"); // 选择音频文件类型
        selectAudioLauncher.launch(intent);

        dialog.dismiss();
    }

    private void handleFilePicker(AlertDialog dialog, View v) {
        // Filters by extension. The result arrives in onActivityResult under REQUEST_CODE_CHOOSE,
        // not through an ActivityResultLauncher.
        FilePicker.from(MusicAudioActivity.this)
                .chooseForMimeType()
                .setFileTypes("mp3", "wav", "flac", "aac", "ogg", "wma", "aiff")//要筛选的文件类型
                .requestCode(REQUEST_CODE_CHOOSE)
                .start();
        dialog.dismiss();
    }

    // @@@ <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<

    //  @@@ 编辑音频名 >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
    public static void onBottomMenuCancelClick(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    /**
     * 修改音频名称
     */
    private boolean handleMusicEditSubmit(MusicEntity entity, String musicName, String musicLink, String musicIndex) {
        // Compares against the AudioEntity of the row at mCurrentIndex, so a long press must have
        // set that index first.
        AudioEntity audioEntity = mDatas.get(mCurrentIndex).getAudio();
        // Unchanged input returns true without writing; name "Song" with sort 3 and fields "Song"
        // and "3" closes the dialog with no database update. This check runs before the
        // empty-field checks.
        if (audioEntity.getName().equals(musicName) && musicIndex.equals("" + audioEntity.getSort())) {
            // 未修改
            return true;
        }

        // Returning false after a toast lets the caller keep the dialog open for correction.
        if (StringUtils.isEmpty(musicName)) {
            ToastUtils.showLong("请填写音频名称");
            return false;
        }

        if (StringUtils.isEmpty(musicIndex)) {
            ToastUtils.showLong("请输入列表排序");
            return false;
        }

        // The sort text must parse as an int.
        int index = Integer.parseInt(musicIndex);

        // Name and sort are written to both the MusicEntity and its AudioEntity so the two rows
        // stay in step.
        entity.setName(musicName);
        entity.setSort(index);
        MusicBiz.updateMusic(entity);
        audioEntity.setName(musicName);
        audioEntity.setSort(index);
        AudioBiz.updateAudio(audioEntity);
        loadData();
        return true;
    }

    private void handleBottomMenuEdit(AlertDialog dialog, View v) {
        // Uses the row chosen by the long press that opened this menu.
        MusicEntity entity = mDatas.get(mCurrentIndex);
        if (entity != null) {
            // String concatenation turns a null sort into "null", which openMusicDialog maps to
            // "1".
            String index = "" + entity.getAudio().getSort();
            openMusicDialog("编辑", entity.getName(), index, new MultiActivityEventHandler(this, entity, 10));//传递数据就可以编辑素材
            dialog.cancel();
        }
    }
    // @@@ <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<

    // @@@ 删除音频 >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>

    /**
     * 删除音频
     */
    private boolean handleBottomMenuDelete(View v) {
        // Deletes the music row, then its audio row, then drops the item locally with a
        // single-item notify instead of a full reload.
        MusicBiz.deleteMusic(mDatas.get(mCurrentIndex));
        AudioBiz.deleteAudio(mDatas.get(mCurrentIndex).getAudio());
        mDatas.remove(mCurrentIndex);
        mAdapter.notifyItemRemoved(mCurrentIndex);
        // The count is the list size after removal; 5 rows become 4.
        LibraryBiz.updateItemCount(libraryId, mDatas.size());
        return true;
    }

    private void handleBottomMenuDeleteClick(AlertDialog dialog, View v) {
        //删除音频
        openAlertDialog("是否删除音乐？", new MusicAudioCallbacks(this));
        dialog.cancel();
    }
    // @@@ <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<

    //  @@@ 加载导入的列表 >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
    private void handleMusicsLoaded(List<MusicEntity> data) {
        // stopRefresh is an empty hook.
        stopRefresh();
        // A null or empty result leaves the current list and adapter as they are.
        if (data != null && data.size() > 0) {
            mDatas.clear();
            mDatas.addAll(data);
            mAdapter.notifyDataSetChanged();
        }
    }
    // @@@ <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<

    //  @@@ 音乐dialog >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>

    private void handleMusicDialogCancel(AlertDialog dialog, View v) {
        // Hides the keyboard first, since openMusicDialog forces it visible.
        KeyboardUtils.hideSoftInput(this);
        dialog.cancel();
    }

    private void handleMusicDialogSubmit(EditText etAccount, EditText etIndex, OnAudioAddListener listener,
                                         AlertDialog dialog, View v) {
        // Blank name or sort shows a toast and leaves the dialog open.
        if (TextUtils.isEmpty(etAccount.getText())) {
            ToastUtils.showLong("请输入名称");
            return;
        }
        if (TextUtils.isEmpty(etIndex.getText())) {
            ToastUtils.showLong("请输入列表排序");
            return;
        }
        KeyboardUtils.hideSoftInput(this);
        // The name is passed trimmed, so whitespace-only input arrives as an empty string. The
        // second argument is always empty. The dialog closes only when the listener returns true.
        if (listener != null && listener.onClick(AppUiUtils.getTrimmedText(etAccount), "", etIndex.getText().toString())) {
            dialog.cancel();
        }
    }

    /**
     * 一级弹窗布局
     */
    @SuppressLint("MissingInflatedId")
    public void openMusicDialog(String title, String accountContent, String indexContent, OnAudioAddListener listener) {
        // Not cancelable, so it closes only through its cancel or submit buttons.
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.DialogTheme).create();
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.dialog_account_author, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        EditText etAccount = view.findViewById(R.id.et_account);
        etAccount.setHint("请输入音频名");
        etAccount.setText(accountContent);
        etAccount.setFocusable(true);
        etAccount.setFocusableInTouchMode(true);
        // The shared account layout is reused: the author row is hidden and the sort row shown.
        View layoutAuthor = (LinearLayout) view.findViewById(R.id.layout_author);
        layoutAuthor.setVisibility(View.GONE);

        View layoutIndex = (LinearLayout) view.findViewById(R.id.layout_index);
        EditText etIndex = view.findViewById(R.id.et_index);
        etIndex.setHint("请输入列表排序");
        // Matches the "null" text built by handleBottomMenuEdit; such a row starts with sort 1.
        if (indexContent.equals("null")) {
            etIndex.setText("1");
        } else {
            etIndex.setText(indexContent);
        }
        etIndex.setFocusable(true);
        etIndex.setFocusableInTouchMode(true);
        layoutIndex.setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.btn_cancel)).setOnClickListener(new MusicAudioClickListener(this, dialog, 2));
        ((TextView) view.findViewById(R.id.btn_submit)).setOnClickListener(new AudioAddClickListener(this, etAccount, etIndex, listener, dialog, 0));
        // The dialog is shown first because the window is sized and given content only afterwards.
        dialog.show();
        Window window = dialog.getWindow();
        // Width is screen width minus 100dp; a 1080px screen at density 3 gives 1080 - 300 =
        // 780px.
        window.setLayout(ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(100), ViewGroup.LayoutParams.WRAP_CONTENT);
        // AlertDialog windows carry FLAG_ALT_FOCUSABLE_IM by default, which keeps the soft
        // keyboard from appearing for the EditText; clearing it allows the forced keyboard below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        KeyboardUtils.showSoftInput(this);
        // Replaces the dialog's window content with the inflated layout.
        window.setContentView(view);
        //软键盘弹出
        etAccount.requestFocus();
    }
    // @@@ <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<

    public void stopRefresh() {
    }

    private void loadData() {
        // Asks MusicBiz for this library's entries, with a MusicAudioCallbacks instance as the
        // listener.
        MusicBiz.getMusics(libraryId, new MusicAudioCallbacks(this));
    }

    /**
     * Treats the import button and back arrow the same way as the listeners set in initView.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_import) {
            checkPermissions();
        } else if (id == R.id.iv_left) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Item长按事件
     */
    private boolean handleItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Stores the pressed position for the edit and delete handlers. Returning true consumes
        // the long press.
        mCurrentIndex = position;
        //调起删除
        openBottomMenu();
        return true;
    }

    /**
     * 删除开始编辑弹框
     */
    @SuppressLint("MissingInflatedId")
    private void openBottomMenu() {
        // Edit and delete menu. It cannot be cancelled by touch or back, only by its buttons or
        // the iv_right listener.
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.DialogTheme).create();
        dialog.setCancelable(false);
        View view = View.inflate(MusicAudioActivity.this, R.layout.dialog_bottom_menu, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText("操作");
        ((ImageView) view.findViewById(R.id.iv_right)).setOnClickListener(new DialogClickListener2(dialog, 24));

        View menuEdit = view.findViewById(R.id.menu_edit);
        menuEdit.setOnClickListener(new MusicAudioClickListener(this, dialog, 3));

        TextView menuDelete = view.findViewById(R.id.menu_delete);
        menuDelete.setOnClickListener(new MusicAudioClickListener(this, dialog, 0));

        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    private void openBottomFileSelect() {
        // Import-source sheet. It reuses the menu_edit and menu_delete views, relabelled for the
        // two file sources.
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.DialogTheme).create();
        dialog.setCancelable(false);
        View view = View.inflate(MusicAudioActivity.this, R.layout.dialog_file_select, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText("操作");
        ((ImageView) view.findViewById(R.id.iv_right)).setOnClickListener(new DialogClickListener2(dialog, 25));

        TextView btnFileChoice = view.findViewById(R.id.menu_edit);
        btnFileChoice.setText("文件选择");
        btnFileChoice.setOnClickListener(new MusicAudioClickListener(this, dialog, 4));

        TextView btnAudioFilter = view.findViewById(R.id.menu_delete);
        btnAudioFilter.setText("音频筛选");
        btnAudioFilter.setOnClickListener(new MusicAudioClickListener(this, dialog, 1));

        TextView menuPublic = view.findViewById(R.id.menu_public);
        menuPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only opens the public library screen. This screen reloads only when the
                // freshMusicList event arrives in onReceiveMsg.
                startActivity(new Intent(MusicAudioActivity.this, PublicMusicLibraryActivity.class));
                dialog.dismiss();
            }
        });

        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back reports RESULT_OK and finishes. The method returns false for every key without
        // calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_CODE_CHOOSE) {
            // FilePicker returns the chosen files as EssFile items under this extra key.
            ArrayList<EssFile> list = data.getParcelableArrayListExtra("extra_result_selection");//返回数据为本次选择的文件集合
            for (EssFile file : list) {
                // Each file is saved separately, and each save triggers its own loadData.
                saveMusicAudio(file.getName(), file.getAbsolutePath());
            }
            // Adds the number selected to mDatas.size() as it stands here; 3 rows and 2 files give
            // 5.
            int count = mDatas.size();
            count += list.size();
            LibraryBiz.updateItemCount(libraryId, count);
            loadData();
        }
    }

    private void handleItemClick(@NonNull BaseQuickAdapter adapter, View view, int position) {
        // Three cases. A different row stops playback and plays the new one. The same row that is
        // still playing stops. The same row not playing restarts. The first tap, with the index at
        // -1, always plays.
        if (mCurrentIndex != position) {
            //切换音频
            stop();
            String audioPath = mDatas.get(position).getAudio().getFilePath();
            mCurrentIndex = position;
            play(audioPath);
        } else {
            // The isPlaying check matters after a long press, which sets mCurrentIndex without
            // starting playback.
            if (mMediaPlayer != null && mMediaPlayer.isPlaying() && mDatas.get(position).isPlaying) {
                //停止
                stop();
            } else {
                stop();
                String audioPath = mDatas.get(position).getAudio().getFilePath();
                mCurrentIndex = position;
                play(audioPath);
            }
        }
        // Full refresh, because stop cleared every row's isPlaying flag and the adapter redraws
        // from those flags.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 播放时状态更新
     */
    private void play(String audioPath) {
        // An empty path only shows a toast. stop has already cleared every flag, so no row is
        // marked playing.
        if (StringUtils.isEmpty(audioPath)) {
            ToastUtils.showLong("音频文件不存在，不能播放");
            return;
        }
        // The flag is set before preparing and reset in the catch if setup fails.
        mDatas.get(mCurrentIndex).isPlaying = true;
        try {
            mMediaPlayer = new MediaPlayer();
            // At the end of a track, stop releases the player and clears the flag, and the notify
            // redraws the rows.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    stop();
                    mAdapter.notifyDataSetChanged();
                }
            });
            mMediaPlayer.setDataSource(audioPath);
            // prepare is synchronous and blocks this thread until the file is ready.
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            mDatas.get(mCurrentIndex).isPlaying = false;
            ToastUtils.showLong("播放失败");
        }
    }

    /**
     * Clears every row's flag, then stops and releases any player and sets it to null. A second
     * call finds the player null and only clears flags.
     */
    private void stop() {
        for (MusicEntity data : mDatas) {
            data.isPlaying = false;
        }
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    private void refreshFileManage() {
        ArrayList<File> files = Utils.getAllFiles(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + "WeiXin", ".mp3");
        for (int n = 0; n < files.size(); n++) {
            // Each file gets an ACTION_MEDIA_SCANNER_SCAN_FILE broadcast so the media store can
            // index it.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(files.get(n))));
        }
    }

    private void saveMusicAudio(String libName, String libUrl) {
        //保存数据
        MusicEntity librayEntity = MusicBiz.addMusic(libName, libUrl, libraryId);
        String ext = FileUtils.getFileExtension(libUrl);
        long size = FileUtils.getFileLength(libUrl);
        // Divides by 1000 with integer division, so 125400 becomes 125.
        int duration = WAVUtils.getAudioDuration(libUrl) / 1000;
        AudioEntity audioEntity = new AudioEntity();
        audioEntity.setName(libName);
        audioEntity.setFileExt(ext);
        audioEntity.setFilePath(libUrl);
        audioEntity.setSize(size);
        audioEntity.setTime(duration);
        long audioId = AudioBiz.addAudio(audioEntity);
        // Links the new music row to the new audio row by their ids.
        MusicBiz.bindAudio(librayEntity.getId(), audioId);
        ToastUtils.showLong("保存成功！");
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the MediaPlayer when the screen is destroyed.
        stop();
    }

    @Override
    public void onReceiveMsg(MessageEventBean messageEventBean) {
        int type = messageEventBean.getType();
        // Other event types are ignored.
        if (type == MessageEventType.freshMusicList) {
            loadData();
        }
    }
}
