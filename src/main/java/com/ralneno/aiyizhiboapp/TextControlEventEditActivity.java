/*
 * Lets the user edit a text control event, made of an event kind, an optional config value and a
 * reply text, for the library passed in the intent. The "type" extra picks the mode. Type 2 builds
 * a new entity and returns it as JSON without saving it. Type 3 parses an entity from the
 * "content" extra, edits it and returns it as JSON. Any other type reads from and writes to the
 * database through ControlEventBiz. The selected position in the label list drives which config
 * fields are shown and becomes the stored event value. The placeholder buttons insert tokens into
 * the reply at the cursor.
 */
package com.ralneno.aiyizhiboapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityTextControlEventEditBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlEventBiz;
import com.ralneno.aiyizhiboapp.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TextControlEventEditActivity extends BaseActivity<ActivityTextControlEventEditBinding> {
    /**
     * Required extra. A value of -1 or below, which is also the default when the extra is absent,
     * makes initView finish the screen at once.
     */
    public static String EXTRA_LIBRARY_ID = "EXTRA_LIBRARY_ID";
    public static String EXTRA_EVENTS = "EXTRA_EVENTS";
    /**
     * Only the presence of this extra is checked to choose database edit mode, and only when type
     * is neither 2 nor 3.
     */
    public static String EXTRA_ID = "EXTRA_ID";

    private long libraryId;
    private List<String> labels = new ArrayList<>();
    private String events;

    /**
     * 2 means return a new entity as JSON, 3 means edit the JSON given in content, and any other
     * value (0 by default) works against the database.
     */
    private int type;
    private String content;
    /**
     * Stays 0 unless EXTRA_ID is given. submit treats 0 or below as adding a new row instead of
     * updating.
     */
    private long id;

    /**
     * Starts as an empty entity. It is replaced by the parsed JSON in type 3 or by the database
     * lookup in loadData, and later edited in place by submit.
     */
    private TextControlEventEntity mEntity = new TextControlEventEntity();

    // 所有点击事件统一交给 onClick 处理
    private final View.OnClickListener mClickDispatcher = this::onClick;

    @Override
    public int setupView() {
        return R.layout.activity_text_control_event_edit;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.setting_switch_scripts));
        binding.actionBar.tvRight.setVisibility(View.GONE);
        binding.actionBar.ivLeft.setOnClickListener(mClickDispatcher);
        binding.txtAddName.setOnClickListener(mClickDispatcher);
        binding.txtAddNumber.setOnClickListener(mClickDispatcher);
        binding.txtChimeTime.setOnClickListener(mClickDispatcher);
        binding.btnAdd.setOnClickListener(mClickDispatcher);

        libraryId = getIntent().getLongExtra(EXTRA_LIBRARY_ID, -1L);
        type = getIntent().getIntExtra("type", 0);
        content = getIntent().getStringExtra("content");

        // With no valid library id nothing can be linked, so the screen closes before any listener
        // or label is set up.
        if (libraryId <= -1L) {
            finish();
            return;
        }

        events = getIntent().getStringExtra(EXTRA_EVENTS);
        events = events == null ? "" : events;

        binding.etReply.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Refreshes the counter after every edit with the current length and a "/50"
                // suffix.
                AppUiUtils.setPrefixedText(binding.txtTextCount, editable.length(), "/50");
            }
        });


        // Label order is part of the stored data. Positions 0 to 3 map to event values 1 to 4,
        // because submit adds 1 and the restore paths subtract 1.
        labels.add("进入");
        labels.add("引导");
        labels.add("定时播报");
        labels.add("冷场播报");

        //设置label集合
        binding.lvEvents.setLabels(labels);

        // Only selections change the layout. A deselection leaves the views as they were.
        binding.lvEvents.setOnLabelSelectChangeListener((label, data, isSelect, position) -> {
            if (isSelect) {
                // Position 0 shows the level field and a name-token button.
                if (position == 0) {
                    binding.rlConfigContainer.setVisibility(View.VISIBLE);
                    binding.llLevelContainer.setVisibility(View.VISIBLE);
                    binding.llTimeContainer.setVisibility(View.GONE);

                    binding.txtAddName.setVisibility(View.VISIBLE);
                    binding.txtAddName.setText("姓名标签");
                    binding.txtChimeTime.setVisibility(View.GONE);
                    binding.etReply.setMaxEms(50);
                } else if (position == 1) {
                    binding.rlConfigContainer.setVisibility(View.VISIBLE);
                    binding.llLevelContainer.setVisibility(View.GONE);
                    binding.llTimeContainer.setVisibility(View.VISIBLE);

                    binding.txtAddName.setVisibility(View.VISIBLE);
                    binding.txtAddName.setText("时间标签");
                    binding.txtChimeTime.setVisibility(View.GONE);
                } else if (position == 2) {
                    binding.rlConfigContainer.setVisibility(View.GONE);
                    binding.llLevelContainer.setVisibility(View.GONE);
                    binding.llTimeContainer.setVisibility(View.GONE);

                    binding.txtAddName.setVisibility(View.VISIBLE);
                    binding.txtAddName.setText("时间标签");
                    binding.txtChimeTime.setVisibility(View.VISIBLE);
                } else {
                    binding.rlConfigContainer.setVisibility(View.GONE);
                    binding.llLevelContainer.setVisibility(View.GONE);
                    binding.llTimeContainer.setVisibility(View.GONE);

                    binding.txtAddName.setVisibility(View.VISIBLE);
                    binding.txtAddName.setText("时间标签");
                    binding.txtChimeTime.setVisibility(View.GONE);
                }
            }
        });

        if (type == 2) {
            binding.lvEvents.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            // The label list is hidden so the kind cannot be changed. setSelects still marks it,
            // because submit reads the selected position back from the list.
            mEntity = new Gson().fromJson(content, TextControlEventEntity.class);
            binding.lvEvents.setVisibility(View.GONE);
            binding.lvEvents.setSelects(mEntity.getEvents() - 1);
            // Config holds the user level for event 1 and a time value for events 2 and 3. Event 4
            // has no config field to restore.
            if (mEntity.getEvents() == 1) {
                binding.etLevel.setText(mEntity.getConfig());
            }
            if (mEntity.getEvents() == 2 || mEntity.getEvents() == 3) {
                binding.etTime.setText(mEntity.getConfig());
            }
            binding.etReply.setText(mEntity.getReply());
        } else if (getIntent().hasExtra(EXTRA_ID)) {
            // Database edit mode. submit will update the loaded row because the id is above 0.
            id = getIntent().getLongExtra(EXTRA_ID, 0L);
            binding.lvEvents.setVisibility(View.GONE);
            loadData();
        } else {
            // Database add mode. id stays 0, so submit creates a new row.
            binding.lvEvents.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the form from the stored row. If the lookup returns null, the form stays blank.
     */
    private void loadData() {
        mEntity = ControlEventBiz.getControlEvent(id);
        if (mEntity != null) {
            binding.lvEvents.setSelects(mEntity.getEvents() - 1);
            if (mEntity.getEvents() == 1) {
                binding.etLevel.setText(mEntity.getConfig());
            }
            if (mEntity.getEvents() == 2 || mEntity.getEvents() == 3) {
                binding.etTime.setText(mEntity.getConfig());
            }
            binding.etReply.setText(mEntity.getReply());
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Dispatches by view id. The three token buttons share the same insert-at-cursor logic.
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btnAdd:
                submit();
                break;
            case R.id.txtAddName: {
                int index = binding.etReply.getSelectionStart();
                String temp;
                // 进入事件添加@NAME，其余事件添加@TIME
                if ((int) binding.lvEvents.getSelectLabels().get(0) == 0) {
                    temp = "@NAME";
                } else {
                    temp = "@TIME";
                }
                Editable editable = binding.etReply.getEditableText();
                // A negative selection, or a cursor at or past the end, falls back to append. For
                // example, with "abc" and the cursor at 1, the result is "a@NAMEbc"; with the
                // cursor at 3, "@NAME" is appended.
                if (index < 0 || index >= editable.length()) {
                    editable.append(temp);
                } else {
                    editable.insert(index, temp);
                }
            }
            break;
            case R.id.txtAddNumber: {
                int index = binding.etReply.getSelectionStart();
                String temp = "@NUMBER";
                Editable editable = binding.etReply.getEditableText();
                if (index < 0 || index >= editable.length()) {
                    editable.append(temp);
                } else {
                    editable.insert(index, temp);
                }
            }
            break;
            case R.id.txtChimeTime: {
                int index = binding.etReply.getSelectionStart();
                // Inserts a whole braced template that mixes @TIME, @MINUTE and @HOUR tokens,
                // rather than a single token.
                String temp = "{@TIME:现在是@TIME，还有@MINUTE分就到@HOUR点了，活动马上就要开始了。}";
                Editable editable = binding.etReply.getEditableText();
                if (index < 0 || index >= editable.length()) {
                    editable.append(temp);
                } else {
                    editable.insert(index, temp);
                }
            }
            break;
        }
    }

    /**
     * Validates the fields for the selected event kind, then either hands the entity back to the
     * caller as JSON or saves it to the database. It always finishes with RESULT_OK once
     * validation passes.
     */
    private void submit() {
        // Stored event value is the selected position plus 1. For example, the third label
        // (position 2) is stored as 3.
        int selectEvent = (int) binding.lvEvents.getSelectLabels().get(0) + 1;

        // One variable carries the config value: the user level for event 1, the guide interval
        // for event 2, and empty for events 3 and 4.
        String level = "";
        if (selectEvent - 1 == 0) {
            level = AppUiUtils.getTrimmedText(binding.etLevel);
            if (StringUtils.isEmpty(level)) {
                ToastUtils.showLong("请输入回复用户等级");
                return;
            }
        } else if (selectEvent - 1 == 1) {
            level = AppUiUtils.getTrimmedText(binding.etTime);
            if (StringUtils.isEmpty(level)) {
                ToastUtils.showLong("请输入引导话术间隔时间");
                return;
            }
            // The prompt treats the interval as seconds. 29 is rejected and 30 is accepted.
            if (Integer.parseInt(level) < 30) {
                ToastUtils.showLong("引导话术间隔时间请大于30秒");
                return;
            }
        }
        String reply = AppUiUtils.getTrimmedText(binding.etReply);
        if (StringUtils.isEmpty(reply)) {
            ToastUtils.showLong("请输入回复内容");
            return;
        }

        Intent result = new Intent();

        // Builds a fresh entity with create and update times, the user taken from the PHONE
        // preference, not deleted, and flagged for sync. Nothing is saved here; the caller
        // receives it as JSON.
        if (type == 2) {
            TextControlEventEntity entity = new TextControlEventEntity();
            entity.setLibraryId(libraryId);
            entity.setEvents(selectEvent);
            entity.setConfig(level);
            entity.setReply(reply);
            entity.setCreateTime(DateUtils.dateToStringDefault(new Date()));
            entity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
            entity.setCreateUser(SPUtils.getInstance().getString("PHONE"));
            entity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
            entity.setIsDelete(false);
            entity.setWaitSynchronization(true);

            result.putExtra("type", type);
            result.putExtra("content", new Gson().toJson(entity));
        } else if (type == 3) {
            // Keeps every other field of the parsed entity and overwrites only the kind, config
            // and reply.
            mEntity.setEvents(selectEvent);
            mEntity.setConfig(level);
            mEntity.setReply(reply);

            result.putExtra("type", type);
            result.putExtra("content", new Gson().toJson(mEntity));
        } else {
            // Database modes report a text message instead of the entity content.
            if (id <= 0L) {
                TextControlEventEntity entity = new TextControlEventEntity();
                entity.setLibraryId(libraryId);
                entity.setEvents(selectEvent);
                entity.setConfig(level);
                entity.setReply(reply);
                ControlEventBiz.addControlEvent(entity);
                result.putExtra("msg", "添加成功");
            } else {
                // Updates the row loaded by loadData, keeping its stored fields apart from the
                // three edited ones.
                mEntity.setEvents(selectEvent);
                mEntity.setConfig(level);
                mEntity.setReply(reply);
                ControlEventBiz.updateControlEvent(mEntity);
                result.putExtra("msg", "编辑成功");
            }
        }
        // Reached only after validation passes. Every early return above leaves the screen open
        // with no result.
        setResult(Activity.RESULT_OK, result);
        finish();
    }
}
