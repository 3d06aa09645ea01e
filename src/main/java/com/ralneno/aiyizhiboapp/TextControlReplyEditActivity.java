/*
 * Screen for creating or editing one keyword-triggered reply rule. It holds two editable lists,
 * keywords and replies, each shown through a row adapter whose text watcher writes every edit back
 * into the list at that row's position. initView reads a library id, a type and optional JSON
 * content from the intent, then fills the lists from the database, from that JSON, or with one
 * blank row each. submit validates both lists and joins the replies with "&". For type 0 it writes
 * the entity through ControlReplyBiz; for other types it returns the entity as JSON in the result
 * intent.
 */
package com.ralneno.aiyizhiboapp;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityTextControlReplyEditBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlReplyBiz;
import com.ralneno.aiyizhiboapp.utils.DateUtils;
import com.ralneno.aiyizhiboapp.view.listview.LinearLayoutBaseAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class TextControlReplyEditActivity extends BaseActivity<ActivityTextControlReplyEditBinding> {
    /**
     * Intent key for the id of an existing rule; its presence with type 0 switches the screen to
     * edit mode.
     */
    public static String EXTRA_ID = "EXTRA_ID";
    /**
     * Intent key for the owning library; a missing value reads as -1 and closes the screen at
     * once.
     */
    public static String EXTRA_LIBRARY_ID = "EXTRA_LIBRARY_ID";
    /**
     * Stays 0 unless EXTRA_ID is supplied, and submit treats any value of 0 or less as a new rule
     * to insert.
     */
    private long id;
    private long libraryId;

    /**
     * Read from the "type" extra, default 0. 0 saves to the database, 2 builds a new entity for
     * the caller, 3 edits an entity passed in as JSON, and any other value also returns mEntity as
     * JSON.
     */
    private int type;
    private String content;
    /**
     * Holds the loaded or passed-in rule so an edit keeps its stored id and library; loadData
     * replaces it with null when no row matches.
     */
    private TextControlReplyEntity mEntity = new TextControlReplyEntity();
    /**
     * Backing list for the keyword rows, shared by the adapter and submit; rows are edited in
     * place by index.
     */
    List<String> keywords = new ArrayList<>();
    List<String> replays = new ArrayList<>();
    LinearLayoutBaseAdapter<String> adapter = new LinearLayoutBaseAdapter<String>(this, keywords) {

        @Override
        public View getView(final int position, View convertView) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_main_menu_keywords, null);
            }
            EditText editKeyword = convertView.findViewById(R.id.et_keyword);
            editKeyword.setText(keywords.get(position));
            editKeyword.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each row writes its trimmed text into its own slot, so the list always
                    // mirrors the visible rows in order.
                    keywords.set(position, s.toString().trim());
                }
            });
            ImageView imgDel = convertView.findViewById(R.id.iv_delete);
            // At least one keyword row must remain
            imgDel.setOnClickListener(v -> {
                if (keywords.size() == 1) {
                    ToastUtils.showLong("最后一个不能删除！");
                    return;
                }
                // Removing by index shifts later items down, and the notify call rebuilds the rows
                // so each row's captured position matches the list again.
                keywords.remove(position);
                // This refreshes the keyword rows only; reply rows are refreshed separately
                // through replayAdapter.
                adapter.notifyDataSetChanged();
            });
            return convertView;
        }
    };
    /**
     * Backing adapter for the reply rows, built the same way as the keyword adapter but over the
     * replies list.
     */
    LinearLayoutBaseAdapter<String> replayAdapter = new LinearLayoutBaseAdapter<String>(this, replays) {

        @Override
        public View getView(final int position, View convertView) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_replay, null);
            }
            EditText editKeyword = convertView.findViewById(R.id.edit_replay);
            TextView txtTextCount = convertView.findViewById(R.id.txt_text_count);
            editKeyword.setText(replays.get(position));
            editKeyword.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    replays.set(position, s.toString().trim());
                    // The counter shows the untrimmed length against a fixed 50, for example 12
                    // typed characters show as 12/50.
                    AppUiUtils.setPrefixedText(txtTextCount, s.length(), "/50");
                }
            });
            ImageView imgDel = convertView.findViewById(R.id.img_del);
            // At least one reply row must remain
            imgDel.setOnClickListener(v -> {
                if (replays.size() == 1) {
                    ToastUtils.showLong("最后一个不能删除！");
                    return;
                }
                replays.remove(position);
                replayAdapter.notifyDataSetChanged();
            });
            return convertView;
        }
    };

    private void loadData() {
        // Fills both lists from the stored rule. If no row matches, the lists stay empty and
        // submit then asks for a keyword.
        mEntity = ControlReplyBiz.getControlReply(id);
        if (mEntity != null) {
            keywords.addAll(mEntity.getConfig());
            adapter.notifyDataSetChanged();
            // Stored replies are split back on "&", so "hi&ok" becomes two rows, "hi" and "ok".
            // String.split drops trailing empty pieces.
            String[] strings = mEntity.getReply().split("&");
            replays.addAll(Arrays.asList(strings));
            replayAdapter.notifyDataSetChanged();
        }
    }


    private void submit() {
        // Every keyword and every reply must be non-blank after trimming, and no reply may hold "&".
        // The first one that fails is reported by its 1-based position and stops the save.
        if (keywords == null || keywords.isEmpty()) {
            ToastUtils.showLong("请输入关键字");
            return;
        }
        for (int i = 0; i < keywords.size(); i++) {
            if (TextUtils.isEmpty(keywords.get(i).trim())) {
                ToastUtils.showLong("第" + (i + 1) + "个关键字不能为空");
                return;
            }
        }
        if (replays == null || replays.isEmpty()) {
            ToastUtils.showLong("请输入回复内容");
            return;
        }
        for (int i = 0; i < replays.size(); i++) {
            if (TextUtils.isEmpty(replays.get(i).trim())) {
                ToastUtils.showLong("第" + (i + 1) + "个回复内容不能为空");
                return;
            }
            // "&" separates the stored replies, so a reply holding one would come back split.
            if (replays.get(i).contains("&")) {
                ToastUtils.showLong("第" + (i + 1) + "个回复内容不能包含&");
                return;
            }
        }
        // Replies are stored joined by "&"
        StringBuilder sb = new StringBuilder("");
        for (String s : replays
        ) {
            // The separator goes before every reply except the first, so ["hi", "ok"] becomes
            // "hi&ok" with no leading or trailing "&".
            if (!sb.toString().equals("")) {
                sb.append("&");
            }
            sb.append(s);
        }
        if (StringUtils.isEmpty(sb)) {
            ToastUtils.showLong("请输入回复内容");
            return;
        }
        if (type == 0) {
            // With no positive id a fresh entity is inserted under libraryId; otherwise the loaded
            // mEntity is updated with its id kept.
            if (id <= 0) {
                Intent intent = new Intent();
                TextControlReplyEntity entity = new TextControlReplyEntity();
                entity.setLibraryId(libraryId);
                entity.setConfig(keywords);
                entity.setReply(sb.toString());
                entity.setEvents(0);
                ControlReplyBiz.addControlReply(entity);

                intent.putExtra("msg", "新增成功！");
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Intent intent = new Intent();
                // The keyword list itself is set on the entity, not a copy.
                mEntity.setConfig(keywords);
                mEntity.setReply(sb.toString());
                mEntity.setEvents(0);
                ControlReplyBiz.updateControlReply(mEntity);

                intent.putExtra("msg", "编辑成功！");
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (type == 2) {
            Intent intent = new Intent();
            TextControlReplyEntity entity = new TextControlReplyEntity();
            entity.setLibraryId(libraryId);
            entity.setConfig(keywords);
            entity.setReply(sb.toString());
            entity.setEvents(0);
            entity.setCreateTime(DateUtils.dateToStringDefault(new Date()));
            entity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
            entity.setCreateUser(SPUtils.getInstance().getString("PHONE"));
            entity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
            // The type is echoed back so the caller can tell a new entity from an edited one.
            intent.putExtra("type", type);
            intent.putExtra("content", new Gson().toJson(entity));
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // For any other type, including 3, the edited mEntity is returned as JSON with
            // whatever id and metadata it arrived with.
            Intent intent = new Intent();
            mEntity.setConfig(keywords);
            mEntity.setReply(sb.toString());
            mEntity.setEvents(0);
            intent.putExtra("type", type);
            intent.putExtra("content", new Gson().toJson(mEntity));
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.ctr_keyword));
        binding.actionBar.tvRight.setVisibility(View.GONE);
        binding.actionBar.ivLeft.setOnClickListener(this::onClick);
        binding.txtAddKeyword.setOnClickListener(this::onClick);
        binding.txtAddReplay.setOnClickListener(this::onClick);
        binding.btnAdd.setOnClickListener(this::onClick);
        libraryId = getIntent().getLongExtra(EXTRA_LIBRARY_ID, -1);
        type = getIntent().getIntExtra("type", 0);
        content = getIntent().getStringExtra("content");
        // The screen closes when no library id was passed; the else branch keeps the lists and
        // adapters from being set up in that case.
        if (libraryId <= -1) {
            finish();
        } else {
            if (type == 0) {
                // Without EXTRA_ID a new rule starts with one blank keyword and one blank reply,
                // so each list has a row to type into.
                if (getIntent().hasExtra(EXTRA_ID)) {
                    id = getIntent().getLongExtra(EXTRA_ID, 0);
                    loadData();
                } else {
                    keywords.add("");
                    replays.add("");
                }
            } else if (type == 3) {
                // For type 3 the rule arrives as JSON in the "content" extra, and its replies are
                // split on "&" as loadData does.
                mEntity = new Gson().fromJson(content, TextControlReplyEntity.class);
                keywords.addAll(mEntity.getConfig());
                adapter.notifyDataSetChanged();
                String[] strings = mEntity.getReply().split("&");
                replays.addAll(Arrays.asList(strings));
                replayAdapter.notifyDataSetChanged();
            } else if (type == 2) {
                keywords.add("");
                replays.add("");
            }
            // Adapters are attached only after the lists are seeded, so the first layout already
            // shows the rows.
            binding.llListKeyword.setAdapter(adapter);
            binding.llListReplay.setAdapter(replayAdapter);
        }
    }

    @Override
    public int setupView() {
        return R.layout.activity_text_control_reply_edit;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_add:
                submit();
                break;
            case R.id.txt_add_keyword:
                // Adding appends a blank row; it must be filled in before submit accepts the list.
                keywords.add("");
                adapter.notifyDataSetChanged();
                break;
            case R.id.txt_add_replay:
                replays.add("");
                replayAdapter.notifyDataSetChanged();
                break;
        }

    }
}
