/*
 * Lists the user's local voice models from the backend and lets the user create, audition and
 * delete them. Creating runs through a bottom dialog that gathers a name, a language label from
 * languageMap, and a voice sample in promptPath, either recorded with MediaRecorder or picked
 * through selectFileLauncher. createModel then creates a speaker on the private cloud; on its
 * response, register stores the speaker with the backend and reloads the list. Auditioning
 * synthesises text through ttsSubmit and plays the result with MediaPlayer. The recorder and
 * player live in fields so that stopRecord, stopPlay and onDestroy can release them.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.AppUiUtils;
import com.ralneno.aiyizhiboapp.PrivateModelConfigActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.adapter.CloneLanguageDialogAdapter;
import com.ralneno.aiyizhiboapp.adapter.LocalModelCreateAdapter;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.TtsModelEntity;
import com.ralneno.aiyizhiboapp.beans.VoiceCloneEntity;
import com.ralneno.aiyizhiboapp.constants.SPKeys;
import com.ralneno.aiyizhiboapp.databinding.FragmentRecordPrivateModelBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.ralneno.aiyizhiboapp.utils.UriUtils2;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;

/**
 * 本地模型：在私有云（PrivateModelConfigActivity 里设置的地址和密钥）上用一段朗读录音复刻声音，
 * 再登记到后台（local_clone）。A model can be auditioned through the private cloud and deleted from
 * both places.
 */
public class RecordPrivateModelFragment extends BaseFragment<FragmentRecordPrivateModelBinding> {

    /**
     * The backend list behind the adapter. loadData replaces its contents, and adapter positions
     * index straight into it.
     */
    private final List<TtsModelEntity> mDatas = new ArrayList<>();
    private ModelListAdapter mAdapter;
    private VoiceCloneEntity voiceCloneEntity;
    /**
     * Maps language key to display label. It stays empty when no entity or no languages were
     * passed, and then the language picker lists nothing.
     */
    private Map<String, String> languageMap = new HashMap<>();
    /**
     * Filled by the form: the recorded or picked sample and the chosen language key.
     */
    private String promptPath;
    private String cloneLanguage;
    /**
     * Points to the sample label in the currently open create dialog; setPrompt writes the file
     * name into it.
     */
    private TextView tvPromptFile;
    /**
     * Non-null only while a recording runs; the record button uses it to toggle between start and
     * stop.
     */
    private MediaRecorder mRecorder;
    private MediaPlayer mPlayer;
    private ActivityResultLauncher<Intent> selectFileLauncher;

    @Override
    public int setupView() {
        return R.layout.fragment_record_private_model;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            voiceCloneEntity = (VoiceCloneEntity) getArguments().getSerializable("VoiceCloneEntity");
        }
        if (voiceCloneEntity != null && voiceCloneEntity.getCloneLocalLanguage() != null) {
            languageMap = voiceCloneEntity.getCloneLocalLanguage();
        }
        // A picked file replaces the sample only when it resolves to a local file. A cancelled
        // pick or an unresolved URI keeps the previous sample.
        selectFileLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == android.app.Activity.RESULT_OK && result.getData() != null) {
                File file = UriUtils2.uri2File(result.getData().getData());
                if (file != null) {
                    setPrompt(file.getAbsolutePath());
                }
            }
        });
        binding.tvService.setText("新建本地模型");
        binding.tvService.setOnClickListener(v -> {
            // Without a private cloud there is nowhere to clone to: its settings open first.
            if (TextUtils.isEmpty(SPUtils.getInstance().getString(SPKeys.PRIVATE_ADDRESS))) {
                ToastUtils.showLong("请先设置私有云");
                startActivity(new Intent(getActivity(), PrivateModelConfigActivity.class));
                return;
            }
            openBottomCreateModel();
        });
        mAdapter = new ModelListAdapter(this, mDatas);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("还没有本地模型~");
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.item_create_model_edit) {
                audition(position);
            } else if (view.getId() == R.id.item_create_model_del) {
                // Deletion waits for confirmation; the position is captured now, before any later
                // reload.
                openAlertDialog("是否删除该模型？", new IndexedViewClickListener(position, 0, mAdapter));
            }
        });
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvTarget.setAdapter(mAdapter);
        binding.smartRefreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh only. Load-more is off because loadData always clears and refills the
        // whole list.
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> loadData());
        loadData();
    }

    private void loadData() {
        RequestUtils.localCloneList(new JsonCallback<BaseEntity<List<TtsModelEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<TtsModelEntity>> response, int id) {
                // The refresh spinner closes on every response; a failing status keeps the
                // previous list.
                binding.smartRefreshLayout.finishRefresh();
                if (response.status != 1) {
                    ToastUtils.showLong(response.msg);
                    return;
                }
                mDatas.clear();
                if (response.data != null) {
                    mDatas.addAll(response.data);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                binding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 新建本地模型：名称、语言、朗读录音（录制或选择文件）
     */
    private void openBottomCreateModel() {
        // Cleared so a sample from an earlier dialog cannot be submitted with this one.
        promptPath = null;
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.CustomAlertDialogTheme).create();
        dialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_create_model, null);
        ((TextView) view.findViewById(R.id.tv_create_title)).setText("新建本地模型");
        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            // A running recording is stopped before the dialog closes, so the recorder is
            // released.
            stopRecord();
            dialog.cancel();
        });
        EditText etModelName = view.findViewById(R.id.et_model_name);
        TextView tvTextLanguage = view.findViewById(R.id.tv_text_language);
        // Kept in a field so that a file picked or recorded later can label itself in this dialog.
        tvPromptFile = view.findViewById(R.id.tv_model_name);
        TextView tvTips = view.findViewById(R.id.tv_tips);
        // The sample must read this text, which the private cloud takes as the prompt.
        tvTips.setText(voiceCloneEntity == null ? "" : voiceCloneEntity.getCloneLocalTtsText());
        view.findViewById(R.id.ll_select_file).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("audio/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            selectFileLauncher.launch(intent);
        });
        view.findViewById(R.id.ll_record).setOnClickListener(v -> {
            if (mRecorder == null) {
                startRecord();
            } else {
                stopRecord();
            }
        });
        tvTextLanguage.setOnClickListener(v -> showLanguageSelectDialog(tvTextLanguage));
        // On submit, the name field and language label are handed to createModel, which validates
        // them.
        view.findViewById(R.id.tv_submit).setOnClickListener(new RecordEditClickListener(this, etModelName, tvTextLanguage, 1));
        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    private void setPrompt(String path) {
        promptPath = path;
        if (tvPromptFile != null) {
            tvPromptFile.setText(new File(path).getName());
        }
    }

    private void startRecord() {
        // Samples go to a record folder under the public Music directory, named with the current
        // time in milliseconds, so each recording gets a new file.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "record");
        dir.mkdirs();
        String path = new File(dir, "local_model_" + System.currentTimeMillis() + ".m4a").getAbsolutePath();
        try {
            mRecorder = new MediaRecorder();
            // These setters follow the order MediaRecorder requires: audio source, output format,
            // encoder, output file, then prepare and start.
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(path);
            mRecorder.prepare();
            mRecorder.start();
            // promptPath is set only after recording has started; the label is filled in when
            // recording stops.
            promptPath = path;
            ToastUtils.showLong("录制中，再点一次结束");
        } catch (Exception e) {
            LogUtil.getInstance().e("record", e.getMessage());
            ToastUtils.showLong("录制失败");
            // The recorder never started, so stopRecord's stop() throws, promptPath is cleared,
            // and the recorder is still released.
            stopRecord();
        }
    }

    private void stopRecord() {
        if (mRecorder == null) {
            return;
        }
        try {
            // stop() throws when no valid audio was captured, for example after a very short
            // recording. In that case the sample is discarded rather than shown.
            mRecorder.stop();
            setPrompt(promptPath);
        } catch (Exception e) {
            LogUtil.getInstance().e("record", e.getMessage());
            promptPath = null;
        }
        // Released on both paths, so the next tap always builds a fresh recorder.
        mRecorder.release();
        mRecorder = null;
    }

    private void showLanguageSelectDialog(TextView textView) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.CustomAlertDialogTheme).create();
        dialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.dialog_char_language_list, null);
        view.findViewById(R.id.iv_language_close).setOnClickListener(v -> dialog.cancel());
        RecyclerView rvLanguage = view.findViewById(R.id.rv_language);
        ArrayList<String> languageTexts = new ArrayList<>();
        // Only labels are listed; the key is recovered later from the chosen label.
        languageMap.forEach(new RecordListConsumer(languageTexts, 1));
        CloneLanguageDialogAdapter adapter = new CloneLanguageDialogAdapter(languageTexts);
        adapter.setOnItemClickListener(new RecordItemClickListener(textView, languageTexts, dialog, 1));
        rvLanguage.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvLanguage.setAdapter(adapter);
        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    /**
     * Keeps the label and drops the key.
     */
    public static void addLanguageName(List list, String key, String value) {
        list.add(value);
    }

    public static void onLanguageItemClick(TextView textView, List languageTexts, AlertDialog dialog, BaseQuickAdapter adapter, View view, int position) {
        // Only the label is written here; createModel maps it back to a key at submit time.
        textView.setText((String) languageTexts.get(position));
        dialog.dismiss();
    }

    /**
     * Reverse lookup from the shown label to its language key.
     */
    public static void selectMatchingLanguage(RecordPrivateModelFragment fragment, TextView label, String key, String value) {
        // Every entry is checked, so if two keys share a label, the last one visited wins. No
        // match leaves cloneLanguage unchanged.
        if (Objects.equals(value, label.getText().toString())) {
            fragment.cloneLanguage = key;
        }
    }

    public static void onCreateModelConfirmClick(RecordPrivateModelFragment fragment, EditText input, TextView label, View view) {
        fragment.createModel(input, label);
    }

    /**
     * Name, language and sample are checked in that order; the speaker is then made on the private
     * cloud and, once it exists, registered with the backend.
     */
    private void createModel(EditText input, TextView label) {
        // Stops a recording that is still running, so its file becomes the sample before the
        // checks below.
        stopRecord();
        String name = input.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showLong("请输入模型名称");
            return;
        }
        if (TextUtils.isEmpty(label.getText().toString())) {
            ToastUtils.showLong("请选择复刻语言");
            return;
        }
        if (TextUtils.isEmpty(promptPath)) {
            ToastUtils.showLong("请录制或上传模型音频");
            return;
        }
        // Reset first so a key from an earlier creation is not reused; if the label matches
        // nothing, register sends an empty language.
        cloneLanguage = null;
        languageMap.forEach(new RecordFragmentConsumer(this, label, 1));
        // Local voices are told apart from the backend's by this prefix.
        String speakerId = "local-audio-tts-" + System.currentTimeMillis();
        String promptText = voiceCloneEntity == null ? "" : voiceCloneEntity.getCloneLocalTtsText();
        showDialog("模型创建中...");
        // The sample file goes to the private cloud with the prompt text. Any response, whatever
        // its body, counts as success and moves on to register on the main thread.
        RequestUtils.privateCloudCreate(speakerId, promptText, promptPath, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                runOnMain(() -> {
                    dismissDialog();
                    ToastUtils.showLong("模型创建失败：" + e.getMessage());
                });
            }

            @Override
            public void onResponse(String response, int id) {
                runOnMain(() -> register(name, speakerId));
            }
        });
    }

    /**
     * The private cloud answers on its own thread.
     */
    private void runOnMain(Runnable runnable) {
        // When the fragment is detached, the runnable is dropped, including its dismissDialog.
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    private void register(String name, String speakerId) {
        RequestUtils.localCloneStore(name, speakerId, cloneLanguage == null ? "" : cloneLanguage, new JsonCallback<BaseEntity<Object>>() {
            @Override
            public void onResponse(BaseEntity<Object> response, int id) {
                dismissDialog();
                ToastUtils.showLong(response.msg);
                // The list is reloaded only on status 1; the server message is shown either way.
                if (response.status == 1) {
                    loadData();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                dismissDialog();
            }
        });
    }

    /**
     * Synthesises the sample text with the model and plays it; the avatar spins meanwhile.
     */
    private void audition(int position) {
        TtsModelEntity model = mDatas.get(position);
        // Uses the sample text when set, otherwise the model's name, so there is always something
        // to synthesise.
        String text = voiceCloneEntity == null || TextUtils.isEmpty(voiceCloneEntity.getCloneLocalTtsText()) ? model.getName() : voiceCloneEntity.getCloneLocalTtsText();
        showDialog("合成中...");
        RequestUtils.ttsSubmit(" ", text, model.getVoice(), model.getName(), new JsonCallback<BaseEntity<String>>() {
            @Override
            public void onResponse(BaseEntity<String> response, int id) {
                runOnMain(() -> {
                    dismissDialog();
                    // A failed status or empty data shows the server message and plays nothing.
                    if (response.status != 1 || TextUtils.isEmpty(response.data)) {
                        ToastUtils.showLong(response.msg);
                        return;
                    }
                    play(position, response.data);
                });
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                runOnMain(() -> dismissDialog());
            }
        });
    }

    private void play(int position, String path) {
        // Releases any earlier player and unchecks every model, so at most one model is marked as
        // playing.
        stopPlay();
        try {
            mPlayer = new MediaPlayer();
            // response.data from ttsSubmit is used directly as the player's source.
            mPlayer.setDataSource(path);
            // On completion, stopPlay releases the player and clears the playing mark.
            mPlayer.setOnCompletionListener(mp -> stopPlay());
            // prepare() is synchronous, so start() can follow it directly.
            mPlayer.prepare();
            mPlayer.start();
            mDatas.get(position).setChecked(true);
            mAdapter.notifyDataSetChanged();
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
        for (TtsModelEntity model : mDatas) {
            model.setChecked(false);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // stopRecord finalises any recording. The player is released directly rather than through
        // stopPlay, which would also notify the adapter.
        stopRecord();
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * The local models; its static delete confirms through IndexedViewClickListener.
     */
    public static class ModelListAdapter extends LocalModelCreateAdapter {
        /**
         * Kept so the static delete can reach the fragment's list and reload it.
         */
        private final RecordPrivateModelFragment fragment;

        public ModelListAdapter(RecordPrivateModelFragment fragment, List<TtsModelEntity> data) {
            super(data);
            this.fragment = fragment;
        }

        /**
         * Deletes the model at index from the private cloud and from the backend.
         */
        public static boolean onItemChildLongClick(ModelListAdapter adapter, int index, View view) {
            // The index is the position captured when the delete was confirmed.
            TtsModelEntity model = adapter.fragment.mDatas.get(index);
            // The two deletes are sent independently. The private-cloud result is only logged and
            // does not affect the list.
            RequestUtils.privateCloudDelete(model.getVoice(), new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtil.getInstance().e("privateCloudDelete", e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    LogUtil.getInstance().e("privateCloudDelete", response);
                }
            });
            RequestUtils.localCloneDelete(model.getId(), new JsonCallback<BaseEntity<Object>>() {
                @Override
                public void onResponse(BaseEntity<Object> response, int id) {
                    ToastUtils.showLong(response.msg);
                    // The list is reloaded only when the backend confirms; otherwise the row
                    // stays.
                    if (response.status == 1) {
                        adapter.fragment.loadData();
                    }
                }
            });
            return true;
        }
    }
}
