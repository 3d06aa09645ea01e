/*
 * Manages the background-music step of a setup flow hosted by QuickStartLiveDetailActivity: it
 * builds the track list for the parent's libraryId, plays a preview of one track at a time, and
 * holds the play-mode, volume and dodge settings. restoreSetting fills the list from MusicBiz and
 * the controls from the parent's settingSaveEntity. saveSetting writes them back before the user
 * moves to another step. Tracks can be added from a system picker, a filtered file picker or other
 * music libraries, and each source appends through its own handler. musicList backs the adapter,
 * mCurrentIndex marks the item that play, edit and delete act on, and mMediaPlayer holds the
 * single preview player that stop() releases.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralneno.aiyizhiboapp.AppUiUtils;
import com.ralneno.aiyizhiboapp.AudioAddClickListener;
import com.ralneno.aiyizhiboapp.MusicLibraryActivity;
import com.ralneno.aiyizhiboapp.QuickLiveDataListActivity;
import com.ralneno.aiyizhiboapp.QuickStartLiveDetailActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.adapter.QuickLiveBackMusicAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.databinding.FragmentMusicSettingBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz;
import com.ralneno.aiyizhiboapp.utils.DateUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.ralneno.aiyizhiboapp.utils.UriUtils2;
import com.ralneno.aiyizhiboapp.utils.WAVUtils;
import com.permissionx.guolindev.PermissionX;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class MusicSettingFragment extends BaseFragment<FragmentMusicSettingBinding> {
    private QuickLiveBackMusicAdapter musicAdapter;
    /**
     * Backs musicAdapter directly, so every change to it is followed by notifyDataSetChanged to
     * redraw the list.
     */
    private List<MusicEntity> musicList;
    /**
     * Only the FilePicker route uses this code; its result comes back through onActivityResult,
     * not through a launcher.
     */
    private static final int REQUEST_CODE_CHOOSE = 10011;
    /**
     * Non-null only while a preview is loaded; stop() releases it and sets it back to null.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Starts at -1 so that the first tap on any item counts as a new selection; item click and
     * long click both set it.
     */
    private int mCurrentIndex = -1;
    private ActivityResultLauncher<Intent> selectAudioLauncher;
    private ActivityResultLauncher<Intent> allBackMusicLauncher;
    private ActivityResultLauncher<Intent> selectMusicLibLauncher;

    @Override
    public int setupView() {
        return R.layout.fragment_music_setting;
    }

    private QuickStartLiveDetailActivity getParentActivity() {
        return (QuickStartLiveDetailActivity) getActivity();
    }

    @Override
    public void initView() {
        binding.btnBackMusicCreate.setOnClickListener(this::onClick);
        binding.tvBackMusicAll.setOnClickListener(this::onClick);
        binding.tvToBack.setOnClickListener(this::onClick);
        binding.tvToNext.setOnClickListener(this::onClick);
        // Three launchers are built with their own listener mode numbers (3, 4, 5); the system
        // picker, the full-list screen and the music library each return through one of them.
        selectAudioLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MusicSettingListener(this, 3));
        allBackMusicLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MusicSettingListener(this, 4));

        selectMusicLibLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MusicSettingListener(this, 5));
        // Default play mode, shown until restoreSetting replaces it with a stored value.
        binding.rgMusicPlay.check(R.id.rb_music_play_random);
        binding.sbMusicVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvMusicVolume.setText("背景音乐音量(" + progress + ")");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // By default the dodge mode is stop and the dodge-volume row is hidden; the listener below
        // keeps the row's visibility matched to the checked option.
        binding.rgPlayMusicDodge.check(R.id.rb_play_music_dodge_stop);
        binding.llPlayMusicDodgeVolumeContainer.setVisibility(View.GONE);
        binding.rgPlayMusicDodge.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_play_music_dodge_stop) {
                binding.llPlayMusicDodgeVolumeContainer.setVisibility(View.GONE);
            } else if (checkedId == R.id.rb_play_music_dodge_down) {
                binding.llPlayMusicDodgeVolumeContainer.setVisibility(View.VISIBLE);
            }
        });
        binding.sbMusicDodgeVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvMusicDodgeVolume.setText("背景音乐闪避音量(" + progress + ")");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        musicList = new ArrayList<>();
        musicAdapter = new QuickLiveBackMusicAdapter(musicList);
        // Click and long click both use a listener built with mode 0.
        musicAdapter.setOnItemClickListener(new MusicSettingListener(this, 0));
        musicAdapter.setOnItemLongClickListener(new MusicSettingListener(this, 0));

        binding.rvBackMusic.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvBackMusic.setAdapter(musicAdapter);
        // Runs last because it needs the adapter attached and the controls initialised before it
        // overrides their defaults.
        restoreSetting();
    }

    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back_music_create:
                checkPermissions();
                break;
            // The current list goes to the list screen as JSON with type 7; handleMusicListResult
            // then replaces the whole list with what that screen returns.
            case R.id.tv_back_music_all:
                if (musicList.isEmpty()) {
                    ToastUtils.showLong("请新建数据！");
                    return;
                }
                Intent intent33 = new Intent(getActivity(), QuickLiveDataListActivity.class);
                intent33.putExtra("data", new Gson().toJson(musicList));
                intent33.putExtra("type", 7);
                intent33.putExtra("libraryId", getParentActivity().libraryId);
                allBackMusicLauncher.launch(intent33);
                break;
            case R.id.tv_to_back: //上一步
                // saveSetting runs before each step change, so the parent holds the current list
                // and choices when it switches to fragment 3 or confirms.
                saveSetting();
                getParentActivity().switchFragment(3);
                break;
            case R.id.tv_to_next: //下一步
                saveSetting();
                getParentActivity().settingSaveConfirm();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick (any result other than RESULT_OK) adds nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_CHOOSE:
                ArrayList<EssFile> essFiles = data.getParcelableArrayListExtra("extra_result_selection");
                // Each selected file becomes its own new entry, added in the order the picker
                // returns them.
                for (EssFile essFile : essFiles) {
                    saveMusicAudio(essFile.getName(), essFile.getAbsolutePath());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Expects mCurrentIndex to point at the tapped item and stop() to have run first, so no
     * earlier player is still held when a new one is created.
     */
    private void play(String musicUrl) {
        if (StringUtils.isEmpty(musicUrl)) {
            ToastUtils.showLong("音频文件不存在，不能播放");
            return;
        }
        // The item is marked as playing before loading; if loading fails, stop() in the catch
        // clears the flag again and releases the player.
        musicList.get(mCurrentIndex).isPlaying = true;
        try {
            mMediaPlayer = new MediaPlayer();
            // When the track ends, stop() clears the playing flags and frees the player.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stop();
                }
            });
            mMediaPlayer.setDataSource(musicUrl);
            // prepare() is synchronous, so the calling thread waits until the file is loaded and
            // ready.
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (Exception e) {
            LogUtil.getInstance().e("play", e.getMessage());
            ToastUtils.showLong("播放失败");
            stop();
        }
    }

    // 停止播放音频
    private void stop() {
        for (MusicEntity musicEntity : musicList) {
            musicEntity.isPlaying = false;
        }
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            // 释放播放资源
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        // Releases any preview player so that audio does not keep playing after the fragment is
        // gone.
        stop();
        super.onDestroy();
    }

    private void checkPermissions() {
        List<String> permissions = new ArrayList<>();
        // On Android 11 (API 30) and later it requests MANAGE_EXTERNAL_STORAGE; on earlier
        // versions it requests WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // The final callback opens the source menu without checking allGranted.
        PermissionX.init(this).permissions(permissions).onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消")).onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消")).request((allGranted, grantedList, deniedList) -> openBottomFileSelect());
    }

    /**
     * Bottom sheet offering three ways to add tracks. The first two options use listeners with
     * modes 2 and 3, and the third launches MusicLibraryActivity directly. Because it is not
     * cancelable, only the close icon or one of the options dismisses it.
     */
    private void openBottomFileSelect() {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle).create();
        dialog.setCancelable(false);
        View contentView = View.inflate(getActivity(), R.layout.dialog_native_select, null);
        TextView dialog_title = contentView.findViewById(R.id.dialog_title);
        dialog_title.setText("操作");
        ImageView dialog_cancel = contentView.findViewById(R.id.dialog_cancel);
        dialog_cancel.setOnClickListener(v -> dialog.cancel());
        TextView tv_native_file = contentView.findViewById(R.id.tv_native_file);
        tv_native_file.setText("文件选择");
        tv_native_file.setOnClickListener(new MusicSettingClickListener(this, dialog, 2));
        TextView tv_native_audio = contentView.findViewById(R.id.tv_native_audio);
        tv_native_audio.setText("音频筛选");
        tv_native_audio.setOnClickListener(new MusicSettingClickListener(this, dialog, 3));
        TextView tv_select_music_lib = contentView.findViewById(R.id.tv_select_music_lib);
        tv_select_music_lib.setText("背景音乐库");
        tv_select_music_lib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMusicLibLauncher.launch(new Intent(getActivity(), MusicLibraryActivity.class));
                dialog.dismiss();
            }
        });
        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, contentView);
    }

    /**
     * Name/sort entry dialog. The OK button uses an AudioAddClickListener with mode 2, built with
     * both fields and the caller's listener. The sort row is hidden, but its field is still filled
     * and read on confirm.
     */
    public void openMusicDialog(String title, String hint_name, String hint_sort, BaseActivity.OnAudioAddListener listener) {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle).create();
        dialog.setCancelable(false);

        View view = View.inflate(getActivity(), R.layout.dialog_audio_add, null);
        TextView dialog_title = view.findViewById(R.id.dialog_title);
        dialog_title.setText(title);
        EditText et_audio_name = view.findViewById(R.id.et_audio_name);
        et_audio_name.setHint("请输入音频名");
        et_audio_name.setText(hint_name);
        et_audio_name.setFocusable(true);
        et_audio_name.setFocusableInTouchMode(true);
        LinearLayout ll_sort_container = view.findViewById(R.id.ll_sort_container);
        ll_sort_container.setVisibility(View.GONE);
        LinearLayout ll_sb_container = view.findViewById(R.id.ll_sb_container);
        EditText et_audio_sort = view.findViewById(R.id.et_audio_sort);
        et_audio_sort.setHint("请输入列表排序");
        // hint_sort itself must not be null. A null Integer concatenated with "" gives the text
        // "null" (as editMusic does), and that becomes the default "1".
        if (hint_sort.equals("null")) {
            et_audio_sort.setText("1");
        } else {
            et_audio_sort.setText(hint_sort);
        }
        et_audio_sort.setFocusable(true);
        et_audio_sort.setFocusableInTouchMode(true);
        ll_sb_container.setVisibility(View.VISIBLE);
        TextView dialog_cancel = view.findViewById(R.id.tv_dialog_cancel);
        dialog_cancel.setOnClickListener(new MusicSettingClickListener(this, dialog, 4));
        TextView dialog_ok = view.findViewById(R.id.dialog_ok);
        dialog_ok.setOnClickListener(new AudioAddClickListener(this, et_audio_name, et_audio_sort, listener, dialog, 2));
        dialog.show();
        Window window = dialog.getWindow();
        int screenWidth = ScreenUtils.getAppScreenWidth();
        // The dialog is the screen width minus 100dp; for example, 1080px at density 3 gives 1080
        // - 300 = 780px.
        window.setLayout(screenWidth - ConvertUtils.dp2px(100), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Clearing FLAG_ALT_FOCUSABLE_IM and asking for an always-visible soft input let the
        // dialog's EditText open the keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        KeyboardUtils.showSoftInput(getActivity());
        window.setContentView(view);
        // The name field requests focus only after setContentView has attached the view to the
        // window.
        et_audio_name.requestFocus();// dialog 取得 焦点
    }

    /**
     * Long-press menu for the item at mCurrentIndex. It reuses the ids tv_native_file and
     * tv_native_audio from dialog_menu_2, with listener modes 0 and 1, and keeps the labels the
     * layout gives them.
     */
    private void openBottomMenu() {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle).create();
        dialog.setCancelable(false);

        View contentView = View.inflate(getActivity(), R.layout.dialog_menu_2, null);
        TextView dialog_title = contentView.findViewById(R.id.dialog_title);
        dialog_title.setText("操作");
        ImageView dialog_cancel = contentView.findViewById(R.id.dialog_cancel);
        dialog_cancel.setOnClickListener(v -> dialog.cancel());
        TextView tv_about_manual = contentView.findViewById(R.id.tv_native_file);
        tv_about_manual.setOnClickListener(new MusicSettingClickListener(this, dialog, 0));
        TextView tv_about_version = contentView.findViewById(R.id.tv_native_audio);
        tv_about_version.setOnClickListener(new MusicSettingClickListener(this, dialog, 1));
        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, contentView);
    }

    private void restoreSetting() {
        List<MusicEntity> musics = MusicBiz.getMusics(getParentActivity().libraryId);
        if (musics != null && !musics.isEmpty()) {
            for (int i = 0; i < musics.size(); i++) {
                // Copies the stored audio into the musicAudio field, because play, edit and update
                // all read getMusicAudio().
                musics.get(i).setMusicAudio(musics.get(i).getAudio());
            }
        }
        // Replaces the list instead of appending, so calling this again does not duplicate items.
        musicList.clear();
        musicList.addAll(musics);
        musicAdapter.notifyDataSetChanged();
        // Stored codes: music type 2 is random and 1 is in order; dodge type 1 lowers the volume
        // and 2 stops. A 0 volume or dodge type counts as unset and leaves the current controls as
        // they are.
        if (getParentActivity().settingSaveEntity.getMusicType() == 2) {
            binding.rgMusicPlay.check(R.id.rb_music_play_random);
        } else if (getParentActivity().settingSaveEntity.getMusicType() == 1) {
            binding.rgMusicPlay.check(R.id.rb_music_play_order);
        }
        if (getParentActivity().settingSaveEntity.getVolume() != 0) {
            binding.sbMusicVolume.setProgress(getParentActivity().settingSaveEntity.getVolume());
            binding.tvMusicVolume.setText("背景音乐音量(" + getParentActivity().settingSaveEntity.getVolume() + ")");
        }
        if (getParentActivity().settingSaveEntity.getMusicDodgeType() != 0) {
            if (getParentActivity().settingSaveEntity.getMusicDodgeType() == 1) {
                binding.rgPlayMusicDodge.check(R.id.rb_play_music_dodge_down);
                binding.llPlayMusicDodgeVolumeContainer.setVisibility(View.VISIBLE);
                // The dodge volume is restored only for dodge type 1, because its slider row is
                // visible only in that mode.
                binding.sbMusicDodgeVolume.setProgress(getParentActivity().settingSaveEntity.getDodgeVolume());
                binding.tvMusicDodgeVolume.setText("背景音乐闪避音量(" + getParentActivity().settingSaveEntity.getDodgeVolume() + ")");
            } else if (getParentActivity().settingSaveEntity.getMusicDodgeType() == 2) {
                binding.rgPlayMusicDodge.check(R.id.rb_play_music_dodge_stop);
            }
        }
    }

    public void saveSetting() {
        // Hands over the same list object, not a copy, so later changes to musicList are also seen
        // by the parent.
        getParentActivity().musicList = musicList;
        if (binding.rgMusicPlay.getCheckedRadioButtonId() == R.id.rb_music_play_random) {
            getParentActivity().settingSaveEntity.setMusicType(2);
        } else if (binding.rgMusicPlay.getCheckedRadioButtonId() == R.id.rb_music_play_order) {
            getParentActivity().settingSaveEntity.setMusicType(1);
        }
        // Both volumes are always saved. A saved 0 reads as unset in restoreSetting, so on restore
        // the slider keeps whatever progress the layout gives it.
        getParentActivity().settingSaveEntity.setVolume(binding.sbMusicVolume.getProgress());
        if (binding.rgPlayMusicDodge.getCheckedRadioButtonId() == R.id.rb_play_music_dodge_down) {
            getParentActivity().settingSaveEntity.setMusicDodgeType(1);
        } else if (binding.rgPlayMusicDodge.getCheckedRadioButtonId() == R.id.rb_play_music_dodge_stop) {
            getParentActivity().settingSaveEntity.setMusicDodgeType(2);
        }
        // Saved even when stop mode is chosen, although restoreSetting reads it back only for
        // dodge type 1.
        getParentActivity().settingSaveEntity.setDodgeVolume(binding.sbMusicDodgeVolume.getProgress());
    }

    /**
     * Builds an unsaved entry with no id, so removeMusic later drops it from the list instead of
     * flagging it. The file path also goes into keywords, and sort starts at 1.
     */
    private void saveMusicAudio(String musicName, String musicUrl) {
        MusicEntity musicEntity = new MusicEntity();
        musicEntity.setName(musicName);
        musicEntity.setKeywords(musicUrl);
        musicEntity.setSort(1);
        musicEntity.setLibraryId(getParentActivity().libraryId);
        musicEntity.setCreateTime(DateUtils.dateToStringDefault(new Date()));
        musicEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        // Creator and updater both come from the "PHONE" value in shared preferences.
        musicEntity.setCreateUser(SPUtils.getInstance().getString("PHONE"));
        musicEntity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        musicEntity.setIsDelete(false);

        String fileExt = FileUtils.getFileExtension(musicUrl);
        long size = FileUtils.getFileLength(musicUrl);
        // The duration from WAVUtils is divided by 1000 using integer division, so it is truncated
        // to whole units; 2500 becomes 2.
        int time = WAVUtils.getAudioDuration(musicUrl) / 1000;
        AudioEntity audio = new AudioEntity();
        audio.setName(musicName);
        audio.setFileExt(fileExt);
        audio.setFilePath(musicUrl);
        audio.setSize(size);
        audio.setTime(time);
        musicEntity.setMusicAudio(audio);
        musicList.add(musicEntity);
        musicAdapter.notifyDataSetChanged();
    }

    public static void onAudioPickResult(MusicSettingFragment fragment, ActivityResult result) {
        fragment.handleAudioPickResult(result);
    }

    public static void onMusicListResult(MusicSettingFragment fragment, ActivityResult result) {
        fragment.handleMusicListResult(result);
    }

    public static void onMusicLibraryResult(MusicSettingFragment fragment, ActivityResult result) {
        fragment.handleMusicLibraryResult(result);
    }

    public static void onMusicItemClick(MusicSettingFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        fragment.handleMusicItemClick(position);
    }

    public static boolean onMusicItemLongClick(MusicSettingFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        return fragment.handleMusicItemLongClick(position);
    }

    public static boolean onRemoveMusicAction(MusicSettingFragment fragment, View view) {
        return fragment.removeMusic();
    }

    public static void onEditMusicClick(MusicSettingFragment fragment, AlertDialog dialog, View view) {
        fragment.editMusic(dialog);
    }

    public static void onDeleteMusicClick(MusicSettingFragment fragment, AlertDialog dialog, View view) {
        fragment.deleteMusic(dialog);
    }

    public static void onSystemAudioPickClick(MusicSettingFragment fragment, AlertDialog dialog, View view) {
        fragment.pickSystemAudio(dialog);
    }

    public static void onFilePickerClick(MusicSettingFragment fragment, AlertDialog dialog, View view) {
        fragment.pickFilteredAudio(dialog);
    }

    public static void onMusicDialogCancelClick(MusicSettingFragment fragment, AlertDialog dialog, View view) {
        fragment.cancelMusicDialog(dialog);
    }

    public static void confirmMusicDialog(MusicSettingFragment fragment, EditText et_audio_name, EditText et_audio_sort, BaseActivity.OnAudioAddListener listener, AlertDialog dialog, View view) {
        fragment.submitMusicDialog(et_audio_name, et_audio_sort, listener, dialog);
    }

    public static boolean updateMusicEntity(MusicSettingFragment fragment, MusicEntity entity, String name, String keywords, String sortText) {
        return fragment.updateMusic(entity, name, keywords, sortText);
    }

    /**
     * The Uri comes from the ACTION_GET_CONTENT pick. The display name is resolved through
     * UriUtils2 and the absolute path through UriUtils, then both are added as a new entry.
     */
    private void handleAudioPickResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Uri uri = result.getData().getData();
            saveMusicAudio(UriUtils2.uri2File(uri).getName(), UriUtils.uri2File(uri).getAbsolutePath());
        }
    }

    private void handleMusicListResult(ActivityResult result) {
        //收到回执后的逻辑
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            //Retrieve the value
            if (data != null) {
                String message = data.getStringExtra("content");
                // The TypeToken subclass keeps the generic List<MusicEntity> type so that the JSON
                // can be parsed back into entities.
                Type listType3 = new TypeToken<List<MusicEntity>>() {
                }.getType();
                // The returned list replaces the current one entirely, so edits and removals made
                // on the list screen take effect here.
                musicList.clear();
                musicList.addAll(Objects.requireNonNull(AppUiUtils.fromJsonType(message, listType3)));
                musicAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The library screen returns the chosen libraries as JSON, and each library's tracks are
     * loaded and appended to this list.
     */
    private void handleMusicLibraryResult(ActivityResult result) {
        //收到回执后的逻辑
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            //Retrieve the value
            if (data == null) {
                return;
            }
            String returnedData = data.getStringExtra("EXTRA_RESULT");
            Type listType = new TypeToken<List<LibraryEntity>>() {
            }.getType();
            List<LibraryEntity> libraries = AppUiUtils.fromJsonType(returnedData, listType);
            for (LibraryEntity library : libraries) {
                List<MusicEntity> musics = MusicBiz.getMusics(library.getId());
                for (MusicEntity music : musics) {
                    // Clearing the music and audio ids makes each copy a new entry tied to this
                    // libraryId instead of pointing at the source library's rows. Choosing the
                    // same library twice appends its tracks twice.
                    music.setId(null);
                    music.setLibraryId(getParentActivity().libraryId);
                    if (music.getAudio() != null) {
                        AudioEntity audio = music.getAudio();
                        audio.setId(null);
                        music.setMusicAudio(audio);
                    }
                    music.setAudioID(null);
                    musicList.add(music);
                }
            }
            musicAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Toggles previews. Tapping a different item stops the old preview and plays the new one.
     * Tapping the same item while it plays stops it; tapping it again restarts it from the
     * beginning. For example: tap 2 plays 2, tap 2 stops it, tap 2 plays it again, tap 4 stops 2
     * and plays 4.
     */
    private void handleMusicItemClick(int position) {
        if (mCurrentIndex != position) {
            stop();
            String musicText = musicList.get(position).getMusicAudio().getFilePath();
            mCurrentIndex = position;
            play(musicText);
        } else {
            if (mMediaPlayer != null && mMediaPlayer.isPlaying() && musicList.get(position).isPlaying) {
                stop();
            } else {
                stop();
                String musicText = musicList.get(position).getMusicAudio().getFilePath();
                mCurrentIndex = position;
                play(musicText);
            }
        }
        // Redraws the list so the playing indicators match the isPlaying flags just set.
        musicAdapter.notifyDataSetChanged();
    }

    private boolean handleMusicItemLongClick(int position) {
        // Records which item the menu's edit and delete act on; returning true marks the long
        // press as handled.
        mCurrentIndex = position;
        openBottomMenu();
        return true;
    }

    private void pickSystemAudio(AlertDialog dialog) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");
        // The pick comes back through selectAudioLauncher.
        selectAudioLauncher.launch(intent);
        dialog.dismiss();
    }

    private void pickFilteredAudio(AlertDialog dialog) {
        // Limited to the listed audio extensions; the selection comes back in onActivityResult
        // under REQUEST_CODE_CHOOSE.
        FilePicker.from(this).chooseForMimeType().setFileTypes("mp3", "wav", "flac", "aac", "ogg", "wma", "aiff")
                .requestCode(REQUEST_CODE_CHOOSE).start();
        dialog.dismiss();
    }

    private void cancelMusicDialog(AlertDialog dialog) {
        // Hides the keyboard first, since the dialog forced it to show.
        KeyboardUtils.hideSoftInput(getActivity());
        dialog.cancel();
    }

    /**
     * Both fields are required. The listener gets the trimmed name, empty keywords and the raw
     * sort text, and the dialog closes only when it returns true, so a false leaves it open for
     * correction.
     */
    private void submitMusicDialog(EditText et_audio_name, EditText et_audio_sort, BaseActivity.OnAudioAddListener listener, AlertDialog dialog) {
        if (TextUtils.isEmpty(et_audio_name.getText())) {
            ToastUtils.showLong("请输入名称");
            return;
        }
        if (TextUtils.isEmpty(et_audio_sort.getText())) {
            ToastUtils.showLong("请输入列表排序");
            return;
        }
        KeyboardUtils.hideSoftInput(getActivity());
        if (listener != null && listener.onClick(AppUiUtils.getTrimmedText(et_audio_name), "", et_audio_sort.getText().toString())) {
            dialog.cancel();
        }
    }

    private void editMusic(AlertDialog dialog) {
        MusicEntity entity = musicList.get(mCurrentIndex);
        if (entity != null) {
            // If the audio has no sort value, this text is "null", which openMusicDialog turns
            // into "1".
            String sort = "" + entity.getAudio().getSort();
            // The callback is tied to this entity, so the confirmed values are written back to it
            // through updateMusic.
            openMusicDialog("编辑", entity.getName(), sort, new MusicSettingCallback(this, entity));
            dialog.cancel();
        }
    }

    private boolean updateMusic(MusicEntity entity, String name, String keywords, String sortText) {
        // Compares against the audio of the item at mCurrentIndex, which is the one the long press
        // chose.
        AudioEntity musicAudio = musicList.get(mCurrentIndex).getMusicAudio();
        // 名称和排序都未改动时直接关闭
        if (musicAudio.getName().equals(name) && sortText.equals("" + musicAudio.getSort())) {
            // Returning true with nothing changed still lets the dialog close. For example, name
            // "A" with sort 3 and sortText "3" makes no change.
            return true;
        }
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showLong("请填写音频名称");
            return false;
        }
        if (StringUtils.isEmpty(sortText)) {
            ToastUtils.showLong("请输入列表排序");
            return false;
        }
        // sortText must be an integer string here.
        int sortValue = Integer.parseInt(sortText);
        entity.setName(name);
        entity.setSort(sortValue);
        // Name and sort are written to both the entity and its audio, so the list and later
        // comparisons stay in step.
        musicAudio.setName(name);
        musicAudio.setSort(sortValue);
        musicAdapter.notifyDataSetChanged();
        return true;
    }

    private void deleteMusic(AlertDialog dialog) {
        // Removal happens only after the user confirms in this alert, through a listener built
        // with mode 0.
        openAlertDialog("是否删除音乐？", new MusicSettingListener(this, 0));
        dialog.cancel();
    }

    private boolean removeMusic() {
        // 已入库的只做删除标记，未入库的直接移除
        if (musicList.get(mCurrentIndex).getId() != null) {
            musicList.get(mCurrentIndex).setIsDelete(true);
        } else {
            musicList.remove(mCurrentIndex);
        }
        musicAdapter.notifyDataSetChanged();
        // Always reports success.
        return true;
    }
}
