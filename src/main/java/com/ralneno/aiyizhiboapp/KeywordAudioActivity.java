/*
 * Shows the keywords of one reply library from the local database and lets the user create, edit
 * and delete them and attach audio to them. loadData reads the keywords for libraryId again and
 * writes their count back to the library. It runs on start, after the editor returns OK, after an
 * audio is saved, and on the freshTtsRecord event. Attaching audio depends on mCurrentIndex: a row
 * click sets it, the add menu opens recording or a file picker, and a picked file passes through a
 * name dialog to saveKeywordAudio, which stores the audio and binds it to that keyword. One
 * MediaPlayer at a time plays a bound audio.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.adapter.KeywordAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.ActivityKeywordAudioBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.utils.DateUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.ralneno.aiyizhiboapp.utils.UriUtils2;
import com.ralneno.aiyizhiboapp.utils.WAVUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 关键词回复列表：一个回复库里的关键词组，每组绑定若干回复音频
 */
public class KeywordAudioActivity extends BaseActivity<ActivityKeywordAudioBinding> {

    /**
     * -1 when the intent has no library id; the title falls back to the default only when
     * getLibrary returns null.
     */
    private long libraryId;
    private List<KeywordEntity> mDatas;
    private KeywordAdapter mAdapter;
    /**
     * The keyword row that new audios are bound to.
     */
    private int mCurrentIndex;
    /**
     * Null when nothing is playing; stop() releases the player and clears this field.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Used for both new and existing keywords. An OK result toasts an optional "msg" extra and
     * reloads the list.
     */
    private ActivityResultLauncher<Intent> editLauncher;
    private ActivityResultLauncher<Intent> fileLauncher;

    @Override
    public int setupView() {
        return R.layout.activity_keyword_audio;
    }

    @Override
    public void initView() {
        libraryId = getIntent().getLongExtra(AudioListActivity.EXTRA_LIBRARY_ID, -1);
        LibraryEntity library = LibraryBiz.getLibrary(libraryId);
        binding.actionBar.tvTitle.setText(library == null ? "关键词回复" : library.getName());
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickListener(this, 11));
        binding.actionBar.tvRight.setText("新建");
        binding.actionBar.tvRight.setVisibility(View.VISIBLE);
        binding.actionBar.tvRight.setOnClickListener(new ActivityClickListener(this, 11));

        editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                if (result.getData() != null && result.getData().hasExtra("msg")) {
                    ToastUtils.showLong(result.getData().getStringExtra("msg"));
                }
                loadData();
            }
        });
        // The picked content Uri is turned into a File; if that gives null, the pick is dropped
        // without a message.
        fileLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                File file = UriUtils2.uri2File(result.getData().getData());
                if (file != null) {
                    openAudioNameDialog(file.getAbsolutePath());
                }
            }
        });

        mDatas = new ArrayList<>();
        mAdapter = new KeywordAdapter(mDatas);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("还没有关键词~");
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemChildClickListener(this::onKeywordItemChildClick);
        // The callback receives the keyword row and the index of the tapped audio in that
        // keyword's audio list.
        mAdapter.setChildItemClickCallBack((item, position) -> play(item.getAudios().get(position)));
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTarget.setAdapter(mAdapter);
        loadData();
    }

    /**
     * A full reload from the database instead of a diff; updateItemCount keeps the library's
     * stored count equal to the number of keywords.
     */
    private void loadData() {
        mDatas.clear();
        mDatas.addAll(KeywordBiz.getKeywords(libraryId));
        mAdapter.notifyDataSetChanged();
        LibraryBiz.updateItemCount(libraryId, mDatas.size());
    }

    private void onKeywordItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Set before branching, so the add menu and a later saveKeywordAudio know which keyword
        // the click came from.
        mCurrentIndex = position;
        int id = view.getId();
        if (id == R.id.clear) {
            openAlertDialog("是否删除该关键词？", v -> {
                // The keyword is deleted from the database first, then removed from the in-memory
                // list at the same position, and then the library count is updated.
                List<KeywordEntity> list = new ArrayList<>();
                list.add(mDatas.get(position));
                KeywordBiz.deleteKeywords(list);
                mDatas.remove(position);
                mAdapter.notifyItemRemoved(position);
                LibraryBiz.updateItemCount(libraryId, mDatas.size());
                return true;
            });
        } else if (id == R.id.img_add) {
            openAddAudioMenu();
        } else if (id == R.id.img_edit || id == R.id.itemLayout) {
            Intent intent = new Intent(this, KeywordAudioEditActivity.class);
            intent.putExtra(KeywordAudioEditActivity.EXTRA_LIBRARY_ID, libraryId);
            // The keyword is passed as a Gson JSON string, not as a serialized object.
            intent.putExtra(KeywordAudioEditActivity.EXTRA_KEYWORD, new Gson().toJson(mDatas.get(position)));
            editLauncher.launch(intent);
        }
    }

    /**
     * 添加回复音频：录制/AI创作，或从文件导入
     */
    private void openAddAudioMenu() {
        // Reuses the file-select sheet, renames two of its entries and hides the third
        // (menu_public).
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.AlertDialogStyle).create();
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.dialog_file_select, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText("添加回复音频");
        view.findViewById(R.id.iv_right).setOnClickListener(new DialogClickListener2(dialog, 10));
        TextView record = view.findViewById(R.id.menu_edit);
        record.setText("录制/AI创作");
        record.setOnClickListener(v -> {
            Intent intent = new Intent(this, AudioRecordActivity.class);
            intent.putExtra("libraryId", libraryId);
            // The keyword id is read at tap time; onReceiveMsg reloads the list when
            // freshTtsRecord arrives.
            intent.putExtra("keywordId", mDatas.get(mCurrentIndex).getId().longValue());
            startActivity(intent);
            dialog.cancel();
        });
        TextView file = view.findViewById(R.id.menu_delete);
        file.setText("从文件导入");
        file.setOnClickListener(v -> {
            // Asks for an openable audio document; the result comes back in fileLauncher.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("audio/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            fileLauncher.launch(intent);
            dialog.cancel();
        });
        view.findViewById(R.id.menu_public).setVisibility(View.GONE);
        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    //输入音频名称
    private void openAudioNameDialog(String filePath) {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.FullScreenDialog).create();
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.dialog_bottom_name_input_layout, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText("保存音频");
        ((TextView) view.findViewById(R.id.tv_hint)).setText("音频名称");
        TextView tvSave = view.findViewById(R.id.tv_save);
        tvSave.setText("确定");
        view.findViewById(R.id.iv_header_clear).setOnClickListener(new DialogClickListener2(dialog, 11));
        EditText etInput = view.findViewById(R.id.et_input);
        etInput.setHint("请输入音频名称");
        tvSave.setOnClickListener(new EditTextDialogClickListener(this, etInput, filePath, dialog, 0));
        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    /**
     * Static entry point that takes the activity explicitly and forwards to the private save.
     */
    public static void saveKeywordAudioName(KeywordAudioActivity activity, EditText editText, String filePath, AlertDialog dialog, View view) {
        activity.saveKeywordAudio(editText, filePath, dialog);
    }

    /**
     * Stores the file as an audio and binds it to the keyword at mCurrentIndex.
     */
    private void saveKeywordAudio(EditText editText, String filePath, AlertDialog dialog) {
        // An empty name keeps the dialog open.
        if (AppUiUtils.isTextEmpty(editText)) {
            ToastUtils.showLong("请输入音频名称");
            return;
        }
        AudioEntity audio = new AudioEntity();
        audio.setName(editText.getText().toString());
        audio.setWeight(1);
        audio.setSort(1);
        audio.setFileExt(FileUtils.getFileExtension(filePath));
        audio.setFilePath(filePath);
        audio.setSize(FileUtils.getFileLength(filePath));
        // The duration from WAVUtils is divided by 1000 before it is stored.
        audio.setTime(WAVUtils.getAudioDuration(filePath) / 1000);
        audio.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        long audioId = AudioBiz.addAudio(audio);
        // Binds to whichever keyword mCurrentIndex points at when the name is confirmed.
        KeywordBiz.bindAudio(mDatas.get(mCurrentIndex).getId(), audioId);
        dialog.cancel();
        loadData();
    }

    private void play(AudioEntity audio) {
        // Stops and releases any current player first, so tapping another audio replaces the one
        // that is playing.
        stop();
        if (audio == null || StringUtils.isEmpty(audio.getFilePath())) {
            ToastUtils.showLong("音频文件不存在，不能播放");
            return;
        }
        try {
            mMediaPlayer = new MediaPlayer();
            // When playback completes, the player is released and the field cleared.
            mMediaPlayer.setOnCompletionListener(mp -> stop());
            mMediaPlayer.setDataSource(audio.getFilePath());
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (Exception e) {
            LogUtil.getInstance().e("play", e.getMessage());
            ToastUtils.showLong("播放失败");
        }
    }

    private void stop() {
        if (mMediaPlayer != null) {
            // Only a playing player needs stop(); release runs in every case.
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Both helpers only cancel the dialog they are given.
     */
    public static void cancelMenuDialog(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    public static void cancelSelectDialog(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    @Override
    public void onReceiveMsg(MessageEventBean eb) {
        // 104: an audio was recorded or synthesised for a keyword of this library.
        if (eb.getType() == MessageEventType.freshTtsRecord) {
            loadData();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops whenever the screen leaves the foreground.
        stop();
    }

    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_left) {
            // The back arrow always reports RESULT_OK to the caller.
            setResult(RESULT_OK);
            finish();
        } else if (i == R.id.tv_right) {
            // The new-keyword action opens the editor with only the library id and no keyword
            // extra.
            Intent intent = new Intent(this, KeywordAudioEditActivity.class);
            intent.putExtra(KeywordAudioEditActivity.EXTRA_LIBRARY_ID, libraryId);
            editLauncher.launch(intent);
        }
    }
}
