/*
 * Screen for creating or editing one default reply text in a library. initView reads the library
 * id and, when EXTRA_ID is present, loads the stored reply into the text field. It also keeps a
 * character counter in step with the field. submit takes the trimmed text and either inserts a new
 * entity or updates the loaded one through ControlDefaultReplyBiz, then returns a message to the
 * caller.
 */
package com.ralneno.aiyizhiboapp;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlDefaultReplyEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityTextDefaultReplayEditBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlDefaultReplyBiz;

public class TextDefaultReplayEditActivity extends BaseActivity<ActivityTextDefaultReplayEditBinding> {
    public static String EXTRA_ID = "EXTRA_ID";
    public static String EXTRA_LIBRARY_ID = "EXTRA_LIBRARY_ID";
    private long id;
    private long libraryId;
    private TextControlDefaultReplyEntity mEntity = new TextControlDefaultReplyEntity();

    private void loadData() {
        // If no stored reply matches the id, the field stays empty and mEntity becomes null.
        mEntity = ControlDefaultReplyBiz.getControlDefaultReply(id);
        if (mEntity != null) {
            binding.etReply.setText(mEntity.getReply());
        }
    }

    private void submit() {
        // Text is trimmed first, so input made only of spaces counts as empty and is rejected.
        String name = AppUiUtils.getTrimmedText(binding.etReply);
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showLong("请输入回复名称");
            return;
        }
        // id stays 0 when EXTRA_ID was absent, so that case inserts a new entity under libraryId;
        // a positive id updates the loaded entity instead.
        if (id <= 0) {
            Intent intent = new Intent();
            TextControlDefaultReplyEntity entity = new TextControlDefaultReplyEntity();
            entity.setLibraryId(libraryId);
            entity.setReply(name);
            entity.setEvents(0);
            ControlDefaultReplyBiz.addControlDefaultReply(entity);

            intent.putExtra("msg", "新增成功！");
            setResult(RESULT_OK, intent);
            finish();
        } else {
            Intent intent = new Intent();
            mEntity.setReply(name);
            mEntity.setEvents(0);
            ControlDefaultReplyBiz.updateControlDefaultReply(mEntity);

            intent.putExtra("msg", "编辑成功！");
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.default_replay));
        binding.actionBar.ivLeft.setOnClickListener(this::onClick);
        binding.btnAdd.setOnClickListener(this::onClick);
        libraryId = getIntent().getLongExtra(EXTRA_LIBRARY_ID, -1);
        // A missing library id reads as -1 and closes the screen before any loading or listener
        // setup.
        if (libraryId <= -1) {
            finish();
        } else {
            if (getIntent().hasExtra(EXTRA_ID)) {
                id = getIntent().getLongExtra(EXTRA_ID, 0);
                loadData();
            }
            binding.etReply.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The counter shows the raw field length against a fixed 50, for example 7
                    // characters show as 7/50.
                    AppUiUtils.setPrefixedText(binding.txtTextCount, s.length(), "/50");
                }
            });
        }
    }

    @Override
    public int setupView() {
        return R.layout.activity_text_default_replay_edit;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_add:
                submit();
                break;
        }

    }
}
