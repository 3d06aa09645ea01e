package com.ralneno.aiyizhiboapp;

import android.Manifest;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.ess.filepicker.FilePicker;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.gson.reflect.TypeToken;
import com.ralneno.aiyizhiboapp.adapter.HourlyTimeOnlineAdapter;
import com.ralneno.aiyizhiboapp.adapter.HourlyTimeRuleAdapter;
import com.ralneno.aiyizhiboapp.adapter.NickNameBehindAddAdapter;
import com.ralneno.aiyizhiboapp.adapter.TextPolishTipsAddAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.AccountBeanEntity;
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
import com.ralneno.aiyizhiboapp.view.listview.LinearLayoutBaseAdapter;
import com.permissionx.guolindev.PermissionX;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LiveConfigActivity extends BaseActivity<ActivityLiveConfigBinding> {
    public static final String EXTRA_RESULT = "EXTRA_RESULT";
    private static final int REQUEST_CODE_CHOOSE = 10011;
    private static final int REQUEST_PERMISSION = 10001;
    public static final String TESS_DATA = "/tessdata";
    private AccountBeanEntity accountEntity;
    //script
    private ViewScriptAudioConfigLayoutBinding audioConfigBinding;
    private long audioTextLibraryId;
    private String audioTextLibraryName;
    private ArrayList<String> nickNameBehindList = new ArrayList<>();
    private NickNameBehindAddAdapter nickNameBehindAddAdapter;
    private ArrayList<String> textPolishList = new ArrayList<>();
    private TextPolishTipsAddAdapter textPolishTipsAddAdapter;
    private long libraryId;
    private List<LibraryEntity> keywordLibraryEntities; //关键词回复选中的话术库列表
    private String libraryName;
    private TextControlEventEntity mEventInto; //进场话术内容
    public boolean showGoodsDialog = false;
    public Uri videoUri;
    private String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"};

    private TtsModelEntity aiModeSelect;
    //直播间配置文件
    private LiveSettingSaveEntity settingSaveEntity;
    private TtsModelEntity audioTextListModeSelect;
    private TtsModelEntity coldFieldModeSelect;
    private TtsModelEntity fixedTimeModeSelect;
    private TtsModelEntity scriptTextAnchorModeSelect;
    private TtsModelEntity scriptTextAuxiliaryAnchorModeSelect;
    private int mIndex = -1;

    //模型
    private ViewModelConfigLayoutBinding modelConfigBinding;
    private List<TtsGroupEntity> groupEntities = new ArrayList<>();
    //关键词回复
    private ViewReplyConfigLayoutBinding replyConfigBinding;
    private LinearLayoutBaseAdapter<LibraryEntity> keywordLibraryAdapter;
    private List<AudioEntity> musicAudioList;
    private LinearLayoutBaseAdapter<KnowEntity> knowLibraryAdapter;
    //背景音乐
    private ViewMusicConfigLayoutBinding musicConfigBinding;
    private LinearLayoutBaseAdapter<LibraryEntity> musicLibraryAdapter;
    private TtsModelEntity playModeSelect;
    //在线时长提醒
    private HourlyTimeOnlineAdapter onlineAdapter;
    //切换规则
    private HourlyTimeRuleAdapter ruleAdapter;
    //整点报时
    private ViewHourlyReportLayoutBinding hourlyReportBinding;

    private List<KnowEntity> knowLibraryEntities; //保存选中的知识库列表

    private List<KeywordSessionEntity> keywordAudioList; //关键词列表
    private List<LibraryEntity> musicLibraryEntities; //保存选中的背景音乐库列表

    private int configType;
    private RulePeopleAudioEntity rulePeopleAudio;
    private int replayTime = 0;
    private Map<String, Long> mAudioControlReplyTime = new HashMap<>();
    private ArrayList<String> onLineTimes = new ArrayList<>();
    private ArrayList<RulePeopleAudioEntity> ruleTimes = new ArrayList<>();
    private ActivityResultLauncher<Intent> launcher;
    private ActivityResultLauncher<Intent> musicLauncher;
    private ActivityResultLauncher<Intent> knowledgeLauncher;
    private ActivityResultLauncher<Intent> keywordLauncher;
    private ActivityResultLauncher<Intent> textLauncher;
    private ActivityResultLauncher<Intent> permissionLauncher;
    private ActivityResultLauncher<Intent> selectAudioLauncher;
    private int currentRulePosition; //规则点击的位置

    private List<TextControlEventEntity> mEventGuides = new ArrayList<>();
    private List<TextControlEventEntity> mEventFixedTime = new ArrayList<>(); //定时
    private List<TextControlEventEntity> mEventColdField = new ArrayList<>(); //冷场
    private Map<String, String> mTextControlReply = new LinkedHashMap<>();
    private List<String> mTextRandomReplay = new ArrayList<>();
    private List<AudioEntity> audioTextEntities = new ArrayList<>(); //语音文本的播放列表
    private int dialogTime = 30;
    private int dialogGoodsNum = 1;
    private int stepTime = 1;
    //商品
    private ArrayList<String> goodsNames = new ArrayList<>();
    private String aiGoodsContents = "";
    private Map<String, String> mTextControlGoods;

    private int mediaPlayerPosition = -1; //哪个audio在播放

    /**
     * 冷场时间设置Map
     */
    private Map<String, Long> coldFieldTimeMap = new HashMap<>();

    private SimpleExoPlayer player;

    private MediaSource buildMediaSource(String path) {
        Uri uri = Uri.parse(path);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, "use-agent");
        ProgressiveMediaSource progressiveMediaSource =
                new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);

        // Wraps the single progressive source as a one-item concatenation.
        return new ConcatenatingMediaSource(progressiveMediaSource);
    }


    private void checkPermissions() {
        List<String> permissions = new ArrayList<>();
        // On Android 11 and later, all-files access replaces the legacy write permission. The
        // local list shadows the permissions field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        PermissionX.init(this)
                .permissions(permissions)
                .onExplainRequestReason((scope, deniedList) -> {
                    scope.showRequestReasonDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消");
                }).onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消");
                }).request((allGranted, grantedList, deniedList) -> {
                    chooseRuleAudio();
                });
    }


    private void chooseRuleAudio() {
        openBottomFileSelect();
    }

    private void getEvents(long libraryId) {
        LibraryBiz.getLibrary(libraryId);

        // The three list buckets are emptied before the load. mEventInto is not reset here, so it
        // keeps its previous value when the new library has no type 1 event.
        mEventGuides.clear();
        mEventFixedTime.clear();
        mEventColdField.clear();
        ControlEventBiz.getControlEvents(libraryId, new ControlEventBiz.ControlEventListener() {
            @Override
            public void render(List<TextControlEventEntity> controlEvents) {
                for (TextControlEventEntity controlEvent : controlEvents) {
                    // Only event types 1 to 4 are kept. Any other value is silently ignored.
                    switch (controlEvent.getEvents()) {
                        case 1: //进场话术只有一条
                            // A later type 1 event overwrites an earlier one, so only the last one
                            // read is kept.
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
                Map<String, String> replyMap = new HashMap<>();
                for (TextControlReplyEntity controlReply : controlReplies) {
                    for (String config : controlReply.getConfig()) {
                        // Every config phrase maps straight to its reply. A phrase listed under
                        // two replies keeps whichever reply is read last.
                        replyMap.put(config, controlReply.getReply());
                    }
                }

                // The field is swapped for a new HashMap rather than filled in place, so the
                // insertion order of the initial LinkedHashMap is not kept.
                mTextControlReply = replyMap;
            }
        });


        ControlDefaultReplyBiz.getControlDefaultReplys(libraryId, new ControlDefaultReplyBiz.ControlDefaultReplyListener() {
            @Override
            public void render(List<TextControlDefaultReplyEntity> controlDefaultReplies) {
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
                Map<String, String> mGoods = new HashMap<>();
                for (TextControlGoodsEntity goods : controlGoods) {
                    // A HashMap accepts a null key, so any platform getter that returns null makes
                    // all such goods share one null entry. Each good is entered once per platform
                    // name, and a name repeated by a later good takes that good's reply.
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


    private void getPlayMode(int type) {
        showPlayModeSelectDialog(type);
    }

    // Result of the knowledge library selection
    private void handleKnowledgeResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data == null) {
                return;
            }
            // The returned list replaces the previous selection entirely rather than merging with
            // it.
            knowLibraryEntities.clear();
            String json = data.getStringExtra(EXTRA_RESULT);
            Type type = new TypeToken<List<KnowEntity>>() {}.getType();
            knowLibraryEntities.addAll((Collection) JsonHelper.fromJson(json, type));
            knowLibraryAdapter.notifyDataSetChanged();
        }
    }

    // Result of the keyword library selection; rebuilds the keyword audio list
    private void handleKeywordResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data == null) {
                return;
            }
            keywordLibraryEntities.clear();
            String json = data.getStringExtra(EXTRA_RESULT);
            Type type = new TypeToken<List<LibraryEntity>>() {}.getType();
            keywordLibraryEntities.addAll((Collection) JsonHelper.fromJson(json, type));
            keywordLibraryAdapter.notifyDataSetChanged();
            // The keyword list and the reply-time map are rebuilt together from the new selection,
            // so no word from the previous selection survives.
            keywordAudioList.clear();
            mAudioControlReplyTime.clear();
            // Taken once, so every word seeded in this pass gets the same timestamp.
            long now = System.currentTimeMillis() / 1000L;
            for (LibraryEntity library : keywordLibraryEntities) {
                for (KeywordEntity keyword : KeywordBiz.getKeywords(library.getId())) {
                    // Keywords without any audio IDs produce no session entries and no reply time.
                    if (!keyword.getAudioIDs().isEmpty()) {
                        // String.split drops trailing empty pieces but keeps inner ones, so "a,,b"
                        // yields an empty word. Words are not trimmed, so "a, b" yields " b".
                        for (String word : keyword.getKeywords().split(",")) {
                            // One session per word, so a keyword with three comma-separated words
                            // adds three entries that share the same keyword, library and audios.
                            keywordAudioList.add(new KeywordSessionEntity(word, keyword, library, keyword.getAudios()));
                            // The time is in epoch seconds, not milliseconds. A word that appears
                            // in two keywords gets two list entries but only one map key.
                            mAudioControlReplyTime.put(word, now);
                        }
                    }
                }
            }
        }
    }

    // Result of the background music library selection; rebuilds the music audio list
    private void handleMusicResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data == null) {
                return;
            }
            musicLibraryEntities.clear();
            String json = data.getStringExtra(EXTRA_RESULT);
            Type type = new TypeToken<List<LibraryEntity>>() {}.getType();
            musicLibraryEntities.addAll((Collection) JsonHelper.fromJson(json, type));
            musicLibraryAdapter.notifyDataSetChanged();
            musicAudioList.clear();
            // Only music entries that have an attached audio are added to the play list.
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
    private void handleTextControlResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data == null) {
                return;
            }
            // Falls back to 0 when the extra is absent.
            libraryId = data.getLongExtra(EXTRA_RESULT, 0L);
            libraryName = data.getStringExtra("EXTRA_RESULT_NAME");
            // The text control container is shown before the library's events, replies, default
            // replies and goods are loaded into the fields.
            replyConfigBinding.txtTextControlName.setText(libraryName);
            replyConfigBinding.llTextControlContainer.setVisibility(View.VISIBLE);
            getEvents(libraryId);
        }
    }

    // Result of the audio file selection for the current rule
    private void handleRuleAudioResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            // Assumes a RESULT_OK intent always carries data. Unlike the other handlers, there is
            // no null check here.
            Uri uri = result.getData().getData();
            String absolutePath = UriUtils.uri2File(uri).getAbsolutePath();
            // Writes into the rule the user last clicked, so currentRulePosition must be set
            // before the picker is launched.
            ruleTimes.get(currentRulePosition).setFileName(UriUtils.uri2File(uri).getName());
            ruleTimes.get(currentRulePosition).setFilePath(absolutePath);
            ruleAdapter.notifyDataSetChanged();
        }
    }

    private static void cancelAlertDialog(AlertDialog alertDialog, View view) {
        alertDialog.cancel();
    }

    private static void cancelBottomFileSelect(AlertDialog alertDialog, View view) {
        alertDialog.cancel();
    }

    private void launchAudioSelect(AlertDialog alertDialog, View view) {
        // The chosen file returns through selectAudioLauncher. The dialog is dismissed only after
        // the launch.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");
        selectAudioLauncher.launch(intent);
        alertDialog.dismiss();
    }

    private void handleFilePickerClick(AlertDialog alertDialog, View view) {
        // Picks at most one audio file, limited to the listed extensions. The result returns under
        // REQUEST_CODE_CHOOSE rather than through an ActivityResultLauncher.
        FilePicker
                .from(this)
                .chooseForMimeType()
                .setFileTypes("mp3", "wav", "flac", "aac", "ogg", "wma", "aiff")
                .requestCode(REQUEST_CODE_CHOOSE)
                .setMaxCount(1)
                .start();
        alertDialog.dismiss();
    }

    private static void cancelTimeOperateDialog(AlertDialog alertDialog, View view) {
        alertDialog.cancel();
    }

    private void handleTimeOperateEdit(AlertDialog alertDialog, int model, int position, View view) {
        // The dialog closes before the time picker or the nickname editor opens.
        alertDialog.dismiss();
        if (model == 1) {//在线时间
            TimePickerDialog.OnTimeSetListener onTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    // 在此处处理选择的时间
                    String time = hourOfDay + "点" + minute + "分";
                    onLineTimes.set(position, time);
                    onlineAdapter.notifyDataSetChanged();
                }
            };
            String startTime = onLineTimes.get(position);
            // Reverses the "H点M分" format written by onTimeSet without zero padding. For example,
            // "9点5分" gives hour 9 and minute 5. An entry not in this format throws
            // NumberFormatException.
            int startHour = Integer.parseInt(startTime.split("点")[0]);
            int startMin = Integer.parseInt(startTime.split("点")[1].replace("分", ""));
            // The final true selects the 24-hour picker, matching the 0 to 23 hours stored in the
            // list.
            TimePickerDialog timePickerDialog = new TimePickerDialog(this, TimePickerDialog.THEME_HOLO_LIGHT, onTimeSetListener, startHour, startMin, true);
            timePickerDialog.show();
        } else {
            // Any model other than 1 edits the nickname suffix list at this position instead of an
            // online time.
            showAddNickNameBehind(1, position);
        }
    }

    private void deleteTimeOperate(int model, int position, AlertDialog alertDialog, View view) {
        if (model == 1) {
            // position must be a valid index, or remove throws IndexOutOfBoundsException.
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

    private void saveNickNameBehind(TextView nameBehind, int mView, int position, AlertDialog alertDialog, View view) {
        String nameBehindText = nameBehind.getText().toString().trim();
        // Input is trimmed first, so whitespace-only text is rejected and the dialog stays open.
        if (TextUtils.isEmpty(nameBehindText)) {
            ToastUtils.showLong("请输入文本！");
        } else {
            // mView 0 appends a new entry. Any other value replaces the entry at position, which
            // must be within the list.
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
        // Release and reset happen only while playing. A player that exists but is paused is left
        // as it is.
        if (player != null && player.isPlaying()) {
            player.stop();
            player.release();
            player = null;
        }
        // -1 marks that no audio item is playing.
        mediaPlayerPosition = -1;
        alertDialog.cancel();
    }
}
