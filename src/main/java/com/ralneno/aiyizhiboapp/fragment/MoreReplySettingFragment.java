/*
 * Shows one step of a multi-step live-setup screen inside QuickStartLiveDetailActivity, covering
 * timed replies, cold-field (silence) control and a list of live events. Settings are read from
 * and written to the parent's settingSaveEntity, and events are loaded by the parent's libraryId.
 * initView wires the views, registers three result launchers and then calls restoreSetting to fill
 * the form. Editor, list and library activities return results that the static bridge methods pass
 * to private handlers, which change liveEventEntities and refresh the adapter. saveReplaySetting
 * copies the form back into the parent before the back or next button switches fragments.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralneno.aiyizhiboapp.AppUiUtils;
import com.ralneno.aiyizhiboapp.QuickLiveDataListActivity;
import com.ralneno.aiyizhiboapp.QuickStartLiveDetailActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.TextControlActivity;
import com.ralneno.aiyizhiboapp.TextControlEventEditActivity;
import com.ralneno.aiyizhiboapp.adapter.ReplayLiveEventAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.TtsModelEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;
import com.ralneno.aiyizhiboapp.databinding.FragmentMoreReplySettingBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlEventBiz;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MoreReplySettingFragment extends BaseFragment<FragmentMoreReplySettingBinding> {

    /**
     * Backs the adapter directly, so any change to it must be followed by a notify call. Rows
     * marked deleted stay in it until they are saved.
     */
    private List<TextControlEventEntity> liveEventEntities;
    private ReplayLiveEventAdapter liveEventAdapter;
    /**
     * One launcher for the single-event editor (new or edit), one for the full-list screen and one
     * for picking a text control library.
     */
    private ActivityResultLauncher<Intent> liveEventLauncher, allLiveEventLauncher, liveEventLibLauncher;
    /**
     * Row index of the last edit or delete tap. An edit result whose type is not 2 overwrites this
     * index.
     */
    private int mCurrentIndex;

    /**
     * The cast assumes the fragment is only hosted by QuickStartLiveDetailActivity. Every settings
     * read and write below goes through it.
     */
    private QuickStartLiveDetailActivity getParentActivity() {
        return (QuickStartLiveDetailActivity) getActivity();
    }

    @Override
    public int setupView() {
        return R.layout.fragment_more_reply_setting;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void initView() {
        binding.btnSelectFixedTimeMode.setOnClickListener(this::onClick);
        binding.ivFixedTimeModeDelete.setOnClickListener(this::onClick);
        binding.btnSelectColdFieldMode.setOnClickListener(this::onClick);
        binding.ivColdFieldModeDelete.setOnClickListener(this::onClick);
        binding.btnReplayLiveEventCreate.setOnClickListener(this::onClick);
        binding.tvReplayLiveEventAll.setOnClickListener(this::onClick);
        binding.tvToBack.setOnClickListener(this::onClick);
        binding.tvToNext.setOnClickListener(this::onClick);

        // Each launcher gets its own listener instance with a distinct code, so the three result
        // flows can be told apart.
        liveEventLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MoreReplyResultListener(this, 1));
        allLiveEventLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MoreReplyResultListener(this, 2));
        liveEventLibLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MoreReplyResultListener(this, 0));

        // The listener is attached before check() is called, so the check below fires it and sets
        // the matching config, type and voice rows visible or gone.
        binding.rgFixedTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_range_time) {
                    binding.llFixedTimeConfig.setVisibility(View.VISIBLE);
                    binding.llFixedTimeType.setVisibility(View.VISIBLE);
                    binding.llFixedTimeModeContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.llFixedTimeConfig.setVisibility(View.GONE);
                    binding.llFixedTimeType.setVisibility(View.GONE);
                    binding.llFixedTimeModeContainer.setVisibility(View.GONE);
                }
            }
        });
        // Defaults: timed reply on and "next reply" type. restoreSetting may override both.
        binding.rgFixedTime.check(R.id.rb_range_time);
        binding.rgFixedTimeNext.check(R.id.rb_range_next_reply);

        // Same pattern as the timed-reply group: the listener comes first so the following check()
        // syncs visibility of the cold-field rows.
        binding.rgColdField.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_range_cold_field_time) {
                    binding.llColdFieldConfig.setVisibility(View.VISIBLE);
                    binding.llColdFieldType.setVisibility(View.VISIBLE);
                    binding.llColdFieldModeContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.llColdFieldConfig.setVisibility(View.GONE);
                    binding.llColdFieldType.setVisibility(View.GONE);
                    binding.llColdFieldModeContainer.setVisibility(View.GONE);
                }
            }
        });
        binding.rgColdField.check(R.id.rb_range_cold_field_time);
        binding.rgColdFieldNext.check(R.id.rb_range_cold_field_next_reply);
        // The list and adapter must exist before restoreSetting runs, because it fills this same
        // list.
        liveEventEntities = new ArrayList<>();
        liveEventAdapter = new ReplayLiveEventAdapter(liveEventEntities);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.rvReplayLiveEvent.setLayoutManager(manager);
        binding.rvReplayLiveEvent.setAdapter(liveEventAdapter);
        liveEventAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                mCurrentIndex = position;
                if (view.getId() == R.id.tv_edit) {
                    Intent intent = new Intent(getContext(), TextControlEventEditActivity.class);
                    // Type 3 marks an edit. The row is sent as JSON, and the editor's reply
                    // replaces the row at mCurrentIndex.
                    intent.putExtra(TextControlEventEditActivity.EXTRA_LIBRARY_ID, getParentActivity().libraryId);
                    intent.putExtra("type", 3);
                    intent.putExtra("content", new Gson().toJson(liveEventEntities.get(position)));
                    liveEventLauncher.launch(intent);
                } else if (view.getId() == R.id.tv_delete) {
                    openAlertDialog("您是否确认删除该事件", new BaseActivity.OnClickListener<View>() {
                        @Override
                        public boolean onClick(View view) {
                            // A row with a database id is only flagged as deleted and kept, so the
                            // deletion can be carried through on save. A row never saved (null id)
                            // is dropped from the list outright.
                            if (liveEventEntities.get(position).getId() != null) {
                                liveEventEntities.get(position).setDelete(true);
                            } else {
                                liveEventEntities.remove(position);
                            }
                            liveEventAdapter.notifyDataSetChanged();
                            return true;
                        }
                    });
                }
            }
        });

        // Runs last so saved values overwrite the defaults checked above.
        restoreSetting();
    }

    /**
     * Bottom sheet with two choices: a new empty event, or importing every event from a text
     * control library. It reuses a generic reply-list layout, relabels two options and hides the
     * third.
     */
    private void openBottomLiveEventSelect() {
        AlertDialog bottomDialog = new AlertDialog.Builder(getActivity(), R.style.MyCornerDialog).create();// 创建底部对话框
        // Not cancelable, so it closes only through the close icon or by picking an option.
        bottomDialog.setCancelable(false);
        View bottomView = View.inflate(getActivity(), R.layout.reply_list_data_bottom, null);// 实例化布局
        TextView tvTitle = bottomView.findViewById(R.id.tv_reply_bottom_title);
        tvTitle.setText("直播事件");
        ImageView ivClose = bottomView.findViewById(R.id.iv_bottom_close);
        ivClose.setOnClickListener(v -> cancelDialog(bottomDialog, v));
        TextView deleteContact = bottomView.findViewById(R.id.tv_reply_list_from_lib);
        deleteContact.setText("新建");
        TextView tvCommonWords = bottomView.findViewById(R.id.tv_reply_list_from_common);
        tvCommonWords.setVisibility(View.GONE);
        TextView updateCategory = bottomView.findViewById(R.id.tv_reply_list_from_text_lib);
        updateCategory.setText("文字场控库");
        updateCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                liveEventLibLauncher.launch(new Intent(getActivity(), TextControlActivity.class));
                bottomDialog.dismiss();
            }
        });
        deleteContact.setOnClickListener(v -> launchLiveEventEditor(bottomDialog, v));

        bottomDialog.show();// 展示
        // Called after show(), so the layout, height and bottom gravity it applies come after the
        // dialog's own setup during show.
        AppUiUtils.applyDialogContent(bottomDialog.getWindow(), WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, bottomDialog, bottomView);
    }

    /**
     * The view argument is unused. It exists so the method fits the click-listener lambda shape.
     */
    private static void cancelDialog(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    private void onClick(View view) {
        int id = view.getId();

        if (id == R.id.btn_select_fixed_time_mode) {
            // The chosen voice model is written into the parent's settings as soon as it is
            // picked, not in saveReplaySetting. The avatar and name rows are then shown.
            getParentActivity().showPlayModeSelectDialog(new QuickStartLiveDetailActivity.PlayModeSelectListener() {
                @Override
                public void playModeSelect(TtsModelEntity model) {
                    getParentActivity().settingSaveEntity.setFixedTimeModeSelect(model);
                    binding.llFixedTimeModeTts.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(getParentActivity().settingSaveEntity.getFixedTimeModeSelect().getAvatarUrl()).into(binding.ivFixedTimeModeSex);
                    binding.tvFixedTimeModeName.setText(getParentActivity().settingSaveEntity.getFixedTimeModeSelect().getName());
                }
            });
        } else if (id == R.id.iv_fixed_time_mode_delete) {
            getParentActivity().settingSaveEntity.setFixedTimeModeSelect(null);
            // INVISIBLE rather than GONE, so the row keeps its space in the layout.
            binding.llFixedTimeModeTts.setVisibility(View.INVISIBLE);
        } else if (id == R.id.btn_select_cold_field_mode) {
            getParentActivity().showPlayModeSelectDialog(new QuickStartLiveDetailActivity.PlayModeSelectListener() {
                @Override
                public void playModeSelect(TtsModelEntity model) {
                    getParentActivity().settingSaveEntity.setColdFieldModeSelect(model);
                    binding.llColdFieldModeTts.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(getParentActivity().settingSaveEntity.getColdFieldModeSelect().getAvatarUrl()).into(binding.ivColdFieldModeSex);
                    binding.tvColdFieldModeName.setText(getParentActivity().settingSaveEntity.getColdFieldModeSelect().getName());
                }
            });
        } else if (id == R.id.iv_cold_field_mode_delete) {
            getParentActivity().settingSaveEntity.setColdFieldModeSelect(null);
            binding.llColdFieldModeTts.setVisibility(View.INVISIBLE);
        } else if (id == R.id.btn_replay_live_event_create) {
            openBottomLiveEventSelect();
        } else if (id == R.id.tv_replay_live_event_all) {
            // The list screen is only opened when there is at least one row, including rows
            // already flagged as deleted.
            if (liveEventEntities.isEmpty()) {
                ToastUtils.showLong("请新建数据！");
                return;
            }
            Intent intent = new Intent(getActivity(), QuickLiveDataListActivity.class);
            // The whole list goes out as JSON with type 6. The returned list replaces this one
            // entirely in applyLiveEventsImport.
            intent.putExtra("data", new Gson().toJson(liveEventEntities));
            intent.putExtra("type", 6);
            intent.putExtra("libraryId", getParentActivity().libraryId);
            allLiveEventLauncher.launch(intent);
        } else if (id == R.id.tv_to_back) {
            // Both navigation buttons save first, so the parent holds the current form before
            // another step is shown.
            saveReplaySetting();
            getParentActivity().switchFragment(2);
        } else if (id == R.id.tv_to_next) {
            saveReplaySetting();
            getParentActivity().switchFragment(4);
        }
    }

    /**
     * Rebuilds the form from stored state: events from ControlEventBiz for the parent's libraryId,
     * plus flags and times from settingSaveEntity.
     */
    private void restoreSetting() {
        // This overload returns the list directly, unlike the callback form used in
        // applyLibraryEvents.
        List<TextControlEventEntity> controlEvents = ControlEventBiz.getControlEvents(getParentActivity().libraryId);
        liveEventEntities.clear();
        liveEventEntities.addAll(controlEvents);
        liveEventAdapter.notifyDataSetChanged();

        //定时回复
        if (getParentActivity().settingSaveEntity.getFixedTimeEnable() == 1) {
            binding.rgFixedTime.check(R.id.rb_range_time);
            // An empty stored time leaves the field's current text unchanged.
            if (!TextUtils.isEmpty(getParentActivity().settingSaveEntity.getFixedTime())) {
                binding.etFixedTime.setText(getParentActivity().settingSaveEntity.getFixedTime());
            }
            // Type 1 maps to "next reply" and any other value to "all reply", the reverse of the
            // 1/2 written on save.
            if (getParentActivity().settingSaveEntity.getFixedTimeType() == 1) {
                binding.rgFixedTimeNext.check(R.id.rb_range_next_reply);
            } else {
                binding.rgFixedTimeNext.check(R.id.rb_range_all_reply);
            }
            if (getParentActivity().settingSaveEntity.getFixedTimeModeSelect() != null) {
                binding.llFixedTimeModeTts.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(getParentActivity().settingSaveEntity.getFixedTimeModeSelect().getAvatarUrl()).into(binding.ivFixedTimeModeSex);
                binding.tvFixedTimeModeName.setText(getParentActivity().settingSaveEntity.getFixedTimeModeSelect().getName());
            }
        } else {
            binding.rgFixedTime.check(R.id.rb_no_range_time);
        }

        //冷场控制
        if (getParentActivity().settingSaveEntity.getColdFieldEnable() == 1) {
            binding.rgColdField.check(R.id.rb_range_cold_field_time);
            if (!TextUtils.isEmpty(getParentActivity().settingSaveEntity.getColdFieldTime())) {
                binding.etColdFieldTime.setText(getParentActivity().settingSaveEntity.getColdFieldTime());
            }
            if (getParentActivity().settingSaveEntity.getColdFieldType() == 1) {
                binding.rgColdFieldNext.check(R.id.rb_range_cold_field_next_reply);
            } else {
                binding.rgColdFieldNext.check(R.id.rb_range_cold_field_all_reply);
            }
            if (getParentActivity().settingSaveEntity.getColdFieldModeSelect() != null) {
                binding.llColdFieldModeTts.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(getParentActivity().settingSaveEntity.getColdFieldModeSelect().getAvatarUrl()).into(binding.ivColdFieldModeSex);
                binding.tvColdFieldModeName.setText(getParentActivity().settingSaveEntity.getColdFieldModeSelect().getName());
            }
        } else {
            binding.rgColdField.check(R.id.rb_no_range_cold_field);
        }
    }

    /**
     * Writes the form into the parent. Voice models are not touched here because they are saved
     * when picked.
     */
    public void saveReplaySetting() {
        // Assigns this same list object, not a copy, so later changes made here are also seen
        // through the parent's field.
        getParentActivity().liveEventList = liveEventEntities;

        //定时回复
        if (binding.rgFixedTime.getCheckedRadioButtonId() == R.id.rb_range_time) {
            getParentActivity().settingSaveEntity.setFixedTimeEnable(1);
            // The time is stored as trimmed text with no numeric check. For example, "  30 " is
            // saved as "30".
            getParentActivity().settingSaveEntity.setFixedTime(binding.etFixedTime.getText().toString().trim());
            if (binding.rgFixedTimeNext.getCheckedRadioButtonId() == R.id.rb_range_next_reply) {
                getParentActivity().settingSaveEntity.setFixedTimeType(1);
            } else {
                getParentActivity().settingSaveEntity.setFixedTimeType(2);
            }
        } else {
            getParentActivity().settingSaveEntity.setFixedTimeEnable(2);
        }

        //冷场控制
        if (binding.rgColdField.getCheckedRadioButtonId() == R.id.rb_range_cold_field_time) {
            getParentActivity().settingSaveEntity.setColdFieldEnable(1);
            getParentActivity().settingSaveEntity.setColdFieldTime(binding.etColdFieldTime.getText().toString().trim());
            if (binding.rgColdFieldNext.getCheckedRadioButtonId() == R.id.rb_range_cold_field_next_reply) {
                getParentActivity().settingSaveEntity.setColdFieldType(1);
            } else {
                getParentActivity().settingSaveEntity.setColdFieldType(2);
            }
        } else {
            getParentActivity().settingSaveEntity.setColdFieldEnable(2);
        }
    }

    /**
     * Type 2 asks the editor for a new event. applyLiveEventEdit appends a result of type 2
     * instead of replacing a row.
     */
    private void launchLiveEventEditor(AlertDialog dialog, View view) {
        Intent intent = new Intent(getContext(), TextControlEventEditActivity.class);
        intent.putExtra(TextControlEventEditActivity.EXTRA_LIBRARY_ID, getParentActivity().libraryId);
        intent.putExtra("type", 2);
        liveEventLauncher.launch(intent);
        dialog.dismiss();
    }

    /**
     * The static bridges take the fragment as an explicit argument and forward the result to the
     * matching private handler.
     */
    public static void onLiveEventEdited(MoreReplySettingFragment fragment, ActivityResult result) {
        fragment.applyLiveEventEdit(result);
    }

    public static void onLiveEventsImported(MoreReplySettingFragment fragment, ActivityResult result) {
        fragment.applyLiveEventsImport(result);
    }

    public static void onLibraryEventsPicked(MoreReplySettingFragment fragment, ActivityResult result) {
        fragment.applyLibraryEvents(result);
    }

    /**
     * Reads the edited event back as JSON. The "type" extra decides between appending and
     * replacing.
     */
    private void applyLiveEventEdit(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                String content = data.getStringExtra("content");
                // A missing type defaults to 0, which is not 2, so it falls into the
                // replace-at-mCurrentIndex branch.
                int type = data.getIntExtra("type", 0);
                TextControlEventEntity controlEventEntity = AppUiUtils.fromJson2(TextControlEventEntity.class, content);
                if (type == 2) {
                    liveEventEntities.add(controlEventEntity);
                } else {
                    // For example, after tapping edit on row 3, the returned event replaces
                    // liveEventEntities[3], and the list size stays the same.
                    liveEventEntities.set(mCurrentIndex, controlEventEntity);
                }
                liveEventAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Replaces the whole list with the JSON list returned by the list screen, so rows added,
     * removed or reordered there are reflected here.
     */
    private void applyLiveEventsImport(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                String content = data.getStringExtra("content");
                Type listType = new TypeToken<List<TextControlEventEntity>>() {
                }.getType();
                liveEventEntities.clear();
                // If parsing returns null, requireNonNull throws, before addAll but after clear()
                // has already emptied the list.
                liveEventEntities.addAll(Objects.requireNonNull(AppUiUtils.fromJsonType(content, listType)));
                liveEventAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Copies all events of the picked library into this library's list as new rows.
     */
    private void applyLibraryEvents(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data == null) {
                return;
            }
            // The picked library id comes from "EXTRA_RESULT", with 0 used when it is absent.
            ControlEventBiz.getControlEvents(data.getLongExtra("EXTRA_RESULT", 0), new ControlEventBiz.ControlEventListener() {
                @Override
                public void render(List<TextControlEventEntity> textControlEventEntities) {
                    // A null or empty result leaves the list as it is, and no refresh is
                    // triggered.
                    if (textControlEventEntities != null && !textControlEventEntities.isEmpty()) {
                        for (TextControlEventEntity textControlEventEntity : textControlEventEntities) {
                            // Clearing the id makes each copy a new, unsaved row, so a later
                            // delete removes it outright instead of flagging the source event.
                            // Setting libraryId moves the copy to the parent's library.
                            textControlEventEntity.setId(null);
                            textControlEventEntity.setLibraryId(getParentActivity().libraryId);
                            liveEventEntities.add(textControlEventEntity);
                        }
                        liveEventAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }
}
