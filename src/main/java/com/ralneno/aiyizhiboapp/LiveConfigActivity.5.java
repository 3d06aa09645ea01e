package com.ralneno.aiyizhiboapp;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.adapter.HourlyTimeOnlineAdapter;
import com.ralneno.aiyizhiboapp.adapter.HourlyTimeRuleAdapter;
import com.ralneno.aiyizhiboapp.adapter.NickNameBehindAddAdapter;
import com.ralneno.aiyizhiboapp.adapter.TextPolishTipsAddAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.AccountBeanEntity;
import com.ralneno.aiyizhiboapp.beans.KnowEntity;
import com.ralneno.aiyizhiboapp.beans.RulePeopleAudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveConfigBinding;
import com.ralneno.aiyizhiboapp.databinding.ViewHourlyReportLayoutBinding;
import com.ralneno.aiyizhiboapp.databinding.ViewModelConfigLayoutBinding;
import com.ralneno.aiyizhiboapp.databinding.ViewMusicConfigLayoutBinding;
import com.ralneno.aiyizhiboapp.databinding.ViewReplyConfigLayoutBinding;
import com.ralneno.aiyizhiboapp.databinding.ViewScriptAudioConfigLayoutBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz;
import com.ralneno.aiyizhiboapp.utils.DecimalDigitsInputFilter;
import com.ralneno.aiyizhiboapp.view.listview.LinearLayoutBaseAdapter;
import java.util.ArrayList;
import java.util.List;

/**
 * Hosts a single live-configuration section inside rlConfig. The int fields mirror the numeric
 * inputs of the script-audio and reply sections, and the list fields back the editable grids and
 * lists.
 */
public class LiveConfigActivity extends BaseActivity<ActivityLiveConfigBinding> {
    private int configType;
    private List<LibraryEntity> keywordLibraryEntities, musicLibraryEntities;
    private List<KnowEntity> knowLibraryEntities;
    private LinearLayoutBaseAdapter<LibraryEntity> musicLibraryAdapter, keywordLibraryAdapter;
    private LinearLayoutBaseAdapter<KnowEntity> knowLibraryAdapter;
    private ViewScriptAudioConfigLayoutBinding audioConfigBinding;
    private ViewModelConfigLayoutBinding modelConfigBinding;
    private ViewReplyConfigLayoutBinding replyConfigBinding;
    private ViewMusicConfigLayoutBinding musicConfigBinding;
    private ViewHourlyReportLayoutBinding hourlyReportBinding;

    /**
     * stepTime and replayTime drop to 0 on empty input. dialogTime and dialogGoodsNum never become
     * 0 through their watchers.
     */
    private int stepTime = 1, dialogTime = 30, dialogGoodsNum = 1, replayTime = 0;
    //整点报时的上播时间列表
    private ArrayList<String> onLineTimes = new ArrayList<>();
    private HourlyTimeOnlineAdapter onlineAdapter;

    private ArrayList<RulePeopleAudioEntity> ruleTimes = new ArrayList<>();
    private HourlyTimeRuleAdapter ruleAdapter;
    /**
     * Index in ruleTimes of the rule row whose audio is being chosen.
     */
    private int currentRulePosition;

    //昵称后面添加的字符串
    private ArrayList<String> nickNameBehindList = new ArrayList<>();
    private NickNameBehindAddAdapter nickNameBehindAddAdapter;

    private ArrayList<String> textPolishList = new ArrayList<>();
    private TextPolishTipsAddAdapter textPolishTipsAddAdapter;

    /**
     * Must be set before setInitView runs with configType 3, because the reply listeners read it
     * as soon as their defaults are checked.
     */
    private AccountBeanEntity accountEntity;

    /**
     * Inflates the section for configType: 1 script audio, 2 music, 3 replies, 4 hourly report and
     * interaction, 6 model; any other value adds nothing. Each call appends another panel to
     * rlConfig and rebinds the section fields to it.
     */
    private void setInitView() {
        switch (configType) {
            case 1:
                audioConfigBinding = ViewScriptAudioConfigLayoutBinding.inflate(LayoutInflater.from(LiveConfigActivity.this), binding.rlConfig, false);
                binding.rlConfig.addView(audioConfigBinding.getRoot());
                audioConfigBinding.btnSelectAudioTextListMode.setOnClickListener(this::onClick);
                audioConfigBinding.btnAddTextPolishTips.setOnClickListener(this::onClick);

                audioConfigBinding.rgPlayType.check(R.id.rb_single_sound);
                audioConfigBinding.etTime.setText(String.valueOf(stepTime));
                audioConfigBinding.etTime.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String temp = AppUiUtils.getTrimmedText(audioConfigBinding.etTime);
                        if (!StringUtils.isEmpty(temp)) {
                            // Empty text stores 0 rather than restoring the old value, so stepTime
                            // can reach 0, unlike the dialog fields. A number beyond int range
                            // makes parseInt throw.
                            stepTime = Integer.parseInt(temp);
                        } else {
                            stepTime = 0;
                        }
                    }
                });
                // The default is checked before the listener is attached. The dialog time and
                // one-dialog rows are therefore not hidden by code here; they start as the layout
                // sets them.
                audioConfigBinding.rgGoodsDialog.check(R.id.rb_dialog_close);
                audioConfigBinding.rgGoodsDialog.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        audioConfigBinding.llDialogTimeContainer.setVisibility(View.GONE);
                        audioConfigBinding.llDialogOneContainer.setVisibility(View.GONE);

                        // Both rows are hidden first. Then rb_every_dialog shows only the time
                        // row, and rb_dialog_one shows both rows; any other choice leaves both
                        // hidden.
                        if (checkedId == R.id.rb_every_dialog) {
                            audioConfigBinding.llDialogTimeContainer.setVisibility(View.VISIBLE);
                        } else if (checkedId == R.id.rb_dialog_one) {
                            audioConfigBinding.llDialogTimeContainer.setVisibility(View.VISIBLE);
                            audioConfigBinding.llDialogOneContainer.setVisibility(View.VISIBLE);
                        }
                    }
                });
                audioConfigBinding.etDialogTime.setText(String.valueOf(dialogTime));
                audioConfigBinding.etDialogTime.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String temp = AppUiUtils.getTrimmedText(audioConfigBinding.etDialogTime);
                        // Empty input and 0 are rejected. The last accepted value stays in
                        // dialogTime and is written back into the field.
                        if (!StringUtils.isEmpty(temp) && Integer.parseInt(temp) != 0) {
                            dialogTime = Integer.parseInt(temp);
                        } else {
                            // Writing the field from inside its own afterTextChanged fires this
                            // watcher again. The second pass reads back the restored value, which
                            // is never zero, so it takes the first branch and the re-entry stops
                            // after one round. Example: with dialogTime at 30, clearing the field
                            // puts "30" straight back, so the field can never be left empty or at
                            // zero.
                            audioConfigBinding.etDialogTime.setText(String.valueOf(dialogTime));
                        }
                    }
                });
                audioConfigBinding.etDialogOne.setText(String.valueOf(dialogGoodsNum));
                audioConfigBinding.etDialogOne.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String temp = AppUiUtils.getTrimmedText(audioConfigBinding.etDialogOne);
                        if (!StringUtils.isEmpty(temp) && Integer.parseInt(temp) != 0) {
                            dialogGoodsNum = Integer.parseInt(temp);
                        } else {
                            // This is the same re-entrant reset as the dialog time field. The
                            // restored dialogGoodsNum is non-zero, so the nested callback stores
                            // it and returns. Clearing the field or typing 0 snaps it back to the
                            // last accepted count, which starts at 1.
                            audioConfigBinding.etDialogOne.setText(String.valueOf(dialogGoodsNum));
                        }
                    }
                });
                audioConfigBinding.rgPolishOpen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.rb_polish_on) {
                            audioConfigBinding.llTextPolishPercentage.setVisibility(View.VISIBLE);
                            audioConfigBinding.llTextPolishTips.setVisibility(View.VISIBLE);
                        } else {
                            audioConfigBinding.llTextPolishPercentage.setVisibility(View.GONE);
                            audioConfigBinding.llTextPolishTips.setVisibility(View.GONE);
                        }
                    }
                });
                // This check comes after the listener is attached, unlike rgGoodsDialog above, so
                // the callback runs and hides the percentage and tips rows on open.
                audioConfigBinding.rgPolishOpen.check(R.id.rb_polish_off);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                audioConfigBinding.rvTextPolishTips.setLayoutManager(linearLayoutManager);
                textPolishList = new ArrayList<>();
                // One empty string gives a single blank tip row on open. The list created at the
                // field's declaration is replaced, so the adapter and the remove handler both work
                // on this new list.
                textPolishList.add("");
                textPolishTipsAddAdapter = new TextPolishTipsAddAdapter(this, textPolishList);
                audioConfigBinding.rvTextPolishTips.setAdapter(textPolishTipsAddAdapter);
                textPolishTipsAddAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // This removes the entry at the clicked position and redraws the whole
                        // list. Removing the last entry leaves no rows at all.
                        textPolishList.remove(position);
                        textPolishTipsAddAdapter.notifyDataSetChanged();
                    }
                });

                audioConfigBinding.sbScriptAnchorSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // The label shows the raw progress value.
                        audioConfigBinding.tvScriptAnchorSpeed.setText("主播语速(" + progress + ")");
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
                audioConfigBinding.sbScriptAuxiliaryAnchorSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        audioConfigBinding.tvScriptAuxiliaryAnchorSpeed.setText("助播语速(" + progress + ")");
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
                // The default is set before the listener exists, so llSpeedRange starts with its
                // layout visibility.
                audioConfigBinding.rgPlaySpeed.check(R.id.rb_speed_off);
                audioConfigBinding.rgPlaySpeed.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.rb_speed_on) {
                            audioConfigBinding.llSpeedRange.setVisibility(View.VISIBLE);
                        } else {
                            audioConfigBinding.llSpeedRange.setVisibility(View.GONE);
                        }
                    }
                });
                audioConfigBinding.etMinSpeed.setFilters(DecimalDigitsInputFilter.getFilters(new DecimalDigitsInputFilter(1, 1)));
                audioConfigBinding.etMaxSpeed.setFilters(DecimalDigitsInputFilter.getFilters(new DecimalDigitsInputFilter(1, 1)));


                audioConfigBinding.rg1688Send.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.rb_1688_send_on) {
                            audioConfigBinding.ll1688SendPosition.setVisibility(View.VISIBLE);
                        } else {
                            audioConfigBinding.ll1688SendPosition.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            case 2:
                musicConfigBinding = ViewMusicConfigLayoutBinding.inflate(LayoutInflater.from(LiveConfigActivity.this), binding.rlConfig, false);
                binding.rlConfig.addView(musicConfigBinding.getRoot());

                musicConfigBinding.txtBtnSelectMusic.setOnClickListener(this::onClick);

                musicConfigBinding.rgMusicPlay.check(R.id.rb_music_conf_list);

                musicConfigBinding.sbMusicVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        musicConfigBinding.tvMusicVolume.setText("背景音乐音量(" + progress + ")");
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
                // The default is checked before the listener exists, so the dodge-volume row is
                // hidden by hand on the next line to match the off state.
                musicConfigBinding.rgPlayMusicDodge.check(R.id.rb_play_music_dodge_off);
                musicConfigBinding.llPlayMusicDodgeVolumeContainer.setVisibility(View.GONE);
                musicConfigBinding.rgPlayMusicDodge.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.rb_play_music_dodge_off) {
                            musicConfigBinding.llPlayMusicDodgeVolumeContainer.setVisibility(View.GONE);
                        } else if (checkedId == R.id.rb_play_music_dodge_on) {
                            musicConfigBinding.llPlayMusicDodgeVolumeContainer.setVisibility(View.VISIBLE);
                        }
                    }
                });
                musicConfigBinding.sbMusicDodgeVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        musicConfigBinding.tvMusicDodgeVolume.setText("背景音乐闪避音量(" + progress + ")");
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });


                musicLibraryAdapter = new LinearLayoutBaseAdapter<LibraryEntity>(this, musicLibraryEntities) {
                    @SuppressLint("UseCompatLoadingForDrawables")
                    @Override
                    public View getView(final int position, View convertView) {
                        if (convertView == null) {
                            convertView = getLayoutInflater().inflate(R.layout.item_basic_substitute, null);
                        }
                        LibraryEntity entity = musicLibraryEntities.get(position);
                        ((TextView) convertView.findViewById(R.id.txt_name)).setText(entity.getName());
                        TextView count = convertView.findViewById(R.id.txt_count);
                        // Type 3 rows show the count stored on the entity. Other rows query
                        // MusicBiz again every time the row is bound.
                        if (entity.getType() == 3) {
                            AppUiUtils.setPrefixedText(count, entity.getItemCount(), "个音频");
                        } else {
                            AppUiUtils.setPrefixedText(count, MusicBiz.getMusics(entity.getId()).size(), "个音频");
                        }
                        // The listener is set again on every bind, so a reused row view never
                        // keeps the position from an earlier bind.
                        convertView.findViewById(R.id.img_delete).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                musicLibraryEntities.remove(position);
                                musicLibraryAdapter.notifyDataSetChanged();
                            }
                        });
                        return convertView;
                    }
                };
                musicConfigBinding.llLvMusic.setAdapter(musicLibraryAdapter, 10);
                break;
            case 3:
                replyConfigBinding = ViewReplyConfigLayoutBinding.inflate(LayoutInflater.from(LiveConfigActivity.this), binding.rlConfig, false);
                binding.rlConfig.addView(replyConfigBinding.getRoot());

                replyConfigBinding.includedMoreInteractContainer.btnSelectFixedTimeMode.setOnClickListener(this::onClick);
                replyConfigBinding.includedMoreInteractContainer.btnSelectColdFieldMode.setOnClickListener(this::onClick);
                replyConfigBinding.txtBtnSelectKnow.setOnClickListener(this::onClick);
                replyConfigBinding.txtBtnSelectLib.setOnClickListener(this::onClick);
                replyConfigBinding.txtBtnSelectText.setOnClickListener(this::onClick);
                replyConfigBinding.ivTextControlDelete.setOnClickListener(this::onClick);
                replyConfigBinding.btnSelectAI.setOnClickListener(this::onClick);
                replyConfigBinding.btnClearGoodsInfo.setOnClickListener(this::onClick);

                replyConfigBinding.etReplayTime.setText(String.valueOf(replayTime));
                replyConfigBinding.etReplayTime.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String temp = AppUiUtils.getTrimmedText(replyConfigBinding.etReplayTime);
                        if (!StringUtils.isEmpty(temp)) {
                            // As with stepTime, an empty field means 0 here instead of being
                            // restored.
                            replayTime = Integer.parseInt(temp);
                        } else {
                            replayTime = 0;
                        }
                    }
                });

                keywordLibraryAdapter = new LinearLayoutBaseAdapter<LibraryEntity>(this, keywordLibraryEntities) {
                    @SuppressLint("UseCompatLoadingForDrawables")
                    @Override
                    public View getView(final int position, View convertView) {
                        if (convertView == null) {
                            convertView = getLayoutInflater().inflate(R.layout.item_basic_substitute, null);
                        }
                        LibraryEntity entity = keywordLibraryEntities.get(position);
                        ((TextView) convertView.findViewById(R.id.txt_name)).setText(entity.getName());
                        TextView count = convertView.findViewById(R.id.txt_count);
                        // Type 2 rows show the stored count. Other rows query KeywordBiz on every
                        // bind.
                        if (entity.getType() == 2) {
                            AppUiUtils.setPrefixedText(count, entity.getItemCount(), "个词库");
                        } else {
                            AppUiUtils.setPrefixedText(count, KeywordBiz.getKeywords(entity.getId()).size(), "个词库");
                        }
                        convertView.findViewById(R.id.img_delete).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                keywordLibraryEntities.remove(position);
                                keywordLibraryAdapter.notifyDataSetChanged();
                            }
                        });
                        return convertView;
                    }
                };
                replyConfigBinding.llLvKeyword.setAdapter(keywordLibraryAdapter, 10);
                knowLibraryAdapter = new LinearLayoutBaseAdapter<KnowEntity>(this, knowLibraryEntities) {
                    @SuppressLint("UseCompatLoadingForDrawables")
                    @Override
                    public View getView(final int position, View convertView) {
                        if (convertView == null) {
                            convertView = getLayoutInflater().inflate(R.layout.item_basic_substitute, null);
                        }
                        KnowEntity entity = knowLibraryEntities.get(position);
                        ((TextView) convertView.findViewById(R.id.txt_name)).setText(entity.getName());
                        TextView count = convertView.findViewById(R.id.txt_count);
                        // A null count hides the label with INVISIBLE, which keeps its space in
                        // the row rather than collapsing it as GONE would.
                        if (entity.getCount() != null) {
                            count.setVisibility(View.VISIBLE);
                            count.setText(entity.getCount() + "个内容");
                        } else {
                            count.setVisibility(View.INVISIBLE);
                        }
                        convertView.findViewById(R.id.img_delete).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                knowLibraryEntities.remove(position);
                                knowLibraryAdapter.notifyDataSetChanged();
                            }
                        });
                        return convertView;
                    }
                };
                replyConfigBinding.llLvKnow.setAdapter(knowLibraryAdapter, 10);
                replyConfigBinding.rgTextReplayOnOff.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.rb_text_replay_on_off_on) {
                            replyConfigBinding.llTextReplayControlContainer.setVisibility(View.VISIBLE);
                        } else {
                            replyConfigBinding.llTextReplayControlContainer.setVisibility(View.GONE);
                        }
                    }
                });
                // The listener is attached first and then the default is checked, so the callback
                // shows the text control container on open.
                replyConfigBinding.rgTextReplayOnOff.check(R.id.rb_text_replay_on_off_on);

                replyConfigBinding.rgGuide.check(R.id.rb_guide_on);

                replyConfigBinding.rgNickNameBehind.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.rb_nikename_behind_on) {
                            replyConfigBinding.llAddNickNameBehind.setVisibility(View.VISIBLE);
                        } else {
                            replyConfigBinding.llAddNickNameBehind.setVisibility(View.GONE);
                        }

                    }
                });
                // The listener runs for this default and shows the add-suffix row on open.
                replyConfigBinding.rgNickNameBehind.check(R.id.rb_nikename_behind_on);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(LiveConfigActivity.this, 3);
                replyConfigBinding.rvNickNameBehind.setLayoutManager(gridLayoutManager);

                nickNameBehindList = new ArrayList<>();
                // "+" is the add tile and "老铁" is the default suffix. Clicking an entry equal to
                // "+" opens the add dialog, and any other entry opens the edit dialog with list
                // code 0.
                nickNameBehindList.add("+");
                nickNameBehindList.add("老铁");

                nickNameBehindAddAdapter = new NickNameBehindAddAdapter(LiveConfigActivity.this, nickNameBehindList);

                replyConfigBinding.rvNickNameBehind.setAdapter(nickNameBehindAddAdapter);

                nickNameBehindAddAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (nickNameBehindList.get(position).equals("+")) {
                            showAddNickNameBehind(0, position);
                        } else {
                            // 0 marks the nickname-suffix list; the hourly online-time list passes
                            // 1 to the same dialog.
                            shouTimeOperateDialog(position, 0);
                        }
                    }
                });

                replyConfigBinding.rgAudioReplay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // The know-library and goods-info rows are hidden only when text reply is
                        // rb_use_ai_live and audio reply is rb_keyword_reply_audio_ai at the same
                        // time. This listener and the rgTextReplay one test the same pair from
                        // opposite sides, so the two conditions have to stay in step.
                        if (replyConfigBinding.rgTextReplay.getCheckedRadioButtonId() == R.id.rb_use_ai_live && checkedId == R.id.rb_keyword_reply_audio_ai) {
                            replyConfigBinding.rlSelectKnowLib.setVisibility(View.GONE);
                            replyConfigBinding.rlInputGoodsInfo.setVisibility(View.GONE);
                        } else {
                            replyConfigBinding.rlSelectKnowLib.setVisibility(View.VISIBLE);
                            // accountEntity must be non-null before case 3 runs, because the
                            // default checks below fire this listener at once. getPlatformType()
                            // is dereferenced directly, so a null platform type throws here, while
                            // the other values are compared with the literal first and tolerate
                            // null. For platforms not listed, the goods-info row keeps whatever
                            // visibility it already had. This list lacks "xiaohongshu", which the
                            // text-reply listener includes.
                            if ("taobao_daren".equals(accountEntity.getDouyinType()) || "taobao_dianzhu".equals(accountEntity.getDouyinType()) || accountEntity.getPlatformType().equals("zhifubao") || "meituan".equals(accountEntity.getPlatformType()) || "kuaishou_xiaodian".equals(accountEntity.getDouyinType()) || "douyin_tuangou".equals(accountEntity.getDouyinType()) || "douyin_baiying".equals(accountEntity.getDouyinType())) {
                                //部分平台的账号，音频回复显示填写文案信息
                                replyConfigBinding.rlInputGoodsInfo.setVisibility(View.VISIBLE);
                            }
                        }
                        if (checkedId == R.id.rb_keyword_reply_audio) {
                            // Plain keyword audio shows the mode and question rows and hides the
                            // keyword-audio picker; every other choice does the opposite.
                            replyConfigBinding.rlSelectKeywordAudio.setVisibility(View.GONE);
                            replyConfigBinding.llAudioReplayModeContainer.setVisibility(View.VISIBLE);
                            replyConfigBinding.llAudioReplayQuestion.setVisibility(View.VISIBLE);
                        } else {
                            replyConfigBinding.rlSelectKeywordAudio.setVisibility(View.VISIBLE);
                            replyConfigBinding.llAudioReplayModeContainer.setVisibility(View.GONE);
                            replyConfigBinding.llAudioReplayQuestion.setVisibility(View.GONE);
                        }
                    }
                });
                replyConfigBinding.rgTextReplay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.rb_use_ai_live && replyConfigBinding.rgAudioReplay.getCheckedRadioButtonId() == R.id.rb_keyword_reply_audio_ai) {
                            replyConfigBinding.rlSelectKnowLib.setVisibility(View.GONE);
                            replyConfigBinding.rlInputGoodsInfo.setVisibility(View.GONE);
                        } else {
                            replyConfigBinding.rlSelectKnowLib.setVisibility(View.VISIBLE);
                            // This is the same platform list as the audio listener plus
                            // "xiaohongshu". accountEntity and its platform type must be non-null
                            // for the same reason.
                            if ("taobao_daren".equals(accountEntity.getDouyinType()) || "taobao_dianzhu".equals(accountEntity.getDouyinType()) || accountEntity.getPlatformType().equals("zhifubao") || "meituan".equals(accountEntity.getPlatformType()) || "kuaishou_xiaodian".equals(accountEntity.getDouyinType()) || "douyin_tuangou".equals(accountEntity.getDouyinType()) || "douyin_baiying".equals(accountEntity.getDouyinType()) || "xiaohongshu".equals(accountEntity.getDouyinType())) {
                                //部分平台的账号，文字回复显示填写文案信息
                                replyConfigBinding.rlInputGoodsInfo.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
                // Order matters here. Both listeners are already attached, so each check fires one
                // of them. The audio listener runs first, while rgTextReplay may not yet be on
                // rb_use_ai_live. The text check that follows then sees both groups on their AI
                // options and hides rlSelectKnowLib and rlInputGoodsInfo, which is the state the
                // panel opens with.
                replyConfigBinding.rgAudioReplay.check(R.id.rb_keyword_reply_audio_ai);
                replyConfigBinding.rgTextReplay.check(R.id.rb_use_ai_live);
                replyConfigBinding.rgTextReplaySpace.check(R.id.rb_reply_over_not_send);

                replyConfigBinding.includedMoreInteractContainer.rgFixedTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        //定时触发开关
                        if (checkedId == R.id.rb_fixed_time_on) {
                            replyConfigBinding.includedMoreInteractContainer.llFixedTimeConfig.setVisibility(View.VISIBLE);
                            replyConfigBinding.includedMoreInteractContainer.llFixedTimeType.setVisibility(View.VISIBLE);
                            replyConfigBinding.includedMoreInteractContainer.llFixedTimeModeContainer.setVisibility(View.VISIBLE);
                        } else {
                            replyConfigBinding.includedMoreInteractContainer.llFixedTimeConfig.setVisibility(View.GONE);
                            replyConfigBinding.includedMoreInteractContainer.llFixedTimeType.setVisibility(View.GONE);
                            replyConfigBinding.includedMoreInteractContainer.llFixedTimeModeContainer.setVisibility(View.GONE);
                        }
                    }
                });
                // This check fires the listener, which hides the three fixed-time rows on open.
                replyConfigBinding.includedMoreInteractContainer.rgFixedTime.check(R.id.rb_fixed_time_off);
                replyConfigBinding.includedMoreInteractContainer.rgFixedTimeNext.check(R.id.rb_fixed_time_over_not_play);

                replyConfigBinding.includedMoreInteractContainer.rgColdField.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        //冷场触发开关
                        if (checkedId == R.id.rb_cold_field_on) {
                            replyConfigBinding.includedMoreInteractContainer.llColdFieldConfig.setVisibility(View.VISIBLE);
                            replyConfigBinding.includedMoreInteractContainer.llColdFieldType.setVisibility(View.VISIBLE);
                            replyConfigBinding.includedMoreInteractContainer.llColdFieldModeContainer.setVisibility(View.VISIBLE);
                        } else {
                            replyConfigBinding.includedMoreInteractContainer.llColdFieldConfig.setVisibility(View.GONE);
                            replyConfigBinding.includedMoreInteractContainer.llColdFieldType.setVisibility(View.GONE);
                            replyConfigBinding.includedMoreInteractContainer.llColdFieldModeContainer.setVisibility(View.GONE);
                        }
                    }
                });
                // This check fires the listener, which hides the three cold-field rows on open.
                replyConfigBinding.includedMoreInteractContainer.rgColdField.check(R.id.rb_cold_field_off);
                replyConfigBinding.includedMoreInteractContainer.rgColdFieldNext.check(R.id.rb_cold_field_over_not_play);

                replyConfigBinding.rgAIReplyWay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.rb_ai_reply) {
                            replyConfigBinding.llAIReplyCharacter.setVisibility(View.VISIBLE);
                        } else {
                            replyConfigBinding.llAIReplyCharacter.setVisibility(View.GONE);
                        }
                    }
                });
                // The listener fires for this default and hides llAIReplyCharacter, since keyword
                // reply is the starting choice.
                replyConfigBinding.rgAIReplyWay.check(R.id.rb_keyword_reply);

                break;
            case 4:
                hourlyReportBinding = ViewHourlyReportLayoutBinding.inflate(LayoutInflater.from(LiveConfigActivity.this), binding.rlConfig, false);
                binding.rlConfig.addView(hourlyReportBinding.getRoot());

                hourlyReportBinding.btnSelectMode.setOnClickListener(this::onClick);
                hourlyReportBinding.btnAddModeRule.setOnClickListener(this::onClick);

                hourlyReportBinding.rgPlayMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.rb_online_mode) {
                            hourlyReportBinding.llOnlineContainer.setVisibility(View.VISIBLE);
                            hourlyReportBinding.llRuleContainer.setVisibility(View.GONE);
                        } else if (checkedId == R.id.rb_rule_mode) {
                            hourlyReportBinding.llOnlineContainer.setVisibility(View.GONE);
                            hourlyReportBinding.llRuleContainer.setVisibility(View.VISIBLE);
                        }
                        // llModeContainer is visible exactly when welcome is on, or when hourly
                        // report is on in online mode. Example: welcome off, hourly on and rule
                        // mode hides it. The gift, follow and like switches are not read here,
                        // unlike in their own listeners.
                        if (hourlyReportBinding.rgWelcomeOpen.getCheckedRadioButtonId() != R.id.rb_welcome_on && (hourlyReportBinding.rgHourlyOpen.getCheckedRadioButtonId() != R.id.rb_hourly_on || checkedId != R.id.rb_online_mode)) {
                            hourlyReportBinding.llModeContainer.setVisibility(View.GONE);
                        } else {
                            hourlyReportBinding.llModeContainer.setVisibility(View.VISIBLE);
                        }
                    }
                });
                // The listener is attached before this check, so the containers are laid out for
                // online mode on open. This callback reads rgWelcomeOpen and rgHourlyOpen as the
                // layout declares them. The later default checks on the hourly, welcome, gift,
                // follow and like groups run before their own listeners exist, so they never
                // recompute llModeContainer; its opening state comes from here.
                hourlyReportBinding.rgPlayMode.check(R.id.rb_online_mode);

                GridLayoutManager layoutManager = new GridLayoutManager(LiveConfigActivity.this, 3);
                hourlyReportBinding.rvHourlyTime.setLayoutManager(layoutManager);

                onLineTimes = new ArrayList<>();
                // The "+" entry acts as the add tile. Clicking it opens the time picker, and any
                // other entry opens the edit dialog with list code 1. An entry whose text equals
                // "+" is always treated as the add tile.
                onLineTimes.add("+");

                onlineAdapter = new HourlyTimeOnlineAdapter(LiveConfigActivity.this, onLineTimes);
                hourlyReportBinding.rvHourlyTime.setAdapter(onlineAdapter);

                onlineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (onLineTimes.get(position).equals("+")) {
                            showTimeSelectDialog(position);
                        } else {
                            shouTimeOperateDialog(position, 1);
                        }
                    }
                });

                // The default is checked before the listener is attached, so no callback runs and
                // llPlayModeContainer keeps the visibility set in the layout.
                hourlyReportBinding.rgHourlyOpen.check(R.id.rb_hourly_off);
                hourlyReportBinding.rgHourlyOpen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.rb_hourly_on) {
                            hourlyReportBinding.llPlayModeContainer.setVisibility(View.VISIBLE);
                        } else {
                            hourlyReportBinding.llPlayModeContainer.setVisibility(View.GONE);
                        }
                        // This is the same rule as the play-mode listener, seen from the hourly
                        // switch: welcome on, or hourly on together with online mode.
                        if (hourlyReportBinding.rgWelcomeOpen.getCheckedRadioButtonId() == R.id.rb_welcome_on || (checkedId == R.id.rb_hourly_on && hourlyReportBinding.rgPlayMode.getCheckedRadioButtonId() == R.id.rb_online_mode)) {
                            hourlyReportBinding.llModeContainer.setVisibility(View.VISIBLE);
                        } else {
                            hourlyReportBinding.llModeContainer.setVisibility(View.GONE);
                        }
                    }
                });

                LinearLayoutManager layoutManager1 = new LinearLayoutManager(LiveConfigActivity.this);
                hourlyReportBinding.rvModeRule.setLayoutManager(layoutManager1);

                ruleTimes = new ArrayList<>();
                ruleAdapter = new HourlyTimeRuleAdapter(LiveConfigActivity.this, ruleTimes);
                hourlyReportBinding.rvModeRule.setAdapter(ruleAdapter);

                ruleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.img_rule_minus:
                                ruleAdapter.remove(position);
                                ruleAdapter.notifyDataSetChanged();
                                break;
                            case R.id.btn_select_audio_time:
                                // The row is recorded before checkPermissions, so
                                // currentRulePosition is already set for anything that call leads
                                // to.
                                currentRulePosition = position;
                                checkPermissions();
                                break;
                            default:
                                break;
                        }
                    }
                });

                hourlyReportBinding.rgHourlyInterrupt.check(R.id.rb_hourly_interrupt_on);
                // This follows the same ordering as the hourly switch. These default checks run
                // before each listener is attached, so the welcome, gift, follow and like time
                // rows start with their layout visibility.
                hourlyReportBinding.rgWelcomeOpen.check(R.id.rb_welcome_off);
                hourlyReportBinding.rgWelcomeOpen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.rb_welcome_on) {
                            hourlyReportBinding.llWelcomeEnterTime.setVisibility(View.VISIBLE);
                        } else {
                            hourlyReportBinding.llWelcomeEnterTime.setVisibility(View.GONE);
                        }
                        // llModeContainer shows if any of welcome, gift, follow or like is on, or
                        // if hourly report is on in online mode. The gift, follow and like
                        // listeners repeat this test, taking their own group from checkedId, so
                        // all of these conditions must be changed together.
                        if (checkedId == R.id.rb_welcome_on || hourlyReportBinding.rgGiftOpen.getCheckedRadioButtonId() == R.id.rb_gift_on || hourlyReportBinding.rgFollowOpen.getCheckedRadioButtonId() == R.id.rb_follow_on || hourlyReportBinding.rgLikeOpen.getCheckedRadioButtonId() == R.id.rb_like_on || (hourlyReportBinding.rgHourlyOpen.getCheckedRadioButtonId() == R.id.rb_hourly_on && hourlyReportBinding.rgPlayMode.getCheckedRadioButtonId() == R.id.rb_online_mode)) {
                            hourlyReportBinding.llModeContainer.setVisibility(View.VISIBLE);
                        } else {
                            hourlyReportBinding.llModeContainer.setVisibility(View.GONE);
                        }
                    }
                });
                hourlyReportBinding.rgGiftOpen.check(R.id.rb_gift_off);
                hourlyReportBinding.rgGiftOpen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.rb_gift_on) {
                            hourlyReportBinding.llGiftTime.setVisibility(View.VISIBLE);
                        } else {
                            hourlyReportBinding.llGiftTime.setVisibility(View.GONE);
                        }
                        if (checkedId == R.id.rb_gift_on || hourlyReportBinding.rgWelcomeOpen.getCheckedRadioButtonId() == R.id.rb_welcome_on || hourlyReportBinding.rgFollowOpen.getCheckedRadioButtonId() == R.id.rb_follow_on || hourlyReportBinding.rgLikeOpen.getCheckedRadioButtonId() == R.id.rb_like_on || (hourlyReportBinding.rgHourlyOpen.getCheckedRadioButtonId() == R.id.rb_hourly_on && hourlyReportBinding.rgPlayMode.getCheckedRadioButtonId() == R.id.rb_online_mode)) {
                            hourlyReportBinding.llModeContainer.setVisibility(View.VISIBLE);
                        } else {
                            hourlyReportBinding.llModeContainer.setVisibility(View.GONE);
                        }
                    }
                });
                hourlyReportBinding.rgFollowOpen.check(R.id.rb_follow_off);
                hourlyReportBinding.rgFollowOpen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.rb_follow_on) {
                            hourlyReportBinding.llFollowTime.setVisibility(View.VISIBLE);
                        } else {
                            hourlyReportBinding.llFollowTime.setVisibility(View.GONE);
                        }
                        if (checkedId == R.id.rb_follow_on || hourlyReportBinding.rgWelcomeOpen.getCheckedRadioButtonId() == R.id.rb_welcome_on || hourlyReportBinding.rgGiftOpen.getCheckedRadioButtonId() == R.id.rb_gift_on || hourlyReportBinding.rgLikeOpen.getCheckedRadioButtonId() == R.id.rb_like_on || (hourlyReportBinding.rgHourlyOpen.getCheckedRadioButtonId() == R.id.rb_hourly_on && hourlyReportBinding.rgPlayMode.getCheckedRadioButtonId() == R.id.rb_online_mode)) {
                            hourlyReportBinding.llModeContainer.setVisibility(View.VISIBLE);
                        } else {
                            hourlyReportBinding.llModeContainer.setVisibility(View.GONE);
                        }
                    }
                });
                hourlyReportBinding.rgLikeOpen.check(R.id.rb_like_off);
                hourlyReportBinding.rgLikeOpen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.rb_like_on) {
                            hourlyReportBinding.llLikeTime.setVisibility(View.VISIBLE);
                        } else {
                            hourlyReportBinding.llLikeTime.setVisibility(View.GONE);
                        }
                        if (checkedId == R.id.rb_like_on || hourlyReportBinding.rgFollowOpen.getCheckedRadioButtonId() == R.id.rb_follow_on || hourlyReportBinding.rgWelcomeOpen.getCheckedRadioButtonId() == R.id.rb_welcome_on || hourlyReportBinding.rgGiftOpen.getCheckedRadioButtonId() == R.id.rb_gift_on || (hourlyReportBinding.rgHourlyOpen.getCheckedRadioButtonId() == R.id.rb_hourly_on && hourlyReportBinding.rgPlayMode.getCheckedRadioButtonId() == R.id.rb_online_mode)) {
                            hourlyReportBinding.llModeContainer.setVisibility(View.VISIBLE);
                        } else {
                            hourlyReportBinding.llModeContainer.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            case 6:
                modelConfigBinding = ViewModelConfigLayoutBinding.inflate(LayoutInflater.from(LiveConfigActivity.this), binding.rlConfig, false);
                binding.rlConfig.addView(modelConfigBinding.getRoot());

                modelConfigBinding.btnScriptAnchorSelect.setOnClickListener(this::onClick);
                modelConfigBinding.btnScriptAuxiliaryAnchorSelect.setOnClickListener(this::onClick);

                modelConfigBinding.rgTextModel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.rb_model_cycle) {
                            modelConfigBinding.llModeLoopTimeContainer.setVisibility(View.VISIBLE);
                            modelConfigBinding.llScriptAnchorPercentageContainer.setVisibility(View.GONE);
                            modelConfigBinding.llScriptAuxiliaryAnchorPercentageContainer.setVisibility(View.GONE);
                        } else {
                            modelConfigBinding.llModeLoopTimeContainer.setVisibility(View.GONE);
                            modelConfigBinding.llScriptAnchorPercentageContainer.setVisibility(View.VISIBLE);
                            modelConfigBinding.llScriptAuxiliaryAnchorPercentageContainer.setVisibility(View.VISIBLE);
                        }
                    }
                });
                // The listener fires for order mode: the loop-time row is hidden and both
                // percentage rows are shown.
                modelConfigBinding.rgTextModel.check(R.id.rb_model_order);

                modelConfigBinding.sbScriptAnchorPercentage.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        modelConfigBinding.tvScriptAnchorPercentage.setText("主播占比(" + progress + ")");
                        // The two seek bars are kept summing to 100. Example: moving the anchor
                        // bar to 70 sets the auxiliary bar to 30. Its listener then sets the
                        // anchor bar to 100 - 30 = 70, which is the value it already has, so
                        // SeekBar raises no further change and the exchange ends.
                        modelConfigBinding.sbScriptAuxiliaryAnchorPercentage.setProgress(100 - progress);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
                modelConfigBinding.sbScriptAuxiliaryAnchorPercentage.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        modelConfigBinding.tvScriptAuxiliaryAnchorPercentage.setText("助播占比(" + progress + ")");
                        modelConfigBinding.tvScriptAnchorPercentage.setText("主播占比(" + (100 - progress) + ")");
                        // This mirrors the anchor listener. The anchor's progress only changes
                        // when the user moved this bar, so the round trip ends after one step, as
                        // described above.
                        modelConfigBinding.sbScriptAnchorPercentage.setProgress(100 - progress);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
                break;
            default:
                break;
        }
    }

}
