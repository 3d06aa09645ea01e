/*
 * Lets the user edit one section of a live account's saved settings and hands the edited copy back
 * to the caller. initView reads the account, a JSON LiveSettingSaveEntity and a section code from
 * the intent. setInitView then inflates only that section into rlConfig with its default checks
 * and listeners, and restoreSetting overwrites those defaults with the saved values. While the
 * screen is open, library pickers, voice-model dialogs and time pickers update fields and lists on
 * the activity. saveSetting copies the same section's widgets back into the entity, returns it as
 * JSON together with the section code, and finishes.
 */
package com.ralneno.aiyizhiboapp;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.permissionx.guolindev.PermissionX;
import com.ralneno.aiyizhiboapp.adapter.HourlyTimeOnlineAdapter;
import com.ralneno.aiyizhiboapp.adapter.HourlyTimeRuleAdapter;
import com.ralneno.aiyizhiboapp.adapter.NickNameBehindAddAdapter;
import com.ralneno.aiyizhiboapp.adapter.PlayModeVoiceAdapter;
import com.ralneno.aiyizhiboapp.adapter.TextPolishTipsAddAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.AccountBeanEntity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.KeywordSessionEntity;
import com.ralneno.aiyizhiboapp.beans.KnowEntity;
import com.ralneno.aiyizhiboapp.beans.LiveSettingSaveEntity;
import com.ralneno.aiyizhiboapp.beans.RulePeopleAudioEntity;
import com.ralneno.aiyizhiboapp.beans.TtsGroupEntity;
import com.ralneno.aiyizhiboapp.beans.TtsModelEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlDefaultReplyEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlGoodsEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveConfigBinding;
import com.ralneno.aiyizhiboapp.databinding.ViewHourlyReportLayoutBinding;
import com.ralneno.aiyizhiboapp.databinding.ViewModelConfigLayoutBinding;
import com.ralneno.aiyizhiboapp.databinding.ViewMusicConfigLayoutBinding;
import com.ralneno.aiyizhiboapp.databinding.ViewReplyConfigLayoutBinding;
import com.ralneno.aiyizhiboapp.databinding.ViewScriptAudioConfigLayoutBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlDefaultReplyBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlEventBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlGoodsBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlReplyBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.service.Foreground2Service;
import com.ralneno.aiyizhiboapp.utils.DecimalDigitsInputFilter;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.ralneno.aiyizhiboapp.utils.ViewClickUtils;
import com.ralneno.aiyizhiboapp.view.listview.LinearLayoutBaseAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Screen for configuring a live session for the account in accountEntity; its help dialogs are
 * picked by an integer type.
 *
 * 描述：设置配置
 *
 * Hosts a single live-configuration section inside rlConfig. The int fields mirror the numeric
 * inputs of the script-audio and reply sections, and the list fields back the editable grids and
 * lists.
 *
 * Screen for editing a live account's settings. It receives the account, a JSON settings snapshot
 * and a type code through the intent. It shows or hides sections per platform, and collects
 * knowledge, keyword, music, text-control and rule-audio choices through result launchers.
 */
public class LiveConfigActivity extends BaseActivity<ActivityLiveConfigBinding> {
    /**
     * Intent extra key that the picker screens use for their result. For knowledge, keyword and
     * music libraries it holds a JSON list. For the text-control library it holds a long library
     * id, read with getLongExtra.
     */
    public static final String EXTRA_RESULT = "EXTRA_RESULT";
    /**
     * Request code passed to FilePicker. onActivityResult matches on it and writes the chosen file
     * into the rule row at currentRulePosition.
     */
    private static final int REQUEST_CODE_CHOOSE = 10011;
    private static final int REQUEST_PERMISSION = 10001;
    public static final String TESS_DATA = "/tessdata";
    /**
     * Must be set before openAlertDialog(0) runs, since type 0 reads its platform type without a
     * null check.
     *
     * Must be set before setInitView runs with configType 3, because the reply listeners read it
     * as soon as their defaults are checked.
     */
    private AccountBeanEntity accountEntity;
    //script
    ////////////////////////////////////////直播间配置页面//////////////////////////////////////////
    private ViewScriptAudioConfigLayoutBinding audioConfigBinding;//主讲物品介绍语音配置
    private long audioTextLibraryId;
    private String audioTextLibraryName;
    //昵称后面添加的字符串
    private ArrayList<String> nickNameBehindList = new ArrayList<>();
    /**
     * Grid adapter over nickNameBehindList. Each add, set or remove on that list in this file is
     * followed by notifyDataSetChanged on this adapter so the grid stays in step.
     */
    private NickNameBehindAddAdapter nickNameBehindAddAdapter;
    /**
     * Polish prompt rows shown by textPolishTipsAddAdapter. setInitView seeds it with one empty
     * row, and the add button stops at 5 rows. saveSetting stores it as it stands, blank rows
     * included, when polishing is on.
     */
    private ArrayList<String> textPolishList = new ArrayList<>();
    private TextPolishTipsAddAdapter textPolishTipsAddAdapter;
    /**
     * Id of the chosen text-control library. Together with libraryName it is written to the entity
     * on every save of section 3. The delete button sets id 0 and an empty name to mean none
     * chosen.
     */
    private long libraryId;
    private List<LibraryEntity> keywordLibraryEntities; //关键词回复选中的话术库列表
    private String libraryName;
    private TextControlEventEntity mEventInto; //进场话术内容
    public boolean showGoodsDialog = false;
    public Uri videoUri;
    /**
     * Not the list that checkPermissions requests; that method builds its own local list by SDK
     * level.
     */
    private String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * Voice model picked for AI audio reply through dialog code 0. saveSetting refuses to save
     * only when the AI reply button is checked and this is still null.
     */
    private TtsModelEntity aiModeSelect;
    //直播间配置文件
    private LiveSettingSaveEntity settingSaveEntity;
    private TtsModelEntity audioTextListModeSelect;//主讲物品介绍，文本列表模型
    private TtsModelEntity coldFieldModeSelect;//口播类型冷场口播
    private TtsModelEntity fixedTimeModeSelect;//口播类型固定时间口播
    private TtsModelEntity scriptTextAnchorModeSelect;//标准文案主播
    private TtsModelEntity scriptTextAuxiliaryAnchorModeSelect;//标准文案副播
    private int mIndex = -1;

    //模型
    private ViewModelConfigLayoutBinding modelConfigBinding;//模型配置
    /**
     * Voice-model groups filled by ttsGroup. While the list is empty, showPlayModeSelectDialog
     * only fires ttsGroup and returns, so the dialog opens on a later tap once the response has
     * arrived.
     */
    private List<TtsGroupEntity> groupEntities = new ArrayList<>();
    //关键词回复
    private ViewReplyConfigLayoutBinding replyConfigBinding;//语音&文字回复配置
    /**
     * Row adapter over keywordLibraryEntities. setInitView builds it, and restoreSetting rebuilds
     * it for section 3 over the list instance created in initView.
     */
    private LinearLayoutBaseAdapter<LibraryEntity> keywordLibraryAdapter;
    /**
     * Audio entries of the chosen music libraries, rebuilt from scratch whenever the selection
     * changes. MusicEntity rows whose audio is null are left out.
     */
    private List<AudioEntity> musicAudioList;
    private LinearLayoutBaseAdapter<KnowEntity> knowLibraryAdapter;
    //背景音乐
    private ViewMusicConfigLayoutBinding musicConfigBinding;//背景音乐配置
    private LinearLayoutBaseAdapter<LibraryEntity> musicLibraryAdapter;
    /**
     * Voice model for the hourly report and welcome speech, picked through dialog code 1.
     * saveSetting keeps it only when hourly reports run in online mode or welcome is on, and
     * clears it otherwise.
     */
    private TtsModelEntity playModeSelect;
    //在线时长提醒
    private HourlyTimeOnlineAdapter onlineAdapter;
    //切换规则
    private HourlyTimeRuleAdapter ruleAdapter;
    //整点报时
    private ViewHourlyReportLayoutBinding hourlyReportBinding;//整点报时

    private List<KnowEntity> knowLibraryEntities; //保存选中的知识库列表

    private List<KeywordSessionEntity> keywordAudioList; //关键词列表
    private List<LibraryEntity> musicLibraryEntities; //保存选中的背景音乐库列表

    /**
     * Section to edit, read from the intent extra "type", or -1 when missing. Codes 1, 2, 3, 4 and
     * 6 have layouts. Any other value leaves rlConfig empty, restores nothing, and saves the
     * entity back unchanged.
     */
    private int configType;
    private RulePeopleAudioEntity rulePeopleAudio;
    /**
     * Integer mirror of etReplayTime, set to 0 when the field is blank. saveSetting stores the
     * field's trimmed text rather than this value.
     */
    private int replayTime = 0;
    /**
     * Maps each keyword to the epoch second of the last rebuild. Every word built in one rebuild
     * gets the same timestamp.
     */
    private Map<String, Long> mAudioControlReplyTime = new HashMap<>();
    //整点报时的上播时间列表
    private ArrayList<String> onLineTimes = new ArrayList<>();
    /**
     * Rule rows, each with a time and, once picked, an audio file name and path.
     * currentRulePosition selects the row that a picked file is written to.
     */
    private ArrayList<RulePeopleAudioEntity> ruleTimes = new ArrayList<>();
    private ActivityResultLauncher<Intent> launcher;
    private ActivityResultLauncher<Intent> musicLauncher;
    private ActivityResultLauncher<Intent> knowledgeLauncher;
    private ActivityResultLauncher<Intent> keywordLauncher;
    private ActivityResultLauncher<Intent> textLauncher;
    /**
     * Its callback, registered in initView, reopens the file sheet only if
     * Environment.isExternalStorageManager() reports that all-files access was granted.
     */
    private ActivityResultLauncher<Intent> permissionLauncher;
    private ActivityResultLauncher<Intent> selectAudioLauncher;
    private int currentRulePosition; //规则点击的位置

    /**
     * getEvents sorts text-control events by their code. Code 1 goes to mEventInto, 2 to this
     * guide list, 3 to mEventFixedTime and 4 to mEventColdField.
     */
    private List<TextControlEventEntity> mEventGuides = new ArrayList<>();
    private List<TextControlEventEntity> mEventFixedTime = new ArrayList<>(); //定时
    private List<TextControlEventEntity> mEventColdField = new ArrayList<>(); //冷场
    /**
     * Maps each keyword to its reply text for the chosen control library. getEvents replaces the
     * whole map with a HashMap, so the insertion order of this initial LinkedHashMap lasts only
     * until the first load.
     */
    private Map<String, String> mTextControlReply = new LinkedHashMap<>();
    /**
     * Default replies of the chosen control library, kept in the order the Biz callback delivers
     * them.
     */
    private List<String> mTextRandomReplay = new ArrayList<>();
    private List<AudioEntity> audioTextEntities = new ArrayList<>(); //语音文本的播放列表
    /**
     * Last accepted non-zero value of etDialogTime. The field's watcher writes it back when the
     * user clears the field or types 0.
     */
    private int dialogTime = 30;
    /**
     * Last accepted non-zero value of etDialogOne. It is restored into the field the same way as
     * dialogTime.
     */
    private int dialogGoodsNum = 1;
    /**
     * Integer mirror of etTime. saveSetting writes it as the play time, so a blank field is saved
     * as "0".
     */
    private int stepTime = 1;
    //商品
    private ArrayList<String> goodsNames = new ArrayList<>();
    private String aiGoodsContents = "";
    /**
     * Maps a goods name on any platform to the reply for that goods item. Built in getEvents.
     */
    private Map<String, String> mTextControlGoods;

    /**
     * -1 means no row is treated as playing.
     */
    private int mediaPlayerPosition = -1; //哪个audio在播放

    /**
     * 冷场时间设置Map
     */
    private Map<String, Long> coldFieldTimeMap = new HashMap<>();

    /**
     * Audition player for voice models. At most one exists at a time: it is released when another
     * sample starts, when the model dialog closes or confirms, and in onDestroy.
     */
    private SimpleExoPlayer player;

    /**
     * Builds a progressive source for the URL, using "use-agent" as the data source factory's
     * user-agent, and wraps it in a ConcatenatingMediaSource holding just that one source.
     */
    private MediaSource buildMediaSource(String path) {
        Uri uri = Uri.parse(path);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, "use-agent");
        ProgressiveMediaSource progressiveMediaSource =
                new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);

        return new ConcatenatingMediaSource(progressiveMediaSource);
    }


    /**
     * Asks for storage access before the rule audio is chosen. MANAGE_EXTERNAL_STORAGE is
     * requested on Android 11 and later, and WRITE_EXTERNAL_STORAGE below that.
     */
    private void checkPermissions() {
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        PermissionX.init(this)
                .permissions(permissions)
                .onExplainRequestReason((scope, deniedList) -> {
                    // PermissionX calls this after a denial that can still be retried, and shows a
                    // reason dialog with confirm and cancel.
                    scope.showRequestReasonDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消");
                }).onForwardToSettings((scope, deniedList) -> {
                    // PermissionX calls this when the permission can only be granted from the
                    // system settings, and shows a dialog that leads there.
                    scope.showForwardToSettingsDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消");
                }).request((allGranted, grantedList, deniedList) -> {
                    // Runs for granted and denied results alike, because allGranted is not
                    // checked, so the file sheet opens either way.
                    chooseRuleAudio();
                });
    }


    private void chooseRuleAudio() {
        // Only opens the bottom file sheet. Both the permission result and the permission
        // launcher's callback arrive here.
        openBottomFileSelect();
    }

    /**
     * Loads the text-control content of one library: events into the three lists and mEventInto,
     * keyword replies, default replies and goods replies into their fields. Each Biz call hands
     * its rows to a render callback. The lists are filled inside the callbacks, and each map is
     * replaced as a whole once its loop ends.
     */
    private void getEvents(long libraryId) {
        LibraryBiz.getLibrary(libraryId);

        // The event lists are cleared before loading, so events from a previously chosen library
        // do not mix with the new ones.
        mEventGuides.clear();
        mEventFixedTime.clear();
        mEventColdField.clear();
        ControlEventBiz.getControlEvents(libraryId, new ControlEventBiz.ControlEventListener() {
            @Override
            public void render(List<TextControlEventEntity> controlEvents) {
                for (TextControlEventEntity controlEvent : controlEvents) {
                    // Codes other than 1 to 4 match no case and are dropped. For code 1, if
                    // several rows carry it, the last one wins.
                    switch (controlEvent.getEvents()) {
                        case 1: //进场话术只有一条
                            mEventInto = controlEvent;
                            break;
                        case 2: //话术组
                            mEventGuides.add(controlEvent);
                            break;
                        case 3: //定时
                            mEventFixedTime.add(controlEvent);
                            break;
                        case 4: //冷场
                            mEventColdField.add(controlEvent);
                            break;
                    }
                }
            }
        });

        ControlReplyBiz.getControlReplys(libraryId, new ControlReplyBiz.ControlReplyListener() {
            @Override
            public void render(List<TextControlReplyEntity> controlReplies) {
                // Each config string of a reply row becomes its own key, so one reply can serve
                // many keywords. A keyword listed in two rows keeps the reply of the later row.
                Map<String, String> replyMap = new HashMap<>();
                for (TextControlReplyEntity controlReply : controlReplies) {
                    for (String config : controlReply.getConfig()) {
                        replyMap.put(config, controlReply.getReply());
                    }
                }

                mTextControlReply = replyMap;
            }
        });


        ControlDefaultReplyBiz.getControlDefaultReplys(libraryId, new ControlDefaultReplyBiz.ControlDefaultReplyListener() {
            @Override
            public void render(List<TextControlDefaultReplyEntity> controlDefaultReplies) {
                // Default replies are collected in row order and replace mTextRandomReplay as a
                // new list.
                List<String> replies = new ArrayList<>();
                for (TextControlDefaultReplyEntity controlDefaultReply : controlDefaultReplies) {
                    replies.add(controlDefaultReply.getReply());
                }

                mTextRandomReplay = replies;
            }
        });

        ControlGoodsBiz.getControlGoods(libraryId, new ControlGoodsBiz.ControlGoodsListener() {
            @Override
            public void render(List<TextControlGoodsEntity> controlGoods) {
                // The goods name on every platform maps to the same reply. If two goods share a
                // name on any platform, the later row's reply is kept.
                Map<String, String> mGoods = new HashMap<>();
                for (TextControlGoodsEntity goods : controlGoods) {
                    mGoods.put(goods.getDouyin(), goods.reply);
                    mGoods.put(goods.getShipinhao(), goods.reply);
                    mGoods.put(goods.getKuaishou(), goods.reply);
                    mGoods.put(goods.getMeituan(), goods.reply);
                    mGoods.put(goods.getTaobao(), goods.reply);
                    mGoods.put(goods.getZhifubao(), goods.reply);
                }

                mTextControlGoods = mGoods;
            }
        });

    }


    /**
     * Passes the destination code unchanged to showPlayModeSelectDialog, which uses it to pick the
     * field and views that receive the chosen model.
     */
    private void getPlayMode(int type) {
        showPlayModeSelectDialog(type);
    }

    // Result of the knowledge library selection
    void handleKnowledgeResult(ActivityResult result) {
        // Only RESULT_OK with data replaces the selection. A cancelled picker keeps the current
        // list.
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data == null) {
                return;
            }
            // Cleared and refilled in place, keeping the same list instance that was passed to
            // knowLibraryAdapter, so notifyDataSetChanged redraws the new rows.
            knowLibraryEntities.clear();
            String json = data.getStringExtra(EXTRA_RESULT);
            Type type = new TypeToken<List<KnowEntity>>() {}.getType();
            // The parsed result is added through a raw Collection cast, so the compiler does not
            // check the element type here.
            knowLibraryEntities.addAll((Collection) AppUiUtils.fromJsonType(json, type));
            knowLibraryAdapter.notifyDataSetChanged();
        }
    }

    // Result of the keyword library selection; rebuilds the keyword audio list
    void handleKeywordResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data == null) {
                return;
            }
            // Like the knowledge list, this one is refilled in place so keywordLibraryAdapter
            // keeps seeing the same instance.
            keywordLibraryEntities.clear();
            String json = data.getStringExtra(EXTRA_RESULT);
            Type type = new TypeToken<List<LibraryEntity>>() {}.getType();
            keywordLibraryEntities.addAll((Collection) AppUiUtils.fromJsonType(json, type));
            keywordLibraryAdapter.notifyDataSetChanged();
            // The keyword audio list and the reply-time map are rebuilt from scratch, so libraries
            // no longer selected drop out of both.
            keywordAudioList.clear();
            mAudioControlReplyTime.clear();
            // A single timestamp in epoch seconds is taken once and shared by every word added in
            // this rebuild.
            long now = System.currentTimeMillis() / 1000L;
            for (LibraryEntity library : keywordLibraryEntities) {
                for (KeywordEntity keyword : KeywordBiz.getKeywords(library.getId())) {
                    // Keywords with no audio ids are skipped completely, so they never reach
                    // keywordAudioList.
                    if (!keyword.getAudioIDs().isEmpty()) {
                        // The keywords field is split on commas, and each word gets its own
                        // session entry. For example, "hi,hello" yields two entries that both
                        // point at the same KeywordEntity, library and audios. split does not
                        // trim, so spaces around commas stay part of the word.
                        for (String word : keyword.getKeywords().split(",")) {
                            keywordAudioList.add(new KeywordSessionEntity(word, keyword, library, keyword.getAudios()));
                            mAudioControlReplyTime.put(word, now);
                        }
                    }
                }
            }
        }
    }

    // Result of the background music library selection; rebuilds the music audio list
    void handleMusicResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data == null) {
                return;
            }
            // Refilled in place for musicLibraryAdapter, as with the other library lists.
            musicLibraryEntities.clear();
            String json = data.getStringExtra(EXTRA_RESULT);
            Type type = new TypeToken<List<LibraryEntity>>() {}.getType();
            musicLibraryEntities.addAll((Collection) AppUiUtils.fromJsonType(json, type));
            musicLibraryAdapter.notifyDataSetChanged();
            // Rebuilt from the new selection. Music rows whose audio is null are skipped, so the
            // list holds only playable entries.
            musicAudioList.clear();
            for (LibraryEntity library : musicLibraryEntities) {
                for (MusicEntity music : MusicBiz.getMusics(library.getId())) {
                    if (music.getAudio() != null) {
                        musicAudioList.add(music.getAudio());
                    }
                }
            }
        }
    }

    // Result of the text control library selection
    void handleTextControlResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data == null) {
                return;
            }
            // For this picker EXTRA_RESULT holds a long id, not JSON. A missing extra gives 0. The
            // display name comes from the separate "EXTRA_RESULT_NAME" extra.
            libraryId = data.getLongExtra(EXTRA_RESULT, 0L);
            libraryName = data.getStringExtra("EXTRA_RESULT_NAME");
            replyConfigBinding.txtTextControlName.setText(libraryName);
            replyConfigBinding.llTextControlContainer.setVisibility(View.VISIBLE);
            // Reloads the events and reply maps for the new library right away, replacing what the
            // previous library loaded.
            getEvents(libraryId);
        }
    }

    // Result of the audio file selection for the current rule
    private void handleRuleAudioResult(ActivityResult result) {
        // Writes the picked file's name and absolute path into the rule row at
        // currentRulePosition. The rule list's play button sets that index before the permission
        // check and file sheet.
        if (result.getResultCode() == RESULT_OK) {
            Uri uri = result.getData().getData();
            // UriUtils.uri2File is called twice, once for the absolute path and once for the file
            // name.
            String absolutePath = UriUtils.uri2File(uri).getAbsolutePath();
            ruleTimes.get(currentRulePosition).setFileName(UriUtils.uri2File(uri).getName());
            ruleTimes.get(currentRulePosition).setFilePath(absolutePath);
            ruleAdapter.notifyDataSetChanged();
        }
    }

    private static void cancelAlertDialog(AlertDialog alertDialog, View view) {
        // Cancels the help dialog. The View argument is there only so the method matches the click
        // bridge signature.
        alertDialog.cancel();
    }

    static void cancelBottomFileSelect(AlertDialog alertDialog, View view) {
        // Cancels the bottom file sheet that was opened for rule audio.
        alertDialog.cancel();
    }

    /**
     * Starts the system content picker for any audio type through selectAudioLauncher, then
     * dismisses the sheet. The result arrives through the callback registered in initView with
     * code 4.
     */
    void launchAudioSelect(AlertDialog alertDialog, View view) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");
        selectAudioLauncher.launch(intent);
        alertDialog.dismiss();
    }

    /**
     * Opens FilePicker limited to one file with one of the listed audio extensions. Its result
     * comes back through onActivityResult under REQUEST_CODE_CHOOSE, not through a launcher.
     */
    private void handleFilePickerClick(AlertDialog alertDialog, View view) {
        FilePicker
                .from(this)
                .chooseForMimeType()
                .setFileTypes("mp3", "wav", "flac", "aac", "ogg", "wma", "aiff")
                .requestCode(REQUEST_CODE_CHOOSE)
                .setMaxCount(1)
                .start();
        alertDialog.dismiss();
    }

    static void cancelTimeOperateDialog(AlertDialog alertDialog, View view) {
        // Cancels the edit/delete sheet without changing any list.
        alertDialog.cancel();
    }

    /**
     * Edit action of the operate sheet. Model 1 edits an online time: the stored string is parsed
     * into hour and minute, which seed a 24-hour picker, and the picked time replaces the entry in
     * place. Any other model reopens the nickname-suffix dialog in edit mode at the same position.
     */
    private void handleTimeOperateEdit(AlertDialog alertDialog, int model, int position, View view) {
        alertDialog.dismiss();
        if (model == 1) {//在线时间
            TimePickerDialog.OnTimeSetListener onTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    // 在此处处理选择的时间
                    String time = hourOfDay + "点" + minute + "分";
                    // Replaces the entry in place. Unlike showTimeSelectDialog, it appends no new
                    // "+" tile.
                    onLineTimes.set(position, time);
                    onlineAdapter.notifyDataSetChanged();
                }
            };
            String startTime = onLineTimes.get(position);
            // Parses the format written by the time pickers. For "9点30分", splitting on 点 gives "9"
            // and "30分", and removing 分 leaves 9 and 30. The "+" tile never reaches this method,
            // because tapping it opens showTimeSelectDialog instead.
            int startHour = Integer.parseInt(startTime.split("点")[0]);
            int startMin = Integer.parseInt(startTime.split("点")[1].replace("分", ""));
            new TimePickerDialog(this, TimePickerDialog.THEME_HOLO_LIGHT, onTimeSetListener, startHour, startMin, true).show();
        } else {
            showAddNickNameBehind(1, position);
        }
    }

    /**
     * Delete action. Model 1 removes an online time and any other model removes a nickname suffix.
     * The sheet closes after the list has been redrawn.
     */
    void deleteTimeOperate(int model, int position, AlertDialog alertDialog, View view) {
        if (model == 1) {
            onLineTimes.remove(position);
            onlineAdapter.notifyDataSetChanged();
        } else {
            nickNameBehindList.remove(position);
            nickNameBehindAddAdapter.notifyDataSetChanged();
        }

        alertDialog.dismiss();
    }

    private static void cancelNickNameDialog(AlertDialog alertDialog, View view) {
        alertDialog.cancel();
    }

    /**
     * Trims the input. Empty text is rejected with a toast and the dialog stays open. Mode 0
     * appends a new suffix after the existing entries, and any other mode replaces the entry at
     * position. Duplicates are accepted.
     */
    private void saveNickNameBehind(TextView nameBehind, int mView, int position, AlertDialog alertDialog, View view) {
        String nameBehindText = nameBehind.getText().toString().trim();
        if (TextUtils.isEmpty(nameBehindText)) {
            ToastUtils.showLong("请输入文本！");
        } else {
            if (mView == 0) {
                nickNameBehindList.add(nameBehindText);
            } else {
                nickNameBehindList.set(position, nameBehindText);
            }

            nickNameBehindAddAdapter.notifyDataSetChanged();
            alertDialog.cancel();
        }
    }

    private void stopPlayerOnCancel(AlertDialog alertDialog, View view) {
        // Any existing player is released and reset, whether it is playing, paused or buffering.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        // Reset to -1 so that no row counts as the one playing once the dialog closes.
        mediaPlayerPosition = -1;
        alertDialog.cancel();
    }

    // Static bridges that forward dialog clicks to the matching lambda bodies
    public static void callShowPlayModeSelectDialogLambda(LiveConfigActivity activity, AlertDialog dialog, View view) {
        activity.stopPlayerOnCancel(dialog, view);
    }

    public static void callShowAddNickNameBehindDialogLambda(AlertDialog dialog, View view) {
        // Forwards to cancelNickNameDialog, which closes the suffix dialog without saving.
        cancelNickNameDialog(dialog, view);
    }

    //打开弹出层
    private void openAlertDialog(int type) {
        // Builds a help dialog whose text is chosen by type codes 0 to 12. Codes outside that
        // range set no text.
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.DialogStyle).create();
        //控制是否允许点空白等地方取消
        alertDialog.setCancelable(true);
        //载入自定义的对话框布局
        @SuppressLint("InflateParams") View alertDialogContentView = View.inflate(this, R.layout.layout_alert_dialog_view, null);

        TextView title = alertDialogContentView.findViewById(R.id.tvDialogTitle);
        title.setText("帮助");
        TextView tvDialogContent = alertDialogContentView.findViewById(R.id.tvDialogContent);
        // Type 0 explains, per platform, how to copy the live-room link or id. The literal-first
        // equals lets a null platform type fall through with no text, and platforms other than the
        // three listed also set none.
        if (type == 0) {
            if ("douyin".equals(accountEntity.getPlatformType())) {
                tvDialogContent.setText("1.打开抖音APP，点击右上角的【搜索】，通过关键词搜索找到自己的直播间进入;\n2.进入直播间后，点击右下角的【...】，在跳出弹窗后，点击【分享】;\n3.点击【复制链接】，将文本内容粘贴至下方文本域;");
            } else if ("kuaishou".equals(accountEntity.getPlatformType())) {
                tvDialogContent.setText("1.打开快手APP，点击底部导航中的【我】页面;\n2.进入用户中心后，找到头像和昵称下方的快手号;\n3.如使用系统提供的快手号，将无法获取直播间，可点击【完善资料】自定义快手号;\n4.复制快手号，将文本内容粘贴至下方文本域;");
            } else if ("pinduoduo".equals(accountEntity.getPlatformType())) {
                tvDialogContent.setText("1.打开拼多多APP，进入【多多视频】页面，通过关键词搜索找到自己的直播间进入;\n2.进入直播间后，点击右上角的【分享】;\n3.点击【复制链接】，将文本内容粘贴至下方文本域;");
            }
        } else if (type == 1) {
            tvDialogContent.setText("1.点击【选择话术】按钮，在列表中选择本场直播需要播放的音频话术；\n" +
                    "2.选择可长按话术库文件夹，对音频话术进行排序；\n" +
                    "3.完善话术设置栏目中，完善相关设置；");
        } else if (type == 2) {
            tvDialogContent.setText("1.点击【选择音乐】按钮，在列表中选择本场直播需要播放的背景音乐；\n" +
                    "3.完善话术设置栏目中，完善相关设置；");
        } else if (type == 3) {
            tvDialogContent.setText("1.播放方式：【顺序播放】按照选择直播话术库中的音频排序字段，由小到大的顺序播放，" +
                    "【随机播放】按照选择直播话术库中的音频权重字段随机抽取，权重越高随机到的概率越大，" +
                    "【抽取播放】从选择直播话术库中按顺序抽取一个音频播放，例如音频库1抽取一个音频，音频库2抽取一个音频，音频库3抽取一个音频以此类推播放；\n" +
                    "2. 播放间隔：每段音频播放的完后的停留时间；\n" +
                    "3.商品弹窗：【音频讲解】播放到音频弹出对应绑定商品的弹窗；【顺序轮流】按照商品橱窗中设置的顺序轮流弹窗；【单品重复】按照设置的商品序号，不停地弹出同一个商品；\n" +
                    "3.话术打断：播放的音频是否免打断，免打断将在音频播放完后统一回复，如可打断需要选择打断后是否继续当前音频；\n" +
                    "4.随机语速：每段音频将在用户无感知的情况下，进行轻微的语速调整，避免判定录播；");
        } else if (type == 4) {
            tvDialogContent.setText("1.播放方式：【顺序播放】按照选择背景音乐库中的音频排序字段，由小到大的顺序播放，" +
                    "【随机播放】在选择背景音乐库中的随机抽取音乐播放；\n" +
                    "2. 音乐音量：背景音乐播放时的音量；\n" +
                    "3.音乐闪避：话术音频播放时背景音乐音量会自动减小，话术音频间隔期间音量自动增大；");
        } else if (type == 5) {
            tvDialogContent.setText("1.报时开关：是否开启整点语音播报；\n" +
                    "2.报时方式：【语音模型】通过语音模型实时合成的方式" +
                    "【真人录制】通过导入录制的语音来播报，真人录制不支持播放人数；\n" +
                    "3.播放时间：报时触发的时间点；\n" +
                    "4.播放类型：【打断播报】停止直播话术音频，进行播报" +
                    "【助播播报】以助播口吻播放，不打断话术音频；");
        } else if (type == 6) {
            tvDialogContent.setText("播放方式：\n" +
                    "【智能回复】由智能回复库中的关键词触发，播报提前录制的语音\n" +
                    "【AI回复】由AI根据知识库中的信息进行创作回复；");
        } else if (type == 7) {
            tvDialogContent.setText("1.点击【选择回复】按钮，在列表中选择本场直播需要触发的智能回复库；\n" +
                    "2.完善语音设置栏目中，完善相关设置；");
        } else if (type == 8) {
            tvDialogContent.setText("1.点击【选择控场】按钮，在列表中选择本场直播需要触发的文字控场库；\n" +
                    "2.完善评论设置栏目中，完善相关设置；");
        } else if (type == 9) {
            tvDialogContent.setText("引导话术：【顺序引导】按照选择的文字控场库中设置的内容顺序引导，【顺序引导】按照选择的文字控场库中设置的内容随机引导；\n" +
                    "评论回复：【文字控场】由文字控场库中的关键词触发，随机抽取提前设置的文本，【AI回复】由AI根据知识库中的信息进行创作回复；\n" +
                    "回复间隔：回复触发的间隔时间；");
        } else if (type == 10) {
            tvDialogContent.setText("1.点击【选择知识】按钮，在列表中选择本场直播AI需要学习的AI知识库；\n" +
                    "2.AI介入后需消耗账户算力，可在点击算力计费按钮查看详情；");
        } else if (type == 11) {
            tvDialogContent.setText("1.点击【选择视频】按钮，在列表中选择本场直播需要播放的虚拟视频库；\n" +
                    "2.只有指定定制机型支持该功能，可联系客服咨询；");
        } else if (type == 12) {
            tvDialogContent.setText("1.视频声音；可以选择开启和关闭，用于设置虚拟视频的声音\n" +
                    "2.播放方式：可以选择顺序和随机，用于多个视频播放时设置播放顺序");
        }

        // Lets long help texts scroll inside the TextView.
        tvDialogContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The agree button and the bottom close icon are hidden, leaving tvDialogCancel as the
        // only control. Its click goes to DialogClickListener2 with code 19.
        alertDialogContentView.findViewById(R.id.tvDialogAgree).setVisibility(View.GONE);
        alertDialogContentView.findViewById(R.id.imgBottomCancel).setVisibility(View.GONE);
        TextView confirmTV = alertDialogContentView.findViewById(R.id.tvDialogCancel);
        confirmTV.setOnClickListener(new DialogClickListener2(alertDialog, 19));
        alertDialog.show();
        // The window is sized and given its content after show(), so the custom view replaces the
        // AlertDialog's default layout. The width is the app screen width less 100dp, and the
        // height wraps the content.
        alertDialog.getWindow().setLayout(ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(100), LinearLayout.LayoutParams.WRAP_CONTENT);
        Objects.requireNonNull(alertDialog.getWindow()).setContentView(alertDialogContentView);
    }



    //底部弹窗
    private void openBottomFileSelect() {
        // Bottom sheet offering the file picker (option 0) and the audio filter (option 1), both
        // wired through BottomFileOptionListener.
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.DialogStyle).create();
        //控制是否允许点空白等地方取消
        alertDialog.setCancelable(false);
        //载入自定义的对话框布局
        @SuppressLint("InflateParams") View alertDialogContentView = View.inflate(this, R.layout.layout_audio_action_sheet, null);
        TextView tvTitle = alertDialogContentView.findViewById(R.id.tvDialogContent);
        tvTitle.setText("操作");

        ImageView ivClose = alertDialogContentView.findViewById(R.id.bottomAudioClear);
        ivClose.setOnClickListener(new DialogClickListener2(alertDialog, 21));

        TextView tvPrintHits = alertDialogContentView.findViewById(R.id.bottomAudioSelect);//文件选择
        tvPrintHits.setText("文件选择");
        tvPrintHits.setOnClickListener(new BottomFileOptionListener(this, alertDialog, 0));

        TextView tvPrintAudio = alertDialogContentView.findViewById(R.id.bottomAudioName);//音频筛选
        tvPrintAudio.setText("音频筛选");
        tvPrintAudio.setOnClickListener(new BottomFileOptionListener(this, alertDialog, 1));
        alertDialog.show();

        // The content view and bottom gravity are applied after show(), in the same way as the
        // other custom dialogs here.
        AppUiUtils.applyDialogContent(
                alertDialog.getWindow(),
                WindowManager.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM,
                alertDialog,
                alertDialogContentView
        );
    }


    //开启后台默认服务
    private void openNotification() {
        // startForegroundService exists only from API 26, so this call needs that platform level.
        startForegroundService(new Intent(this, Foreground2Service.class));
    }

    public static void callShouTimeOperateDialogLambda(int i, int i1, AlertDialog dialog, View view, LiveConfigActivity activity) {
        // The first int is forwarded as the model and the second as the position, in
        // handleTimeOperateEdit's own order.
        activity.handleTimeOperateEdit(dialog, i, i1, view);
    }

    public static void callShowAddNickNameBehindTextLambda(LiveConfigActivity activity, TextView view, int i, int i1, AlertDialog dialog, View view1) {
        // Forwards the input view, dialog mode and position to saveNickNameBehind.
        activity.saveNickNameBehind(view, i, i1, dialog, view1);
    }

    public static void callOpenBottomFileSelectLambda(LiveConfigActivity activity, AlertDialog dialog, View view) {
        // Forwards to handleFilePickerClick, which opens FilePicker and dismisses the sheet.
        activity.handleFilePickerClick(dialog, view);
    }

    //按配置类型把已保存的设置恢复到界面上
    private void restoreSetting() {
        // Each branch expects setInitView to have built that section's binding and adapters and
        // checked its defaults. Many values count as missing when they are 0, empty or null, and
        // those leave the defaults in place. Checks made here fire the listeners attached in
        // setInitView.
        if (configType == 1) {
            // Script type 2 shows the polishing and text-list model rows. Both speed rows are
            // hidden for either script type.
            if (settingSaveEntity.getScriptType() == 2) {
                audioConfigBinding.llTextPolishContainer.setVisibility(View.VISIBLE);
                audioConfigBinding.llAudioTextListModeContainer.setVisibility(View.VISIBLE);
                audioConfigBinding.llScriptAnchorSpeedContainer.setVisibility(View.GONE);
                audioConfigBinding.llScriptAuxiliaryAnchorSpeedContainer.setVisibility(View.GONE);
                if (settingSaveEntity.getScriptPolish() == 1) {
                    //台词润色
                    audioConfigBinding.rgPolishOpen.check(R.id.rb_polish_open);
                    audioConfigBinding.etPolishPercentage.setText(settingSaveEntity.getScriptPolishPercentage());
                    textPolishList.clear();
                    // Saved tips are copied row by row. With none saved, a single empty row is
                    // shown so there is always a row to fill in.
                    if (!settingSaveEntity.getTextPolishTips().isEmpty()) {
                        for (int i = 0; i < settingSaveEntity.getTextPolishTips().size(); i++) {
                            textPolishList.add(settingSaveEntity.getTextPolishTips().get(i));
                        }
                    } else {
                        textPolishList.add("");
                    }
                    textPolishTipsAddAdapter.notifyDataSetChanged();
                } else {
                    audioConfigBinding.rgPolishOpen.check(R.id.rb_polish_close);
                }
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
            if (settingSaveEntity.getPlayType() == 1) {
                //顺序播放
                audioConfigBinding.rgPlayType.check(R.id.rb_sort);
            } else if (settingSaveEntity.getPlayType() == 2) {
                //随机播放
                audioConfigBinding.rgPlayType.check(R.id.rb_random);
            } else if (settingSaveEntity.getPlayType() == 3) {
                //抽取播放
                audioConfigBinding.rgPlayType.check(R.id.rb_extract);
            }
            if (!TextUtils.isEmpty(settingSaveEntity.getPlayTime())) {
                audioConfigBinding.etTime.setText(settingSaveEntity.getPlayTime());
            }
            // Dialog types map as 1 audio speak, 2 order speak and 3 one speak. The check fires
            // the rgGoodsDialog listener, which shows the time row, or both rows, to match.
            if (settingSaveEntity.getDialogType() == 1) {
                audioConfigBinding.rgGoodsDialog.check(R.id.rb_audio_speak);
            } else if (settingSaveEntity.getDialogType() == 2) {
                audioConfigBinding.rgGoodsDialog.check(R.id.rb_order_speak);
            } else if (settingSaveEntity.getDialogType() == 3) {
                audioConfigBinding.rgGoodsDialog.check(R.id.rb_one_speak);
            }
            if (!TextUtils.isEmpty(settingSaveEntity.getDialogTime())) {
                audioConfigBinding.etDialogTime.setText(settingSaveEntity.getDialogTime());
            }
            if (!TextUtils.isEmpty(settingSaveEntity.getDialogIndex())) {
                audioConfigBinding.etDialogOne.setText(settingSaveEntity.getDialogIndex());
            }
            // A play speed of 0 means not saved. 1 checks custom and fills both bounds, for
            // example "1.5" and "0.8". 2 checks default. The speed range row follows through the
            // rgPlaySpeed listener.
            if (settingSaveEntity.getPlaySpeed() != 0) {
                if (settingSaveEntity.getPlaySpeed() == 1) {
                    audioConfigBinding.rgPlaySpeed.check(R.id.rb_speed_open);
                    //语速配置
                    audioConfigBinding.etMaxSpeed.setText(String.valueOf(settingSaveEntity.getSpeedMax()));
                    audioConfigBinding.etMinSpeed.setText(String.valueOf(settingSaveEntity.getSpeedMin()));
                } else if (settingSaveEntity.getPlaySpeed() == 2) {
                    audioConfigBinding.rgPlaySpeed.check(R.id.rb_speed_close);
                }
            }
            // A saved speed of 0 is treated as unset, so the seek bar and its label keep their
            // layout values.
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
                audioConfigBinding.rg1688Send.check(R.id.rb_1688_send_catalog);
                audioConfigBinding.et1688SendPosition.setText(String.valueOf(settingSaveEntity.getAli1688SendPosition()));
            } else {
                audioConfigBinding.rg1688Send.check(R.id.rb_1688_send_card);
            }
        } else if (configType == 2) {
            // Only ids that still resolve to a library are restored. Libraries deleted since the
            // last save are dropped without a message.
            List<Long> ids = settingSaveEntity.getMusicLibraryIds();
            for (int i = 0; i < ids.size(); i++) {
                LibraryEntity libraryEntity = LibraryBiz.getLibrary(ids.get(i));
                if (libraryEntity != null) {
                    musicLibraryEntities.add(libraryEntity);
                }
            }
            // Replaces the adapter from setInitView with one over the list instance created in
            // initView. These rows use item_library_layout.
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
                    // rows from the database each time a row is bound.
                    if (libraryEntity.getType() == 3) {
                        AppUiUtils.setPrefixedText(tvCount, libraryEntity.getItemCount(),"个音频");
                    } else {
                        List<MusicEntity> mList = MusicBiz.getMusics(libraryEntity.getId());
                        AppUiUtils.setPrefixedText(tvCount, mList.size(),"个音频");
                    }
                    ivDel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removes by the position captured when the row was bound, then
                            // redraws. This changes only the selection, not the audio list.
                            musicLibraryEntities.remove(position);
                            musicLibraryAdapter.notifyDataSetChanged();
                        }
                    });
                    return convertView;
                }
            };
            musicConfigBinding.llLvMusic.setAdapter(musicLibraryAdapter, 10);
            // Rebuilds the audio list from the restored libraries and skips rows without audio,
            // just as handleMusicResult does.
            musicAudioList.clear();
            for (LibraryEntity item : musicLibraryEntities) {
                List<MusicEntity> mList = MusicBiz.getMusics(item.getId());
                for (int k = 0; k < mList.size(); k++) {
                    if (mList.get(k).getAudio() != null) {
                        musicAudioList.add(mList.get(k).getAudio());
                    }
                }
            }

            if (settingSaveEntity.getMusicType() == 1) {
                musicConfigBinding.rgMusicPlay.check(R.id.rb_music_sort);
            } else if (settingSaveEntity.getMusicType() == 2) {
                musicConfigBinding.rgMusicPlay.check(R.id.rb_music_random);
            }
            // A volume of 0 is treated as unset, so the bar keeps its layout value.
            if (settingSaveEntity.getVolume() != 0) {
                musicConfigBinding.sbMusicVolume.setProgress(settingSaveEntity.getVolume());
                musicConfigBinding.tvMusicVolume.setText("背景音乐音量(" + settingSaveEntity.getVolume() + ")");
            }
            // 1 checks dodge on and restores its volume and label, 2 checks it off, and 0 leaves
            // setInitView's default of off.
            if (settingSaveEntity.getMusicDodgeType() != 0) {
                if (settingSaveEntity.getMusicDodgeType() == 1) {
                    //是
                    musicConfigBinding.rgPlayMusicDodge.check(R.id.rb_dodge_open);
                    musicConfigBinding.llPlayMusicDodgeVolumeContainer.setVisibility(View.VISIBLE);
                    musicConfigBinding.sbMusicDodgeVolume.setProgress(settingSaveEntity.getDodgeVolume());
                    musicConfigBinding.tvMusicDodgeVolume.setText("背景音乐闪避音量(" + settingSaveEntity.getDodgeVolume() + ")");
                } else if (settingSaveEntity.getMusicDodgeType() == 2) {
                    //否
                    musicConfigBinding.rgPlayMusicDodge.check(R.id.rb_dodge_close);
                }
            }
        } else if (configType == 3) {
            // Like the music ids, only keyword library ids that still resolve are restored.
            List<Long> keywordIds = settingSaveEntity.getKeywordLibraryIds();
            for (int i = 0; i < keywordIds.size(); i++) {
                LibraryEntity libraryEntity = LibraryBiz.getLibrary(keywordIds.get(i));
                if (libraryEntity != null) {
                    keywordLibraryEntities.add(libraryEntity);
                }
            }
            // Knowledge entries come back from the JSON string that saveSetting wrote. When the
            // string is non-empty, they replace the current list.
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
                    // Type 2 libraries show a stored count. Other types query KeywordBiz each time
                    // a row is bound.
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
                    // A null count hides the label with INVISIBLE, so the row keeps its layout
                    // space.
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
            // Same rebuild as in handleKeywordResult: one shared timestamp, and one entry per
            // comma-separated word of each keyword that has audio.
            keywordAudioList.clear();
            long time = System.currentTimeMillis() / 1000;
            for (LibraryEntity item : keywordLibraryEntities) {
                mList = KeywordBiz.getKeywords(item.getId());
                for (KeywordEntity musicEntity : mList) {
                    if (!musicEntity.getAudioIDs().isEmpty()) {
                        String[] keywords = musicEntity.getKeywords().split(",");
                        for (int k = 0; k < keywords.length; k++) {
                            keywordAudioList.add(new KeywordSessionEntity(keywords[k], musicEntity, item, musicEntity.getAudios()));
                            mAudioControlReplyTime.put(keywords[k], time);
                        }
                    }
                }
            }

            // A non-empty saved name marks a chosen text-control library. Its id and name are
            // restored, and its content is loaded again through getEvents.
            if (!TextUtils.isEmpty(settingSaveEntity.getLibraryName())) {
                libraryId = settingSaveEntity.getLibraryId();
                libraryName = settingSaveEntity.getLibraryName();
                replyConfigBinding.txtTextControlName.setText(settingSaveEntity.getLibraryName());
                replyConfigBinding.llTextControlContainer.setVisibility(View.VISIBLE);
                getEvents(settingSaveEntity.getLibraryId());
            }
            // Reply types are 1 library, 2 AI, and 3 library plus AI. The check fires
            // rgAudioReplay's listener, which shows or hides the keyword picker, the model row and
            // the question row.
            if (settingSaveEntity.getAudioReplayType() == 2) {
                //AI
                replyConfigBinding.rgAudioReplay.check(R.id.rb_audio_replay_AI);
                if (settingSaveEntity.getAudioReplayQuestion() == 1) {
                    replyConfigBinding.rgAudioReplayQuestion.check(R.id.rbAudioReplayQuestionOpen);
                } else {
                    replyConfigBinding.rgAudioReplayQuestion.check(R.id.rbAudioReplayQuestionClose);
                }
                if (settingSaveEntity.getAiModeSelect() != null) {
                    aiModeSelect = settingSaveEntity.getAiModeSelect();
                    replyConfigBinding.llPlayModeAI.setVisibility(View.VISIBLE);
                    Glide.with(this).load(aiModeSelect.getAvatarUrl()).into(replyConfigBinding.ivModeHeader);
                    replyConfigBinding.tvModeType.setText(aiModeSelect.getName());
                }
            } else if (settingSaveEntity.getAudioReplayType() == 1) {
                //顺序
                replyConfigBinding.rgAudioReplay.check(R.id.rbAudioReplayLib);
            } else if (settingSaveEntity.getAudioReplayType() == 3) {
                replyConfigBinding.rgAudioReplay.check(R.id.rbAudioReplayLibAndAI);
                if (settingSaveEntity.getAiModeSelect() != null) {
                    aiModeSelect = settingSaveEntity.getAiModeSelect();
                    replyConfigBinding.llPlayModeAI.setVisibility(View.VISIBLE);
                    Glide.with(this).load(aiModeSelect.getAvatarUrl()).into(replyConfigBinding.ivModeHeader);
                    replyConfigBinding.tvModeType.setText(aiModeSelect.getName());
                }
            }
            // Any value other than 1 checks off. The rgTextReplayOnOff listener then hides the
            // text-reply control container.
            if (settingSaveEntity.getTextReplayOnOff() == 1) {
                //开
                replyConfigBinding.rgTextReplayOnOff.check(R.id.rb_text_replay_on);
            } else {
                //关
                replyConfigBinding.rgTextReplayOnOff.check(R.id.rb_text_replay_off);
            }
            if (settingSaveEntity.getGuideType() == 1) {
                replyConfigBinding.rgGuide.check(R.id.rbGuideSort);
            } else if (settingSaveEntity.getGuideType() == 2) {
                replyConfigBinding.rgGuide.check(R.id.rbGuideRandom);
            }
            if (!TextUtils.isEmpty(settingSaveEntity.getReplayTime())) {
                replyConfigBinding.etReplayTime.setText(settingSaveEntity.getReplayTime());
            }
            // Text reply types follow the same codes as audio reply. The check fires
            // rgTextReplay's listener, which updates the knowledge and goods-info rows.
            if (settingSaveEntity.getTextReplayType() == 2) {
                //AI
                replyConfigBinding.rgTextReplay.check(R.id.rbTextReplayAI);
            } else if (settingSaveEntity.getTextReplayType() == 1) {
                //顺序
                replyConfigBinding.rgTextReplay.check(R.id.rbTextReplayLib);
            } else if (settingSaveEntity.getTextReplayType() == 3) {
                replyConfigBinding.rgTextReplay.check(R.id.rbTextReplayLibAndAI);
            }
            // Only 1 means spaced; any other value checks the no-space option.
            if (settingSaveEntity.getTextReplaySpaceType() == 1) {
                //有空格
                replyConfigBinding.rgTextReplaySpace.check(R.id.rbTextReplaySpaceOpen);
            } else {
                //无空格
                replyConfigBinding.rgTextReplaySpace.check(R.id.rbTextReplaySpaceClose);
            }
            // Here 0 means on, unlike most flags on this page, which use 1. The "+" add tile comes
            // first and the saved suffixes follow (a list saved with the tile keeps it once), so
            // the list never shows zero rows.
            if (settingSaveEntity.getNickNameBehind() == 0) {
                replyConfigBinding.rgNickNameBehind.check(R.id.rbNickNameBehindOpen);
                nickNameBehindList.clear();
                nickNameBehindList.add("+");
                for (int i = 0; i < settingSaveEntity.getNickNameBehindList().size(); i++) {
                    if (!"+".equals(settingSaveEntity.getNickNameBehindList().get(i))) {
                        nickNameBehindList.add(settingSaveEntity.getNickNameBehindList().get(i));
                    }
                }
                nickNameBehindAddAdapter.notifyDataSetChanged();
            } else {
                replyConfigBinding.rgNickNameBehind.check(R.id.rbNickNameBehindClose);
            }

            //固定时间
            if (settingSaveEntity.getFixedTimeEnable() == 1) {
                // Checking Yes fires the rgFixedTime listener, which shows the time, type and
                // model rows.
                replyConfigBinding.includedMoreInteractContainer.rgFixedTime.check(R.id.rbFixedTimeYes);
                if (!TextUtils.isEmpty(settingSaveEntity.getFixedTime())) {
                    replyConfigBinding.includedMoreInteractContainer.etFixedTime.setText(settingSaveEntity.getFixedTime());
                }
                if (settingSaveEntity.getFixedTimeType() == 1) {
                    replyConfigBinding.includedMoreInteractContainer.rgFixedTimeNext.check(R.id.rbFixedTimeAudioTextYes);
                } else {
                    replyConfigBinding.includedMoreInteractContainer.rgFixedTimeNext.check(R.id.rbFixedTimeAudioTextNo);
                }
                // A saved model is shown with its avatar and name, and is kept in
                // fixedTimeModeSelect so it is saved again.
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
                // Checking Yes fires the rgColdField listener, which shows the cold-field time,
                // type and model rows.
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
            // Reply way 0 is strict, 1 is select, and any other value is common. Only common shows
            // the character field. Visibility is also set directly here, matching what the
            // rgAIReplyWay listener does.
            if (settingSaveEntity.getReplyWay() == 0) {
                replyConfigBinding.rgAIReplyWay.check(R.id.rbAIReplyStrict);
                replyConfigBinding.llAIReplyCharacter.setVisibility(View.GONE);
            } else if (settingSaveEntity.getReplyWay() == 1) {
                replyConfigBinding.rgAIReplyWay.check(R.id.rbAIReplySelect);
                replyConfigBinding.llAIReplyCharacter.setVisibility(View.GONE);
            } else {
                replyConfigBinding.rgAIReplyWay.check(R.id.rbAIReplyCommon);
                replyConfigBinding.llAIReplyCharacter.setVisibility(View.VISIBLE);
            }
            // Both texts are set unconditionally, so saved values replace whatever the fields
            // held.
            replyConfigBinding.etAIReplyCharacter.setText(settingSaveEntity.getReplyCharacter());
            replyConfigBinding.etGoodsInfo.setText(settingSaveEntity.getAiGoodsContents());
        } else if (configType == 4) {
            //整点报时及互动播报
            if (settingSaveEntity.isHourlyOpen()) {
                hourlyReportBinding.rgHourlyOpen.check(R.id.rbHourlyOpen);
            } else {
                hourlyReportBinding.rgHourlyOpen.check(R.id.rbHourlyClose);
            }
            if (settingSaveEntity.isWelcomeEnter()) {
                hourlyReportBinding.rgWelcomeOpen.check(R.id.rbWelcomeOpen);
            } else {
                hourlyReportBinding.rgWelcomeOpen.check(R.id.rbWelcomeClose);
            }
            // Time fields are restored only when non-empty. saveSetting writes "300" for events
            // that are switched off, so such an event shows 300 here.
            if (!TextUtils.isEmpty(settingSaveEntity.getWelcomeEnterTime())) {
                hourlyReportBinding.etWelcomeEnterTime.setText(settingSaveEntity.getWelcomeEnterTime());
            }
            if (settingSaveEntity.isFollow()) {
                hourlyReportBinding.rgFollowOpen.check(R.id.rbFollowOpen);
            } else {
                hourlyReportBinding.rgFollowOpen.check(R.id.rbFollowClose);
            }
            if (!TextUtils.isEmpty(settingSaveEntity.getFollowTime())) {
                hourlyReportBinding.etFollowTime.setText(settingSaveEntity.getFollowTime());
            }
            if (settingSaveEntity.isGift()) {
                hourlyReportBinding.rgGiftOpen.check(R.id.rbGiftOpen);
            } else {
                hourlyReportBinding.rgGiftOpen.check(R.id.rbGiftClose);
            }
            if (!TextUtils.isEmpty(settingSaveEntity.getGiftTime())) {
                hourlyReportBinding.etGiftTime.setText(settingSaveEntity.getGiftTime());
            }
            if (settingSaveEntity.isLike()) {
                hourlyReportBinding.rgLikeOpen.check(R.id.rbLikeOpen);
            } else {
                hourlyReportBinding.rgLikeOpen.check(R.id.rbLikeClose);
            }
            if (!TextUtils.isEmpty(settingSaveEntity.getLikeTime())) {
                hourlyReportBinding.etLikeTime.setText(settingSaveEntity.getLikeTime());
            }
            //整点报时配置
            if (settingSaveEntity.getHourlyPlayMode() == 1) {
                // Online mode: saved times replace the list. With none saved, the list holds only
                // the "+" tile. A saved list already carries the tile, because saveSetting stores
                // onLineTimes as it stands.
                hourlyReportBinding.rgPlayMode.check(R.id.rbModeOnline);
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
                // Rule mode: saved rule rows replace ruleTimes, which may stay empty. Rules are
                // added with the add-rule button.
                hourlyReportBinding.rgPlayMode.check(R.id.rbModeRule);
                ruleTimes.clear();
                if (settingSaveEntity.getRuleTimes() != null) {
                    for (int i = 0; i < settingSaveEntity.getRuleTimes().size(); i++) {
                        ruleTimes.add(settingSaveEntity.getRuleTimes().get(i));
                    }
                }
                ruleAdapter.notifyDataSetChanged();
            }
            // Shows the voice model when hourly mode 1 or welcome is saved, much like the
            // condition under which saveSetting keeps the model.
            if (settingSaveEntity.getHourlyPlayMode() == 1 || settingSaveEntity.isWelcomeEnter()) {
               if (settingSaveEntity.getPlayModeSelect() != null) {
                playModeSelect = settingSaveEntity.getPlayModeSelect();
                hourlyReportBinding.llPlayModeTts.setVisibility(View.VISIBLE);
                Glide.with(this).load(playModeSelect.getAvatarUrl()).into(hourlyReportBinding.ivModeSex);
                hourlyReportBinding.tvModeName.setText(playModeSelect.getName());
            }
            }
            hourlyReportBinding.cbAudiencesNumber.setChecked(settingSaveEntity.isAudiencesNumber());
            // 1 checks immediate play, 3 checks queued play, and any other value checks No.
            if (settingSaveEntity.getHourlyInterrupt() == 1) {
                //立即播放
                hourlyReportBinding.rgHourlyInterrupt.check(R.id.rgHourlyInterruptYes);
            } else if (settingSaveEntity.getHourlyInterrupt() == 3) {
                //排队播放
                hourlyReportBinding.rgHourlyInterrupt.check(R.id.rgHourlyInterruptMid);
            } else {
                hourlyReportBinding.rgHourlyInterrupt.check(R.id.rgHourlyInterruptNo);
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
            // Model config 1 is loop mode with its loop time. Any other value selects percentage
            // mode, whose labels and bars are set from the saved shares.
            if (settingSaveEntity.getModelTypeConfig() == 1) {
                modelConfigBinding.rgTextModel.check(R.id.rb_model_loop);
                if (!TextUtils.isEmpty(settingSaveEntity.getModelLoopTime())) {
                    modelConfigBinding.etModelLoopTime.setText(settingSaveEntity.getModelLoopTime());
                }
            } else {
                modelConfigBinding.rgTextModel.check(R.id.rb_model_percentage);
                modelConfigBinding.tvScriptAnchorPercentage.setText("主播占比(" + settingSaveEntity.getScriptTextAnchorPercentage() + ")");
                // Each setProgress fires the linked bar's listener. With saved 70 and 30, the
                // shares are kept. With 60 and 30, setting the anchor to 60 moves the auxiliary
                // bar to 40. Setting the auxiliary bar to 30 then moves the anchor to 70, so the
                // auxiliary value decides the result.
                modelConfigBinding.sbScriptAnchorPercentage.setProgress(settingSaveEntity.getScriptTextAnchorPercentage());
                modelConfigBinding.tvScriptAuxiliaryAnchorPercentage.setText("助播占比(" + settingSaveEntity.getScriptTextAuxiliaryAnchorPercentage() + ")");
                modelConfigBinding.sbScriptAuxiliaryAnchorPercentage.setProgress(settingSaveEntity.getScriptTextAuxiliaryAnchorPercentage());
            }
        }
    }

    public static void onAlertDialogButtonClick(AlertDialog dialog, View v) {
        // Static bridge that cancels the help dialog.
        cancelAlertDialog(dialog, v);
    }

    /**
     * Checks the current section's input, copies its widgets into settingSaveEntity, then returns
     * the entity as JSON under "config" with the section code under "type" and finishes. A failed
     * check shows a toast and returns before setResult, so the screen stays open and nothing is
     * returned.
     */
    private void saveSetting() {
        if (configType == 1) {
            //配置音频参数
            //判断音频语速
            if (audioConfigBinding.rgPlaySpeed.getCheckedRadioButtonId() == R.id.rb_speed_open) {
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
            // The polishing fields and text-list model are written only for script type 2. Other
            // script types keep whatever the entity already held.
            if (settingSaveEntity.getScriptType() == 2) {
                if (audioConfigBinding.rgPolishOpen.getCheckedRadioButtonId() == R.id.rb_polish_open) {
                    settingSaveEntity.setScriptPolish(1);
                    settingSaveEntity.setScriptPolishPercentage(audioConfigBinding.etPolishPercentage.getText().toString().trim());
                    // Stores the live textPolishList as it stands, blank rows included.
                    settingSaveEntity.setTextPolishTips(textPolishList);
                } else {
                    settingSaveEntity.setScriptPolish(2);
                    settingSaveEntity.setTextPolishTips(new ArrayList<>());
                }
                settingSaveEntity.setAudioTextListModeSelect(audioTextListModeSelect);
            }
            //播放类型
            if (audioConfigBinding.rgPlayType.getCheckedRadioButtonId() == R.id.rb_sort) {
                settingSaveEntity.setPlayType(1);
            } else if (audioConfigBinding.rgPlayType.getCheckedRadioButtonId() == R.id.rb_random) {
                settingSaveEntity.setPlayType(2);
            } else if (audioConfigBinding.rgPlayType.getCheckedRadioButtonId() == R.id.rb_extract) {
                settingSaveEntity.setPlayType(3);
            }
            // Taken from stepTime, the integer mirror of etTime, not from the text itself, so a
            // blank field saves "0".
            settingSaveEntity.setPlayTime(String.valueOf(stepTime));
            //弹窗
            if (audioConfigBinding.rgGoodsDialog.getCheckedRadioButtonId() == R.id.rb_audio_speak) {
                settingSaveEntity.setDialogType(1);
            } else if (audioConfigBinding.rgGoodsDialog.getCheckedRadioButtonId() == R.id.rb_order_speak) {
                settingSaveEntity.setDialogType(2);
            } else if (audioConfigBinding.rgGoodsDialog.getCheckedRadioButtonId() == R.id.rb_one_speak) {
                settingSaveEntity.setDialogType(3);
            }
            // Taken from the field text. The field's watcher writes the last non-zero value back
            // when the field is cleared, so it rarely ends up empty.
            settingSaveEntity.setDialogTime(audioConfigBinding.etDialogTime.getText().toString().trim());
            settingSaveEntity.setDialogIndex(audioConfigBinding.etDialogOne.getText().toString().trim());
            //播放语速
            if (audioConfigBinding.rgPlaySpeed.getCheckedRadioButtonId() == R.id.rb_speed_open) {
                settingSaveEntity.setPlaySpeed(1);
                // 自定义
                if (!AppUiUtils.isTextEmpty(audioConfigBinding.etMaxSpeed)) {
                    // The bounds are parsed as Float here, after being checked as Double above, so
                    // "1.5" is stored as 1.5f.
                    settingSaveEntity.setSpeedMax(Float.valueOf(audioConfigBinding.etMaxSpeed.getText().toString()));
                }
                if (!AppUiUtils.isTextEmpty(audioConfigBinding.etMinSpeed)) {
                    settingSaveEntity.setSpeedMin(Float.valueOf(audioConfigBinding.etMinSpeed.getText().toString()));
                }
            } else if (audioConfigBinding.rgPlaySpeed.getCheckedRadioButtonId() == R.id.rb_speed_close) {
                //默认
                settingSaveEntity.setPlaySpeed(2);
            }
            //语速
            settingSaveEntity.setScriptTextAnchorSpeed(audioConfigBinding.sbScriptAnchorSpeed.getProgress());
            settingSaveEntity.setScriptTextAuxiliaryAnchorSpeed(audioConfigBinding.sbScriptAuxiliaryAnchorSpeed.getProgress());
            if (audioConfigBinding.rg1688Send.getCheckedRadioButtonId() == R.id.rb_1688_send_catalog) {
                settingSaveEntity.setAli1688SendType(1);
                // Catalog sending with an empty position defaults to 1. Otherwise the trimmed text
                // is parsed as an int.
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
            if (musicConfigBinding.rgMusicPlay.getCheckedRadioButtonId() == R.id.rb_music_sort) {
                settingSaveEntity.setMusicType(1);
            } else if (musicConfigBinding.rgMusicPlay.getCheckedRadioButtonId() == R.id.rb_music_random) {
                settingSaveEntity.setMusicType(2);
            }
            // Volume is saved for both play orders. Dodge volume below is saved even when dodging
            // is off.
            settingSaveEntity.setVolume(musicConfigBinding.sbMusicVolume.getProgress());
            if (musicConfigBinding.rgPlayMusicDodge.getCheckedRadioButtonId() == R.id.rb_dodge_open) {
                settingSaveEntity.setMusicDodgeType(1);
            } else if (musicConfigBinding.rgPlayMusicDodge.getCheckedRadioButtonId() == R.id.rb_dodge_close) {
                settingSaveEntity.setMusicDodgeType(2);
            }
            settingSaveEntity.setDodgeVolume(musicConfigBinding.sbMusicDodgeVolume.getProgress());

        } else if (configType == 3) {
            // The AI model is required only when AI reply is chosen. Library and library+AI reply pass this
            // check even with no model selected.
            if (replyConfigBinding.rgAudioReplay.getCheckedRadioButtonId() == R.id.rb_audio_replay_AI && aiModeSelect == null) {
                ToastUtils.showLong("请选择AI语音回复模型!");
                return;
            } else {
                // As with music, keyword ids are written only when at least one library is chosen.
                if (keywordLibraryEntities != null && keywordLibraryEntities.size() > 0) {
                    ArrayList<Long> keywordIds = new ArrayList<Long>();
                    for (int i = 0; i < keywordLibraryEntities.size(); i++) {
                        keywordIds.add(keywordLibraryEntities.get(i).getId());
                    }
                    settingSaveEntity.setKeywordLibraryIds(keywordIds);
                }
                // The text-control id and name are written on every save, so a library removed
                // with the delete button is saved as id 0 with an empty name.
                settingSaveEntity.setLibraryId(libraryId);
                settingSaveEntity.setLibraryName(libraryName);
                if (knowLibraryEntities != null) {
                    // Knowledge entries are kept as a JSON string inside the entity, not as a
                    // list. An empty list is written too, so deleted entries are not restored.
                    settingSaveEntity.setKnowLibraryStrs(new Gson().toJson(knowLibraryEntities));
                }
            }
            //配置互动设置
            if (replyConfigBinding.rgAudioReplay.getCheckedRadioButtonId() == R.id.rbAudioReplayLib) {
                settingSaveEntity.setAudioReplayType(1);
                // Library reply clears the model. Library+AI reply below keeps aiModeSelect, which may
                // still be null.
                settingSaveEntity.setAiModeSelect(null);
            } else if (replyConfigBinding.rgAudioReplay.getCheckedRadioButtonId() == R.id.rb_audio_replay_AI) {
                settingSaveEntity.setAudioReplayType(2);
                settingSaveEntity.setAiModeSelect(aiModeSelect);
                if (replyConfigBinding.rgAudioReplayQuestion.getCheckedRadioButtonId() == R.id.rbAudioReplayQuestionOpen) {
                    settingSaveEntity.setAudioReplayQuestion(1);
                } else {
                    settingSaveEntity.setAudioReplayQuestion(0);
                }
            } else if (replyConfigBinding.rgAudioReplay.getCheckedRadioButtonId() == R.id.rbAudioReplayLibAndAI) {
                settingSaveEntity.setAudioReplayType(3);
                settingSaveEntity.setAiModeSelect(aiModeSelect);
            }

            //是否开启文本弹幕回复
            if (replyConfigBinding.rgTextReplayOnOff.getCheckedRadioButtonId() == R.id.rb_text_replay_on) {
                settingSaveEntity.setTextReplayOnOff(1);
            } else {
                settingSaveEntity.setTextReplayOnOff(2);
            }
            //引导话术
            if (replyConfigBinding.rgGuide.getCheckedRadioButtonId() == R.id.rbGuideSort) {
                settingSaveEntity.setGuideType(1);
            } else if (replyConfigBinding.rgGuide.getCheckedRadioButtonId() == R.id.rbGuideRandom) {
                settingSaveEntity.setGuideType(2);
            }
            // Stored as trimmed text, not from replayTime.
            settingSaveEntity.setReplayTime(replyConfigBinding.etReplayTime.getText().toString().trim());
            if (replyConfigBinding.rgTextReplay.getCheckedRadioButtonId() == R.id.rbTextReplayLib) {
                settingSaveEntity.setTextReplayType(1);
            } else if (replyConfigBinding.rgTextReplay.getCheckedRadioButtonId() == R.id.rbTextReplayAI) {
                settingSaveEntity.setTextReplayType(2);
            } else if (replyConfigBinding.rgTextReplay.getCheckedRadioButtonId() == R.id.rbTextReplayLibAndAI) {
                settingSaveEntity.setTextReplayType(3);
            }
            if (replyConfigBinding.rgTextReplaySpace.getCheckedRadioButtonId() == R.id.rbTextReplaySpaceOpen) {
                settingSaveEntity.setTextReplaySpaceType(1);
            } else {
                settingSaveEntity.setTextReplaySpaceType(2);
            }
            if (replyConfigBinding.rgNickNameBehind.getCheckedRadioButtonId() == R.id.rbNickNameBehindOpen) {
                settingSaveEntity.setNickNameBehind(0);
                // The "+" add tile is not a suffix.
                ArrayList<String> suffixes = new ArrayList<>(nickNameBehindList);
                suffixes.remove("+");
                settingSaveEntity.setNickNameBehindList(suffixes);
            } else {
                settingSaveEntity.setNickNameBehind(1);
                settingSaveEntity.setNickNameBehindList(new ArrayList<>());
            }

            //多样交互设置
            if (replyConfigBinding.includedMoreInteractContainer.rgFixedTime.getCheckedRadioButtonId() == R.id.rbFixedTimeYes) {
                // When fixed-time is on, its time, type and model are stored. When it is off, only
                // the flag 2 is written, and the earlier time, type and model stay in the entity.
                settingSaveEntity.setFixedTimeEnable(1);
                settingSaveEntity.setFixedTime(replyConfigBinding.includedMoreInteractContainer.etFixedTime.getText().toString().trim());
                if (replyConfigBinding.includedMoreInteractContainer.rgFixedTimeNext.getCheckedRadioButtonId() == R.id.rbFixedTimeAudioTextYes) {
                    settingSaveEntity.setFixedTimeType(1);
                } else {
                    settingSaveEntity.setFixedTimeType(2);
                }
                settingSaveEntity.setFixedTimeModeSelect(fixedTimeModeSelect);
            } else {
                settingSaveEntity.setFixedTimeEnable(2);
            }
            if (replyConfigBinding.includedMoreInteractContainer.rgColdField.getCheckedRadioButtonId() == R.id.rbColdFieldYes) {
                // Same pattern for cold field: the details are written only when it is on, and off
                // writes just the flag 2.
                settingSaveEntity.setColdFieldEnable(1);
                settingSaveEntity.setColdFieldTime(replyConfigBinding.includedMoreInteractContainer.etColdFieldTime.getText().toString().trim());
                if (replyConfigBinding.includedMoreInteractContainer.rgColdFieldNext.getCheckedRadioButtonId() == R.id.rbColdFieldAudioTextOn) {
                    settingSaveEntity.setColdFieldType(1);
                } else {
                    settingSaveEntity.setColdFieldType(2);
                }
                settingSaveEntity.setColdFieldModeSelect(coldFieldModeSelect);
            } else {
                settingSaveEntity.setColdFieldEnable(2);
            }

            // Anything other than the strict or select way, including no button checked, is stored as
            // 2.
            if (replyConfigBinding.rgAIReplyWay.getCheckedRadioButtonId() == R.id.rbAIReplyStrict) {
                settingSaveEntity.setReplyWay(0);
            } else if (replyConfigBinding.rgAIReplyWay.getCheckedRadioButtonId() == R.id.rbAIReplySelect) {
                settingSaveEntity.setReplyWay(1);
            } else {
                settingSaveEntity.setReplyWay(2);
            }
            // The character and goods texts are written only when they are not blank. Clearing a
            // field therefore leaves the previously saved text in the entity.
            if (!AppUiUtils.isTrimmedEmpty(replyConfigBinding.etAIReplyCharacter)) {
                settingSaveEntity.setReplyCharacter(replyConfigBinding.etAIReplyCharacter.getText().toString().trim());
            }
            if (!AppUiUtils.isTrimmedEmpty(replyConfigBinding.etGoodsInfo)) {
                settingSaveEntity.setAiGoodsContents(replyConfigBinding.etGoodsInfo.getText().toString().trim());
            }
        } else if (configType == 4) {
            //配置数据播报设置
            if (hourlyReportBinding.rgHourlyOpen.getCheckedRadioButtonId() == R.id.rbHourlyOpen) {
                settingSaveEntity.setHourlyOpen(true);
                // Online mode stores onLineTimes including its "+" tile, and rule mode stores
                // ruleTimes. Each is stored as the list held on this activity.
                if (hourlyReportBinding.rgPlayMode.getCheckedRadioButtonId() == R.id.rbModeOnline) {
                    settingSaveEntity.setHourlyPlayMode(1);
                    settingSaveEntity.setOnLineTimes(onLineTimes);
                } else {
                    settingSaveEntity.setHourlyPlayMode(2);
                    settingSaveEntity.setRuleTimes(ruleTimes);
                }
                settingSaveEntity.setAudiencesNumber(hourlyReportBinding.cbAudiencesNumber.isChecked());
                // Yes is 1, mid is 3, and every other case, no included, is 2.
                if (hourlyReportBinding.rgHourlyInterrupt.getCheckedRadioButtonId() == R.id.rgHourlyInterruptYes) {
                    settingSaveEntity.setHourlyInterrupt(1);
                } else if (hourlyReportBinding.rgHourlyInterrupt.getCheckedRadioButtonId() == R.id.rgHourlyInterruptMid) {
                    settingSaveEntity.setHourlyInterrupt(3);
                } else {
                    settingSaveEntity.setHourlyInterrupt(2);
                }
            } else {
                // Turning hourly off resets the mode, times, audience count and interrupt. The
                // welcome block below runs next and sets welcome again from its own radio group.
                settingSaveEntity.setHourlyOpen(false);
                settingSaveEntity.setHourlyPlayMode(1);
                settingSaveEntity.setOnLineTimes(null);
                settingSaveEntity.setWelcomeEnter(false);
                settingSaveEntity.setAudiencesNumber(false);
                settingSaveEntity.setHourlyInterrupt(1);
            }
            // Each event switch stores its time text when it is on, or "300" when it is off. For
            // example, gift off saves giftTime "300".
            if (hourlyReportBinding.rgWelcomeOpen.getCheckedRadioButtonId() == R.id.rbWelcomeOpen) {
                settingSaveEntity.setWelcomeEnter(true);
                settingSaveEntity.setWelcomeEnterTime(hourlyReportBinding.etWelcomeEnterTime.getText().toString());
            } else {
                settingSaveEntity.setWelcomeEnter(false);
                settingSaveEntity.setWelcomeEnterTime("300");
            }
            if (hourlyReportBinding.rgFollowOpen.getCheckedRadioButtonId() == R.id.rbFollowOpen) {
                settingSaveEntity.setFollow(true);
                settingSaveEntity.setFollowTime(hourlyReportBinding.etFollowTime.getText().toString());
            } else {
                settingSaveEntity.setFollow(false);
                settingSaveEntity.setFollowTime("300");
            }
            if (hourlyReportBinding.rgGiftOpen.getCheckedRadioButtonId() == R.id.rbGiftOpen) {
                settingSaveEntity.setGift(true);
                settingSaveEntity.setGiftTime(hourlyReportBinding.etGiftTime.getText().toString());
            } else {
                settingSaveEntity.setGift(false);
                settingSaveEntity.setGiftTime("300");
            }
            if (hourlyReportBinding.rgLikeOpen.getCheckedRadioButtonId() == R.id.rbLikeOpen) {
                settingSaveEntity.setLike(true);
                settingSaveEntity.setLikeTime(hourlyReportBinding.etLikeTime.getText().toString());
            } else {
                settingSaveEntity.setLike(false);
                settingSaveEntity.setLikeTime("300");
            }
            // Keeps the voice model only when hourly runs in online mode or welcome is on.
            // Otherwise it is cleared to null.
            if ((hourlyReportBinding.rgHourlyOpen.getCheckedRadioButtonId() == R.id.rbHourlyOpen &&
                    hourlyReportBinding.rgPlayMode.getCheckedRadioButtonId() == R.id.rbModeOnline) ||
                    hourlyReportBinding.rgWelcomeOpen.getCheckedRadioButtonId() == R.id.rbWelcomeOpen) {
                settingSaveEntity.setPlayModeSelect(playModeSelect);
            } else {
                settingSaveEntity.setPlayModeSelect(null);
            }
        } else if (configType == 6) {
            // Both speaker models are saved as chosen, which may be null.
            settingSaveEntity.setScriptTextAnchorModeSelect(scriptTextAnchorModeSelect);
            settingSaveEntity.setScriptTextAuxiliaryAnchorModeSelect(scriptTextAuxiliaryAnchorModeSelect);
            if (modelConfigBinding.rgTextModel.getCheckedRadioButtonId() == R.id.rb_model_loop) {
                settingSaveEntity.setModelTypeConfig(1);
                settingSaveEntity.setModelLoopTime(modelConfigBinding.etModelLoopTime.getText().toString());
            } else {
                // Percentage mode stores config 0 and both bar values. Loop mode stores config 1
                // and the loop time, and the earlier shares stay in the entity.
                settingSaveEntity.setModelTypeConfig(0);
                settingSaveEntity.setScriptTextAnchorPercentage(modelConfigBinding.sbScriptAnchorPercentage.getProgress());
                settingSaveEntity.setScriptTextAuxiliaryAnchorPercentage(modelConfigBinding.sbScriptAuxiliaryAnchorPercentage.getProgress());
            }
        }
        // The full entity is returned, not just the edited section. The caller reads "type" to
        // tell which section changed.
        Intent intent = new Intent();
        intent.putExtra("config", new Gson().toJson(settingSaveEntity));
        intent.putExtra("type", configType);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Inflates the section picked by configType into rlConfig and wires its defaults and
     * listeners. It runs before restoreSetting, so listeners attached here also react to the
     * checks made during restore.
     */
    private void setInitView() {
        switch (configType) {
            case 1:
                // Inflated without attaching and then added, so the root gets layout params from
                // rlConfig.
                audioConfigBinding = ViewScriptAudioConfigLayoutBinding.inflate(LayoutInflater.from(LiveConfigActivity.this), binding.rlConfig, false);
                binding.rlConfig.addView(audioConfigBinding.getRoot());
                audioConfigBinding.btnSelectAudioTextListMode.setOnClickListener(this::onClick);
                audioConfigBinding.btnAddTextPolishTips.setOnClickListener(this::onClick);

                audioConfigBinding.rgPlayType.check(R.id.rb_sort);
                // The field is filled before the watcher is attached, so this initial "1" does not
                // go through it.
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
                            // Blank text counts as 0 for stepTime.
                            stepTime = Integer.parseInt(temp);
                        } else {
                            stepTime = 0;
                        }
                    }
                });
                // The check happens before the listener is attached, so the initial visibility of
                // the time and index rows comes from the layout.
                audioConfigBinding.rgGoodsDialog.check(R.id.rb_audio_speak);
                audioConfigBinding.rgGoodsDialog.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        audioConfigBinding.llDialogTimeContainer.setVisibility(View.GONE);
                        audioConfigBinding.llDialogOneContainer.setVisibility(View.GONE);

                        // Both rows are hidden first. Then rb_order_speak shows only the time
                        // row, and rb_one_speak shows both rows; any other choice leaves both
                        // hidden.
                        if (checkedId == R.id.rb_order_speak) {
                            audioConfigBinding.llDialogTimeContainer.setVisibility(View.VISIBLE);
                        } else if (checkedId == R.id.rb_one_speak) {
                            audioConfigBinding.llDialogTimeContainer.setVisibility(View.VISIBLE);
                            audioConfigBinding.llDialogOneContainer.setVisibility(View.VISIBLE);
                        }
                    }
                });
                // Seeded with 30 before the watcher exists.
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
                        // Empty text or 0 is rejected by writing the last accepted value back.
                        // That setText runs this watcher again, which accepts the restored value.
                        // For example, clearing "30" puts "30" back at once.
                        if (!StringUtils.isEmpty(temp) && Integer.parseInt(temp) != 0) {
                            dialogTime = Integer.parseInt(temp);
                        } else {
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
                        // Same rule as the dialog time: empty text or 0 restores the last accepted
                        // count, which starts at 1.
                        if (!StringUtils.isEmpty(temp) && Integer.parseInt(temp) != 0) {
                            dialogGoodsNum = Integer.parseInt(temp);
                        } else {
                            audioConfigBinding.etDialogOne.setText(String.valueOf(dialogGoodsNum));
                        }
                    }
                });
                audioConfigBinding.rgPolishOpen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.rb_polish_open) {
                            audioConfigBinding.llTextPolishPercentage.setVisibility(View.VISIBLE);
                            audioConfigBinding.llTextPolishTips.setVisibility(View.VISIBLE);
                        } else {
                            audioConfigBinding.llTextPolishPercentage.setVisibility(View.GONE);
                            audioConfigBinding.llTextPolishTips.setVisibility(View.GONE);
                        }
                    }
                });
                // The check happens after the listener is attached, so the percentage and tips
                // rows start hidden.
                audioConfigBinding.rgPolishOpen.check(R.id.rb_polish_close);
                audioConfigBinding.rvTextPolishTips.setLayoutManager(new LinearLayoutManager(this));
                // A new list with one empty row replaces the field's initial list before the
                // adapter is built over it.
                textPolishList = new ArrayList<>();
                textPolishList.add("");
                textPolishTipsAddAdapter = new TextPolishTipsAddAdapter(this, textPolishList);
                audioConfigBinding.rvTextPolishTips.setAdapter(textPolishTipsAddAdapter);
                textPolishTipsAddAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // A child click removes that row. The last row can be removed too, which
                        // leaves the list empty until the add button is used.
                        textPolishList.remove(position);
                        textPolishTipsAddAdapter.notifyDataSetChanged();
                    }
                });

                audioConfigBinding.sbScriptAnchorSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // The label shows the raw seek-bar progress that saveSetting stores.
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
                // Checked before the listener is attached, so the speed-range row's starting
                // visibility comes from the layout.
                audioConfigBinding.rgPlaySpeed.check(R.id.rb_speed_close);
                audioConfigBinding.rgPlaySpeed.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.rb_speed_open) {
                            audioConfigBinding.llSpeedRange.setVisibility(View.VISIBLE);
                        } else {
                            audioConfigBinding.llSpeedRange.setVisibility(View.GONE);
                        }
                    }
                });
                audioConfigBinding.etMinSpeed.setFilters(DecimalDigitsInputFilter.getFilters(new DecimalDigitsInputFilter(1, 1)));
                audioConfigBinding.etMaxSpeed.setFilters(DecimalDigitsInputFilter.getFilters(new DecimalDigitsInputFilter(1, 1)));


                // No default is checked here. initView checks the catalog option for 1688 accounts
                // outside ali1688_guonei.
                audioConfigBinding.rg1688Send.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.rb_1688_send_catalog) {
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

                musicConfigBinding.rgMusicPlay.check(R.id.rb_music_sort);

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
                // Checked before the listener exists, so the dodge volume row is hidden directly
                // on the next line.
                musicConfigBinding.rgPlayMusicDodge.check(R.id.rb_dodge_close);
                musicConfigBinding.llPlayMusicDodgeVolumeContainer.setVisibility(View.GONE);
                musicConfigBinding.rgPlayMusicDodge.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.rb_dodge_close) {
                            musicConfigBinding.llPlayMusicDodgeVolumeContainer.setVisibility(View.GONE);
                        } else if (checkedId == R.id.rb_dodge_open) {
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


                // restoreSetting replaces this adapter with one over the list instance created in
                // initView, using a different row layout.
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
                        if (entity.getType() == 3) {
                            // Type 3 libraries show their stored count. Other types count
                            // MusicEntity rows when the row is bound.
                            AppUiUtils.setPrefixedText(count, entity.getItemCount(), "个音频");
                        } else {
                            AppUiUtils.setPrefixedText(count, MusicBiz.getMusics(entity.getId()).size(), "个音频");
                        }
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

                // Seeded with 0 before the watcher is attached.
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
                            // Blank text counts as 0 for replayTime.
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
                        // Type 2 libraries show their stored count. Other types count keywords
                        // from KeywordBiz when the row is bound.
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
                        if (entity.getCount() != null) {
                            count.setVisibility(View.VISIBLE);
                            // A null count hides the label with INVISIBLE, keeping the row's
                            // space.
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
                        if (checkedId == R.id.rb_text_replay_on) {
                            replyConfigBinding.llTextReplayControlContainer.setVisibility(View.VISIBLE);
                        } else {
                            replyConfigBinding.llTextReplayControlContainer.setVisibility(View.GONE);
                        }
                    }
                });
                // Checked after its listener is attached, so the text-reply control container is
                // shown from the start.
                replyConfigBinding.rgTextReplayOnOff.check(R.id.rb_text_replay_on);

                replyConfigBinding.rgGuide.check(R.id.rbGuideSort);

                replyConfigBinding.rgNickNameBehind.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.rbNickNameBehindOpen) {
                            replyConfigBinding.llAddNickNameBehind.setVisibility(View.VISIBLE);
                        } else {
                            replyConfigBinding.llAddNickNameBehind.setVisibility(View.GONE);
                        }

                    }
                });
                // Checked after the listener is attached, so the suffix grid starts visible.
                replyConfigBinding.rgNickNameBehind.check(R.id.rbNickNameBehindOpen);
                replyConfigBinding.rvNickNameBehind.setLayoutManager(new GridLayoutManager(LiveConfigActivity.this, 3));

                // Default suffix list: the "+" add tile first, then one sample suffix.
                // restoreSetting rebuilds it when suffixes were saved as on.
                nickNameBehindList = new ArrayList<>();
                nickNameBehindList.add("+");
                nickNameBehindList.add("老铁");

                nickNameBehindAddAdapter = new NickNameBehindAddAdapter(LiveConfigActivity.this, nickNameBehindList);

                replyConfigBinding.rvNickNameBehind.setAdapter(nickNameBehindAddAdapter);

                nickNameBehindAddAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The "+" tile opens the add dialog in mode 0. Any other suffix opens the
                        // edit/delete sheet with model 0.
                        if (nickNameBehindList.get(position).equals("+")) {
                            showAddNickNameBehind(0, position);
                        } else {
                            shouTimeOperateDialog(position, 0);
                        }
                    }
                });

                replyConfigBinding.rgAudioReplay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // The know-library and goods-info rows are hidden only when text reply is
                        // rbTextReplayLib and audio reply is rbAudioReplayLib at the same
                        // time. This listener and the rgTextReplay one test the same pair from
                        // opposite sides, so the two conditions have to stay in step.
                        if (replyConfigBinding.rgTextReplay.getCheckedRadioButtonId() == R.id.rbTextReplayLib && checkedId == R.id.rbAudioReplayLib) {
                            replyConfigBinding.rlSelectKnowLib.setVisibility(View.GONE);
                            replyConfigBinding.rlInputGoodsInfo.setVisibility(View.GONE);
                        } else {
                            replyConfigBinding.rlSelectKnowLib.setVisibility(View.VISIBLE);
                            // The goods-info row is shown only for these account subtypes and
                            // platforms. Otherwise it keeps its current visibility.
                            if ("taobao_daren".equals(accountEntity.getDouyinType()) || "taobao_dianzhu".equals(accountEntity.getDouyinType()) || accountEntity.getPlatformType().equals("zhifubao") || "meituan".equals(accountEntity.getPlatformType()) || "kuaishou_xiaodian".equals(accountEntity.getDouyinType()) || "douyin_tuangou".equals(accountEntity.getDouyinType()) || "douyin_baiying".equals(accountEntity.getDouyinType())) {
                                //部分平台的账号，音频回复显示填写文案信息
                                replyConfigBinding.rlInputGoodsInfo.setVisibility(View.VISIBLE);
                            }
                        }
                        // AI audio reply hides the keyword-library picker and shows the model and
                        // question rows. Library and library-plus-AI replies show the picker and
                        // hide those rows.
                        if (checkedId == R.id.rb_audio_replay_AI) {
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
                        if (checkedId == R.id.rbTextReplayLib && replyConfigBinding.rgAudioReplay.getCheckedRadioButtonId() == R.id.rbAudioReplayLib) {
                            replyConfigBinding.rlSelectKnowLib.setVisibility(View.GONE);
                            replyConfigBinding.rlInputGoodsInfo.setVisibility(View.GONE);
                        } else {
                            replyConfigBinding.rlSelectKnowLib.setVisibility(View.VISIBLE);
                            // Same account list as the audio listener, plus the xiaohongshu
                            // subtype.
                            if ("taobao_daren".equals(accountEntity.getDouyinType()) || "taobao_dianzhu".equals(accountEntity.getDouyinType()) || accountEntity.getPlatformType().equals("zhifubao") || "meituan".equals(accountEntity.getPlatformType()) || "kuaishou_xiaodian".equals(accountEntity.getDouyinType()) || "douyin_tuangou".equals(accountEntity.getDouyinType()) || "douyin_baiying".equals(accountEntity.getDouyinType()) || "xiaohongshu".equals(accountEntity.getDouyinType())) {
                                //部分平台的账号，文字回复显示填写文案信息
                                replyConfigBinding.rlInputGoodsInfo.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
                // Order matters here. Both listeners are already attached, so each check fires one
                // of them. The audio listener runs first, while rgTextReplay may not yet be on
                // rbTextReplayLib. The text check that follows then sees both groups on their
                // library options and hides rlSelectKnowLib and rlInputGoodsInfo, which is the state the
                // panel opens with.
                replyConfigBinding.rgAudioReplay.check(R.id.rbAudioReplayLib);
                replyConfigBinding.rgTextReplay.check(R.id.rbTextReplayLib);
                replyConfigBinding.rgTextReplaySpace.check(R.id.rbTextReplaySpaceClose);

                replyConfigBinding.includedMoreInteractContainer.rgFixedTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        //定时触发开关
                        if (checkedId == R.id.rbFixedTimeYes) {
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
                // Default No hides the fixed-time rows through the listener. The follow-up choice
                // below defaults to No.
                replyConfigBinding.includedMoreInteractContainer.rgFixedTime.check(R.id.rbFixedTimeNo);
                replyConfigBinding.includedMoreInteractContainer.rgFixedTimeNext.check(R.id.rbFixedTimeAudioTextNo);

                replyConfigBinding.includedMoreInteractContainer.rgColdField.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        //冷场触发开关
                        if (checkedId == R.id.rbColdFieldYes) {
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
                // Default No hides the cold-field rows through the listener. The follow-up choice
                // defaults to off.
                replyConfigBinding.includedMoreInteractContainer.rgColdField.check(R.id.rbColdFieldNo);
                replyConfigBinding.includedMoreInteractContainer.rgColdFieldNext.check(R.id.rbColdFieldAudioTextOff);

                replyConfigBinding.rgAIReplyWay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.rbAIReplyCommon) {
                            replyConfigBinding.llAIReplyCharacter.setVisibility(View.VISIBLE);
                        } else {
                            replyConfigBinding.llAIReplyCharacter.setVisibility(View.GONE);
                        }
                    }
                });
                // The strict default hides the character field through the listener.
                replyConfigBinding.rgAIReplyWay.check(R.id.rbAIReplyStrict);

                break;
            case 4:
                hourlyReportBinding = ViewHourlyReportLayoutBinding.inflate(LayoutInflater.from(LiveConfigActivity.this), binding.rlConfig, false);
                binding.rlConfig.addView(hourlyReportBinding.getRoot());

                hourlyReportBinding.btnSelectMode.setOnClickListener(this::onClick);
                hourlyReportBinding.btnAddModeRule.setOnClickListener(this::onClick);

                hourlyReportBinding.rgPlayMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // Shows either the online container or the rule container, never both.
                        if (checkedId == R.id.rbModeOnline) {
                            hourlyReportBinding.llOnlineContainer.setVisibility(View.VISIBLE);
                            hourlyReportBinding.llRuleContainer.setVisibility(View.GONE);
                        } else if (checkedId == R.id.rbModeRule) {
                            hourlyReportBinding.llOnlineContainer.setVisibility(View.GONE);
                            hourlyReportBinding.llRuleContainer.setVisibility(View.VISIBLE);
                        }
                        // The voice-model row is shown when welcome is on, or when hourly is on in
                        // online mode. Otherwise it is hidden.
                        if (hourlyReportBinding.rgWelcomeOpen.getCheckedRadioButtonId() != R.id.rbWelcomeOpen && (hourlyReportBinding.rgHourlyOpen.getCheckedRadioButtonId() != R.id.rbHourlyOpen || checkedId != R.id.rbModeOnline)) {
                            hourlyReportBinding.llModeContainer.setVisibility(View.GONE);
                        } else {
                            hourlyReportBinding.llModeContainer.setVisibility(View.VISIBLE);
                        }
                    }
                });
                // Online mode is the default, and its listener shows the online container.
                hourlyReportBinding.rgPlayMode.check(R.id.rbModeOnline);

                GridLayoutManager layoutManager = new GridLayoutManager(LiveConfigActivity.this, 3);
                hourlyReportBinding.rvHourlyTime.setLayoutManager(layoutManager);

                // New list holding only the "+" tile. restoreSetting fills this same instance with
                // saved times.
                onLineTimes = new ArrayList<>();
                onLineTimes.add("+");

                onlineAdapter = new HourlyTimeOnlineAdapter(LiveConfigActivity.this, onLineTimes);
                hourlyReportBinding.rvHourlyTime.setAdapter(onlineAdapter);

                onlineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The "+" tile opens a time picker for that slot. Any other time opens the
                        // edit/delete sheet with model 1.
                        if (onLineTimes.get(position).equals("+")) {
                            showTimeSelectDialog(position);
                        } else {
                            shouTimeOperateDialog(position, 1);
                        }
                    }
                });

                // Checked before its listener is attached, so the play-mode container's starting
                // visibility comes from the layout.
                hourlyReportBinding.rgHourlyOpen.check(R.id.rbHourlyClose);
                hourlyReportBinding.rgHourlyOpen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.rbHourlyOpen) {
                            hourlyReportBinding.llPlayModeContainer.setVisibility(View.VISIBLE);
                        } else {
                            hourlyReportBinding.llPlayModeContainer.setVisibility(View.GONE);
                        }
                        // Same condition as the rgPlayMode listener, evaluated with this group's
                        // new choice.
                        if (hourlyReportBinding.rgWelcomeOpen.getCheckedRadioButtonId() == R.id.rbWelcomeOpen || (checkedId == R.id.rbHourlyOpen && hourlyReportBinding.rgPlayMode.getCheckedRadioButtonId() == R.id.rbModeOnline)) {
                            hourlyReportBinding.llModeContainer.setVisibility(View.VISIBLE);
                        } else {
                            hourlyReportBinding.llModeContainer.setVisibility(View.GONE);
                        }
                    }
                });

                hourlyReportBinding.rvModeRule.setLayoutManager(new LinearLayoutManager(LiveConfigActivity.this));

                // New empty list. restoreSetting fills this same instance with saved rules.
                ruleTimes = new ArrayList<>();
                ruleAdapter = new HourlyTimeRuleAdapter(LiveConfigActivity.this, ruleTimes);
                hourlyReportBinding.rvModeRule.setAdapter(ruleAdapter);

                ruleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            // The delete icon removes the row through the adapter. The play icon
                            // stores the row index and goes through the permission check to the
                            // file sheet.
                            case R.id.img_del:
                                ruleAdapter.remove(position);
                                ruleAdapter.notifyDataSetChanged();
                                break;
                            case R.id.tv_play:
                                // Must be set before checkPermissions, because every later file
                                // result is written into ruleTimes at this index.
                                currentRulePosition = position;
                                checkPermissions();
                                break;
                            default:
                                break;
                        }
                    }
                });

                // Immediate play is the default interrupt choice.
                hourlyReportBinding.rgHourlyInterrupt.check(R.id.rgHourlyInterruptYes);
                hourlyReportBinding.rgWelcomeOpen.check(R.id.rbWelcomeClose);
                hourlyReportBinding.rgWelcomeOpen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.rbWelcomeOpen) {
                            hourlyReportBinding.llWelcomeEnterTime.setVisibility(View.VISIBLE);
                        } else {
                            hourlyReportBinding.llWelcomeEnterTime.setVisibility(View.GONE);
                        }
                        // The voice-model row stays visible while welcome, gift, follow or like is
                        // on, or hourly is on in online mode. The gift, follow and like listeners
                        // test the same set. The rgPlayMode and rgHourlyOpen listeners test only
                        // welcome and hourly online mode.
                        if (checkedId == R.id.rbWelcomeOpen || hourlyReportBinding.rgGiftOpen.getCheckedRadioButtonId() == R.id.rbGiftOpen || hourlyReportBinding.rgFollowOpen.getCheckedRadioButtonId() == R.id.rbFollowOpen || hourlyReportBinding.rgLikeOpen.getCheckedRadioButtonId() == R.id.rbLikeOpen || (hourlyReportBinding.rgHourlyOpen.getCheckedRadioButtonId() == R.id.rbHourlyOpen && hourlyReportBinding.rgPlayMode.getCheckedRadioButtonId() == R.id.rbModeOnline)) {
                            hourlyReportBinding.llModeContainer.setVisibility(View.VISIBLE);
                        } else {
                            hourlyReportBinding.llModeContainer.setVisibility(View.GONE);
                        }
                    }
                });
                hourlyReportBinding.rgGiftOpen.check(R.id.rbGiftClose);
                hourlyReportBinding.rgGiftOpen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // Shows the gift time row only while gift is on.
                        if (checkedId == R.id.rbGiftOpen) {
                            hourlyReportBinding.llGiftTime.setVisibility(View.VISIBLE);
                        } else {
                            hourlyReportBinding.llGiftTime.setVisibility(View.GONE);
                        }
                        if (checkedId == R.id.rbGiftOpen || hourlyReportBinding.rgWelcomeOpen.getCheckedRadioButtonId() == R.id.rbWelcomeOpen || hourlyReportBinding.rgFollowOpen.getCheckedRadioButtonId() == R.id.rbFollowOpen || hourlyReportBinding.rgLikeOpen.getCheckedRadioButtonId() == R.id.rbLikeOpen || (hourlyReportBinding.rgHourlyOpen.getCheckedRadioButtonId() == R.id.rbHourlyOpen && hourlyReportBinding.rgPlayMode.getCheckedRadioButtonId() == R.id.rbModeOnline)) {
                            hourlyReportBinding.llModeContainer.setVisibility(View.VISIBLE);
                        } else {
                            hourlyReportBinding.llModeContainer.setVisibility(View.GONE);
                        }
                    }
                });
                hourlyReportBinding.rgFollowOpen.check(R.id.rbFollowClose);
                hourlyReportBinding.rgFollowOpen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // Shows the follow time row only while follow is on.
                        if (checkedId == R.id.rbFollowOpen) {
                            hourlyReportBinding.llFollowTime.setVisibility(View.VISIBLE);
                        } else {
                            hourlyReportBinding.llFollowTime.setVisibility(View.GONE);
                        }
                        if (checkedId == R.id.rbFollowOpen || hourlyReportBinding.rgWelcomeOpen.getCheckedRadioButtonId() == R.id.rbWelcomeOpen || hourlyReportBinding.rgGiftOpen.getCheckedRadioButtonId() == R.id.rbGiftOpen || hourlyReportBinding.rgLikeOpen.getCheckedRadioButtonId() == R.id.rbLikeOpen || (hourlyReportBinding.rgHourlyOpen.getCheckedRadioButtonId() == R.id.rbHourlyOpen && hourlyReportBinding.rgPlayMode.getCheckedRadioButtonId() == R.id.rbModeOnline)) {
                            hourlyReportBinding.llModeContainer.setVisibility(View.VISIBLE);
                        } else {
                            hourlyReportBinding.llModeContainer.setVisibility(View.GONE);
                        }
                    }
                });
                hourlyReportBinding.rgLikeOpen.check(R.id.rbLikeClose);
                hourlyReportBinding.rgLikeOpen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // Shows the like time row only while like is on.
                        if (checkedId == R.id.rbLikeOpen) {
                            hourlyReportBinding.llLikeTime.setVisibility(View.VISIBLE);
                        } else {
                            hourlyReportBinding.llLikeTime.setVisibility(View.GONE);
                        }
                        if (checkedId == R.id.rbLikeOpen || hourlyReportBinding.rgFollowOpen.getCheckedRadioButtonId() == R.id.rbFollowOpen || hourlyReportBinding.rgWelcomeOpen.getCheckedRadioButtonId() == R.id.rbWelcomeOpen || hourlyReportBinding.rgGiftOpen.getCheckedRadioButtonId() == R.id.rbGiftOpen || (hourlyReportBinding.rgHourlyOpen.getCheckedRadioButtonId() == R.id.rbHourlyOpen && hourlyReportBinding.rgPlayMode.getCheckedRadioButtonId() == R.id.rbModeOnline)) {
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
                        // Loop mode shows the loop time and hides both share rows. Percentage mode
                        // does the reverse.
                        if (checkedId == R.id.rb_model_loop) {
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
                // Percentage mode is the default, so both share bars start visible.
                modelConfigBinding.rgTextModel.check(R.id.rb_model_percentage);

                modelConfigBinding.sbScriptAnchorPercentage.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        modelConfigBinding.tvScriptAnchorPercentage.setText("主播占比(" + progress + ")");
                        // Keeps the two shares summing to 100. Moving the anchor to 70 sets the
                        // auxiliary bar to 30. The auxiliary listener then sets the anchor back to
                        // 100 - 30 = 70, which is unchanged and fires nothing more, so the
                        // exchange stops.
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
                        // Mirror of the anchor listener. The anchor label is written directly as
                        // well, so it shows 100 minus the auxiliary share even before the anchor's
                        // own listener runs.
                        modelConfigBinding.tvScriptAnchorPercentage.setText("主播占比(" + (100 - progress) + ")");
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


    /**
     * 时间操作提示框
     */
    private void shouTimeOperateDialog(int position, int type) {
        // Edit/delete sheet for one online time or one nickname suffix. The type is forwarded as
        // the model to the handlers.
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.FullHeightDialog)
            .create();
        // Not cancelable, so only the close icon or one of the two actions dismisses it.
        alertDialog.setCancelable(false);
        View v = View.inflate(this, R.layout.primary_attention_dialog_layout, null);
        ImageView imageView = v.findViewById(R.id.iv_close_voice_dialog);
        imageView.setOnClickListener(new DialogClickListener2(alertDialog, 20));

        TextView textView1 = v.findViewById(R.id.tv_primary_attention_logic_confirm);
        TextView textView2 = v.findViewById(R.id.tv_primary_attention_logic_cancel);
        // Confirm and cancel both get an OperateClickListener with the same type and position. The
        // two constructor calls differ only in argument order.
        textView1.setOnClickListener(new OperateClickListener(LiveConfigActivity.this,alertDialog,type,position));
        textView2.setOnClickListener(new OperateClickListener(LiveConfigActivity.this,type,position,alertDialog));

        alertDialog.show();
        AppUiUtils.applyDialogContent(alertDialog.getWindow(), WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, alertDialog, v);
    }


    /**
     * 新增/编辑昵称后缀
     */
    private void showAddNickNameBehind(final int dialogMode, final int i) {
        // Dialog for adding or editing one nickname suffix. Save goes through
        // NickNameSaveClickListener to saveNickNameBehind.
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.FullHeightDialog)
            .create();
        alertDialog.setCancelable(true);
        View v = View.inflate(this, R.layout.add_nick_name_behind_dialog, null);
        TextView tvDialogTitle = v.findViewById(R.id.tv_dialog_nick_name_title);
        TextView nickNameInput = v.findViewById(R.id.et_nickname_input_dialog);
        // Mode 0 adds a suffix and opens with an empty field. Any other mode edits the entry at i
        // and prefills it.
        if (dialogMode == 0) {
            tvDialogTitle.setText("新增昵称后缀");
        } else {
            tvDialogTitle.setText("编辑昵称后缀");
            nickNameInput.setText(nickNameBehindList.get(i));

        }
        TextView tvCancel = v.findViewById(R.id.tv_nick_name_cancel);
        tvCancel.setOnClickListener(new DialogClickListener2(alertDialog, 18));
        TextView tvSave = v.findViewById(R.id.tv_nick_name_confirm);
        tvSave.setOnClickListener(new NickNameSaveClickListener(LiveConfigActivity.this,nickNameInput,dialogMode,i,alertDialog,0));

        alertDialog.show();
        Window window = alertDialog.getWindow();
        // Width is the app screen width less 100dp, and the height wraps the content.
        int width = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(100);
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the input field inside the AlertDialog raise the
        // soft keyboard. The keyboard still starts hidden and appears when the field is tapped.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        Objects.requireNonNull(alertDialog.getWindow()).setContentView(v);

    }


    /**
     * @param i 选中结果的去处：0 回复配置，1 整点报告，3 定时口播，4 冷场口播，5 音频文案，6 文案主播，7 文案副播
     */
    private void showPlayModeSelectDialog(final int i) {
        // With no groups loaded, the method only requests them and returns. The dialog opens on a
        // later call, after ttsGroup has filled groupEntities.
        if (groupEntities.isEmpty()) {
            ttsGroup();
            return;
        }
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.FullHeightDialog)
            .create();
        // Not cancelable. The close icon, which stops any audition, and confirm are the ways out.
        alertDialog.setCancelable(false);//是否允许点击取消
        View v = View.inflate(this, R.layout.bottom_play_mode_select_dialog, null);
        ImageView close = v.findViewById(R.id.iv_close_voice_dialog);
        close.setOnClickListener(new BottomFileOptionListener(LiveConfigActivity.this,alertDialog,2));

        TabLayout layout = v.findViewById(R.id.tab_voice_dialog);
        RecyclerView rclPlayModeSelect = v.findViewById(R.id.rcl_play_mode_voice_dialog);
        RelativeLayout rlVoiceDialogConfirm = v.findViewById(R.id.rl_voice_dialog_confirm);
        rclPlayModeSelect.setLayoutManager(new LinearLayoutManager(this));

        // One model list is shared by all tabs. Each response clears it and adds that group's
        // models, so the adapter shows only the latest group.
        List<TtsModelEntity> list = new ArrayList<>();
        PlayModeVoiceAdapter adapter = new PlayModeVoiceAdapter(this, list);
        rclPlayModeSelect.setAdapter(adapter);

        /**
         * 播放模式分组
         */
        for (int ii = 0; ii < groupEntities.size(); ii++) {
            // Tabs are added before the tab listener is registered, so the automatic selection of
            // the first tab loads nothing. The request below handles it.
            layout.addTab(layout.newTab().setText(groupEntities.get(ii).getName()));
        }

        layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                showDialog();
                // Each selection fetches that group's models. An error only dismisses the dialog
                // and leaves the list as it was.
                RequestUtils.ttsModel(groupEntities.get(tab.getPosition()).getId(), 0, new JsonCallback<BaseEntity<List<TtsModelEntity>>>() {
                    @Override
                    public void onResponse(BaseEntity<List<TtsModelEntity>> response, int id) {
                        AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "ttsModel");
                        dismissDialog();
                        list.clear();
                        list.addAll(response.data);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(okhttp3.Call request, Exception e, int id) {
                        super.onError(request, e, id);
                        dismissDialog();
                    }
                });
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // This loads the first tab's models. The early return at the top ensures ttsGroup has
        // filled groupEntities with at least one group.
        showDialog();
        RequestUtils.ttsModel(groupEntities.get(0).getId(), 0, new JsonCallback<BaseEntity<List<TtsModelEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<TtsModelEntity>> response, int id) {
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "ttsModel");
                dismissDialog();
                list.clear();
                list.addAll(response.data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(okhttp3.Call request, Exception e, int id) {
                super.onError(request, e, id);
                dismissDialog();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // Selection is single choice. All rows are cleared, then the tapped row takes the
                // opposite of its old state, so tapping a checked row leaves none checked.
                boolean checked = list.get(position).getChecked();
                for (int ii = 0; ii < list.size(); ii++) {
                    list.get(ii).setChecked(false);

                }
                list.get(position).setChecked(!checked);
                adapter.notifyDataSetChanged();
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                if (view.getId() == R.id.iv_audition_voice) {
                    // Tapping the sample of the row that is playing stops it. Any other tap
                    // releases the old player and starts a new one with that row's audition URL.
                    if (mediaPlayerPosition == position && player != null && player.isPlaying()) {
                        player.stop();
                        player.release();
                        player = null;
                    } else {
                        if (player != null) {
                            player.stop();
                            player.release();
                            player = null;
                        }
                        try {
                            player = new SimpleExoPlayer.Builder(LiveConfigActivity.this).build();
                            player.prepare(buildMediaSource(list.get(position).getAuditionUrl()));
                            player.setPlayWhenReady(true);//即开即播
                        } catch (Exception e) {
                            // A failure while building or preparing the player is printed and
                            // reported with a toast, and the dialog stays open.
                            e.printStackTrace();
                            ToastUtils.showLong("播放失败");
                        }
                    }
                    // Recorded even after a stop. A second tap on the same row then finds player
                    // null and starts playback again.
                    mediaPlayerPosition = position;
                }
            }
        });

        rlVoiceDialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last checked row wins. Because selection is single choice, at most one row
                // is checked.
                TtsModelEntity t = null;
                for (int ii = 0; ii < list.size(); ii++) {
                    if (list.get(ii).getChecked()) {
                        t = list.get(ii);
                    }
                }
                if (t == null) {
                    ToastUtils.showLong("请选择声音模型");
                    return;
                }
                // The destination code picks which field and which section's views receive the
                // model. Each code comes from a button that exists only in its own section, so the
                // binding used here is the one that was inflated.
                if (i == 1) {
                    playModeSelect = t;
                    hourlyReportBinding.llPlayModeTts.setVisibility(View.VISIBLE);

                    Glide.with(LiveConfigActivity.this).load(playModeSelect.getAvatarUrl()).into(hourlyReportBinding.ivModeSex);
                    hourlyReportBinding.tvModeName.setText(playModeSelect.getName());

                } else if (i == 0) {
                    aiModeSelect = t;
                    replyConfigBinding.llPlayModeAI.setVisibility(View.VISIBLE);

                    Glide.with(LiveConfigActivity.this).load(aiModeSelect.getAvatarUrl()).into(replyConfigBinding.ivModeHeader);
                    replyConfigBinding.tvModeType.setText(aiModeSelect.getName());


                } else if (i == 3) {
                    fixedTimeModeSelect = t;
                    replyConfigBinding.includedMoreInteractContainer.llFixedTimeModeTts.setVisibility(View.VISIBLE);

                    Glide.with(LiveConfigActivity.this).load(fixedTimeModeSelect.getAvatarUrl()).into(replyConfigBinding.includedMoreInteractContainer.ivFixedTimeModeSex);
                    replyConfigBinding.includedMoreInteractContainer.tvFixedTimeModeName.setText(fixedTimeModeSelect.getName());


                } else if (i == 4) {
                    coldFieldModeSelect = t;
                    replyConfigBinding.includedMoreInteractContainer.llColdFieldModeTts.setVisibility(View.VISIBLE);

                    Glide.with(LiveConfigActivity.this).load(coldFieldModeSelect.getAvatarUrl()).into(replyConfigBinding.includedMoreInteractContainer.ivColdFieldModeSex);
                    replyConfigBinding.includedMoreInteractContainer.tvColdFieldModeName.setText(coldFieldModeSelect.getName());
                } else if (i == 5) {
                    audioTextListModeSelect = t;
                    audioConfigBinding.llAudioTextListMode.setVisibility(View.VISIBLE);
                    Glide.with(LiveConfigActivity.this).load(audioTextListModeSelect.getAvatarUrl()).into(audioConfigBinding.ivAudioTextListModeHeader);
                    audioConfigBinding.tvAudioTextListModeType.setText(audioTextListModeSelect.getName());

                } else if (i == 6) {
                    scriptTextAnchorModeSelect = t;
                    modelConfigBinding.llScriptAnchorMode.setVisibility(View.VISIBLE);
                    Glide.with(LiveConfigActivity.this).load(scriptTextAnchorModeSelect.getAvatarUrl()).into(modelConfigBinding.ivScriptAnchorModeHeader);
                    modelConfigBinding.tvScriptAnchorModeType.setText(scriptTextAnchorModeSelect.getName());

                } else if (i == 7) {
                    scriptTextAuxiliaryAnchorModeSelect = t;
                    modelConfigBinding.llScriptAuxiliaryAnchorMode.setVisibility(View.VISIBLE);
                    Glide.with(LiveConfigActivity.this).load(scriptTextAuxiliaryAnchorModeSelect.getAvatarUrl()).into(modelConfigBinding.ivScriptAuxiliaryAnchorModeHeader);
                    modelConfigBinding.tvScriptAuxiliaryAnchorModeType.setText(scriptTextAuxiliaryAnchorModeSelect.getName());

                }

                // Confirming also stops and releases any audition, just as cancelling does.
                if (player != null) {
                    player.stop();
                    player.release();
                    player = null;
                }
                mediaPlayerPosition=-1;
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
        Window window = alertDialog.getWindow();
        // Full screen width at the bottom. The height is then fixed at 60% of the display height:
        // on a 2000-pixel-tall display that is 1200 pixels, overriding the wrap-content height.
        window.setLayout(ScreenUtils.getAppScreenWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.6);
        alertDialog.getWindow().setAttributes(params);
        Objects.requireNonNull(alertDialog.getWindow()).setContentView(v);
    }


    /**
     * 规则人设语音选择时间
     */
    private void showRuleTimeDialog() {

        TimePickerDialog.OnTimeSetListener onTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Each pick appends a new rule that has only a time. Its audio is added later from
                // the row's play icon. Picking the same time twice makes two rules.
                String time = hourOfDay + "点" + minute + "分";
                RulePeopleAudioEntity entity = new RulePeopleAudioEntity();
                entity.setTime(time);
                ruleTimes.add(entity);
                ruleAdapter.notifyDataSetChanged();

            }
        };
        // The picker opens at 12:12 in 24-hour view.
        new TimePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, onTimeSetListener, 12, 12, true).show();
    }


    //选择在线时间，写入当前位置后在末尾补一个添加项
    private void showTimeSelectDialog(int position) {

        TimePickerDialog.OnTimeSetListener onTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                String time = hourOfDay + "点" + minute + "分";
                // The tapped "+" tile becomes the picked time, and a new tile goes to the end. For
                // example, [+] becomes [8点0分, +]. Duplicate times are not checked.
                onLineTimes.set(position, time);
                onLineTimes.add("+");
                onlineAdapter.notifyDataSetChanged();

            }
        };
        // Opens at 12:12 in 24-hour view, like the rule time picker.
        new TimePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, onTimeSetListener, 12, 12, true).show();
    }

    /**
     * 将 initView 中注册的页面返回结果转交给对应的处理方法
     */
    public static void deliverActivityResult(LiveConfigActivity activity, ActivityResult result) {
        // handleRuleAudioResult runs on the activity instance passed in.
        activity.handleRuleAudioResult(result);
    }

    /**
     * Fetches the voice-model groups. It is called at the end of initView, and again by
     * showPlayModeSelectDialog while the list is empty.
     */
    private void ttsGroup() {
        RequestUtils.ttsGroup(new JsonCallback<BaseEntity<List<TtsGroupEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<TtsGroupEntity>> response, int id) {
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "ttsGroup");
                // On status 1 the response list replaces groupEntities. Otherwise the server
                // message is shown as a toast and the groups stay as they were.
                if (response.status == 1) {
                    groupEntities = response.data;
                } else {
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(okhttp3.Call request, Exception e, int id) {
                // Network errors only go to the base callback, so groupEntities keeps its previous
                // value.
                super.onError(request, e, id);
            }
        });
    }

    /**
     * Returns the layout resource that holds the action bar, the confirm button and the rlConfig
     * container.
     */
    @Override
    public int setupView() {
        return R.layout.activity_live_config;
    }

    /**
     * Order matters here. The intent is read first, then the section is built. Next the selection
     * lists are created, launchers registered and saved values restored. Finally visibility is
     * adjusted for the platform and voice groups are requested.
     */
    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            accountEntity = (AccountBeanEntity) intent.getSerializableExtra("entity");
            String json = intent.getStringExtra("config");
            // -1 when the extra is missing, which builds no section.
            configType = intent.getIntExtra("type", -1);
            settingSaveEntity = AppUiUtils.fromJson2(LiveSettingSaveEntity.class, json);
        }
        setInitView();
        binding.actionBar.tvTitle.setText(getString(R.string.live_config_title));
        binding.actionBar.ivLeft.setVisibility(View.VISIBLE);
        binding.actionBar.ivSetting.setVisibility(View.GONE);
        // The back icon and the confirm button both get an ActivityClickListener with code 19.
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickListener(this, 19));
        binding.btConfirm.setOnClickListener(new ActivityClickListener(this, 19));
        // These lists are created after setInitView, so the adapters it built were given the
        // fields' values before creation. For sections 2 and 3, restoreSetting builds new adapters
        // over these instances, and those are the adapters the result handlers refresh.
        knowLibraryEntities = new ArrayList<>();
        keywordLibraryEntities = new ArrayList<>();
        musicLibraryEntities = new ArrayList<>();
        keywordAudioList = new ArrayList<>();
        musicAudioList = new ArrayList<>();

        // The isRegistered guard avoids registering this instance twice, which EventBus rejects.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }

        // Each picker gets a LiveConfigResultCallback with its own code: 0 knowledge, 1 keyword, 2
        // music, 3 text control, 4 audio content.
        knowledgeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new LiveConfigResultCallback(this, 0));

        keywordLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new LiveConfigResultCallback(this, 1));

        musicLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new LiveConfigResultCallback(this, 2));

        textLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new LiveConfigResultCallback(this, 3));

        selectAudioLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new LiveConfigResultCallback(this, 4));

        permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Environment.isExternalStorageManager is the Android 11 all-files access check.
                // The sheet reopens only when that access is held.
                if (Environment.isExternalStorageManager()) {
                    chooseRuleAudio();
                }
            }
        });

        // Restore failures are printed and swallowed, so the screen still opens. Values restored
        // before the failure stay, and the rest keep setInitView's defaults.
        try {
            restoreSetting();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after restoreSetting and touches only bindings that exist for this section.
        // Platforms with no branch here keep the layout's visibility.
        if (accountEntity != null) {
            if (accountEntity.getPlatformType().equals("douyin")) {
                //抖音账号
                if (hourlyReportBinding != null) {
                    hourlyReportBinding.llGiftContainer.setVisibility(View.VISIBLE);
                    hourlyReportBinding.llFollowContainer.setVisibility(View.VISIBLE);
                    hourlyReportBinding.llLikeContainer.setVisibility(View.VISIBLE);
                }
                if (replyConfigBinding != null) {
                    replyConfigBinding.includedMoreInteractContainer.rlMoreInteractContainer.setVisibility(View.VISIBLE);
                }
            } else if (accountEntity.getPlatformType().equals("shipinhao")) {
                //微信视频号
                if (hourlyReportBinding != null) {
                    hourlyReportBinding.llAudiencesNumberContainer.setVisibility(View.GONE);
                }
                if (replyConfigBinding != null) {
                    replyConfigBinding.includedMoreInteractContainer.rlMoreInteractContainer.setVisibility(View.VISIBLE);
                }
            } else if (accountEntity.getPlatformType().equals("kuaishou")) {
                //快手
                if (hourlyReportBinding != null) {
                    hourlyReportBinding.llWelcomeContainer.setVisibility(View.GONE);
                }
                if (replyConfigBinding != null) {
                    replyConfigBinding.includedMoreInteractContainer.rlMoreInteractContainer.setVisibility(View.VISIBLE);
                }
                // Both kuaishou variants show gift and like. Accounts other than kuaishou_xiaodian
                // also hide the goods-dialog choice in the script section.
                if ("kuaishou_xiaodian".equals(accountEntity.getDouyinType())) {
                    if (hourlyReportBinding != null) {
                        hourlyReportBinding.llGiftContainer.setVisibility(View.VISIBLE);
                        hourlyReportBinding.llLikeContainer.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (audioConfigBinding != null) {
                        audioConfigBinding.llGoodsDialogContainer.setVisibility(View.GONE);
                    }
                    if (hourlyReportBinding != null) {
                        hourlyReportBinding.llGiftContainer.setVisibility(View.VISIBLE);
                        hourlyReportBinding.llLikeContainer.setVisibility(View.VISIBLE);
                    }
                }
                if (hourlyReportBinding != null) {
                    hourlyReportBinding.llAudiencesNumberContainer.setVisibility(View.GONE);
                }
            } else if (accountEntity.getPlatformType().equals("meituan")) {
                //美团
                if (hourlyReportBinding != null) {
                    hourlyReportBinding.llFollowContainer.setVisibility(View.VISIBLE);
                    hourlyReportBinding.llLikeContainer.setVisibility(View.VISIBLE);
                    hourlyReportBinding.llAudiencesNumberContainer.setVisibility(View.GONE);
                }
                if (replyConfigBinding != null) {
                    replyConfigBinding.includedMoreInteractContainer.rlMoreInteractContainer.setVisibility(View.VISIBLE);
                }
            } else if (accountEntity.getPlatformType().equals("pinduoduo")
                    || accountEntity.getPlatformType().equals("taobao")
                    || accountEntity.getPlatformType().equals("zhifubao")) {
                //拼多多/淘宝/支付宝：保持默认显示
            } else if (accountEntity.getPlatformType().equals("al1688")) {
                //1688
                if (hourlyReportBinding != null) {
                    // Welcome is hidden for every 1688 account and shown again for every subtype
                    // except ali1688_guonei. Those other subtypes also switch the script section
                    // to catalog sending with its position row.
                    hourlyReportBinding.llWelcomeContainer.setVisibility(View.GONE);
                }
                if (!accountEntity.getDouyinType().equals("ali1688_guonei")) {
                    //非国内1688
                    if (hourlyReportBinding != null) {
                        hourlyReportBinding.llWelcomeContainer.setVisibility(View.VISIBLE);
                    }
                    if (audioConfigBinding != null) {
                        audioConfigBinding.llGoodsDialogContainer.setVisibility(View.GONE);
                        audioConfigBinding.ll1688SendType.setVisibility(View.VISIBLE);
                        // This runs after restoreSetting, so for these accounts the catalog option
                        // is checked even if card was saved.
                        audioConfigBinding.rg1688Send.check(R.id.rb_1688_send_catalog);
                        audioConfigBinding.ll1688SendPosition.setVisibility(View.VISIBLE);
                    }
                }
            } else if (accountEntity.getPlatformType().equals("xiaohongshu")) {
                //小红书
                if (hourlyReportBinding != null) {
                    hourlyReportBinding.llGiftContainer.setVisibility(View.VISIBLE);
                    hourlyReportBinding.llFollowContainer.setVisibility(View.VISIBLE);
                    hourlyReportBinding.llLikeContainer.setVisibility(View.VISIBLE);
                    hourlyReportBinding.llAudiencesNumberContainer.setVisibility(View.GONE);
                }
                if (replyConfigBinding != null) {
                    replyConfigBinding.includedMoreInteractContainer.rlMoreInteractContainer.setVisibility(View.VISIBLE);
                }
            } else if (accountEntity.getPlatformType().equals("jingdong")) {
                //京东
                if (hourlyReportBinding != null) {
                    hourlyReportBinding.llFollowContainer.setVisibility(View.VISIBLE);
                    hourlyReportBinding.llLikeContainer.setVisibility(View.GONE);
                    hourlyReportBinding.llAudiencesNumberContainer.setVisibility(View.GONE);
                }
                if (replyConfigBinding != null) {
                    replyConfigBinding.includedMoreInteractContainer.rlMoreInteractContainer.setVisibility(View.VISIBLE);
                }
            }
        }

        // Groups are requested up front so the model dialog can open on the first tap once the
        // request has finished.
        ttsGroup();
    }

    /**
     * Handles only the FilePicker result under REQUEST_CODE_CHOOSE. Launcher results go through
     * their registered callbacks instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE) {
                // 文件选择器返回：将所选音频设置到当前规则
                ArrayList<EssFile> files = data.getParcelableArrayListExtra("extra_result_selection");
                // The first picked file fills the rule at currentRulePosition. setMaxCount(1) on
                // the picker limits the pick to one file.
                if (files != null && files.size() > 0) {
                    ruleTimes.get(currentRulePosition).setFileName(files.get(0).getName());
                    ruleTimes.get(currentRulePosition).setFilePath(files.get(0).getAbsolutePath());
                    ruleAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Click handler shared by the section buttons, the back icon and the save button.
     * ViewClickUtils.isFastDoubleClick drops quick repeated taps before any action runs.
     */
    public void onClick(View view) {
        if (ViewClickUtils.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnClearGoodsInfo:
                replyConfigBinding.etGoodsInfo.setText("");
                break;
            case R.id.btn_select_AI:
                // getPlayMode codes must match showPlayModeSelectDialog's destinations: 0 AI
                // reply, 1 hourly, 3 fixed time, 4 cold field, 5 text list, 6 anchor, 7 auxiliary.
                getPlayMode(0);
                break;
            case R.id.btnSelectMode:
                getPlayMode(1);
                break;
            case R.id.btn_select_fixed_time_mode:
                getPlayMode(3);
                break;
            case R.id.btn_select_cold_field_mode:
                getPlayMode(4);
                break;
            case R.id.btn_select_audio_text_list_mode:
                getPlayMode(5);
                break;
            case R.id.btn_script_anchor_select:
                getPlayMode(6);
                break;
            case R.id.btn_script_auxiliary_anchor_select:
                getPlayMode(7);
                break;
            case R.id.txtBtnSelectKnow:
                // Each library picker returns through its own launcher callback, whose handler
                // refills the matching list.
                knowledgeLauncher.launch(new Intent(this, KnowledgeLibraryActivity.class));
                break;
            case R.id.txtBtnSelectLib:
                keywordLauncher.launch(new Intent(this, KeywordLibraryActivity.class));
                break;
            case R.id.txt_btn_select_music:
                musicLauncher.launch(new Intent(this, MusicLibraryActivity.class));
                break;
            case R.id.txtBtnSelectText:
                textLauncher.launch(new Intent(this, TextControlActivity.class));
                break;
            case R.id.ivTextControlDelete:
                // Clears the text-control choice. saveSetting then writes id 0 and an empty name,
                // and restoreSetting skips the empty name when the screen opens again.
                libraryId = 0L;
                libraryName = "";
                replyConfigBinding.txtTextControlName.setText("\u672a\u9009\u62e9\u63a7\u573a\u5e93");
                replyConfigBinding.llTextControlContainer.setVisibility(View.GONE);
                break;
            case R.id.btn_add_text_polish_tips:
                // Adding stops once 5 polish rows exist. Removing a row through its child click
                // frees a slot again.
                if (textPolishList.size() == 5) {
                    ToastUtils.showLong("\u6da6\u8272\u63d0\u793a\u8bcd\u6700\u591a\u6dfb\u52a05\u4e2a");
                    return;
                }
                textPolishList.add("");
                textPolishTipsAddAdapter.notifyDataSetChanged();
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.save_btn:
                // Validates and saves the current section, then finishes with the result.
                saveSetting();
                break;
            case R.id.btnAddModeRule:
                // Opens a time picker that appends a new rule without audio.
                showRuleTimeDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Only logs the lifecycle step, tagged with the class name.
        super.onResume();
        LogUtil.getInstance().e("LiveConfigActivity", "onResume");
    }

    @Override
    public void onStop() {
        // Only logs the lifecycle step, tagged with the class name.
        super.onStop();
        LogUtil.getInstance().e("LiveConfigActivity", "onStop");
    }

    @Override
    public void onPause() {
        // Only logs the lifecycle step, tagged with the class name.
        super.onPause();
        LogUtil.getInstance().e("LiveConfigActivity", "onPause");
    }
}
