/*
 * Edits one keyword reply: a reply name plus keywords shown as editable rows, which are joined
 * with commas on submit. The launching intent must carry a library id and may carry a
 * KeywordEntity as JSON to edit. Its "type" extra decides what submit does: type 0 writes through
 * KeywordBiz, type 2 returns a new entity as JSON, and any other type returns the passed entity,
 * updated, as JSON. The keywords list is shared by the row adapter, the add button and submit, so
 * each row edit lands in the list that submit reads.
 */
package com.ralneno.aiyizhiboapp;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityKeywordAudioEditBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
import com.ralneno.aiyizhiboapp.utils.DateUtils;
import com.ralneno.aiyizhiboapp.view.listview.LinearLayoutBaseAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class KeywordAudioEditActivity extends BaseActivity<ActivityKeywordAudioEditBinding> {

    public static String EXTRA_KEYWORD = "EXTRA_KEYWORD";
    public static String EXTRA_LIBRARY_ID = "EXTRA_LIBRARY_ID";

    /**
     * Stays -1 unless the intent supplies an id; initView closes the screen for any value at or
     * below -1.
     */
    private long libraryId = -1;
    private int type;
    private KeywordEntity mEntity = null;
    /**
     * One string per row; edits and deletes change it in place, and size changes need a
     * notifyDataSetChanged to redraw.
     */
    List<String> keywords = new ArrayList<>();
    /**
     * Reuses convertView when given; each row's watcher writes its trimmed text back at the row's
     * position, so typing "  red " stores "red".
     */
    LinearLayoutBaseAdapter<String> adapter = new LinearLayoutBaseAdapter<String>(this, keywords) {
        @Override
        public View getView(final int position, View convertView) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_main_menu_keywords, null);
            }
            final EditText editText = convertView.findViewById(R.id.et_keyword);
            editText.setText(keywords.get(position));
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    keywords.set(position, editable.toString().trim());
                }
            });
            convertView.findViewById(R.id.iv_delete).setOnClickListener(v -> {
                // One row always remains, so the list can't be emptied from the UI.
                if (keywords.size() == 1) {
                    ToastUtils.showLong("最后一个不能删除！");
                    return;
                }
                keywords.remove(position);
                adapter.notifyDataSetChanged();
            });
            return convertView;
        }
    };

    @Override
    public int setupView() {
        return R.layout.activity_keyword_audio_edit;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.audio_reply_keywords));
        binding.actionBar.tvRight.setVisibility(View.GONE);
        binding.actionBar.ivLeft.setOnClickListener(this::onClick);
        binding.txtAddKeyword.setOnClickListener(this::onClick);
        binding.btnAdd.setOnClickListener(this::onClick);
        libraryId = getIntent().getLongExtra(EXTRA_LIBRARY_ID, -1);
        type = getIntent().getIntExtra("type", 0);
        if (libraryId <= -1) {
            finish();
            return;
        }
        if (getIntent().hasExtra(EXTRA_KEYWORD)) {
            mEntity = AppUiUtils.fromJson2(KeywordEntity.class, getIntent().getStringExtra(EXTRA_KEYWORD));
            if (null != mEntity) {
                binding.etReplyName.setText(mEntity.getName());
                // Stored keywords are comma-separated, e.g. "a,b" gives rows a and b; String.split
                // drops trailing empty pieces, so "a,b," also gives two rows.
                String[] split = mEntity.getKeywords().split(",");
                keywords.addAll(Arrays.asList(split));
            }
        } else {
            // A new reply starts with one empty row for the first keyword.
            keywords.add("");
        }
        binding.llListKeyword.setAdapter(adapter);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_left) {
            finish();
        } else if (id == R.id.btn_add) {
            submit();
        } else if (id == R.id.txt_add_keyword) {
            keywords.add("");
            adapter.notifyDataSetChanged();
        }
    }

    private void submit() {
        String trimmedText = AppUiUtils.getTrimmedText(binding.etReplyName);
        if (StringUtils.isEmpty(trimmedText)) {
            ToastUtils.showLong("请输入回复名称");
            return;
        }

        // A comma is added only once the builder holds text, so leading blank rows vanish: ["",
        // "a"] gives "a", while ["a", ""] gives "a,". The result is empty only when every row is
        // blank.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keywords.size(); i++) {
            if (!sb.toString().equals("")) {
                sb.append(",");
            }
            sb.append(keywords.get(i));
        }
        if (StringUtils.isEmpty(sb.toString())) {
            ToastUtils.showLong("请输入关键字");
            return;
        }
        Intent i = new Intent();
        // type 0 saves to the database; other types hand the entity back as JSON
        if (type == 0) {
            // A parsed entity is renamed and its keywords replaced; if the extra was present but
            // didn't parse, a new record is added instead.
            if (getIntent().hasExtra(EXTRA_KEYWORD)) {
                if (mEntity != null) {
                    mEntity.setName(trimmedText);
                    mEntity.setKeywords(sb.toString());
                    KeywordBiz.updateKeyword(mEntity);
                    i.putExtra("msg", "修改回复关键字成功");
                } else {
                    KeywordBiz.addKeyword(trimmedText, sb.toString(), libraryId);
                    i.putExtra("msg", "添加回复关键字成功");
                }
            } else {
                KeywordBiz.addKeyword(trimmedText, sb.toString(), libraryId);
                i.putExtra("msg", "添加回复关键字成功");
            }
        } else if (type == 2) {
            // Nothing is saved here: the new entity gets the current time, the user stored under
            // "PHONE" in SPUtils, not-deleted and waiting-for-sync flags, and goes back as JSON.
            KeywordEntity keywordEntity = new KeywordEntity();
            keywordEntity.setName(trimmedText);
            keywordEntity.setKeywords(sb.toString());
            keywordEntity.setLibraryId(libraryId);
            keywordEntity.setCreateTime(DateUtils.dateToStringDefault(new Date()));
            keywordEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
            keywordEntity.setCreateUser(SPUtils.getInstance().getString("PHONE"));
            keywordEntity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
            keywordEntity.setIsDelete(false);
            keywordEntity.setWaitSynchronization(true);
            i.putExtra("type", type);
            i.putExtra("content", new Gson().toJson(keywordEntity));
        } else {
            // Reuses the passed entity, changing only name, keywords and update time.
            mEntity.setName(trimmedText);
            mEntity.setKeywords(sb.toString());
            mEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
            i.putExtra("type", type);
            i.putExtra("content", new Gson().toJson(mEntity));
        }
        // Callers get RESULT_OK with a "msg" text for type 0, otherwise "type" and "content"
        // extras.
        setResult(RESULT_OK, i);
        finish();
    }
}
