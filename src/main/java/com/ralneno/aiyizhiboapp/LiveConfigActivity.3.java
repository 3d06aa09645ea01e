package com.ralneno.aiyizhiboapp;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralneno.aiyizhiboapp.adapter.HourlyTimeOnlineAdapter;
import com.ralneno.aiyizhiboapp.adapter.HourlyTimeRuleAdapter;
import com.ralneno.aiyizhiboapp.adapter.NickNameBehindAddAdapter;
import com.ralneno.aiyizhiboapp.adapter.TextPolishTipsAddAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.KeywordSessionEntity;
import com.ralneno.aiyizhiboapp.beans.KnowEntity;
import com.ralneno.aiyizhiboapp.beans.LiveSettingSaveEntity;
import com.ralneno.aiyizhiboapp.beans.RulePeopleAudioEntity;
import com.ralneno.aiyizhiboapp.beans.TtsModelEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveConfigBinding;
import com.ralneno.aiyizhiboapp.databinding.ViewHourlyReportLayoutBinding;
import com.ralneno.aiyizhiboapp.databinding.ViewModelConfigLayoutBinding;
import com.ralneno.aiyizhiboapp.databinding.ViewMusicConfigLayoutBinding;
import com.ralneno.aiyizhiboapp.databinding.ViewReplyConfigLayoutBinding;
import com.ralneno.aiyizhiboapp.databinding.ViewScriptAudioConfigLayoutBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz;
import com.ralneno.aiyizhiboapp.view.listview.LinearLayoutBaseAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：设置配置
 */
public class LiveConfigActivity extends BaseActivity<ActivityLiveConfigBinding> {
    ////////////////////////////////////////直播间配置页面//////////////////////////////////////////
    private ViewScriptAudioConfigLayoutBinding audioConfigBinding;//主讲物品介绍语音配置
    private ViewMusicConfigLayoutBinding musicConfigBinding;//背景音乐配置
    private ViewReplyConfigLayoutBinding replyConfigBinding;//语音&文字回复配置
    private ViewHourlyReportLayoutBinding hourlyReportBinding;//整点报时
    private ViewModelConfigLayoutBinding modelConfigBinding;//模型配置
    /**
     * Source for every restored value. Only the part matching configType is read.
     */
    private LiveSettingSaveEntity settingSaveEntity;

    /**
     * These model selections are overwritten only when the saved entity holds a non-null model.
     * Otherwise they keep whatever was set before restoreSetting.
     */
    private TtsModelEntity audioTextListModeSelect;//主讲物品介绍，文本列表模型
    private TtsModelEntity aiModeSelect;
    private TtsModelEntity coldFieldModeSelect;
    private TtsModelEntity fixedTimeModeSelect;
    private TtsModelEntity playModeSelect;
    private TtsModelEntity scriptTextAnchorModeSelect;
    private TtsModelEntity scriptTextAuxiliaryAnchorModeSelect;
    private long libraryId;
    private String libraryName;
    private int configType;
    private List<AudioEntity> musicAudioList;
    private List<KeywordSessionEntity> keywordAudioList;
    private List<LibraryEntity> musicLibraryEntities;
    private List<LibraryEntity> keywordLibraryEntities;
    private List<KnowEntity> knowLibraryEntities;
    private LinearLayoutBaseAdapter<LibraryEntity> musicLibraryAdapter;
    private LinearLayoutBaseAdapter<LibraryEntity> keywordLibraryAdapter;
    private LinearLayoutBaseAdapter<KnowEntity> knowLibraryAdapter;
    private NickNameBehindAddAdapter nickNameBehindAddAdapter;
    private HourlyTimeOnlineAdapter onlineAdapter;
    private HourlyTimeRuleAdapter ruleAdapter;
    private TextPolishTipsAddAdapter textPolishTipsAddAdapter;
    /**
     * Maps each reply keyword to the time, in seconds, that it was set.
     */
    private Map<String, Long> mAudioControlReplyTime = new HashMap<>();
    /**
     * May hold a single "+" row when no online times were saved.
     */
    private ArrayList<String> onLineTimes = new ArrayList<>();
    private ArrayList<RulePeopleAudioEntity> ruleTimes = new ArrayList<>();
    /**
     * May hold a single "+" row when no suffixes were saved.
     */
    private ArrayList<String> nickNameBehindList = new ArrayList<>();
    /**
     * May hold a single empty-string row when no polish tips were saved.
     */
    private ArrayList<String> textPolishList = new ArrayList<>();

    //按配置类型把已保存的设置恢复到界面上
    private void restoreSetting() {
        // Only configType values 1, 2, 3, 4 and 6 restore anything; any other value leaves every
        // section as laid out. Each branch reads only the binding for its own section, and
        // settingSaveEntity must be non-null before this runs.
        if (configType == 1) {
            // Only script type 2 shows the polish and text-list model sections. Both branches hide
            // the two speed containers.
            if (settingSaveEntity.getScriptType() == 2) {
                audioConfigBinding.llTextPolishContainer.setVisibility(View.VISIBLE);
                audioConfigBinding.llAudioTextListModeContainer.setVisibility(View.VISIBLE);
                audioConfigBinding.llScriptAnchorSpeedContainer.setVisibility(View.GONE);
                audioConfigBinding.llScriptAuxiliaryAnchorSpeedContainer.setVisibility(View.GONE);
                if (settingSaveEntity.getScriptPolish() == 1) {
                    //台词润色
                    audioConfigBinding.rgPolishOpen.check(R.id.rbPolishYes);
                    audioConfigBinding.etPolishPercentage.setText(settingSaveEntity.getScriptPolishPercentage());
                    textPolishList.clear();
                    // getTextPolishTips() must be non-null. An empty saved list becomes one
                    // empty-string row, so the polish list always has at least one row after
                    // restoring.
                    if (!settingSaveEntity.getTextPolishTips().isEmpty()) {
                        for (int i = 0; i < settingSaveEntity.getTextPolishTips().size(); i++) {
                            textPolishList.add(settingSaveEntity.getTextPolishTips().get(i));
                        }
                    } else {
                        textPolishList.add("");
                    }
                    textPolishTipsAddAdapter.notifyDataSetChanged();
                } else {
                    audioConfigBinding.rgPolishOpen.check(R.id.rbPolishNo);
                }
                // A null saved model leaves the field and the row visibility unchanged. The same
                // rule applies to every model selection restored below.
                if (settingSaveEntity.getAudioTextListModeSelect() != null) {
                    audioTextListModeSelect = settingSaveEntity.getAudioTextListModeSelect();
                    audioConfigBinding.llAudioTextListMode.setVisibility(View.VISIBLE);
                    Glide.with(this).load(audioTextListModeSelect.getAvatarUrl()).into(audioConfigBinding.ivAudioTextListModeHeader);
                    audioConfigBinding.tvAudioTextListModeType.setText(audioTextListModeSelect.getName());
                }
            } else {
                audioConfigBinding.llTextPolishContainer.setVisibility(View.GONE);
                audioConfigBinding.llAudioTextListModeContainer.setVisibility(View.GONE);
                audioConfigBinding.llScriptAnchorSpeedContainer.setVisibility(View.GONE);
                audioConfigBinding.llScriptAuxiliaryAnchorSpeedContainer.setVisibility(View.GONE);
            }
            // Values other than 1, 2 or 3 leave the radio group at its layout default.
            if (settingSaveEntity.getPlayType() == 1) {
                //顺序播放
                audioConfigBinding.rgPlayType.check(R.id.rbPlayTypeSequence);
            } else if (settingSaveEntity.getPlayType() == 2) {
                //随机播放
                audioConfigBinding.rgPlayType.check(R.id.rbPlayTypeRandom);
            } else if (settingSaveEntity.getPlayType() == 3) {
                //暂停播放
                audioConfigBinding.rgPlayType.check(R.id.rbPlayTypeStop);
            }
            // Stored text fields are written only when non-empty, so an empty save keeps the
            // layout's default text. The same pattern is used for every time field on this page.
            if (!TextUtils.isEmpty(settingSaveEntity.getPlayTime())) {
                audioConfigBinding.etTime.setText(settingSaveEntity.getPlayTime());
            }
            if (settingSaveEntity.getDialogType() == 1) {
                audioConfigBinding.rgGoodsDialog.check(R.id.rbGoodsDialogJiangJie);
            } else if (settingSaveEntity.getDialogType() == 2) {
                audioConfigBinding.rgGoodsDialog.check(R.id.rbGoodsDialogOneBy);
            } else if (settingSaveEntity.getDialogType() == 3) {
                audioConfigBinding.rgGoodsDialog.check(R.id.rbGoodsDialogAllAll);
            }
            if (!TextUtils.isEmpty(settingSaveEntity.getDialogTime())) {
                audioConfigBinding.etDialogTime.setText(settingSaveEntity.getDialogTime());
            }
            if (!TextUtils.isEmpty(settingSaveEntity.getDialogIndex())) {
                audioConfigBinding.etDialogOne.setText(settingSaveEntity.getDialogIndex());
            }
            // 0 means nothing saved. The max and min speeds are restored only together with option
            // 1.
            if (settingSaveEntity.getPlaySpeed() != 0) {
                if (settingSaveEntity.getPlaySpeed() == 1) {
                    audioConfigBinding.rgPlaySpeed.check(R.id.rbPlaySpeedConfig);
                    //语速配置
                    audioConfigBinding.etMaxSpeed.setText(String.valueOf(settingSaveEntity.getSpeedMax()));
                    audioConfigBinding.etMinSpeed.setText(String.valueOf(settingSaveEntity.getSpeedMin()));
                } else if (settingSaveEntity.getPlaySpeed() == 2) {
                    audioConfigBinding.rgPlaySpeed.check(R.id.rbPlaySpeedNo);
                }
            }
            // A saved speed of 0 is treated as unset, so the seek bar and label keep their
            // defaults. The same holds for the volume below.
            if (settingSaveEntity.getScriptTextAnchorSpeed() != 0) {
                audioConfigBinding.sbScriptAnchorSpeed.setProgress(settingSaveEntity.getScriptTextAnchorSpeed());
                audioConfigBinding.tvScriptAnchorSpeed.setText("主播语速(" + settingSaveEntity.getScriptTextAnchorSpeed() + ")");
            }
            if (settingSaveEntity.getScriptTextAuxiliaryAnchorSpeed() != 0) {
                audioConfigBinding.sbScriptAuxiliaryAnchorSpeed.setProgress(settingSaveEntity.getScriptTextAuxiliaryAnchorSpeed());
                audioConfigBinding.tvScriptAuxiliaryAnchorSpeed.setText("助播语速(" + settingSaveEntity.getScriptTextAuxiliaryAnchorSpeed() + ")");
            }
            //1688发送位置配置
            if (settingSaveEntity.getAli1688SendType() == 1) {
                audioConfigBinding.rg1688Send.check(R.id.rbPosition1688);
                audioConfigBinding.et1688SendPosition.setText(String.valueOf(settingSaveEntity.getAli1688SendPosition()));
            } else {
                audioConfigBinding.rg1688Send.check(R.id.rbNo1688);
            }
        } else if (configType == 2) {
            // getMusicLibraryIds() must be non-null. IDs whose library no longer exists return
            // null and are dropped silently. The list is appended to without clearing, so it is
            // expected to start empty.
            List<Long> ids = settingSaveEntity.getMusicLibraryIds();
            for (int i = 0; i < ids.size(); i++) {
                LibraryEntity libraryEntity = LibraryBiz.getLibrary(ids.get(i));
                if (libraryEntity != null) {
                    musicLibraryEntities.add(libraryEntity);
                }
            }
            musicLibraryAdapter = new LinearLayoutBaseAdapter<LibraryEntity>(this, musicLibraryEntities) {
                @SuppressLint("UseCompatLoadingForDrawables")
                @Override
                public View getView(final int position, View convertView) {
                    if (convertView == null) {
                        convertView = getLayoutInflater().inflate(R.layout.item_library_layout, null);
                    }
                    LibraryEntity libraryEntity = musicLibraryEntities.get(position);
                    TextView txtLibraryName = convertView.findViewById(R.id.txtLibraryName);
                    txtLibraryName.setText(libraryEntity.getName());
                    TextView tvCount = convertView.findViewById(R.id.tvCount);
                    ImageView ivDel = convertView.findViewById(R.id.ivDel);
                    // Type 3 libraries show their stored item count. Other types count MusicEntity
                    // rows with a database query each time the row is bound.
                    if (libraryEntity.getType() == 3) {
                        AppUiUtils.setPrefixedText(tvCount, libraryEntity.getItemCount(),"个音频");
                    } else {
                        List<MusicEntity> mList = MusicBiz.getMusics(libraryEntity.getId());
                        AppUiUtils.setPrefixedText(tvCount, mList.size(),"个音频");
                    }
                    ivDel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removes by the position captured when this row was bound and only
                            // changes the adapter list. musicAudioList was built once below and is
                            // not rebuilt by this click.
                            musicLibraryEntities.remove(position);
                            musicLibraryAdapter.notifyDataSetChanged();
                        }
                    });
                    return convertView;
                }
            };
            musicConfigBinding.llLvMusic.setAdapter(musicLibraryAdapter, 10);
            // The list is flattened from every restored library, in library order. Music entries
            // with a null audio are skipped.
            musicAudioList.clear();
            for (LibraryEntity item : musicLibraryEntities) {
                List<MusicEntity> mList = MusicBiz.getMusics(item.getId());
                for (int k = 0; k < mList.size(); k++) {
                    if (mList.get(k).getAudio() != null) {
                        musicAudioList.add(mList.get(k).getAudio());
                    }
                }
            }

            // Values other than 1 or 2 leave the radio group at its layout default.
            if (settingSaveEntity.getMusicType() == 1) {
                musicConfigBinding.rgMusicPlay.check(R.id.rbMusicPlayGlb);
            } else if (settingSaveEntity.getMusicType() == 2) {
                musicConfigBinding.rgMusicPlay.check(R.id.rbMusicPlayMusic);
            }
            if (settingSaveEntity.getVolume() != 0) {
                musicConfigBinding.sbMusicVolume.setProgress(settingSaveEntity.getVolume());
                musicConfigBinding.tvMusicVolume.setText("背景音乐音量(" + settingSaveEntity.getVolume() + ")");
            }
            // The dodge volume and its container are restored only when dodging is on (1). 0
            // leaves everything at default.
            if (settingSaveEntity.getMusicDodgeType() != 0) {
                if (settingSaveEntity.getMusicDodgeType() == 1) {
                    //是
                    musicConfigBinding.rgPlayMusicDodge.check(R.id.rbPlayMusicDodgeYes);
                    musicConfigBinding.llPlayMusicDodgeVolumeContainer.setVisibility(View.VISIBLE);
                    musicConfigBinding.sbMusicDodgeVolume.setProgress(settingSaveEntity.getDodgeVolume());
                    musicConfigBinding.tvMusicDodgeVolume.setText("背景音乐闪避音量(" + settingSaveEntity.getDodgeVolume() + ")");
                } else if (settingSaveEntity.getMusicDodgeType() == 2) {
                    //否
                    musicConfigBinding.rgPlayMusicDodge.check(R.id.rbPlayMusicDodgeNo);
                }
            }
        } else if (configType == 3) {
            // getKeywordLibraryIds() must be non-null. Missing libraries are dropped, and the list
            // is appended to without clearing, as with the music libraries.
            List<Long> keywordIds = settingSaveEntity.getKeywordLibraryIds();
            for (int i = 0; i < keywordIds.size(); i++) {
                LibraryEntity libraryEntity = LibraryBiz.getLibrary(keywordIds.get(i));
                if (libraryEntity != null) {
                    keywordLibraryEntities.add(libraryEntity);
                }
            }
            // The knowledge-base selection is stored as a JSON array of KnowEntity. The TypeToken
            // carries the generic element type that Gson cannot get from List alone. When no
            // string is stored, the existing list is kept as is.
            if (!TextUtils.isEmpty(settingSaveEntity.getKnowLibraryStrs())) {
                Type libraryListType = new TypeToken<List<KnowEntity>>() {}.getType();
                List<KnowEntity> knowEntities = new Gson().fromJson(settingSaveEntity.getKnowLibraryStrs(), libraryListType);
                knowLibraryEntities.clear();
                for  (int i = 0; i < knowEntities.size(); i++) {
                    knowLibraryEntities.add(knowEntities.get(i));
                }
            }
            //关键词列表
            keywordLibraryAdapter = new LinearLayoutBaseAdapter<LibraryEntity>(this, keywordLibraryEntities) {
                @SuppressLint("UseCompatLoadingForDrawables")
                @Override
                public View getView(final int position, View convertView) {
                    if (convertView == null) {
                        convertView = getLayoutInflater().inflate(R.layout.item_library_layout, null);
                    }
                    LibraryEntity libraryEntity = keywordLibraryEntities.get(position);
                    TextView txtLibraryName = convertView.findViewById(R.id.txtLibraryName);
                    txtLibraryName.setText(libraryEntity.getName());
                    TextView tvCount = convertView.findViewById(R.id.tvCount);
                    // Type 2 libraries show their stored item count. Others query the keyword
                    // table each time the row is bound.
                    if (libraryEntity.getType() == 2) {
                        AppUiUtils.setPrefixedText(tvCount, libraryEntity.getItemCount(), "个词库");
                    } else {
                        List<KeywordEntity> keywordList = KeywordBiz.getKeywords(libraryEntity.getId());
                        AppUiUtils.setPrefixedText(tvCount, keywordList.size(), "个词库");
                    }

                    ImageView ivDel = convertView.findViewById(R.id.ivDel);
                    ivDel.setOnClickListener(new View.OnClickListener() {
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
            //知识库列表
            knowLibraryAdapter = new LinearLayoutBaseAdapter<KnowEntity>(this, knowLibraryEntities) {
                @SuppressLint("UseCompatLoadingForDrawables")
                @Override
                public View getView(final int position, View convertView) {
                    if (convertView == null) {
                        convertView = getLayoutInflater().inflate(R.layout.item_library_layout, null);
                    }
                    KnowEntity libraryEntity = knowLibraryEntities.get(position);
                    TextView txtLibraryName = convertView.findViewById(R.id.txtLibraryName);
                    txtLibraryName.setText(libraryEntity.getName());
                    TextView tvCount = convertView.findViewById(R.id.tvCount);
                    // INVISIBLE rather than GONE keeps the count's space, so the row layout does
                    // not shift for entries without a count.
                    if (libraryEntity.getCount() != null) {
                        tvCount.setVisibility(View.VISIBLE);
                        tvCount.setText(libraryEntity.getCount() + "个内容");
                    } else {
                        tvCount.setVisibility(View.INVISIBLE);
                    }
                    ImageView ivDel = convertView.findViewById(R.id.ivDel);
                    ivDel.setOnClickListener(new View.OnClickListener() {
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
            List<KeywordEntity> mList;
            keywordAudioList.clear();
            // Timestamp in seconds since the epoch, not milliseconds. Every keyword gets the same
            // start time. A keyword that appears in several entries or libraries overwrites one
            // map key but adds one session entry per occurrence. The map is never cleared here, so
            // keys from earlier calls remain.
            long time = System.currentTimeMillis() / 1000;
            for (LibraryEntity item : keywordLibraryEntities) {
                mList = KeywordBiz.getKeywords(item.getId());
                for (KeywordEntity musicEntity : mList) {
                    // Entries with no audio IDs are skipped entirely, so their keywords get no
                    // session entry and no reply timestamp. getAudioIDs() must be non-null.
                    if (!musicEntity.getAudioIDs().isEmpty()) {
                        // The split does no trimming and keeps inner empty pieces. "价格,优惠" gives
                        // two keywords; "a, b" gives "a" and " b"; "a,,b" gives three, the middle
                        // one empty.
                        String[] keywords = musicEntity.getKeywords().split(",");
                        for (int k = 0; k < keywords.length; k++) {
                            KeywordSessionEntity keywordSessionEntity = new KeywordSessionEntity(keywords[k], musicEntity, item, musicEntity.getAudios());
                            keywordAudioList.add(keywordSessionEntity);
                            mAudioControlReplyTime.put(keywords[k], time);
                        }
                    }
                }
            }

            // The text-control library is restored only when a name was saved. The ID is taken
            // from the same entity and passed to getEvents.
            if (!TextUtils.isEmpty(settingSaveEntity.getLibraryName())) {
                libraryId = settingSaveEntity.getLibraryId();
                libraryName = settingSaveEntity.getLibraryName();
                replyConfigBinding.txtTextControlName.setText(settingSaveEntity.getLibraryName());
                replyConfigBinding.llTextControlContainer.setVisibility(View.VISIBLE);
                getEvents(settingSaveEntity.getLibraryId());
            }
            // Types 2 and 3 both restore the AI model, but only type 2 restores the question
            // option. There, 1 selects questions only and any other value selects all.
            if (settingSaveEntity.getAudioReplayType() == 2) {
                //AI
                replyConfigBinding.rgAudioReplay.check(R.id.rbReplayAI);
                if (settingSaveEntity.getAudioReplayQuestion() == 1) {
                    replyConfigBinding.rgAudioReplayQuestion.check(R.id.rbAudioQuestionOnly);
                } else {
                    replyConfigBinding.rgAudioReplayQuestion.check(R.id.rbAudioQuestionAll);
                }
                if (settingSaveEntity.getAiModeSelect() != null) {
                    aiModeSelect = settingSaveEntity.getAiModeSelect();
                    replyConfigBinding.llPlayModeAI.setVisibility(View.VISIBLE);
                    Glide.with(this).load(aiModeSelect.getAvatarUrl()).into(replyConfigBinding.ivModeHeader);
                    replyConfigBinding.tvModeType.setText(aiModeSelect.getName());
                }
            } else if (settingSaveEntity.getAudioReplayType() == 1) {
                //顺序
                replyConfigBinding.rgAudioReplay.check(R.id.rbReplaySequence);
            } else if (settingSaveEntity.getAudioReplayType() == 3) {
                replyConfigBinding.rgAudioReplay.check(R.id.rbReplayMKAi);
                if (settingSaveEntity.getAiModeSelect() != null) {
                    aiModeSelect = settingSaveEntity.getAiModeSelect();
                    replyConfigBinding.llPlayModeAI.setVisibility(View.VISIBLE);
                    Glide.with(this).load(aiModeSelect.getAvatarUrl()).into(replyConfigBinding.ivModeHeader);
                    replyConfigBinding.tvModeType.setText(aiModeSelect.getName());
                }
            }
            // Any value other than 1 shows text replies as off. The space option below follows the
            // same rule.
            if (settingSaveEntity.getTextReplayOnOff() == 1) {
                //开
                replyConfigBinding.rgTextReplayOnOff.check(R.id.rbTextOn);
            } else {
                //关
                replyConfigBinding.rgTextReplayOnOff.check(R.id.rbTextOff);
            }
            if (settingSaveEntity.getGuideType() == 1) {
                replyConfigBinding.rgGuide.check(R.id.rbGuideYes);
            } else if (settingSaveEntity.getGuideType() == 2) {
                replyConfigBinding.rgGuide.check(R.id.rbGuideNo);
            }
            if (!TextUtils.isEmpty(settingSaveEntity.getReplayTime())) {
                replyConfigBinding.etReplayTime.setText(settingSaveEntity.getReplayTime());
            }
            if (settingSaveEntity.getTextReplayType() == 2) {
                //AI
                replyConfigBinding.rgTextReplay.check(R.id.rbTextAI);
            } else if (settingSaveEntity.getTextReplayType() == 1) {
                //顺序
                replyConfigBinding.rgTextReplay.check(R.id.rbTextSequence);
            } else if (settingSaveEntity.getTextReplayType() == 3) {
                replyConfigBinding.rgTextReplay.check(R.id.rbReplayGlb);
            }
            if (settingSaveEntity.getTextReplaySpaceType() == 1) {
                //有空格
                replyConfigBinding.rgTextReplaySpace.check(R.id.rbTextSpaceYes);
            } else {
                //无空格
                replyConfigBinding.rgTextReplaySpace.check(R.id.rbTextSpaceNo);
            }
            // Here 0 means on, unlike most flags on this page, which use 1. An empty saved list is
            // replaced by a single "+" row so the list never shows zero rows.
            if (settingSaveEntity.getNickNameBehind() == 0) {
                replyConfigBinding.rgNickNameBehind.check(R.id.rbNickNameBehindOn);
                nickNameBehindList.clear();
                if (!settingSaveEntity.getNickNameBehindList().isEmpty()) {
                    for (int i = 0; i < settingSaveEntity.getNickNameBehindList().size(); i++) {
                        nickNameBehindList.add(settingSaveEntity.getNickNameBehindList().get(i));
                    }
                } else {
                    nickNameBehindList.add("+");
                }
                nickNameBehindAddAdapter.notifyDataSetChanged();
            } else {
                replyConfigBinding.rgNickNameBehind.check(R.id.rbNickNameBehindOff);
            }

            //固定时间
            if (settingSaveEntity.getFixedTimeEnable() == 1) {
                replyConfigBinding.includedMoreInteractContainer.rgFixedTime.check(R.id.rbFixedTimeYes);
                if (!TextUtils.isEmpty(settingSaveEntity.getFixedTime())) {
                    replyConfigBinding.includedMoreInteractContainer.etFixedTime.setText(settingSaveEntity.getFixedTime());
                }
                if (settingSaveEntity.getFixedTimeType() == 1) {
                    replyConfigBinding.includedMoreInteractContainer.rgFixedTimeNext.check(R.id.rbFixedTimeAudioTextYes);
                } else {
                    replyConfigBinding.includedMoreInteractContainer.rgFixedTimeNext.check(R.id.rbFixedTimeAudioTextNo);
                }
                if (settingSaveEntity.getFixedTimeModeSelect() != null) {
                    fixedTimeModeSelect = settingSaveEntity.getFixedTimeModeSelect();
                    replyConfigBinding.includedMoreInteractContainer.llFixedTimeModeTts.setVisibility(View.VISIBLE);
                    Glide.with(this).load(fixedTimeModeSelect.getAvatarUrl()).into(replyConfigBinding.includedMoreInteractContainer.ivFixedTimeModeSex);
                    replyConfigBinding.includedMoreInteractContainer.tvFixedTimeModeName.setText(fixedTimeModeSelect.getName());
                }
            } else {
                replyConfigBinding.includedMoreInteractContainer.rgFixedTime.check(R.id.rbFixedTimeNo);
            }
            //冷场
            if (settingSaveEntity.getColdFieldEnable() == 1) {
                replyConfigBinding.includedMoreInteractContainer.rgColdField.check(R.id.rbColdFieldYes);
                if (!TextUtils.isEmpty(settingSaveEntity.getColdFieldTime())) {
                    replyConfigBinding.includedMoreInteractContainer.etColdFieldTime.setText(settingSaveEntity.getColdFieldTime());
                }
                if (settingSaveEntity.getColdFieldType() == 1) {
                    replyConfigBinding.includedMoreInteractContainer.rgColdFieldNext.check(R.id.rbColdFieldAudioTextOn);
                } else {
                    replyConfigBinding.includedMoreInteractContainer.rgColdFieldNext.check(R.id.rbColdFieldAudioTextOff);
                }
                if (settingSaveEntity.getColdFieldModeSelect() != null) {
                    coldFieldModeSelect = settingSaveEntity.getColdFieldModeSelect();
                    replyConfigBinding.includedMoreInteractContainer.llColdFieldModeTts.setVisibility(View.VISIBLE);
                    Glide.with(this).load(coldFieldModeSelect.getAvatarUrl()).into(replyConfigBinding.includedMoreInteractContainer.ivColdFieldModeSex);
                    replyConfigBinding.includedMoreInteractContainer.tvColdFieldModeName.setText(coldFieldModeSelect.getName());
                }
            } else {
                replyConfigBinding.includedMoreInteractContainer.rgColdField.check(R.id.rbColdFieldNo);
            }
            // 0 and 1 hide the reply-character field; any other value selects audio and shows it.
            if (settingSaveEntity.getReplyWay() == 0) {
                replyConfigBinding.rgAIReplyWay.check(R.id.rbAIReplyWay);
                replyConfigBinding.llAIReplyCharacter.setVisibility(View.GONE);
            } else if (settingSaveEntity.getReplyWay() == 1) {
                replyConfigBinding.rgAIReplyWay.check(R.id.rbAIReplyWayOff);
                replyConfigBinding.llAIReplyCharacter.setVisibility(View.GONE);
            } else {
                replyConfigBinding.rgAIReplyWay.check(R.id.rbAIReplyWayAudio);
                replyConfigBinding.llAIReplyCharacter.setVisibility(View.VISIBLE);
            }
            // The character and goods texts are written whatever the reply way is, so the text is
            // already present if the user switches to the audio option.
            replyConfigBinding.etAIReplyCharacter.setText(settingSaveEntity.getReplyCharacter());
            replyConfigBinding.etGoodsInfo.setText(settingSaveEntity.getAiGoodsContents());
        } else if (configType == 4) {
            //整点报时及互动播报
            if (settingSaveEntity.isHourlyOpen()) {
                hourlyReportBinding.rgHourlyOpen.check(R.id.rbHourlyOpenYes);
            } else {
                hourlyReportBinding.rgHourlyOpen.check(R.id.rbHourlyOpenNo);
            }
            if (settingSaveEntity.isWelcomeEnter()) {
                hourlyReportBinding.rgWelcomeOpen.check(R.id.rbWelcomeEnterYes);
            } else {
                hourlyReportBinding.rgWelcomeOpen.check(R.id.rbWelcomeEnterNo);
            }
            if (!TextUtils.isEmpty(settingSaveEntity.getWelcomeEnterTime())) {
                hourlyReportBinding.etWelcomeEnterTime.setText(settingSaveEntity.getWelcomeEnterTime());
            }
            if (settingSaveEntity.isFollow()) {
                hourlyReportBinding.rgFollowOpen.check(R.id.rbAnchorFansYes);
            } else {
                hourlyReportBinding.rgFollowOpen.check(R.id.rbAnchorFansNo);
            }
            if (!TextUtils.isEmpty(settingSaveEntity.getFollowTime())) {
                hourlyReportBinding.etFollowTime.setText(settingSaveEntity.getFollowTime());
            }
            if (settingSaveEntity.isGift()) {
                hourlyReportBinding.rgGiftOpen.check(R.id.rbAnchorPlayGiftYes);
            } else {
                hourlyReportBinding.rgGiftOpen.check(R.id.rbAnchorPlayGiftNo);
            }
            if (!TextUtils.isEmpty(settingSaveEntity.getGiftTime())) {
                hourlyReportBinding.etGiftTime.setText(settingSaveEntity.getGiftTime());
            }
            if (settingSaveEntity.isLike()) {
                hourlyReportBinding.rgLikeOpen.check(R.id.rbAnchorPlayLikeYes);
            } else {
                hourlyReportBinding.rgLikeOpen.check(R.id.rbAnchorPlayLikeNo);
            }
            if (!TextUtils.isEmpty(settingSaveEntity.getLikeTime())) {
                hourlyReportBinding.etLikeTime.setText(settingSaveEntity.getLikeTime());
            }
            //整点报时配置
            if (settingSaveEntity.getHourlyPlayMode() == 1) {
                hourlyReportBinding.rgPlayMode.check(R.id.rbAnchorPlayModeCustomOnline);
                onLineTimes.clear();
                if (settingSaveEntity.getOnLineTimes() != null) {
                    for (int i = 0; i < settingSaveEntity.getOnLineTimes().size(); i++) {
                        onLineTimes.add(settingSaveEntity.getOnLineTimes().get(i));
                    }
                } else {
                    onLineTimes.add("+");
                }
                onlineAdapter.notifyDataSetChanged();
            } else {
                hourlyReportBinding.rgPlayMode.check(R.id.rbAnchorPlayModeCustomRule);
                ruleTimes.clear();
                if (settingSaveEntity.getRuleTimes() != null) {
                    for (int i = 0; i < settingSaveEntity.getRuleTimes().size(); i++) {
                        ruleTimes.add(settingSaveEntity.getRuleTimes().get(i));
                    }
                }
                ruleAdapter.notifyDataSetChanged();
            }
            // The TTS model is restored when either online mode or the welcome broadcast is on.
            // With rule mode and welcome off, a saved model is not shown and playModeSelect keeps
            // its previous value.
            if (settingSaveEntity.getHourlyPlayMode() == 1 || settingSaveEntity.isWelcomeEnter()) {
               if (settingSaveEntity.getPlayModeSelect() != null) {
                playModeSelect = settingSaveEntity.getPlayModeSelect();
                hourlyReportBinding.llPlayModeTts.setVisibility(View.VISIBLE);
                Glide.with(this).load(playModeSelect.getAvatarUrl()).into(hourlyReportBinding.ivModeSex);
                hourlyReportBinding.tvModeName.setText(playModeSelect.getName());
            }
            }
            hourlyReportBinding.cbAudiencesNumber.setChecked(settingSaveEntity.isAudiencesNumber());
            // Only 1 and 3 are named. Every other value, including 0 and 2, falls back to playing
            // when free.
            if (settingSaveEntity.getHourlyInterrupt() == 1) {
                //立即播放
                hourlyReportBinding.rgHourlyInterrupt.check(R.id.rbHourlyPlayNow);
            } else if (settingSaveEntity.getHourlyInterrupt() == 3) {
                //排队播放
                hourlyReportBinding.rgHourlyInterrupt.check(R.id.rbHourlyPlayQueue);
            } else {
                hourlyReportBinding.rgHourlyInterrupt.check(R.id.rbHourlyPlayWhenFree);
            }
        } else if (configType == 6) {
            if (settingSaveEntity.getScriptTextAnchorModeSelect() != null) {
                scriptTextAnchorModeSelect = settingSaveEntity.getScriptTextAnchorModeSelect();
                modelConfigBinding.llScriptAnchorMode.setVisibility(View.VISIBLE);
                Glide.with(this).load(scriptTextAnchorModeSelect.getAvatarUrl()).into(modelConfigBinding.ivScriptAnchorModeHeader);
                modelConfigBinding.tvScriptAnchorModeType.setText(scriptTextAnchorModeSelect.getName());
            }
            if (settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect() != null) {
                scriptTextAuxiliaryAnchorModeSelect = settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect();
                modelConfigBinding.llScriptAuxiliaryAnchorMode.setVisibility(View.VISIBLE);
                Glide.with(this).load(scriptTextAuxiliaryAnchorModeSelect.getAvatarUrl()).into(modelConfigBinding.ivScriptAuxiliaryAnchorModeHeader);
                modelConfigBinding.tvScriptAuxiliaryAnchorModeType.setText(scriptTextAuxiliaryAnchorModeSelect.getName());
            }
            // 1 selects loop mode with its interval. Anything else selects sequence mode, and the
            // anchor and auxiliary percentages are restored only in that case.
            if (settingSaveEntity.getModelTypeConfig() == 1) {
                modelConfigBinding.rgTextModel.check(R.id.rbModelLoop);
                if (!TextUtils.isEmpty(settingSaveEntity.getModelLoopTime())) {
                    modelConfigBinding.etModelLoopTime.setText(settingSaveEntity.getModelLoopTime());
                }
            } else {
                modelConfigBinding.rgTextModel.check(R.id.rbModelSequence);
                modelConfigBinding.tvScriptAnchorPercentage.setText("主播占比(" + settingSaveEntity.getScriptTextAnchorPercentage() + ")");
                modelConfigBinding.sbScriptAnchorPercentage.setProgress(settingSaveEntity.getScriptTextAnchorPercentage());
                modelConfigBinding.tvScriptAuxiliaryAnchorPercentage.setText("助播占比(" + settingSaveEntity.getScriptTextAuxiliaryAnchorPercentage() + ")");
                modelConfigBinding.sbScriptAuxiliaryAnchorPercentage.setProgress(settingSaveEntity.getScriptTextAuxiliaryAnchorPercentage());
            }
        }
    }
}
