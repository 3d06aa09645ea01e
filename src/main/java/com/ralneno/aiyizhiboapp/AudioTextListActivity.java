/*
 * Lists the text items of one library, stored as AudioEntity rows whose remark holds the text. New
 * and edited text comes back from AudioTextEditActivity either as the launcher result or as a 230
 * or 240 event, and each path ends in storeTexts. mEditIndex decides what storeTexts does: set to
 * a row before editing, it makes the text replace that row's remark; at -1 the text is split into
 * new rows. Deleting a row and adding rows both rewrite the library's stored item count.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.adapter.AudioTextAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.ActivityAudioTextListBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 文本话术列表：一个文本话术库里的文本，可新建（AI创作）、编辑、绑定商品、删除
 */
public class AudioTextListActivity extends BaseActivity<ActivityAudioTextListBinding> {

    public final static String EXTRA_LIBRARY_ID = "EXTRA_LIBRARY_ID";

    private long libraryId;
    private List<AudioEntity> mDatas;
    private AudioTextAdapter mAdapter;
    /**
     * The row sent to the editor; -1 while a new text is being written.
     */
    private int mEditIndex = -1;
    private ActivityResultLauncher<Intent> launcher;

    @Override
    public int setupView() {
        return R.layout.activity_audio_text_list;
    }

    @Override
    public void initView() {
        // A missing extra gives id -1; a null library keeps the fixed title.
        libraryId = getIntent().getLongExtra(EXTRA_LIBRARY_ID, -1);
        LibraryEntity library = LibraryBiz.getLibrary(libraryId);
        binding.actionBar.tvTitle.setText(library == null ? "文本话术" : library.getName());
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickListener(this, 4));
        binding.actionBar.tvRight.setText("新建");
        binding.actionBar.tvRight.setVisibility(View.VISIBLE);
        binding.actionBar.tvRight.setOnClickListener(new ActivityClickListener(this, 4));

        // The section editor hands its text back as "content"; the other tabs post 230/240.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                // The separator is a regex, and the Java string "\\n" matches a newline character.
                storeTexts(result.getData().getStringExtra("content"), "\\n");
            }
        });

        mDatas = new ArrayList<>();
        mAdapter = new AudioTextAdapter(mDatas);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("还没有内容哦~");
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemChildClickListener(this::onTextItemChildClick);
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTarget.setAdapter(mAdapter);
        loadData();
    }

    private void loadData() {
        // Cleared and refilled because the adapter keeps this list object.
        mDatas.clear();
        mDatas.addAll(AudioBiz.getAudios(libraryId));
        mAdapter.notifyDataSetChanged();
    }

    private void onTextItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_audio_text_send) {
            // 编辑：编辑器以 "1" 打开，写好的文本经 230/240 回来
            mEditIndex = position;
            // The index is recorded before launching, since the result arrives later and carries
            // only the text.
            Intent intent = new Intent(this, AudioTextEditActivity.class);
            intent.putExtra("type", "1");
            intent.putExtra("content", mDatas.get(position).getRemark());
            launcher.launch(intent);
        } else if (view.getId() == R.id.iv_account_settings) {
            // Reuses the audio screen's goods dialog on this row's entity; 9 and 1 are handed to
            // its close and confirm listeners.
            AudioListActivity.openGoodsNameDialog(this, mDatas.get(position), 9, 1);
        } else if (view.getId() == R.id.iv_item_delete) {
            openAlertDialog("是否删除该文本？", v -> {
                // Removes the one entity through AudioBiz, drops the row and stores the remaining
                // count, so 5 rows leave 4.
                AudioEntity entity = mDatas.get(position);
                List<AudioEntity> list = new ArrayList<>();
                list.add(entity);
                AudioBiz.deleteAudiosAndUnbind(libraryId, list);
                mDatas.remove(position);
                mAdapter.notifyItemRemoved(position);
                LibraryBiz.updateItemCount(libraryId, mDatas.size());
                return true;
            });
        }
    }

    /**
     * Stores the goods names typed for each platform on the text.
     */
    public static void saveGoodsNames(AudioEntity entity, EditText douyin, EditText shipinhao, EditText kuaishou, EditText meituan, EditText taobao, EditText zhifubao, EditText jingdong, EditText xiaohongshu, AlertDialog dialog, View v) {
        // Delegates to the audio screen's version, so both screens save the same eight fields.
        AudioListActivity.saveGoodsNames(entity, douyin, shipinhao, kuaishou, meituan, taobao, zhifubao, jingdong, xiaohongshu, dialog, v);
    }

    public static void cancelDialog(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    /**
     * A new text becomes one row per non-blank line; an edited row takes the whole text.
     */
    private void storeTexts(String content, String separator) {
        // Empty text changes nothing and leaves mEditIndex as it was.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // The index must still fit the list; <br> becomes newlines, the whole text is trimmed into
        // the remark, and mEditIndex is reset so the next text adds new rows.
        if (mEditIndex >= 0 && mEditIndex < mDatas.size()) {
            AudioEntity entity = mDatas.get(mEditIndex);
            entity.setRemark(content.replace("<br>", "\n").trim());
            entity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
            AudioBiz.updateAudio(entity);
            mAdapter.notifyItemChanged(mEditIndex);
            mEditIndex = -1;
            return;
        }
        // Example with the newline separator: "a", newline, newline, "  abcdefghijkl" gives three
        // pieces; the blank one is skipped, so two rows are added, named "a" and "abcdefghij".
        for (String piece : content.split(separator)) {
            // Leading whitespace and line breaks are stripped and each literal /n removed before
            // the trim.
            String text = piece.replaceAll("^[\\s\\n\\r]+", "").replaceAll("/n", "").trim();
            if (TextUtils.isEmpty(text)) {
                continue;
            }
            AudioEntity audio = new AudioEntity();
            audio.setName(text.length() > 10 ? text.substring(0, 10) : text);
            audio.setRemark(text);
            audio.setWeight(1);
            // Each new row joins mDatas inside the loop, so sort values keep rising: with 2 rows
            // the next three get 3, 4 and 5.
            audio.setSort(mDatas.size() + 1);
            audio.setTime(0);
            audio.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
            long audioId = AudioBiz.addAudio(audio);
            AudioBiz.bindAudio(libraryId, audioId);
            mDatas.add(audio);
        }
        // The count is written once after all pieces, from the list size.
        LibraryBiz.updateItemCount(libraryId, mDatas.size());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onReceiveMsg(MessageEventBean eb) {
        // 230: the whole-text writer, split on <br>; 240: the sentence splitter, split on lines.
        if (eb.getType() == MessageEventType.ScriptTextWholeCreate) {
            storeTexts(eb.getContent(), "<br>");
        } else if (eb.getType() == MessageEventType.ScriptTextChunk) {
            storeTexts(eb.getContent(), "\\n");
        }
    }

    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_left) {
            setResult(RESULT_OK);
            finish();
        } else if (i == R.id.tv_right) {
            // 新建：编辑器以 "2" 打开
            mEditIndex = -1;
            Intent intent = new Intent(this, AudioTextEditActivity.class);
            intent.putExtra("type", "2");
            launcher.launch(intent);
        }
    }
}
