/*
 * Lets a user build a voice-clone model and lists the models they have already made. A bottom
 * dialog collects four things: an avatar image, a name, a clone language and an audio sample. The
 * sample is either picked from storage or recorded by press-and-hold as 44100 Hz mono 16-bit PCM
 * and then turned into WAV. Submitting runs a chain of network calls: the avatar goes up as one
 * part, then the audio in 2,048,000-byte chunks, and once the server returns the audio file id the
 * model is stored and the list and usage counters reload. Dialog views, file paths and upload ids
 * live in fields shared by these steps, so the create dialog must be open before record or
 * file-pick results arrive. Tapping a row's play icon streams its demo audio through ExoPlayer.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ralneno.aiyizhiboapp.AppUiUtils;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.adapter.CloneLanguageDialogAdapter;
import com.ralneno.aiyizhiboapp.adapter.MyModelCreateAdapter;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.MyVoiceCloneEntity;
import com.ralneno.aiyizhiboapp.beans.UserEntity;
import com.ralneno.aiyizhiboapp.beans.VoiceCloneEntity;
import com.ralneno.aiyizhiboapp.beans.backup.UploadResultEntity;
import com.ralneno.aiyizhiboapp.databinding.FragmentRecordModelBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.ralneno.aiyizhiboapp.utils.PcmToWavUtil;
import com.ralneno.aiyizhiboapp.utils.PictureSelectorUtils;
import com.ralneno.aiyizhiboapp.utils.UriUtils2;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import okhttp3.Call;

public class RecordModelFragment extends BaseFragment<FragmentRecordModelBinding> {

    /**
     * Chunk size for audio uploads: 1024 * 1000 * 2 = 2,048,000 bytes. Both the chunk count and
     * each chunk's starting byte offset are derived from it.
     */
    private int PART_SIZE = 1024 * 1000 * 2;

    private ImageView ivRecordTip;
    private TextView tvTip;
    /**
     * Press-and-hold button of the record dialog; the submit button of the create dialog is a
     * separate local variable.
     */
    private TextView tvSubmit;
    /**
     * The create-model dialog, kept so voiceCloneStore can dismiss it on success; the other
     * dialogs use local variables of the same name.
     */
    private AlertDialog dialog;
    /**
     * Taken from the create dialog's view and updated by file pick, recording finish and the clear
     * button, so they hold views only after that dialog has been opened.
     */
    private TextView tvModelName;
    private LinearLayout llModelName;
    /**
     * Path of the audio sample to upload. A file pick or pcmToWav sets it, the clear button
     * empties it, and submit checks it.
     */
    private String recordFilePath;
    private String recordFileName;
    private String modelName;
    private String cloneVoiceLanguage;
    private AudioRecord audioRecord;
    /**
     * Shared by the UI thread and the recording thread: the writer loop keeps reading while it is
     * true, and cancel or finish set it false to end the loop.
     */
    private boolean isRecording = false;
    /**
     * Raw PCM capture file written by the recording thread and read by pcmToWav.
     */
    private String mTempPath;
    private Thread mAudioRecordThread, mAudioTrackThread;
    private AudioTrack audioTrack;
    private FileInputStream fileInputStream;
    private String picturePath;
    /**
     * File ids returned by the server: the avatar's after its single-part upload and the audio's
     * after its final chunk. Both are sent to voiceCloneStore.
     */
    private int audiosFileId;
    private int avatarFileId;
    private VoiceCloneEntity voiceCloneEntity;
    /**
     * Keys are what submit sends as the language; values are the labels shown in the picker.
     * Submit maps the chosen label back to its key.
     */
    private Map<String, String> cloneVoiceLanguageMap;
    /**
     * The adapter is built on this exact list instance, so updates change its contents in place
     * rather than replacing the reference.
     */
    private List<MyVoiceCloneEntity> itemEntities = new ArrayList<>();
    private MyModelCreateAdapter itemAdapter;
    private SimpleExoPlayer player;
    private ObjectAnimator animator;
    private ActivityResultLauncher<Intent> selectFileLauncher;

    @Override
    public void initView() {

        // The VoiceCloneEntity argument supplies the language map that both the picker and submit
        // read.
        Bundle arguments = getArguments();
        if (arguments != null) {
            voiceCloneEntity = (VoiceCloneEntity) arguments.getSerializable("VoiceCloneEntity");
            if (voiceCloneEntity != null) cloneVoiceLanguageMap = voiceCloneEntity.getCloneVoiceLanguage();
        }

        // Registered during setup because the activity result API requires registration before the
        // fragment starts; picked audio comes back to onFileSelected.
        selectFileLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onFileSelected);

        binding.tvService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBottomCreateModel();
            }
        });

        // Recreated before the adapter is built, so the adapter and loadData share this one
        // instance.
        itemEntities = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        itemAdapter = new MyModelCreateAdapter(itemEntities);
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_view, null);
        TextView tipTv = rootView.findViewById(R.id.tv_tp);
        tipTv.setText("还没有数据");
        itemAdapter.setEmptyView(rootView);
        itemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.play_audio_iv) {
                    play(position);
                }
            }
        });

        binding.rvTarget.setAdapter(itemAdapter);
        binding.rvTarget.setLayoutManager(linearLayoutManager);

        // Refresh and load-more are both off: the list is fetched once here and again only after a
        // model is stored.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableRefresh(false);

        loadData();

        userInfo();

    }


    /**
     * Opens the system picker filtered to any audio MIME type; the result arrives in
     * onFileSelected through the launcher registered in initView.
     */
    private void selectFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");
        selectFileLauncher.launch(intent);
    }

    /**
     * On RESULT_OK the returned URI is turned into a File, its absolute path becomes the sample to
     * upload, and its name appears in the create dialog. A cancelled pick changes nothing.
     */
    private void onFileSelected(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Uri uri = result.getData().getData();
            recordFilePath = UriUtils2.uri2File(uri).getAbsolutePath();
            llModelName.setVisibility(View.VISIBLE);
            tvModelName.setText(UriUtils2.uri2File(uri).getName());
        }
    }

    /**
     * Builds the non-cancelable create sheet and wires its controls. Every input (avatar path,
     * audio path, language label) lands in a field or view that the submit handler then checks.
     */
    private void openBottomCreateModel() {
        dialog = new AlertDialog.Builder(getActivity(), R.style.CustomAlertDialogTheme).create();
        dialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_create_model, null);
        TextView tvCreateTitle = view.findViewById(R.id.tv_create_title);
        TextView tvTextLanguage = view.findViewById(R.id.tv_text_language);
        TextView tvSubmit = view.findViewById(R.id.tv_submit);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        // With setCancelable(false) the back key and outside taps are ignored, so this icon is the
        // user's way to close the sheet.
        ivClose.setOnClickListener((v) -> {
            dialog.cancel();
        });
        LinearLayout llPicSelect = view.findViewById(R.id.ll_pic_select);
        ImageView ivModelHeader = view.findViewById(R.id.iv_model_header);
        EditText etModelName = view.findViewById(R.id.et_model_name);
        LinearLayout llSelectFile = view.findViewById(R.id.ll_select_file);
        LinearLayout llRecord = view.findViewById(R.id.ll_record);
        tvModelName = view.findViewById(R.id.tv_model_name);
        llModelName = view.findViewById(R.id.ll_model_name);
        TextView tvTips = view.findViewById(R.id.tv_tips);
        ImageView ivClearFile = view.findViewById(R.id.iv_clear_file);
        llPicSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPic(ivModelHeader);
            }
        });

        llSelectFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFile();
            }
        });

        llRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRecordDialog();
            }
        });

        // Emptying recordFilePath makes submit reject the form until a new sample is picked or
        // recorded.
        ivClearFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llModelName.setVisibility(View.GONE);
                tvModelName.setText("");
                recordFilePath = "";
            }
        });

        tvTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTipsDialog();
            }
        });

        tvTextLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLanguageSelectDialog(tvTextLanguage);
            }
        });

        tvSubmit.setOnClickListener(new RecordEditClickListener(this, etModelName, tvTextLanguage, 0));

        // Size, gravity and content are applied after show(), once the window exists, so the sheet
        // spans the app screen width at the bottom.
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(ScreenUtils.getAppScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the name EditText raise the soft keyboard inside an
        // AlertDialog. The soft input mode keeps the keyboard hidden when the dialog first takes
        // focus.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        window.setGravity(Gravity.BOTTOM);
        dialog.getWindow().setContentView(view);
    }

    /**
     * Shows the model_dialog_content text as a scrollable view in a dialog 60dp narrower than the
     * screen; only its button closes it.
     */
    private void showTipsDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.CustomAlertDialogTheme).create();
        dialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.dialog_tips, null);

        TextView tvContent = view.findViewById(R.id.tv_date_title);
        tvContent.setText(getText(R.string.model_dialog_content));
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        view.findViewById(R.id.btn_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        dialog.getWindow().setLayout(ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(60), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(view);
    }

    /**
     * Lists the map's values in a bottom sheet and writes the tapped label into the given
     * TextView. In the forEach lambda the second parameter, named key, is the map value.
     */
    private void showLanguageSelectDialog(TextView textView) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.CustomAlertDialogTheme).create();
        dialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.dialog_char_language_list, null);
        TextView tv_date_title = view.findViewById(R.id.tv_date_title);
        ImageView iv_close = view.findViewById(R.id.iv_language_close);
        iv_close.setOnClickListener(v -> dialog.cancel());
        RecyclerView rvLanguage = view.findViewById(R.id.rv_language);
        ArrayList<String> languageTexts = new ArrayList<>();
        cloneVoiceLanguageMap.forEach(new RecordListConsumer(languageTexts, 0));
        CloneLanguageDialogAdapter languageListAdapter = new CloneLanguageDialogAdapter(languageTexts);
        languageListAdapter.setOnItemClickListener(new RecordItemClickListener(textView, languageTexts, dialog, 0));
        rvLanguage.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvLanguage.setAdapter(languageListAdapter);

        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(ScreenUtils.getAppScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The sheet height is 40% of the display height; for example, a 2400 px tall display gives
        // a 960 px sheet.
        params.height = (int) (dm.heightPixels * 0.4);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setContentView(view);
    }

    /**
     * Press-and-hold recording dialog: pressing starts capture or asks for permission, sliding up
     * cancels, and releasing finishes, converts to WAV and closes the dialog.
     */
    private void showRecordDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.CustomAlertDialogTheme).create();
        dialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.dialog_record, null);
        // Stored in fields because startRecord, recordCancel and recordFinish all update these
        // views.
        tvTip = view.findViewById(R.id.tv_create_title);
        tvTip.setText("录制声音");
        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener((v) -> {
            dialog.cancel();
        });
        ivRecordTip = view.findViewById(R.id.iv_record_tip);
        tvSubmit = view.findViewById(R.id.tv_submit);
        tvSubmit.setOnTouchListener(new View.OnTouchListener() {
            private float downY = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downY = event.getY();
                        // Without permission the press only starts the request. The request
                        // callback does nothing, so the user must press again after granting.
                        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                            startRecord();
                        } else {
                            checkPermissions();
                        }

                        // Returning true for the down event makes the view receive the move and up
                        // events of the same gesture.
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // sliding up by more than 100px cancels the recording
                        if (isRecording && event.getY() < (downY - 100)) {
                            // The flag is cleared before recordCancel so the later up event skips
                            // recordFinish. For example, downY 500 and a move to y 399 crosses the
                            // 400 threshold and cancels.
                            isRecording = false;
                            recordCancel();
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        // Finishes only while still recording, so a release after a cancel or
                        // without permission leaves the dialog open.
                        if (isRecording) {
                            recordFinish();
                            dialog.dismiss();
                        }
                        return true;
                    case MotionEvent.ACTION_CANCEL:
                        if (isRecording) {
                            isRecording = false;
                            recordCancel();
                        }
                        return true;
                    default:
                }
                return false;
            }
        });

        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    /**
     * Requests the microphone plus the storage permission for the API level:
     * MANAGE_EXTERNAL_STORAGE from Android 11 (API 30) on, WRITE_EXTERNAL_STORAGE below that. The
     * rationale dialog and the go-to-settings dialog share one message.
     */
    private void checkPermissions() {

        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.RECORD_AUDIO);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        PermissionX.init(this).permissions(permissions)
                .onExplainRequestReason((scope, deniedList) -> {
                    scope.showRequestReasonDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消");
                })
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消");
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {

                    }
                });
    }

    /**
     * Switches the record dialog to its recording look, opens a microphone AudioRecord, and starts
     * a background thread that streams captured bytes into the PCM file until isRecording turns
     * false.
     */
    private void startRecord() {
        tvTip.setText("录制中...");
        tvSubmit.setText("录制中");
        Glide.with(this).load(getActivity().getDrawable(R.mipmap.icon_recording)).into(ivRecordTip);
        int sampleRate = 44100;    //设置采样率,44100是目前的标准，但是某些设备仍然支持22050，16000，11025
        int channelInConfig = AudioFormat.CHANNEL_IN_MONO; //单声道
        int audioFormat = AudioFormat.ENCODING_PCM_16BIT; //16位
        // Minimum buffer the device accepts for 44100 Hz mono 16-bit; the same size is used for
        // each read and each write.
        int bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelInConfig, audioFormat);//计算最小缓冲区
        // If the permission is missing, no AudioRecord is created and the views keep the recording
        // look already set above.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelInConfig, audioFormat, bufferSize);//创建AudioRecorder对象
        mTempPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC) + File.separator
                + "record" + File.separator + "test.pcm";
        byte[] data = new byte[bufferSize];
        File file = new File(mTempPath);
        // mkdirs on the full path creates the parent folders plus a directory named test.pcm. The
        // delete then removes that empty directory, or an old recording, so FileOutputStream can
        // create a fresh file.
        file.mkdirs();
        if (file.exists()) file.delete();

        audioRecord.startRecording();//开始录制
        // An earlier writer thread is interrupted before a new one is made; the writer loop itself
        // checks isRecording, not the interrupt flag.
        if (mAudioRecordThread != null) mAudioRecordThread.interrupt();

        // Set before the thread starts, so its loop begins reading at once.
        isRecording = true;
        mAudioRecordThread = new Thread(new Runnable() {
            @Override
            public void run() {
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);// 建立一个可存取字节的文件
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // If the output file cannot be opened, nothing is written and the recording is
                // cancelled.
                if (null == fos) {
                    isRecording = false;
                    tvSubmit.post(() -> {
                        recordCancel();
                        ToastUtils.showLong("录制失败");
                    });
                    return;
                }
                while (isRecording) {
                    // This read blocks until audio is available, so the loop is paced by the
                    // microphone.
                    int read = audioRecord.read(data, 0, bufferSize);
                    //如果读取音频数据没有出现错误，就将数据写入到文件
                    if (read > 0) {
                        try {
                            fos.write(data, 0, read);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                try {
                    fos.close();// 关闭写入流
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        mAudioRecordThread.start();
    }

    /**
     * Stops any current playback, marks only the tapped row as checked, and plays that item's demo
     * audio URL in a new SimpleExoPlayer that starts once prepared. Reaching the end calls stop,
     * which unchecks every row.
     */
    private void play(int position) {
        stop();
        try {
            for (int i = 0; i < itemEntities.size(); i++) {
                itemEntities.get(i).setChecked(false);
            }
            itemEntities.get(position).setChecked(true);
            itemAdapter.notifyDataSetChanged();
            player = new SimpleExoPlayer.Builder(getActivity()).build();
            MediaSource audioSource = buildMediaSource(itemEntities.get(position).getDemoAudios());
            player.prepare(audioSource);
            player.setPlayWhenReady(true);
            player.addListener(new Player.EventListener() {
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    Player.EventListener.super.onPlayerStateChanged(playWhenReady, playbackState);
                    if (playbackState == Player.STATE_ENDED) {
                        stop();
                    }
                }
            });
        } catch (Exception e) {
            // Any failure while building or preparing the player is logged and shown as a toast
            // instead of being thrown.
            e.printStackTrace();
            LogUtil.getInstance().e("play", e.getMessage());
            ToastUtils.showLong("播放失败");
        }
    }

    /**
     * Unchecks every row and then stops, releases and drops the player if there is one.
     */
    private void stop() {
        for (int i = 0; i < itemEntities.size(); i++) {
            itemEntities.get(i).setChecked(false);
        }
        itemAdapter.notifyDataSetChanged();

        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    /**
     * Wraps one progressive source, built with the "use-agent" user agent string, in a
     * ConcatenatingMediaSource, so the player sees a one-item playlist.
     */
    private MediaSource buildMediaSource(String url) {
        Uri uri = Uri.parse(url);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getActivity(), "use-agent");
        MediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(uri);
        return new ConcatenatingMediaSource(mediaSource);
    }

    /**
     * Ends capture without making a WAV: it clears the flag so the writer thread leaves its loop,
     * restores the idle look and releases the microphone. recordFilePath is left as it was.
     */
    private void recordCancel() {
        isRecording = false;
        tvTip.setText("录制声音");
        tvSubmit.setText("录制声音");
        Glide.with(this).load(getActivity().getDrawable(R.mipmap.icon_start_record)).into(ivRecordTip);
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
        if (mAudioRecordThread != null) mAudioRecordThread.interrupt();
    }

    /**
     * Waits for the writer thread to close the PCM file, does the same shutdown as recordCancel,
     * then converts the PCM into a WAV named from the
     * current millisecond count, so each take gets its own file, and shows that name in the create
     * dialog.
     */
    private void recordFinish() {
        isRecording = false;
        if (mAudioRecordThread != null) {
            try {
                mAudioRecordThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        tvTip.setText("录制声音");
        tvSubmit.setText("录制声音");
        Glide.with(this).load(getActivity().getDrawable(R.mipmap.icon_start_record)).into(ivRecordTip);
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
        if (mAudioRecordThread != null) mAudioRecordThread.interrupt();
        recordFileName = "record_" + System.currentTimeMillis();
        // pcmToWav sets recordFilePath to the new WAV, which makes this recording the sample that
        // submit uploads.
        pcmToWav(recordFileName);

        llModelName.setVisibility(View.VISIBLE);
        tvModelName.setText(recordFileName + ".wav");
    }

    /**
     * Fetches the user's clone models (arguments 500 and 1). On status 1 it swaps the shared
     * list's contents; any other status toasts the server message. dismissDialog runs on every
     * outcome because this also follows a store.
     */
    private void loadData() {
        RequestUtils.voiceCloneList(500, 1, new JsonCallback<BaseEntity<List<MyVoiceCloneEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<MyVoiceCloneEntity>> response, int id) {
                dismissDialog();
                LogUtil.getInstance().e("voiceCloneList", GsonUtils.toJson(response));
                if (response.status == 1) {
                    itemEntities.clear();
                    itemEntities.addAll(response.data);
                    itemAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                LogUtil.getInstance().e("ttsModel", e.getMessage());
                dismissDialog();
            }
        });
    }

    /**
     * Opens the image picker for one image. Each result is shrunk into a 300x300 JPEG in the
     * public Pictures folder under the source's file name, and that copy becomes picturePath and
     * the avatar preview.
     */
    private void selectPic(ImageView ivModelHeader) {
        PictureSelectorUtils.openImageSelector(getActivity(), 1, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                for (LocalMedia media : result) {
                    String path = media.getRealPath();
                    File sourceFile = new File(path);
                    picturePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + sourceFile.getName();
                    // The source is fully decoded before the target is written, so the copy is
                    // complete when Glide loads it just after.
                    compressImageToSize(path, picturePath);
                    Glide.with(getActivity()).load(picturePath).into(ivModelHeader);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Sends the avatar as a single part: file type 1, its own MD5, chunk count 1, chunk number 0
     * and a fresh GUID. Success keeps the returned file id and starts the audio upload as type 2;
     * any other status ends the chain with the server message.
     */
    private void uploadImgFile(File picFile) {
        String picMd5 = FileUtils.getFileMD5ToString(picFile);
        String guid = UUID.randomUUID().toString();
        RequestUtils.fileUpload(picFile, 1, picMd5, 1, 0, guid, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                totalUploadSize = 0;
                LogUtil.getInstance().e("uploadImgFile", e.getMessage());
                dismissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                try {
                    LogUtil.getInstance().e("uploadImgFile", response);
                    UploadResultEntity resultEntity = gson.fromJson(response, UploadResultEntity.class);
                    if (resultEntity != null) {
                        if (resultEntity.status == 1) {
                            avatarFileId = resultEntity.file_id;
                            uploadFile(new File(recordFilePath), 2);
                        } else {
                            dismissDialog();
                            ToastUtils.showLong(resultEntity.msg);
                        }
                    }
                    totalUploadSize = 0;
                } catch (Exception e) {
                    ToastUtils.showLong(e.getMessage());
                    dismissDialog();
                    LogUtil.getInstance().e("uploadFile", e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The chunk count is the ceiling of size / PART_SIZE. All chunks share one whole-file MD5 and
     * one GUID, and chunk 0 is sent first. For example, 5,000,000 bytes gives 2 full chunks and a
     * 904,000-byte remainder, so 3 chunks. A missing file ends the chain with a toast.
     */
    private void uploadFile(File file, int fileType) {
        if (file.exists()) {
            String fileMD5 = FileUtils.getFileMD5ToString(file);
            long chunkCount = file.length() / PART_SIZE + (file.length() % PART_SIZE > 0 ? 1 : 0);
            totalUploadSize = 0;
            String guid = UUID.randomUUID().toString();
            // Math.max keeps the count at least 1 for an empty file. getBlock then returns null,
            // and the chunk upload shows a block error.
            uploadFile(file, fileType, file.length(), Math.max(chunkCount, 1), 0, fileMD5, guid);
        } else {
            dismissDialog();
            ToastUtils.showLong("请上传模型音频");
        }
    }

    /**
     * Running total of acknowledged chunk bytes; it is reset when an upload starts, on each error
     * and after each response.
     */
    private long totalUploadSize;

    /**
     * Uploads one chunk and, from its response, either the next chunk or the store call, so chunks
     * always go one at a time and in order. Chunk n starts at byte PART_SIZE * n; in a
     * 5,000,000-byte file, chunk 2 starts at 4,096,000 and is 904,000 bytes long.
     */
    private void uploadFile(File file, int fileType, long fileSize, long chunkCount, int chunkNumber, String partCheckMD5, String guid) {

        byte[] fileStream = getBlock((long) (PART_SIZE) * chunkNumber, file, PART_SIZE);
        if (fileStream == null) {
            dismissDialog();
            ToastUtils.showLong("分块错误!");
            return;
        }
        // Every chunk is written to the same temp file in the app's external files Temp folder,
        // keeping the source extension. Reusing it works because the next chunk is written only
        // after the previous response arrives.
        String pic = PathUtils.getExternalAppFilesPath() + File.separator + "Temp";
        File filepath = new File(pic);
        String path;
        if (!filepath.exists()) {
            filepath.mkdirs();
        }

        path = pic + File.separator + "tempfile" + "." + FileUtils.getFileExtension(file);
        FileIOUtils.writeFileFromBytesByStream(path, fileStream);

        // Each request carries the whole-file MD5, the total chunk count, this chunk's index and
        // the GUID shared by all chunks.
        RequestUtils.fileUpload(new File(path), fileType, partCheckMD5, (int) chunkCount, chunkNumber, guid, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                totalUploadSize = 0;
                LogUtil.getInstance().e("uploadAudioFile", e.getMessage());
                dismissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                try {
                    LogUtil.getInstance().e("uploadAudioFile", response);
                    UploadResultEntity resultEntity = gson.fromJson(response, UploadResultEntity.class);
                    if (resultEntity != null) {
                        if (resultEntity.status == 1) {
                            // A missing or zero file_id means the server still expects parts. A
                            // real id means the file is complete, so it is kept and the model is
                            // stored.
                            if (resultEntity.file_id == null || resultEntity.file_id == 0) {
                                totalUploadSize += fileStream.length;
                                uploadFile(file, fileType, fileSize, chunkCount, chunkNumber + 1, partCheckMD5, guid);
                            } else {
                                audiosFileId = resultEntity.file_id;
                                voiceCloneStore();
                            }
                        } else {
                            dismissDialog();
                            ToastUtils.showLong(resultEntity.msg);
                        }
                    }
                    totalUploadSize = 0;
                } catch (Exception e) {
                    ToastUtils.showLong(e.getMessage());
                    LogUtil.getInstance().e("uploadFile", e.getMessage());
                    e.printStackTrace();
                    dismissDialog();
                }
            }
        });

    }

    /**
     * Reads up to readLength bytes starting at offset. It returns the full buffer when filled, a
     * trimmed copy for a short last chunk, and null at end of file or on an I/O error; 904,000
     * bytes left, for example, gives a 904,000-byte array.
     */
    private byte[] getBlock(long offset, File file, int readLength) {
        byte[] result = new byte[readLength];
        try (RandomAccessFile accessFile = new RandomAccessFile(file, "r")) {
            //从offset位置开始读取最多readLength个字节
            accessFile.seek(offset);
            int readSize = accessFile.read(result);
            if (readSize == -1) {
                return null;
            } else if (readSize == readLength) {
                return result;
            } else {
                byte[] tmpByte = new byte[readSize];
                //将result写入到tmpByte，从0位置开始，长度为readSize
                System.arraycopy(result, 0, tmpByte, 0, readSize);
                return tmpByte;
            }
        } catch (IOException e) {
            LogUtil.getInstance().e("getBlock", e.getMessage());
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Converts the capture into fileName.wav under Music/record, with the same 44100 Hz mono
     * settings the recording used, and makes that path recordFilePath.
     */
    private void pcmToWav(String fileName) {
        PcmToWavUtil pcmToWavUtil = new PcmToWavUtil(44100,
                AudioFormat.CHANNEL_IN_MONO, 2);
        File pcmFile = new File(mTempPath);
        recordFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC) + File.separator
                + "record" + File.separator + fileName + ".wav";
        File wavFile = new File(recordFilePath);
        // mkdirs on the full WAV path creates the folders plus an empty directory with the WAV's
        // name; the delete below removes it so the converter can write the file there.
        if (!wavFile.mkdirs()) {
            Log.e("TAG", "wavFile Directory not created");
        }
        if (wavFile.exists()) {
            wavFile.delete();
        }
        pcmToWavUtil.pcmToWav(pcmFile.getAbsolutePath(), wavFile.getAbsolutePath());//转换格式
    }

    /**
     * Scales to exactly 300x300 without keeping the aspect ratio, so a 1200x800 image is squeezed,
     * then writes it as a quality-100 JPEG. If the source cannot be decoded, nothing is written.
     */
    public void compressImageToSize(String sourcePath, String targetPath) {
        // 读取原图
        Bitmap bitmap = BitmapFactory.decodeFile(sourcePath);
        if (bitmap != null) {
            // 调整图片尺寸到 300x300
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, 300, 300, true);

            // 保存压缩后的图片到目标路径
            File outputFile = new File(targetPath);
            try (FileOutputStream fos = new FileOutputStream(outputFile)) {
                resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos); // 高质量 JPEG
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // 释放 Bitmap 内存
            bitmap.recycle();
            // Both bitmaps are recycled after the write because neither is used again.
            resizedBitmap.recycle();
        }
    }

    /**
     * Last step of the submit chain: sends the avatar id, name, audio id and language key. Status
     * 1 closes the create sheet and reloads the list and counters; the server message is toasted
     * either way.
     */
    private void voiceCloneStore() {
        RequestUtils.voiceCloneStore(avatarFileId, modelName, audiosFileId, cloneVoiceLanguage, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.getInstance().e("voiceCloneStore", e.getMessage());
                dismissDialog();
                ToastUtils.showLong(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                dismissDialog();
                LogUtil.getInstance().e("voiceCloneStore", response);
                BaseEntity baseEntity = new Gson().fromJson(response, BaseEntity.class);
                if (baseEntity.status == 1) {
                    if (dialog != null) dialog.dismiss();
                    loadData();
                    userInfo();
                }
                ToastUtils.showLong(baseEntity.msg);
            }
        });
    }

    /**
     * Loads the current user, keeps it in AppApplication.userInfo, and shows the remaining and
     * used clone counts and the phone number. It runs at start and after each store so the
     * counters stay current.
     */
    private void userInfo() {
        RequestUtils.userInfo(new JsonCallback<BaseEntity<UserEntity>>() {
            @Override
            public void onResponse(BaseEntity<UserEntity> response, int id) {
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "userInfo");
                if (response.status == 1) {
                    AppApplication.userInfo = response.data;
                    binding.tvRemainCount.setText("剩余 · " + response.data.getVoiceCloneDeduct());
                    binding.tvCreateCount.setText("已复刻 · " + response.data.getVoiceCloneUsed());
                    binding.tvUserPhone.setText(response.data.getCellPhone());
                } else {
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                ToastUtils.showLong(e.getMessage());
                LogUtil.getInstance().e("userInfo", e.getMessage());
            }
        });
    }

    @Override
    public int setupView() {
        return R.layout.fragment_record_model;
    }

    /**
     * Returns empty CreationExtras, so view models built through the default factory get nothing
     * from these extras.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onDestroy() {
        // Releases the player when the fragment is destroyed.
        super.onDestroy();
        stop();
    }

    public static void submitModelCreate(RecordModelFragment fragment, EditText etModelName, TextView tvTextLanguage, View v) {
        fragment.submitCreate(etModelName, tvTextLanguage);
    }

    // Checks run in a fixed order (avatar, name, audio, language); the first missing item shows its
    // toast and stops the submit.
    private void submitCreate(EditText etModelName, TextView tvTextLanguage) {
        if (TextUtils.isEmpty(picturePath)) {
            ToastUtils.showLong("请上传模型头像");
            return;
        }

        modelName = etModelName.getText().toString();
        if (TextUtils.isEmpty(modelName)) {
            ToastUtils.showLong("请输入模型名称");
            return;
        }
        if (TextUtils.isEmpty(recordFilePath)) {
            ToastUtils.showLong("请上传模型音频");
            return;
        }
        if (TextUtils.isEmpty(tvTextLanguage.getText().toString())) {
            ToastUtils.showLong("请选择复刻语言");
            return;
        }

        cloneVoiceLanguageMap.forEach(new RecordFragmentConsumer(this, tvTextLanguage, 0));

        // Starts the upload chain with the avatar. The audio upload and the store call follow
        // only from successful responses, and whichever step ends the chain dismisses the
        // progress dialog.
        showDialog();
        uploadImgFile(new File(picturePath));
    }

    /**
     * Reverse lookup from the shown label to its key. Every entry is visited, so if several keys
     * share the label, the last one visited wins.
     */
    public static void selectLanguageIfMatch(RecordModelFragment fragment, TextView tvTextLanguage, String key, String val) {
        if (Objects.equals(val, tvTextLanguage.getText().toString())) {
            fragment.cloneVoiceLanguage = key;
        }
    }

    public static void addLanguageToList(List list, String key, String value) {
        list.add(value);
    }

    public static void onLanguageItemClick(TextView textView, List languageTexts, AlertDialog dialog, BaseQuickAdapter adapter, View view, int position) {
        textView.setText((String) languageTexts.get(position));
        dialog.dismiss();
    }
}
