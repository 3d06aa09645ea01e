package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.KnowEntity;
import com.ralneno.aiyizhiboapp.beans.LiveSettingSaveEntity;
import com.ralneno.aiyizhiboapp.beans.RulePeopleAudioEntity;
import com.ralneno.aiyizhiboapp.beans.TtsModelEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveConfigBinding;
import com.ralneno.aiyizhiboapp.databinding.ViewHourlyReportLayoutBinding;
import com.ralneno.aiyizhiboapp.databinding.ViewModelConfigLayoutBinding;
import com.ralneno.aiyizhiboapp.databinding.ViewMusicConfigLayoutBinding;
import com.ralneno.aiyizhiboapp.databinding.ViewReplyConfigLayoutBinding;
import com.ralneno.aiyizhiboapp.databinding.ViewScriptAudioConfigLayoutBinding;
import java.util.ArrayList;
import java.util.List;

public class LiveConfigActivity extends BaseActivity<ActivityLiveConfigBinding> {

    private int configType;
    private TtsModelEntity aiModeSelect;
    private TtsModelEntity scriptTextAnchorModeSelect;
    private TtsModelEntity scriptTextAuxiliaryAnchorModeSelect;
    private TtsModelEntity fixedTimeModeSelect;
    private TtsModelEntity coldFieldModeSelect;
    private TtsModelEntity playModeSelect;
    private TtsModelEntity audioTextListModeSelect;
    private ViewScriptAudioConfigLayoutBinding audioConfigBinding;
    private ViewMusicConfigLayoutBinding musicConfigBinding;
    private ViewReplyConfigLayoutBinding replyConfigBinding;
    private ViewHourlyReportLayoutBinding hourlyReportBinding;
    private ViewModelConfigLayoutBinding modelConfigBinding;
    private LiveSettingSaveEntity settingSaveEntity;
    private int stepTime = 1;
    private ArrayList<String> onLineTimes = new ArrayList<>();
    private ArrayList<RulePeopleAudioEntity> ruleTimes = new ArrayList<>();
    private ArrayList<String> nickNameBehindList = new ArrayList<>();
    private ArrayList<String> textPolishList = new ArrayList<>();
    private List<LibraryEntity> musicLibraryEntities;
    private List<LibraryEntity> keywordLibraryEntities;
    private long libraryId;
    private String libraryName;
    private List<KnowEntity> knowLibraryEntities;

    public static void onAlertDialogButtonClick(AlertDialog dialog, View v) {
        handleAlertDialogClick(dialog, v);
    }

    private void saveSetting() {
        // Each configType edits one section of settingSaveEntity: 1 audio, 2 music, 3 replies, 4
        // reports, 6 voice models. Fields of other sections are carried over unchanged. Any other
        // value skips every branch and returns the entity as it came in.
        if (configType == 1) {
            //配置音频参数
            //判断音频语速
            if (audioConfigBinding.rgPlaySpeed.getCheckedRadioButtonId() == R.id.rbCustomize) {
                //如果音频语速设置的是自定义
                if (TextUtils.isEmpty(audioConfigBinding.etMaxSpeed.getText().toString())) {
                    ToastUtils.showLong("请输入语速区间最大值");
                    return;
                } else {
                    //如果输入的值大于2，提示用户
                    if (Double.valueOf(audioConfigBinding.etMaxSpeed.getText().toString()) > 2) {
                        ToastUtils.showLong("语速区间最大值不能大于2");
                        return;
                    }
                }
                if (TextUtils.isEmpty(audioConfigBinding.etMinSpeed.getText().toString())) {
                    ToastUtils.showLong("请输入语速区间最小值");
                    return;
                } else {
                    //如果输入的值小于0.5，提示用户
                    if (Double.valueOf(audioConfigBinding.etMinSpeed.getText().toString()) < 0.5) {
                        ToastUtils.showLong("语速区间最小值不能小于0.5");
                        return;
                    }
                }
            }
            // Polish settings and the list model are written only for script type 2. For other
            // types, the earlier values stay in the entity.
            if (settingSaveEntity.getScriptType() == 2) {
                if (audioConfigBinding.rgPolishOpen.getCheckedRadioButtonId() == R.id.rbPolishYes) {
                    settingSaveEntity.setScriptPolish(1);
                    settingSaveEntity.setScriptPolishPercentage(audioConfigBinding.etPolishPercentage.getText().toString().trim());
                    settingSaveEntity.setTextPolishTips(textPolishList);
                } else {
                    settingSaveEntity.setScriptPolish(2);
                    // Turning polish off stores an empty list of tips rather than leaving the old
                    // ones.
                    settingSaveEntity.setTextPolishTips(new ArrayList<>());
                }
                settingSaveEntity.setAudioTextListModeSelect(audioTextListModeSelect);
            }
            //播放类型
            if (audioConfigBinding.rgPlayType.getCheckedRadioButtonId() == R.id.rbPlayGoodsStep) {
                settingSaveEntity.setPlayType(1);
            } else if (audioConfigBinding.rgPlayType.getCheckedRadioButtonId() == R.id.rbPlayGoodsIndex) {
                settingSaveEntity.setPlayType(2);
            } else if (audioConfigBinding.rgPlayType.getCheckedRadioButtonId() == R.id.rbPlayGoodsDefault) {
                settingSaveEntity.setPlayType(3);
            }
            // stepTime starts at 1 and is stored as text, for example "1".
            settingSaveEntity.setPlayTime(String.valueOf(stepTime));
            //弹窗
            if (audioConfigBinding.rgGoodsDialog.getCheckedRadioButtonId() == R.id.rbDialogNoOpen) {
                settingSaveEntity.setDialogType(1);
            } else if (audioConfigBinding.rgGoodsDialog.getCheckedRadioButtonId() == R.id.rbDialogSmallOpen) {
                settingSaveEntity.setDialogType(2);
            } else if (audioConfigBinding.rgGoodsDialog.getCheckedRadioButtonId() == R.id.rbDialogScreenOpen) {
                settingSaveEntity.setDialogType(3);
            }
            // Dialog time and index are saved as trimmed text with no range check.
            settingSaveEntity.setDialogTime(audioConfigBinding.etDialogTime.getText().toString().trim());
            settingSaveEntity.setDialogIndex(audioConfigBinding.etDialogOne.getText().toString().trim());
            //播放语速
            if (audioConfigBinding.rgPlaySpeed.getCheckedRadioButtonId() == R.id.rbCustomize) {
                settingSaveEntity.setPlaySpeed(1);
                // 自定义
                if (!AppUiUtils.isTextEmpty(audioConfigBinding.etMaxSpeed)) {
                    // The fields were checked as Double above but are stored as Float. If a field
                    // is empty, the previous stored value is kept.
                    settingSaveEntity.setSpeedMax(Float.valueOf(audioConfigBinding.etMaxSpeed.getText().toString()));
                }
                if (!AppUiUtils.isTextEmpty(audioConfigBinding.etMinSpeed)) {
                    settingSaveEntity.setSpeedMin(Float.valueOf(audioConfigBinding.etMinSpeed.getText().toString()));
                }
            } else if (audioConfigBinding.rgPlaySpeed.getCheckedRadioButtonId() == R.id.rbDefault) {
                //默认
                settingSaveEntity.setPlaySpeed(2);
            }
            //语速
            settingSaveEntity.setScriptTextAnchorSpeed(audioConfigBinding.sbScriptAnchorSpeed.getProgress());
            settingSaveEntity.setScriptTextAuxiliaryAnchorSpeed(audioConfigBinding.sbScriptAuxiliaryAnchorSpeed.getProgress());
            if (audioConfigBinding.rg1688Send.getCheckedRadioButtonId() == R.id.rb1688SendWay1) {
                settingSaveEntity.setAli1688SendType(1);
                // A blank send position falls back to 1. Send type 2 leaves the stored position
                // untouched.
                if (AppUiUtils.isTrimmedEmpty(audioConfigBinding.et1688SendPosition)) {
                    settingSaveEntity.setAli1688SendPosition(1);
                } else {
                    settingSaveEntity.setAli1688SendPosition(Integer.parseInt(audioConfigBinding.et1688SendPosition.getText().toString().trim()));
                }
            } else {
                settingSaveEntity.setAli1688SendType(2);
            }
        } else if (configType == 2) {
            //配置音乐设置
            //配置音乐库
            if (musicLibraryEntities != null && !musicLibraryEntities.isEmpty()) {
                ArrayList<Long> musicIds = new ArrayList<Long>();
                for (int i = 0; i < musicLibraryEntities.size(); i++) {
                    musicIds.add(musicLibraryEntities.get(i).getId());
                }
                settingSaveEntity.setMusicLibraryIds(musicIds);
            }
            if (musicConfigBinding.rgMusicPlay.getCheckedRadioButtonId() == R.id.rbMusicOrder) {
                settingSaveEntity.setMusicType(1);
            } else if (musicConfigBinding.rgMusicPlay.getCheckedRadioButtonId() == R.id.rbMusicRandom) {
                settingSaveEntity.setMusicType(2);
            }
            settingSaveEntity.setVolume(musicConfigBinding.sbMusicVolume.getProgress());
            if (musicConfigBinding.rgPlayMusicDodge.getCheckedRadioButtonId() == R.id.rbNotDodge) {
                settingSaveEntity.setMusicDodgeType(1);
            } else if (musicConfigBinding.rgPlayMusicDodge.getCheckedRadioButtonId() == R.id.rbDodge) {
                settingSaveEntity.setMusicDodgeType(2);
            }
            settingSaveEntity.setDodgeVolume(musicConfigBinding.sbMusicDodgeVolume.getProgress());

        } else if (configType == 3) {
            // The AI model is required only when AI reply is chosen. TTS and human reply pass this
            // check even with no model selected.
            if (replyConfigBinding.rgAudioReplay.getCheckedRadioButtonId() == R.id.rbAIReply && aiModeSelect == null) {
                ToastUtils.showLong("请选择AI语音回复模型!");
                return;
            } else {
                if (keywordLibraryEntities != null && keywordLibraryEntities.size() > 0) {
                    ArrayList<Long> keywordIds = new ArrayList<Long>();
                    for (int i = 0; i < keywordLibraryEntities.size(); i++) {
                        keywordIds.add(keywordLibraryEntities.get(i).getId());
                    }
                    settingSaveEntity.setKeywordLibraryIds(keywordIds);
                }
                // Library id and name are written on every reply save, even if none was chosen.
                // The id then defaults to 0 and the name to null.
                settingSaveEntity.setLibraryId(libraryId);
                settingSaveEntity.setLibraryName(libraryName);
                if (knowLibraryEntities != null && !knowLibraryEntities.isEmpty()) {
                    // Knowledge entries are kept as a JSON string inside the entity, not as a
                    // list.
                    settingSaveEntity.setKnowLibraryStrs(new Gson().toJson(knowLibraryEntities));
                }
            }
            //配置互动设置
            if (replyConfigBinding.rgAudioReplay.getCheckedRadioButtonId() == R.id.rbTTSReply) {
                settingSaveEntity.setAudioReplayType(1);
                // TTS reply clears the model. Human reply below keeps aiModeSelect, which may
                // still be null.
                settingSaveEntity.setAiModeSelect(null);
            } else if (replyConfigBinding.rgAudioReplay.getCheckedRadioButtonId() == R.id.rbAIReply) {
                settingSaveEntity.setAudioReplayType(2);
                settingSaveEntity.setAiModeSelect(aiModeSelect);
                // The question flag is written only for AI reply and uses 1 for yes and 0 for no,
                // unlike the 1/2 pairs elsewhere.
                if (replyConfigBinding.rgAudioReplayQuestion.getCheckedRadioButtonId() == R.id.rbAudioReplayQuestionNeed) {
                    settingSaveEntity.setAudioReplayQuestion(1);
                } else {
                    settingSaveEntity.setAudioReplayQuestion(0);
                }
            } else if (replyConfigBinding.rgAudioReplay.getCheckedRadioButtonId() == R.id.rbHumanReply) {
                settingSaveEntity.setAudioReplayType(3);
                settingSaveEntity.setAiModeSelect(aiModeSelect);
            }

            //是否开启文本弹幕回复
            if (replyConfigBinding.rgTextReplayOnOff.getCheckedRadioButtonId() == R.id.rbTextReplayOn) {
                // On is stored as 1 and off as 2. The same 1-on, 2-off pattern is used for
                // fixed-time and cold-field enable.
                settingSaveEntity.setTextReplayOnOff(1);
            } else {
                settingSaveEntity.setTextReplayOnOff(2);
            }
            //引导话术
            if (replyConfigBinding.rgGuide.getCheckedRadioButtonId() == R.id.rbGuideNeed) {
                settingSaveEntity.setGuideType(1);
            } else if (replyConfigBinding.rgGuide.getCheckedRadioButtonId() == R.id.rbGuideNoNeed) {
                settingSaveEntity.setGuideType(2);
            }
            settingSaveEntity.setReplayTime(replyConfigBinding.etReplayTime.getText().toString().trim());
            if (replyConfigBinding.rgTextReplay.getCheckedRadioButtonId() == R.id.rbTextReplay1) {
                settingSaveEntity.setTextReplayType(1);
            } else if (replyConfigBinding.rgTextReplay.getCheckedRadioButtonId() == R.id.rbTextReplay2) {
                settingSaveEntity.setTextReplayType(2);
            } else if (replyConfigBinding.rgTextReplay.getCheckedRadioButtonId() == R.id.rbTextReplay3) {
                settingSaveEntity.setTextReplayType(3);
            }
            if (replyConfigBinding.rgTextReplaySpace.getCheckedRadioButtonId() == R.id.rbTextReplaySpaceFirst) {
                settingSaveEntity.setTextReplaySpaceType(1);
            } else {
                settingSaveEntity.setTextReplaySpaceType(2);
            }
            if (replyConfigBinding.rgNickNameBehind.getCheckedRadioButtonId() == R.id.rbNickNameBehindOpen) {
                // This flag is inverted compared with the others in this section: open is stored
                // as 0 and closed as 1.
                settingSaveEntity.setNickNameBehind(0);
                settingSaveEntity.setNickNameBehindList(nickNameBehindList);
            } else {
                settingSaveEntity.setNickNameBehind(1);
                settingSaveEntity.setNickNameBehindList(new ArrayList<>());
            }

            //多样交互设置
            if (replyConfigBinding.includedMoreInteractContainer.rgFixedTime.getCheckedRadioButtonId() == R.id.rbFixedTimeYes) {
                // When fixed-time interaction is disabled, only the enable flag changes. The time,
                // follow-up type and model keep their old values. Cold field below works the same
                // way.
                settingSaveEntity.setFixedTimeEnable(1);
                settingSaveEntity.setFixedTime(replyConfigBinding.includedMoreInteractContainer.etFixedTime.getText().toString().trim());
                if (replyConfigBinding.includedMoreInteractContainer.rgFixedTimeNext.getCheckedRadioButtonId() == R.id.rbFixedTimeNextPass1) {
                    settingSaveEntity.setFixedTimeType(1);
                } else {
                    settingSaveEntity.setFixedTimeType(2);
                }
                settingSaveEntity.setFixedTimeModeSelect(fixedTimeModeSelect);
            } else {
                settingSaveEntity.setFixedTimeEnable(2);
            }
            if (replyConfigBinding.includedMoreInteractContainer.rgColdField.getCheckedRadioButtonId() == R.id.rbColdFieldYes) {
                settingSaveEntity.setColdFieldEnable(1);
                settingSaveEntity.setColdFieldTime(replyConfigBinding.includedMoreInteractContainer.etColdFieldTime.getText().toString().trim());
                if (replyConfigBinding.includedMoreInteractContainer.rgColdFieldNext.getCheckedRadioButtonId() == R.id.rbColdFieldNextPass1) {
                    settingSaveEntity.setColdFieldType(1);
                } else {
                    settingSaveEntity.setColdFieldType(2);
                }
                settingSaveEntity.setColdFieldModeSelect(coldFieldModeSelect);
            } else {
                settingSaveEntity.setColdFieldEnable(2);
            }

            // Anything other than direct or human reply, including no button checked, is stored as
            // 2.
            if (replyConfigBinding.rgAIReplyWay.getCheckedRadioButtonId() == R.id.rbAIReplyWayDirect) {
                settingSaveEntity.setReplyWay(0);
            } else if (replyConfigBinding.rgAIReplyWay.getCheckedRadioButtonId() == R.id.rbAIReplyWayHuman) {
                settingSaveEntity.setReplyWay(1);
            } else {
                settingSaveEntity.setReplyWay(2);
            }
            // A blank or whitespace-only entry does not clear the stored text. The previous
            // character and goods info remain.
            if (!AppUiUtils.isTrimmedEmpty(replyConfigBinding.etAIReplyCharacter)) {
                settingSaveEntity.setReplyCharacter(replyConfigBinding.etAIReplyCharacter.getText().toString().trim());
            }
            if (!AppUiUtils.isTrimmedEmpty(replyConfigBinding.etGoodsInfo)) {
                settingSaveEntity.setAiGoodsContents(replyConfigBinding.etGoodsInfo.getText().toString().trim());
            }
        } else if (configType == 4) {
            //配置数据播报设置
            if (hourlyReportBinding.rgHourlyOpen.getCheckedRadioButtonId() == R.id.rbHourlyOpenYes) {
                settingSaveEntity.setHourlyOpen(true);
                // Online mode stores onLineTimes and rule mode stores ruleTimes. Each mode leaves
                // the other list as it was.
                if (hourlyReportBinding.rgPlayMode.getCheckedRadioButtonId() == R.id.rbPlayModeOnLine) {
                    settingSaveEntity.setHourlyPlayMode(1);
                    settingSaveEntity.setOnLineTimes(onLineTimes);
                } else {
                    settingSaveEntity.setHourlyPlayMode(2);
                    settingSaveEntity.setRuleTimes(ruleTimes);
                }
                settingSaveEntity.setAudiencesNumber(hourlyReportBinding.cbAudiencesNumber.isChecked());
                // The codes are not in button order: yes is 1, no-TTS is 3, and every other case
                // is 2.
                if (hourlyReportBinding.rgHourlyInterrupt.getCheckedRadioButtonId() == R.id.rbHourlyInterruptYes) {
                    settingSaveEntity.setHourlyInterrupt(1);
                } else if (hourlyReportBinding.rgHourlyInterrupt.getCheckedRadioButtonId() == R.id.rbHourlyInterruptNoTTS) {
                    settingSaveEntity.setHourlyInterrupt(3);
                } else {
                    settingSaveEntity.setHourlyInterrupt(2);
                }
            } else {
                // With reports off, the entity is reset to defaults: online mode, no times, no
                // audience count, and interrupt 1.
                settingSaveEntity.setHourlyOpen(false);
                settingSaveEntity.setHourlyPlayMode(1);
                settingSaveEntity.setOnLineTimes(null);
                // This reset does not decide the welcome flag. The welcome block below always runs
                // afterwards and overwrites welcome state whether reports are on or off.
                settingSaveEntity.setWelcomeEnter(false);
                settingSaveEntity.setAudiencesNumber(false);
                settingSaveEntity.setHourlyInterrupt(1);
            }
            if (hourlyReportBinding.rgWelcomeOpen.getCheckedRadioButtonId() == R.id.rbWelcomeOpenYes) {
                settingSaveEntity.setWelcomeEnter(true);
                // Welcome, follow, gift and like times are stored as raw, untrimmed text.
                settingSaveEntity.setWelcomeEnterTime(hourlyReportBinding.etWelcomeEnterTime.getText().toString());
            } else {
                settingSaveEntity.setWelcomeEnter(false);
                // A disabled event still stores a time, "300", so the field is never empty.
                settingSaveEntity.setWelcomeEnterTime("300");
            }
            if (hourlyReportBinding.rgFollowOpen.getCheckedRadioButtonId() == R.id.rbFollowOpenYes) {
                settingSaveEntity.setFollow(true);
                settingSaveEntity.setFollowTime(hourlyReportBinding.etFollowTime.getText().toString());
            } else {
                settingSaveEntity.setFollow(false);
                settingSaveEntity.setFollowTime("300");
            }
            if (hourlyReportBinding.rgGiftOpen.getCheckedRadioButtonId() == R.id.rbGiftOpenYes) {
                settingSaveEntity.setGift(true);
                settingSaveEntity.setGiftTime(hourlyReportBinding.etGiftTime.getText().toString());
            } else {
                settingSaveEntity.setGift(false);
                settingSaveEntity.setGiftTime("300");
            }
            if (hourlyReportBinding.rgLikeOpen.getCheckedRadioButtonId() == R.id.rbLikeOpenYes) {
                settingSaveEntity.setLike(true);
                settingSaveEntity.setLikeTime(hourlyReportBinding.etLikeTime.getText().toString());
            } else {
                settingSaveEntity.setLike(false);
                settingSaveEntity.setLikeTime("300");
            }
            // The playback model is kept when hourly reports use online mode or when welcome is
            // on. In every other case it is stored as null.
            if ((hourlyReportBinding.rgHourlyOpen.getCheckedRadioButtonId() == R.id.rbHourlyOpenYes &&
                    hourlyReportBinding.rgPlayMode.getCheckedRadioButtonId() == R.id.rbPlayModeOnLine) ||
                    hourlyReportBinding.rgWelcomeOpen.getCheckedRadioButtonId() == R.id.rbWelcomeOpenYes) {
                settingSaveEntity.setPlayModeSelect(playModeSelect);
            } else {
                settingSaveEntity.setPlayModeSelect(null);
            }
        } else if (configType == 6) {
            // Both anchor models are written every time, including null when none is selected.
            settingSaveEntity.setScriptTextAnchorModeSelect(scriptTextAnchorModeSelect);
            settingSaveEntity.setScriptTextAuxiliaryAnchorModeSelect(scriptTextAuxiliaryAnchorModeSelect);
            // Loop mode stores only the loop time, and percentage mode stores only the two slider
            // values. Whichever settings the chosen mode does not use keep their previous values.
            if (modelConfigBinding.rgTextModel.getCheckedRadioButtonId() == R.id.rbLoopModel) {
                settingSaveEntity.setModelTypeConfig(1);
                settingSaveEntity.setModelLoopTime(modelConfigBinding.etModelLoopTime.getText().toString());
            } else {
                settingSaveEntity.setModelTypeConfig(0);
                settingSaveEntity.setScriptTextAnchorPercentage(modelConfigBinding.sbScriptAnchorPercentage.getProgress());
                settingSaveEntity.setScriptTextAuxiliaryAnchorPercentage(modelConfigBinding.sbScriptAuxiliaryAnchorPercentage.getProgress());
            }
        }
        // The whole entity goes back as JSON, not just the edited section. "type" tells the caller
        // which section changed. Every early return above skips this, so the screen stays open
        // with no result set.
        Intent intent = new Intent();
        intent.putExtra("config", new Gson().toJson(settingSaveEntity));
        intent.putExtra("type", configType);
        setResult(RESULT_OK, intent);
        finish();
    }
}
