/*
 * Records microphone audio to an m4a file, plays it back on request, and saves it as a named
 * AudioEntity. The mRecorder and mPlayer fields are null when idle. Whether mRecorder is null
 * decides what the record button does: start recording, ask for permission first, or stop.
 * recordPath holds the latest take and is null before any take or after a failed one, and both
 * play and save refuse to run without it. Save stops any recording in progress, stores or forwards
 * the audio according to the host activity's libraryId, keywordId and type, and then closes the
 * host.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.AudioRecordActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.FragmentAudioRecordBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.utils.DateUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.ralneno.aiyizhiboapp.utils.WAVUtils;
import com.permissionx.guolindev.PermissionX;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.Date;

/**
 * 录制：用麦克风录一段音频，试听后命名保存。Saving follows TtsFragment: an audio library (type 1)
 * binds it, a keyword library (type 2) binds it to the keyword, and without a library the path goes
 * back by event 243 or 244 according to the host's type.
 */
public class AudioRecordFragment extends BaseFragment<FragmentAudioRecordBinding> {

    /**
     * Non-null only while a recording runs.
     */
    private MediaRecorder mRecorder;
    private MediaPlayer mPlayer;
    /**
     * Absolute path of the latest take. It is reset to null when starting or stopping fails, so
     * play and save then refuse.
     */
    private String recordPath;
    /**
     * Clock reading at start, taken from elapsedRealtime so that changes to the wall clock do not
     * affect the displayed length.
     */
    private long recordStart;

    public static AudioRecordFragment newInstance() {
        return new AudioRecordFragment();
    }

    @Override
    public int setupView() {
        return R.layout.fragment_audio_record;
    }

    @Override
    public void initView() {
        binding.tvRecord.setOnClickListener(this::onClick);
        binding.tvPlay.setOnClickListener(this::onClick);
        binding.tvSave.setOnClickListener(this::onClick);
    }

    private AudioRecordActivity getParentActivity() {
        // The cast assumes the fragment is hosted by AudioRecordActivity, whose libraryId,
        // keywordId and type fields save reads.
        return (AudioRecordActivity) getActivity();
    }

    private void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_record) {
            // Idle with permission starts recording; idle without permission asks first; recording
            // in progress stops.
            if (mRecorder == null && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                startRecord();
            } else if (mRecorder == null) {
                checkPermissions();
            } else {
                stopRecord();
            }
        } else if (id == R.id.tv_play) {
            play();
        } else if (id == R.id.tv_save) {
            save();
        }
    }

    private void startRecord() {
        // Playback is released first so the previous take is not playing while the new one
        // records.
        stopPlay();
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "record");
        dir.mkdirs();
        // The timestamp gives each take a new file, so earlier takes stay on disk under their own
        // names.
        recordPath = new File(dir, "record_" + System.currentTimeMillis() + ".m4a").getAbsolutePath();
        try {
            // MediaRecorder needs this order: source, output format, encoder, output file,
            // prepare, then start. Out of order, it throws IllegalStateException.
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(recordPath);
            mRecorder.prepare();
            mRecorder.start();
            recordStart = SystemClock.elapsedRealtime();
            binding.tvRecord.setText("停止录制");
            binding.tvRecordTime.setText("录制中...");
        } catch (Exception e) {
            LogUtil.getInstance().e("record", e.getMessage());
            ToastUtils.showLong("录制失败");
            // Failure releases the recorder so mRecorder is null again and the next tap tries a
            // fresh start.
            releaseRecorder();
            recordPath = null;
        }
    }

    /**
     * Asks for the microphone as RecordModelFragment does and records once it is granted; refused,
     * PermissionX's dialogs say the permission is missing.
     */
    private void checkPermissions() {
        PermissionX.init(this).permissions(Manifest.permission.RECORD_AUDIO)
                .onExplainRequestReason((scope, deniedList) -> {
                    scope.showRequestReasonDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消");
                })
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    // Recording starts only when every requested permission is granted.
                    if (allGranted) {
                        startRecord();
                    }
                });
    }

    private void stopRecord() {
        try {
            mRecorder.stop();
        } catch (Exception e) {
            // A stop right after start has no audio; the file is then dropped.
            LogUtil.getInstance().e("record", e.getMessage());
            recordPath = null;
        }
        // The recorder is released whether or not stop succeeded, so the button returns to
        // starting a new take.
        releaseRecorder();
        binding.tvRecord.setText("重新录制");
        // Whole seconds by integer division; for example, 65400 ms elapsed gives 65.
        long seconds = (SystemClock.elapsedRealtime() - recordStart) / 1000;
        // A dropped take shows no length.
        binding.tvRecordTime.setText(recordPath == null ? "" : DateUtils.getFriendlyDateString((int) seconds));
    }

    private void releaseRecorder() {
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
    }

    private void play() {
        if (TextUtils.isEmpty(recordPath)) {
            ToastUtils.showLong("请先录制音频");
            return;
        }
        // Releases any earlier player so only one playback runs at a time.
        stopPlay();
        try {
            mPlayer = new MediaPlayer();
            mPlayer.setDataSource(recordPath);
            // Releasing on completion lets the next tap start from the beginning with a new
            // player.
            mPlayer.setOnCompletionListener(mp -> stopPlay());
            // Synchronous prepare, with the data source set to the local recording file.
            mPlayer.prepare();
            mPlayer.start();
        } catch (Exception e) {
            LogUtil.getInstance().e("play", e.getMessage());
            ToastUtils.showLong("播放失败");
        }
    }

    private void stopPlay() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    private void save() {
        if (mRecorder != null) {
            // Finishes an active take first so the file is complete before its size and duration
            // are read.
            stopRecord();
        }
        if (TextUtils.isEmpty(recordPath)) {
            ToastUtils.showLong("请先录制音频");
            return;
        }
        String name = binding.etFileName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showLong("请输入音频名称");
            return;
        }
        AudioEntity audio = new AudioEntity();
        audio.setName(name);
        audio.setWeight(1);
        audio.setSort(1);
        audio.setFileExt(FileUtils.getFileExtension(recordPath));
        audio.setFilePath(recordPath);
        audio.setSize(FileUtils.getFileLength(recordPath));
        // 时长，秒
        audio.setTime(WAVUtils.getAudioDuration(recordPath) / 1000);
        audio.setUpdateTime(DateUtils.dateToStringDefault(new Date()));

        long libraryId = getParentActivity().libraryId;
        // A libraryId of -1 or below means the host has no library, so no lookup is made.
        LibraryEntity library = libraryId > -1 ? LibraryBiz.getLibrary(libraryId) : null;
        // Type 1 library: the new audio is added and bound, then the library's item count is
        // recomputed from its bound audio list.
        if (library != null && library.getType() == 1) {
            AudioBiz.bindAudio(libraryId, AudioBiz.addAudio(audio));
            LibraryBiz.updateItemCount(libraryId, AudioBiz.getAudios(libraryId).size());
        } else if (library != null && library.getType() == 2 && getParentActivity().keywordId > -1) {
            KeywordBiz.bindAudio(getParentActivity().keywordId, AudioBiz.addAudio(audio));
        } else if (getParentActivity().type == 1) {
            EventBus.getDefault().post(new MessageEventBean(MessageEventType.QuickLiveScriptFreshTtsRecord, recordPath));
        } else {
            EventBus.getDefault().post(new MessageEventBean(MessageEventType.QuickLiveKeywordFreshTtsRecord, recordPath));
        }
        ToastUtils.showLong("保存成功！");
        // Posted after every branch, so listeners reload their recordings whichever way the audio
        // was saved.
        EventBus.getDefault().post(new MessageEventBean(MessageEventType.freshTtsRecord));
        requireActivity().finish();
    }

    @Override
    public void onDestroy() {
        // Frees the microphone and player if the screen closes mid-recording or mid-playback.
        releaseRecorder();
        stopPlay();
        super.onDestroy();
    }
}
