/*
 * initView parses the account and its setting, restores the libraries into play lists and
 * registers the pickers. startLive then checks the list, permissions and voices, starts the
 * foreground service, the timers, the room page and the music, and either synthesises the first
 * text lines or plays at once. Script lines play one after another through mAudioMediaPlayer.
 * Interjections (keyword replies, thanks, reports, AI answers) wait in the parallel replyQueue and
 * replyAudioQueue and play through mReplyMediaPlayer between lines, or pause the line when the
 * setting says to interrupt. Timers go into liveDisposables or the named Disposable fields so
 * stopLive can end them together; viewer events come in through onReceiveMsg and counters go out
 * through submitRoomInfo.
 */
package com.ralneno.aiyizhiboapp;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzf.easyfloat.EasyFloat;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.AIChatStoreEntity;
import com.ralneno.aiyizhiboapp.beans.AccountBeanEntity;
import com.ralneno.aiyizhiboapp.beans.AudioSessionEntity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.KSXDWebsocketInfoEntity;
import com.ralneno.aiyizhiboapp.beans.KeywordSessionEntity;
import com.ralneno.aiyizhiboapp.beans.KnowEntity;
import com.ralneno.aiyizhiboapp.beans.LiveRoomUpdateEntity;
import com.ralneno.aiyizhiboapp.beans.LiveScriptEntity;
import com.ralneno.aiyizhiboapp.beans.LiveSettingSaveEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.RulePeopleAudioEntity;
import com.ralneno.aiyizhiboapp.beans.TtsModelEntity;
import com.ralneno.aiyizhiboapp.beans.db.AccountEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlDefaultReplyEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlGoodsEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.constants.SPKeys;
import com.ralneno.aiyizhiboapp.constants.URLFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding;
import com.ralneno.aiyizhiboapp.fragment.LiveControlFragment;
import com.ralneno.aiyizhiboapp.fragment.LiveEventFragment;
import com.ralneno.aiyizhiboapp.fragment.LiveReplyFragment;
import com.ralneno.aiyizhiboapp.fragment.LiveScriptFragment;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlDefaultReplyBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlEventBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlGoodsBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlReplyBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz;
import com.ralneno.aiyizhiboapp.http.HttpUtils;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.service.FetchDouYin;
import com.ralneno.aiyizhiboapp.service.Foreground2Service;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.ralneno.aiyizhiboapp.utils.MD5Utils;
import com.ralneno.aiyizhiboapp.utils.Utils;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;

import java.io.File;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;

/**
 * 直播控制台：按设置播放话术（录音或 TTS 合成）和背景音乐，按关键词或由 AI 回复观众，播报欢迎、整点、定时、冷场和感谢，
 * 监听直播间的互动事件，并把话术、回复、事件和控场内容通过 EventBus 粘性消息交给四个面板。
 */
public class LiveNewActivity extends BaseActivity<ActivityLiveNewBinding> {
    /**
     * Required: initView parses this JSON straight into accountEntity and reads the nickname from
     * it at once.
     */
    public static final String EXTRA_ACCOUNT = "account";
    // 开播方案的设置（JSON）：带上时这场直播按它进行
    public static final String EXTRA_SETTING = "setting";
    // 每个账号的直播设置保存在 SP 的这个前缀下
    private static final String SETTING_KEY = "LIVE_SETTING_";
    // TTS 文件目录：Download/liveTts/
    static final String TTS_DIR = "liveTts/";

    /**
     * Parsed from EXTRA_ACCOUNT; its platform type, douyinType and id make up settingKey, so it
     * must be set before any setting is read or saved.
     */
    public AccountEntity accountEntity;
    /**
     * Live settings in use; config results change it, and saveSetting writes it back under
     * settingKey unless the live runs from a plan.
     */
    public LiveSettingSaveEntity settingSaveEntity;
    /**
     * Record sent to live/update; its id arrives in the live/store reply, and until then
     * submitRoomInfo only refreshes the counters on screen.
     */
    LiveRoomUpdateEntity liveRoomUpdateEntity = new LiveRoomUpdateEntity();
    /**
     * Counters of this live (enters, comments, replies, audio plays, power), shared as the lives
     * part of liveRoomUpdateEntity; powerCount is a decimal string added up with BigDecimal.
     */
    LiveRoomUpdateEntity.LivesContent livesContent = new LiveRoomUpdateEntity.LivesContent();
    //语音模型：主播、副播和当前使用的
    TtsModelEntity currentTtsModel;
    /**
     * Anchor and assistant voices restored from the setting; either may be null, and modelFor and
     * chooseTtsModel fall back when one is missing.
     */
    TtsModelEntity scriptTextAnchorModeSelect;
    TtsModelEntity scriptTextAuxiliaryAnchorModeSelect;
    /**
     * Speed factors from the saved 0-100 progress through speedOf; they stay 1 until
     * restoreLiveData runs.
     */
    Float scriptTextAnchorSpeed = 1f;
    Float scriptTextAuxiliaryAnchorSpeed = 1f;
    // 本地声音（私有云）合成时为 true
    boolean isLocalModel;
    //话术
    List<AudioSessionEntity> audioTextSessionList = new ArrayList<>();
    /**
     * Script libraries in the order picked; buildSessionList indexes this list in step with its
     * per-library audio lists.
     */
    List<LibraryEntity> audioTextLibraryEntities = new ArrayList<>();
    //回复
    List<KnowEntity> knowLibraryEntities = new ArrayList<>();
    /**
     * Keyword libraries restored from the saved ids; restoreLiveData turns them into
     * keywordAudioList.
     */
    List<LibraryEntity> keywordLibraryEntities = new ArrayList<>();
    /**
     * One entry per keyword word: a keyword row listing several comma-separated words gives
     * several entries that share its audios.
     */
    List<KeywordSessionEntity> keywordAudioList = new ArrayList<>();
    /**
     * Last reply time per keyword in epoch seconds. It is seeded with the restore time, so a
     * keyword cannot answer until the reply spacing has passed since the activity opened.
     */
    Map<String, Long> mAudioControlReplyTime = new HashMap<>();
    //背景音乐
    List<LibraryEntity> musicLibraryEntities = new ArrayList<>();
    /**
     * All tracks of all music libraries in one flat list, in library order; musicPosition indexes
     * it.
     */
    List<AudioEntity> musicAudioList = new ArrayList<>();
    //文字控场
    long libraryId;
    String libraryName;
    /**
     * Event lines by kind: 1 enter, 2 guide, 3 fixed time, 4 cold field.
     */
    List<TextControlEventEntity> mEventIntos = new ArrayList<>();
    List<TextControlEventEntity> mEventGuides = new ArrayList<>();
    List<TextControlEventEntity> mEventFixedTime = new ArrayList<>();
    List<TextControlEventEntity> mEventColdField = new ArrayList<>();
    /**
     * Trigger word to reply text; each config word of a reply row maps to the same reply, and a
     * later row with the same word overwrites the earlier one.
     */
    Map<String, String> mTextControlReply = new HashMap<>();
    /**
     * Default replies, used for a comment that matches no goods or control word.
     */
    List<String> mTextRandomReplay = new ArrayList<>();
    /**
     * Goods name on this platform to its reply text, built by renderGoods.
     */
    Map<String, String> mTextControlGoods = new HashMap<>();

    /**
     * True between startLive and stopLive; timers, players and callbacks read it to decide whether
     * to act.
     */
    boolean mIsRunning;
    /**
     * Players for script lines, background music and interjections. mReplyMediaPlayer is non-null
     * only while an interjection plays, and m, S and g read that to wait for it.
     */
    MediaPlayer mAudioMediaPlayer;
    MediaPlayer mMusicMediaPlayer;
    MediaPlayer mReplyMediaPlayer;
    // 正在播放的话术位置
    int currentPosition;
    /**
     * Next track to play; playMusic wraps it when music plays in order.
     */
    int musicPosition;
    // 等待播放的插播（回复、欢迎、报时等）：文件路径和面板内容
    final LinkedList<String[]> replyQueue = new LinkedList<>();
    final LinkedList<AudioEntity> replyAudioQueue = new LinkedList<>();
    // 已提交合成的话术
    final Set<AudioEntity> ttsRequested = new HashSet<>();

    //直播间页面
    String pddReplayEnter = "";
    /**
     * The account's nickname, also shown as the page title and sent to live/store.
     */
    String nickName;
    /**
     * Room page address chosen by douyinType in loadRoom; reloads after a failure or a closed
     * listener go back to it.
     */
    String roomUrl;
    String douyiPath;
    String webLiveStreamId;
    String kuaiShouWebsocketPath;
    String kuaiShouWebsocketToken;
    /**
     * Listener of the room's events, if one is open; getTiktokLiveInfo does nothing while it is
     * set, and stopLive and D set it to null.
     */
    WebSocketClient webSocketClient;
    String captchaSrc;
    /**
     * True while the captcha container is shown; x skips the verify check while it is set.
     */
    boolean mIsHasCaptcha;
    boolean isLoadRoomUrlVerify;
    Thread verifyThread;
    //视频号时间认证
    boolean shipinhaoTimeAuthAudioEnable;
    String shipinhaoTimeAuthAudioPath;
    TextView tvSphCountDown1;
    TextView tvSphCountDown2;
    //互动开关
    boolean coldFieldEnable;
    boolean fixedTimeEnable;
    boolean moreInteractPaused;
    /**
     * Cooldown flags: cleared when a welcome, thanks or text reply goes out, and set again by z,
     * E, p and P.
     */
    boolean welcomeEnterEnable = true;
    boolean likeEnable = true;
    boolean giftEnable = true;
    boolean followEnable = true;
    boolean textReplyEnable = true;
    // 定时、冷场"下一条回复"的位置
    int fixedTimeNext;
    int coldFieldNext;
    // 最近一条评论的时间（毫秒），冷场按它判断
    long lastCommentTime;
    /**
     * Nicknames whose events are ignored; each BlockCallback response replaces the whole set.
     */
    final Set<String> blockNicknames = new HashSet<>();

    /**
     * Single subscriptions kept apart from liveDisposables; stopLive disposes each one that is
     * set, and musicFadeDisposable is replaced by every new fade.
     */
    Disposable pauseDisposable;
    Disposable modelLoopDisposable;
    Disposable webViewLoadUrlDisposable;
    Disposable timeAuthAudioDisposable;
    Disposable createShipinhaoTimeDelay;
    Disposable welcomeEnterDisposable;
    Disposable musicFadeDisposable;
    /**
     * Every per-live timer goes here; stopLive uses clear(), which disposes them but keeps the
     * container usable for the next startLive.
     */
    final CompositeDisposable liveDisposables = new CompositeDisposable();

    private ActivityResultLauncher<Intent> configLauncher;
    private ActivityResultLauncher<Intent> scriptTextLauncher;
    private ActivityResultLauncher<Intent> scriptAudioLauncher;
    private ActivityResultLauncher<Intent> overlayLauncher;
    private ActivityResultLauncher<Intent> storageLauncher;
    /**
     * Index matches the tab: 0 script, 1 reply, 2 event, 3 control; showPanel shows one and hides
     * the other three.
     */
    private final Fragment[] panels = new Fragment[4];

    @Override
    public int setupView() {
        return R.layout.activity_live_new;
    }

    /**
     * Order matters here: the account is parsed before settingKey can be built, and every launcher
     * is registered during creation, as registerForActivityResult requires before the activity
     * starts.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        accountEntity = new Gson().fromJson(getIntent().getStringExtra(EXTRA_ACCOUNT), AccountEntity.class);
        nickName = accountEntity.getNickName();
        // A plan's setting in the intent wins over the account's saved one; an empty or missing
        // string gives a fresh default setting.
        String json = getIntent().hasExtra(EXTRA_SETTING) ? getIntent().getStringExtra(EXTRA_SETTING) : SPUtils.getInstance().getString(settingKey());
        settingSaveEntity = TextUtils.isEmpty(json) ? new LiveSettingSaveEntity() : new Gson().fromJson(json, LiveSettingSaveEntity.class);
        // powerCount starts at "0" so the BigDecimal additions in the synthesis and AI callbacks
        // have a number to add to.
        livesContent.setPowerCount("0");
        liveRoomUpdateEntity.setLives(livesContent);

        binding.actionBar.tvTitle.setText(nickName);
        binding.actionBar.ivLeft.setVisibility(View.VISIBLE);
        tvSphCountDown1 = binding.tvSphCountDown1;
        tvSphCountDown2 = binding.tvSphCountDown2;
        ActivityClickListener clickListener = new ActivityClickListener(this, 20);
        for (View view : new View[]{binding.actionBar.ivLeft, binding.btStartLive, binding.tvSelectScript,
                binding.tvScriptConfig, binding.tvMusicConfig, binding.tvReplyConfig, binding.tvInteractConfig,
                binding.tvModelConfig, binding.tvTabScript, binding.tvTabReply, binding.tvTabEvent, binding.tvTabControl}) {
            view.setOnClickListener(clickListener);
        }
        // The sliders only show the shares set in the model settings.
        binding.sbScriptAnchorPercentage.setEnabled(false);
        binding.sbScriptAuxiliaryAnchorPercentage.setEnabled(false);

        configLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LiveNewActivity$9(this));
        scriptTextLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LiveNewCallbackDispatcher(this, 13));
        overlayLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LiveNewCallbackDispatcher(this, 14));
        storageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LiveNewCallbackDispatcher(this, 15));
        scriptAudioLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LiveNewCallbackDispatcher(this, 16));

        // All four panels are added in one transaction and three are hidden, so switching tabs
        // only toggles visibility and each fragment keeps its state; the script panel shows first.
        panels[0] = LiveScriptFragment.newInstance();
        panels[1] = LiveReplyFragment.newInstance();
        panels[2] = LiveEventFragment.newInstance();
        panels[3] = LiveControlFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.flLiveContent, panels[0]).add(R.id.flLiveContent, panels[1])
                .add(R.id.flLiveContent, panels[2]).add(R.id.flLiveContent, panels[3])
                .hide(panels[1]).hide(panels[2]).hide(panels[3]).commit();

        // Both WebViews run page scripts, keep DOM storage and may play media without a tap; each
        // gets its own java_obj bridge, through which page content reaches showSource, showVerify
        // and showWebsocket.
        for (WebView webView : new WebView[]{binding.webView, binding.replyWebView}) {
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setMediaPlaybackRequiresUserGesture(false);
            webView.addJavascriptInterface(new InJavaScriptLocalObj(), "java_obj");
        }
        binding.webView.setWebViewClient(new LiveNewActivity$77(this));
        binding.replyWebView.setWebViewClient(new LiveNewActivity$30(this));

        // restoreLiveData runs before showModels because it fills the anchor and assistant models
        // that showModels draws.
        restoreLiveData();
        showModels();
        getBlockAllByPlatform();
    }

    /**
     * e.g. platform "douyin", douyinType "x" and id 7 give LIVE_SETTING_douyin_x_7, so each
     * account of each platform type keeps its own setting.
     */
    private String settingKey() {
        return SETTING_KEY + accountEntity.getPlatformType() + "_" + accountEntity.getDouyinType() + "_" + accountEntity.getId();
    }

    /**
     * Read from SP on every request, so a new login takes effect with the next call.
     */
    private static String token() {
        return SPUtils.getInstance().getString(SPKeys.TOKEN_KEY);
    }

    //保存设置；按开播方案进行的直播不动账号自己的设置
    void saveSetting() {
        // The presence of the extra decides, not its content, so even an empty plan extra leaves
        // the account's own setting untouched.
        if (!getIntent().hasExtra(EXTRA_SETTING)) {
            SPUtils.getInstance().put(settingKey(), new Gson().toJson(settingSaveEntity));
        }
    }

    //按保存的设置恢复话术、回复、音乐和控场数据
    private void restoreLiveData() {
        // Script type 1 reads the recorded audio library ids, any other type the text library ids;
        // ids whose library no longer exists are dropped.
        List<Long> scriptIds = settingSaveEntity.getScriptType() == 1 ? settingSaveEntity.getAudioLibraryIds() : settingSaveEntity.getAudioTextLibraryIds();
        audioTextLibraryEntities.clear();
        if (scriptIds != null) {
            for (Long id : scriptIds) {
                LibraryEntity library = LibraryBiz.getLibrary(id);
                if (library != null) {
                    audioTextLibraryEntities.add(library);
                }
            }
        }
        // Must follow the refill of audioTextLibraryEntities, because buildSessionList walks it in
        // step with the audio lists it builds.
        buildSessionList();
        keywordLibraryEntities.clear();
        if (settingSaveEntity.getKeywordLibraryIds() != null) {
            for (Long id : settingSaveEntity.getKeywordLibraryIds()) {
                LibraryEntity library = LibraryBiz.getLibrary(id);
                if (library != null) {
                    keywordLibraryEntities.add(library);
                }
            }
        }
        // One timestamp for every keyword, in seconds, which starts the reply spacing of all of
        // them at the same moment.
        long now = System.currentTimeMillis() / 1000L;
        for (LibraryEntity library : keywordLibraryEntities) {
            for (KeywordEntity keyword : KeywordBiz.getKeywords(library.getId())) {
                // Keywords without audio get no entry; a row "a,b" gives two entries. split keeps
                // inner empty pieces, as in "a,,b", and onComment skips empty keywords.
                if (!keyword.getAudioIDs().isEmpty()) {
                    for (String word : keyword.getKeywords().split(",")) {
                        keywordAudioList.add(new KeywordSessionEntity(word, keyword, library, keyword.getAudios()));
                        mAudioControlReplyTime.put(word, now);
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(settingSaveEntity.getKnowLibraryStrs())) {
            // Knowledge libraries are saved as one JSON string rather than ids, so the list is
            // rebuilt from it here.
            Type type = TypeToken.getParameterized(List.class, KnowEntity.class).getType();
            knowLibraryEntities.addAll(new Gson().fromJson(settingSaveEntity.getKnowLibraryStrs(), type));
        }
        if (settingSaveEntity.getMusicLibraryIds() != null) {
            for (Long id : settingSaveEntity.getMusicLibraryIds()) {
                LibraryEntity library = LibraryBiz.getLibrary(id);
                if (library != null) {
                    musicLibraryEntities.add(library);
                    // Tracks whose row has no audio are skipped.
                    for (MusicEntity music : MusicBiz.getMusics(id)) {
                        if (music.getAudio() != null) {
                            musicAudioList.add(music.getAudio());
                        }
                    }
                }
            }
        }
        // The library name, not the id, decides whether a text control library was saved.
        if (!TextUtils.isEmpty(settingSaveEntity.getLibraryName())) {
            libraryId = settingSaveEntity.getLibraryId();
            libraryName = settingSaveEntity.getLibraryName();
            getEvents(libraryId);
        }
        scriptTextAnchorModeSelect = settingSaveEntity.getScriptTextAnchorModeSelect();
        scriptTextAuxiliaryAnchorModeSelect = settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect();
        // e.g. a saved progress of 50 gives speed 1.0, 0 gives 0.5 and 100 gives 1.5.
        scriptTextAnchorSpeed = speedOf(settingSaveEntity.getScriptTextAnchorSpeed());
        scriptTextAuxiliaryAnchorSpeed = speedOf(settingSaveEntity.getScriptTextAuxiliaryAnchorSpeed());
        postScriptList();
    }

    // 语速进度 0-100 对应 0.5-1.5 倍
    private static Float speedOf(int progress) {
        // e.g. 30 gives 0.5 + 0.3 = 0.8.
        return 0.5f + progress / 100f;
    }

    /**
     * Builds the play list from the script libraries: play type 1 in library order, 2 shuffled,
     * 3 one random line of each library per round (as LiveNewActivity$9 does on a settings change).
     */
    void buildSessionList() {
        audioTextSessionList.clear();
        // Each library is copied into its own list, so play type 3 can remove drawn audios without
        // touching what AudioBiz returned.
        List<List<AudioEntity>> libraries = new ArrayList<>();
        for (LibraryEntity library : audioTextLibraryEntities) {
            libraries.add(new ArrayList<>(AudioBiz.getAudios(library.getId())));
        }
        if (settingSaveEntity.getPlayType() == 3 && !libraries.isEmpty()) {
            // The list ListComparator ranks highest sets the target: libraries × its size, e.g.
            // three libraries and a top list of 5 lines aim at 15 entries.
            List<AudioEntity> longest = Collections.max(libraries, new ListComparator(1));
            int targetSize = libraries.size() * longest.size();
            Random random = new Random();
            // Each round draws one random line per library; a library drawn empty is refilled from
            // the database, so shorter libraries repeat. The loop ends at the target or once the
            // top list is empty after a round, whichever comes first.
            while (audioTextSessionList.size() < targetSize && !longest.isEmpty()) {
                for (int i = 0; i < libraries.size(); i++) {
                    List<AudioEntity> audios = libraries.get(i);
                    if (audios.isEmpty()) {
                        audios.addAll(AudioBiz.getAudios(audioTextLibraryEntities.get(i).getId()));
                        if (audios.isEmpty()) {
                            continue;
                        }
                    }
                    // Removing by random index draws without replacement until the next refill.
                    AudioEntity audio = audios.remove(random.nextInt(audios.size()));
                    // Deleted audios are drawn but not added, so they still use up a turn of their
                    // library.
                    if (!Boolean.TRUE.equals(audio.getIsDelete())) {
                        audioTextSessionList.add(new AudioSessionEntity(audio, audioTextLibraryEntities.get(i)));
                    }
                }
            }
        } else {
            for (int i = 0; i < libraries.size(); i++) {
                List<AudioEntity> audios = libraries.get(i);
                // A null sort counts as 0; Collections.sort is stable, so lines with equal sort
                // keep the database order.
                Collections.sort(audios, (a, b) -> Integer.compare(a.getSort() == null ? 0 : a.getSort(), b.getSort() == null ? 0 : b.getSort()));
                for (AudioEntity audio : audios) {
                    if (!Boolean.TRUE.equals(audio.getIsDelete())) {
                        audioTextSessionList.add(new AudioSessionEntity(audio, audioTextLibraryEntities.get(i)));
                    }
                }
            }
            // Play type 2 shuffles the whole list across libraries, not each library on its own.
            if (settingSaveEntity.getPlayType() == 2) {
                Collections.shuffle(audioTextSessionList);
            }
        }
        // The old position would point into the old list, so playback restarts at the first line.
        currentPosition = 0;
    }

    //话术面板：整个列表
    void postScriptList() {
        List<LiveScriptEntity> scripts = new ArrayList<>();
        for (AudioSessionEntity session : audioTextSessionList) {
            LiveScriptEntity script = new LiveScriptEntity();
            // Recorded scripts show the audio name, text scripts the remark, which is the text
            // sent to synthesis.
            script.setContent(settingSaveEntity.getScriptType() == 1 ? session.audio.getName() : session.audio.getRemark());
            // LiveScriptAdapter 中 type 0 是 TTS 话术（0 待合成、1 已合成），其他是录音话术（0 待播放）
            script.setType(settingSaveEntity.getScriptType() == 2 ? 0 : 1);
            // A text line counts as synthesised when it has a file path, so lines cleared by
            // chooseTtsModel show as waiting.
            script.setStatus(settingSaveEntity.getScriptType() == 2 && !TextUtils.isEmpty(session.audio.getFilePath()) ? 1 : 0);
            scripts.add(script);
        }
        // Sticky, so a panel that subscribes later still receives the latest list.
        EventBus.getDefault().postSticky(new MessageEventBean(MessageEventType.LiveScriptData, new Gson().toJson(scripts)));
    }

    //主播/副播模型
    private void showModels() {
        if (scriptTextAnchorModeSelect != null) {
            Glide.with(this).load(scriptTextAnchorModeSelect.getAvatarUrl()).into(binding.ivScriptAnchor);
            binding.tvScriptAnchorName.setText(scriptTextAnchorModeSelect.getName());
        }
        if (scriptTextAuxiliaryAnchorModeSelect != null) {
            Glide.with(this).load(scriptTextAuxiliaryAnchorModeSelect.getAvatarUrl()).into(binding.ivScriptAuxiliaryAnchor);
            binding.tvScriptAuxiliaryAnchorName.setText(scriptTextAuxiliaryAnchorModeSelect.getName());
        }
        // Model type 1 switches voice by time, so the share bars are hidden; any other type shows
        // the anchor and assistant shares.
        boolean byTime = settingSaveEntity.getModelTypeConfig() == 1;
        binding.llScriptAnchorPercentage.setVisibility(byTime ? View.GONE : View.VISIBLE);
        binding.llScriptAuxiliaryAnchorPercentage.setVisibility(byTime ? View.GONE : View.VISIBLE);
        binding.sbScriptAnchorPercentage.setProgress(settingSaveEntity.getScriptTextAnchorPercentage());
        binding.sbScriptAuxiliaryAnchorPercentage.setProgress(settingSaveEntity.getScriptTextAuxiliaryAnchorPercentage());
        binding.tvScriptAnchorPercentage.setText(settingSaveEntity.getScriptTextAnchorPercentage() + "%");
        binding.tvScriptAuxiliaryAnchorPercentage.setText(settingSaveEntity.getScriptTextAuxiliaryAnchorPercentage() + "%");
    }

    /**
     * 读取文字控场库：进场、引导、定时、冷场话术，评论回复，默认回复和商品回复
     */
    void getEvents(long libraryId) {
        mEventIntos.clear();
        mEventGuides.clear();
        mEventFixedTime.clear();
        mEventColdField.clear();
        for (TextControlEventEntity event : ControlEventBiz.getControlEvents(libraryId)) {
            // Event kinds other than 1-4 are ignored.
            switch (event.getEvents()) {
                case 1:
                    mEventIntos.add(event);
                    break;
                case 2:
                    mEventGuides.add(event);
                    break;
                case 3:
                    mEventFixedTime.add(event);
                    break;
                case 4:
                    mEventColdField.add(event);
                    break;
            }
        }
        mTextControlReply.clear();
        for (TextControlReplyEntity reply : ControlReplyBiz.getControlReplys(libraryId)) {
            for (String config : reply.getConfig()) {
                mTextControlReply.put(config, reply.getReply());
            }
        }
        // These two are filled through callbacks rather than return values, so the maps change
        // whenever renderDefaultReplies and renderGoods run.
        ControlDefaultReplyBiz.getControlDefaultReplys(libraryId, this::renderDefaultReplies);
        ControlGoodsBiz.getControlGoods(libraryId, this::renderGoods);
    }

    private void renderDefaultReplies(List<TextControlDefaultReplyEntity> replies) {
        mTextRandomReplay.clear();
        for (TextControlDefaultReplyEntity reply : replies) {
            mTextRandomReplay.add(reply.getReply());
        }
    }

    private void renderGoods(List<TextControlGoodsEntity> goodsList) {
        mTextControlGoods.clear();
        for (TextControlGoodsEntity goods : goodsList) {
            String name = goodsNameOf(goods);
            if (!TextUtils.isEmpty(name)) {
                // Goods without a name on this platform are left out; two goods with the same name
                // keep the later reply.
                mTextControlGoods.put(name, goods.reply);
            }
        }
    }

    // 商品在本平台的名称
    private String goodsNameOf(TextControlGoodsEntity goods) {
        // Platforms not listed give null, so their goods never match a comment.
        switch (accountEntity.getPlatformType()) {
            case "douyin":
                return goods.getDouyin();
            case "kuaishou":
                return goods.getKuaishou();
            case "meituan":
                return goods.getMeituan();
            case "shipinhao":
                return goods.getShipinhao();
            case "taobao":
                return goods.getTaobao();
            case "zhifubao":
                return goods.getZhifubao();
            default:
                return null;
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_left) {
            onBackPressed();
        } else if (id == R.id.btStartLive) {
            // Starting needs no confirmation; ending goes through a dialog and only the confirm
            // action calls stopLive.
            if (mIsRunning) {
                openAlertDialog("确定结束直播吗？", v -> {
                    stopLive();
                    return true;
                });
            } else {
                startLive();
            }
        } else if (id == R.id.tvSelectScript) {
            showScriptSelectDialog();
        } else if (id == R.id.tvScriptConfig) {
            // The number tells LiveConfigActivity which section to open: 1 script, 2 music, 3
            // reply, 4 interaction, 6 model.
            openConfig(1);
        } else if (id == R.id.tvMusicConfig) {
            openConfig(2);
        } else if (id == R.id.tvReplyConfig) {
            openConfig(3);
        } else if (id == R.id.tvInteractConfig) {
            openConfig(4);
        } else if (id == R.id.tvModelConfig) {
            openConfig(6);
        } else if (id == R.id.tvTabScript) {
            showPanel(0);
        } else if (id == R.id.tvTabReply) {
            showPanel(1);
        } else if (id == R.id.tvTabEvent) {
            showPanel(2);
        } else if (id == R.id.tvTabControl) {
            showPanel(3);
        }
    }

    private void showPanel(int index) {
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < panels.length; i++) {
            if (i == index) {
                transaction.show(panels[i]);
            } else {
                transaction.hide(panels[i]);
            }
        }
        transaction.commit();
    }

    //打开直播设置，结果由 LiveNewActivity$9 接收
    private void openConfig(int type) {
        // The setting travels as JSON, so changes made in LiveConfigActivity reach this activity
        // only through the configLauncher result.
        AccountBeanEntity account = new AccountBeanEntity();
        account.setPlatformType(accountEntity.getPlatformType());
        account.setDouyinType(accountEntity.getDouyinType());
        Intent intent = new Intent(this, LiveConfigActivity.class);
        intent.putExtra("entity", account);
        intent.putExtra("config", new Gson().toJson(settingSaveEntity));
        intent.putExtra("type", type);
        configLauncher.launch(intent);
    }

    //选择话术：文本话术（TTS）或音频话术
    private void showScriptSelectDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.DialogStyle).create();
        alertDialog.setCancelable(true);
        @SuppressLint("InflateParams") View v = View.inflate(this, R.layout.dialog_live_script_select, null);
        v.findViewById(R.id.tv_script_text).setOnClickListener(view -> {
            alertDialog.dismiss();
            scriptTextLauncher.launch(new Intent(this, AudioTextLibraryActivity.class));
        });
        v.findViewById(R.id.tv_script_audio).setOnClickListener(view -> {
            alertDialog.dismiss();
            scriptAudioLauncher.launch(new Intent(this, AudioLibraryActivity.class));
        });
        v.findViewById(R.id.iv_script_select_close).setOnClickListener(new DialogClickListener2(alertDialog, 22));
        v.findViewById(R.id.tv_script_select_cancel).setOnClickListener(new DialogClickListener2(alertDialog, 23));
        alertDialog.show();
        AppUiUtils.applyDialogContent(alertDialog.getWindow(), WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, alertDialog, v);
    }

    public static void cancelDialog(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    public static void cancelSelectDialog(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    // 选中的话术库（两个库页面都把结果以 JSON 放在 EXTRA_RESULT）
    private void applyScriptLibraries(ActivityResult result, int scriptType) {
        // A cancelled pick or a result without data leaves the current libraries and setting
        // untouched.
        if (result.getResultCode() != RESULT_OK || result.getData() == null) {
            return;
        }
        Type type = TypeToken.getParameterized(List.class, LibraryEntity.class).getType();
        List<LibraryEntity> libraries = new Gson().fromJson(result.getData().getStringExtra("EXTRA_RESULT"), type);
        audioTextLibraryEntities.clear();
        audioTextLibraryEntities.addAll(libraries);
        List<Long> ids = new ArrayList<>();
        for (LibraryEntity library : libraries) {
            ids.add(library.getId());
        }
        // The script type switches with the pick, and only that type's id list is replaced; the
        // other type's ids stay saved.
        settingSaveEntity.setScriptType(scriptType);
        if (scriptType == 1) {
            settingSaveEntity.setAudioLibraryIds(ids);
        } else {
            settingSaveEntity.setAudioTextLibraryIds(ids);
        }
        // Rebuild, republish and save in this order so the panel and the stored setting both see
        // the new list.
        buildSessionList();
        postScriptList();
        saveSetting();
    }

    /**
     * Text script libraries picked (AudioTextLibraryActivity).
     */
    public static void t(LiveNewActivity activity, ActivityResult result) {
        activity.applyScriptLibraries(result, 2);
    }

    /**
     * Recorded audio script libraries picked (AudioLibraryActivity).
     */
    public static void G(LiveNewActivity activity, ActivityResult result) {
        activity.applyScriptLibraries(result, 1);
    }

    /**
     * Back from the overlay permission page: the Shipinhao time-auth float needs it.
     */
    public static void y(LiveNewActivity activity, ActivityResult result) {
        // If the user came back without granting, nothing happens until s asks again at the next
        // time-auth tick.
        if (Settings.canDrawOverlays(activity)) {
            activity.createShipinhaoTimeAuthAudio();
        }
    }

    /**
     * Back from the all-files permission page: TTS files go to Download/liveTts.
     */
    public static void j(LiveNewActivity activity, ActivityResult result) {
        // Below Android 11 there is no all-files permission, so startLive runs straight away;
        // otherwise only once it was granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager()) {
            activity.startLive();
        }
    }

    //开始直播
    void startLive() {
        // Checks in order: a non-empty list, then for text scripts the all-files permission and at
        // least one voice; any failure returns before anything starts.
        if (audioTextSessionList.isEmpty()) {
            ToastUtils.showLong("请先选择话术");
            return;
        }
        // Text scripts write synthesised files under the Download folder, which from Android 11
        // needs all-files access; j calls startLive again when the user returns.
        if (settingSaveEntity.getScriptType() == 2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            storageLauncher.launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + getPackageName())));
            return;
        }
        if (settingSaveEntity.getScriptType() == 2 && scriptTextAnchorModeSelect == null && scriptTextAuxiliaryAnchorModeSelect == null
                && settingSaveEntity.getAudioTextListModeSelect() == null) {
            ToastUtils.showLong("请先在模型设置中选择主播声音");
            return;
        }
        // From here on mIsRunning is true, which the timers and callbacks read before acting.
        mIsRunning = true;
        binding.btStartLive.setText("结束直播");
        // 直播时前台服务常驻，应用退到后台也继续运行（同 LiveConfigActivity.openNotification）
        ContextCompat.startForegroundService(this, new Intent(this, Foreground2Service.class));
        currentPosition = 0;
        // The cold-field clock starts now, so the first cold-field line needs a full silent
        // interval.
        lastCommentTime = System.currentTimeMillis();
        fixedTimeEnable = settingSaveEntity.getFixedTimeEnable() == 1;
        coldFieldEnable = settingSaveEntity.getColdFieldEnable() == 1;
        // A pause left from the last live's time auth does not carry over.
        moreInteractPaused = false;
        createRoom();
        startTimers();
        loadRoom();
        playMusic();
        if (settingSaveEntity.getScriptType() == 2) {
            // chooseTtsModel and markPolish set each line's voice, file and polish mark before
            // playStartLive reads them.
            chooseTtsModel();
            markPolish();
            // A voice name starting with local-audio-tts marks a local model; InterjectCallback
            // likewise queues such results as returned instead of decoding base64.
            isLocalModel = currentTtsModel != null && currentTtsModel.getVoice().startsWith("local-audio-tts");
            showDialog("正在合成语音…");
            playStartLive(0);
        } else {
            // Recorded scripts need no synthesis and play at once.
            play();
        }
    }

    //结束直播
    void stopLive() {
        // mIsRunning drops first, so callbacks that arrive during the teardown see the live as
        // ended.
        mIsRunning = false;
        binding.btStartLive.setText("开始直播");
        stopService(new Intent(this, Foreground2Service.class));
        liveDisposables.clear();
        for (Disposable disposable : new Disposable[]{pauseDisposable, modelLoopDisposable, webViewLoadUrlDisposable,
                timeAuthAudioDisposable, createShipinhaoTimeDelay, welcomeEnterDisposable, musicFadeDisposable}) {
            if (disposable != null) {
                disposable.dispose();
            }
        }
        // Players are released and set to null, so the next startLive creates fresh ones and the
        // null checks see nothing playing.
        for (MediaPlayer player : new MediaPlayer[]{mAudioMediaPlayer, mMusicMediaPlayer, mReplyMediaPlayer}) {
            if (player != null) {
                player.release();
            }
        }
        mAudioMediaPlayer = null;
        mMusicMediaPlayer = null;
        mReplyMediaPlayer = null;
        // Pending interjections and synthesis marks are dropped; the next live requests every line
        // again.
        replyQueue.clear();
        replyAudioQueue.clear();
        ttsRequested.clear();
        if (webSocketClient != null) {
            webSocketClient.close();
            webSocketClient = null;
        }
        // Replacing the room page with about:blank ends its scripts and bridge calls.
        binding.webView.loadUrl("about:blank");
        // A last update with the final counters, sent only if live/store gave an id.
        submitRoomInfo(liveRoomUpdateEntity);
        saveSetting();
    }

    @Override
    protected void onDestroy() {
        // A running live is torn down before the WebViews are destroyed, since stopLive still
        // loads about:blank into webView.
        if (mIsRunning) {
            stopLive();
        }
        binding.webView.destroy();
        binding.replyWebView.destroy();
        super.onDestroy();
    }

    // 按模型配置选出当前 TTS 模型：按时间切换时从主播开始，并按循环时长交替；主播、副播都没选时用文本列表的发音人
    private void chooseTtsModel() {
        // Fallback order: anchor, then assistant, then the text list voice; startLive has checked
        // that one of them is set.
        currentTtsModel = scriptTextAnchorModeSelect != null ? scriptTextAnchorModeSelect
                : scriptTextAuxiliaryAnchorModeSelect != null ? scriptTextAuxiliaryAnchorModeSelect : settingSaveEntity.getAudioTextListModeSelect();
        if (settingSaveEntity.getModelTypeConfig() == 1) {
            if (!TextUtils.isEmpty(settingSaveEntity.getModelLoopTime())) {
                // The interval is modelLoopTime hours in seconds, e.g. "2" gives 7200 s; each tick
                // goes to LiveNewActivity$9 through the router, and no timer is made for an empty
                // time.
                modelLoopDisposable = Observable.interval(Integer.parseInt(settingSaveEntity.getModelLoopTime()) * 3600L, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ActivityCallbackRouter(new LiveNewActivity$9(this), 18));
            }
        } else {
            // 按比例分给主播（"1"）和副播（"2"）
            int anchorCount = (int) (binding.sbScriptAnchorPercentage.getProgress() / 100.0d * audioTextSessionList.size());
            List<Integer> indexes = new ArrayList<>();
            for (int i = 0; i < audioTextSessionList.size(); i++) {
                indexes.add(i);
            }
            Collections.shuffle(indexes);
            for (int i = 0; i < indexes.size(); i++) {
                audioTextSessionList.get(indexes.get(i)).audio.setFileExt(i < anchorCount ? "1" : "2");
            }
        }
        // 声音定了：文件名是文案加声音的 MD5 且文件还在的话术沿用上次合成的文件，其他的（改过文案或换了声音）重新合成
        for (AudioSessionEntity session : audioTextSessionList) {
            String path = session.audio.getFilePath();
            if (path != null && path.startsWith("http")) {
                // 上次直播润色后的地址只用于那一场：回到这条话术保存的文件
                AudioEntity row = AudioBiz.getAudio(session.audio.getId());
                path = row.getFilePath();
                session.audio.setFilePath(path);
                session.audio.setSentence(row.getSentence());
            }
            // modelFor reads the fileExt set above, so the check follows this live's split between
            // anchor and assistant.
            if (path == null || !new File(path).exists() || !MD5Utils.md5(session.audio.getRemark() + modelFor(session).getVoice()).equals(session.audio.getName())) {
                session.audio.setFilePath(null);
            }
        }
        // Republished so the panel shows the cleared lines as waiting.
        postScriptList();
    }

    // 开播时按润色比例随机选出要润色的文案，和设置返回时（LiveNewActivity$9）一样：带控制标签的不润色；上次直播没润色完的标记不留
    private void markPolish() {
        for (AudioSessionEntity session : audioTextSessionList) {
            session.audio.setPolish(false);
        }
        String percentage = settingSaveEntity.getScriptPolishPercentage();
        // Nothing is marked when polish is off or the share is empty or outside 1-100.
        if (settingSaveEntity.getScriptPolish() != 1 || TextUtils.isEmpty(percentage)
                || Integer.parseInt(percentage) <= 0 || Integer.parseInt(percentage) > 100) {
            return;
        }
        // e.g. 30% of 10 lines draws 3 lines; drawn lines with control tags stay unmarked, so
        // fewer than 3 may be polished.
        int polishCount = (int) (Integer.parseInt(percentage) / 100.0d * audioTextSessionList.size());
        List<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < audioTextSessionList.size(); i++) {
            indexes.add(i);
        }
        Collections.shuffle(indexes);
        for (int i = 0; i < polishCount; i++) {
            AudioEntity audio = audioTextSessionList.get(indexes.get(i)).audio;
            String remark = audio.getRemark();
            if (!remark.contains("{@MODEL:") && !remark.contains("{@TIME:") && !remark.contains("{@STOP:") && !remark.contains("{@PENG:")) {
                audio.setPolish(true);
            }
        }
    }

    // 话术的声音
    TtsModelEntity modelFor(AudioSessionEntity session) {
        // Time-based switching, or no anchor and no assistant, uses the one current model for
        // every line.
        if (settingSaveEntity.getModelTypeConfig() == 1 || scriptTextAnchorModeSelect == null && scriptTextAuxiliaryAnchorModeSelect == null) {
            return currentTtsModel;
        }
        // && binds before ||: a line tagged "1" gets the anchor when one exists, and any line gets
        // it when no assistant exists. e.g. no anchor, an assistant and tag "1" give the
        // assistant.
        if ("1".equals(session.audio.getFileExt()) && scriptTextAnchorModeSelect != null || scriptTextAuxiliaryAnchorModeSelect == null) {
            return scriptTextAnchorModeSelect;
        }
        return scriptTextAuxiliaryAnchorModeSelect;
    }

    //直播间记录：新建，之后定时更新
    private void createRoom() {
        // RoomCallback(true) reads the reply and stores the room id that later updates need.
        Map<String, Object> params = new HashMap<>();
        params.put("platform", accountEntity.getPlatformType());
        params.put("nickname", nickName);
        HttpUtils.request(URLFinal.LIVE_ROOM_URL, token(), params, new RoomCallback(true));
    }

    void submitRoomInfo(LiveRoomUpdateEntity entity) {
        // The detail bar is refreshed on every call, even before the room id exists.
        binding.layoutLiveDetailContainer.tvDetailEnterCount.setText(String.valueOf(livesContent.getEnterCount()));
        binding.layoutLiveDetailContainer.tvDetailCommentCount.setText(String.valueOf(livesContent.getCommentCount()));
        binding.layoutLiveDetailContainer.tvDetailReplyCount.setText(String.valueOf(livesContent.getReplyCount()));
        // Without an id from live/store nothing is sent yet.
        if (TextUtils.isEmpty(entity.getId())) {
            return;
        }
        HttpUtils.request(URLFinal.LIVE_ROOM_UPDATE_URL, token(), entity, new RoomCallback(false));
        // 评论和音频各只上传一次
        entity.setComments(null);
        entity.setAudios(null);
    }

    /**
     * Reply of live/store (keeps the room id) and live/update.
     */
    class RoomCallback extends StringCallback {
        private final boolean create;

        RoomCallback(boolean create) {
            this.create = create;
        }

        @Override
        public void onResponse(String response, int id) {
            LogUtil.getInstance().e(create ? "liveStore" : "liveUpdate", response);
            try {
                JsonObject object = new Gson().fromJson(response, JsonObject.class);
                // Status 1 means success; data may be an object holding the id or the id itself.
                if (create && object.get("status").getAsInt() == 1) {
                    JsonElement data = object.get("data");
                    liveRoomUpdateEntity.setId(data.isJsonObject() ? data.getAsJsonObject().get("id").getAsString() : data.getAsString());
                }
            } catch (Exception e) {
                LogUtil.getInstance().e("liveRoom", e.getMessage());
            }
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            LogUtil.getInstance().e("liveRoom", e.getMessage());
        }
    }

    //本平台的屏蔽账号：他们的评论和进场不回复
    public void getBlockAllByPlatform() {
        Map<String, Object> params = new HashMap<>();
        params.put("platform", accountEntity.getPlatformType());
        HttpUtils.request(URLFinal.BLOCK_ALL_URL, token(), params, new BlockCallback());
    }

    class BlockCallback extends StringCallback {
        @Override
        public void onResponse(String response, int id) {
            LogUtil.getInstance().e("blockAll", response);
            try {
                // The data array is read before clear, so a reply whose data is not an array
                // leaves the previous set in place.
                JsonArray array = new Gson().fromJson(response, JsonObject.class).getAsJsonArray("data");
                blockNicknames.clear();
                for (JsonElement element : array) {
                    blockNicknames.add(element.getAsJsonObject().get("nickname").getAsString());
                }
            } catch (Exception e) {
                LogUtil.getInstance().e("blockAll", e.getMessage());
            }
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            LogUtil.getInstance().e("blockAll", e.getMessage());
        }
    }

    //直播中的定时任务
    private void startTimers() {
        // A fresh AtomicLong per live, so a count kept in it starts at zero each time.
        liveDisposables.add(Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MultiActivityEventHandler(this, new AtomicLong(), 9)));
        liveDisposables.add(Observable.interval(60, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveNewCallbackDispatcher(this, 0)));
        liveDisposables.add(Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveNewCallbackDispatcher(this, 9)));
        // The filter sees each tick before the handler; a false result skips that tick without
        // ending the timer.
        liveDisposables.add(Observable.interval(1, TimeUnit.MINUTES).observeOn(AndroidSchedulers.mainThread())
                .filter(new LiveNewCallbackDispatcher(this, 1))
                .subscribe(new LiveNewCallbackDispatcher(this, 7)));
        liveDisposables.add(Observable.interval(1, TimeUnit.MINUTES).observeOn(AndroidSchedulers.mainThread())
                .filter(new LiveNewCallbackDispatcher(this, 1))
                .subscribe(new LiveNewCallbackDispatcher(this, 8)));
        // The five-minute timers have no filter and run until stopLive clears liveDisposables.
        liveDisposables.add(Observable.interval(5, TimeUnit.MINUTES).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveNewCallbackDispatcher(this, 22)));
        liveDisposables.add(Observable.interval(5, TimeUnit.MINUTES).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveNewCallbackDispatcher(this, 24)));
        // Fixed-time, cold-field and guide timers exist only for a positive number of seconds; an
        // empty or non-numeric setting gives 0 and no timer.
        int fixedTime = parseSeconds(settingSaveEntity.getFixedTime());
        if (fixedTime > 0) {
            liveDisposables.add(Observable.interval(fixedTime, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .filter(new LiveNewCallbackDispatcher(this, 3))
                    .subscribe(new LiveNewCallbackDispatcher(this, 4)));
        }
        int coldFieldTime = parseSeconds(settingSaveEntity.getColdFieldTime());
        if (coldFieldTime > 0) {
            liveDisposables.add(Observable.interval(coldFieldTime, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .filter(new LiveNewCallbackDispatcher(this, 3))
                    .subscribe(new LiveNewCallbackDispatcher(this, 5)));
        }
        // Guide lines use the reply spacing as their interval, and only when the library has guide
        // lines; guide type 1 gets a consumer holding the guide list and start index 0.
        int guideTime = parseSeconds(settingSaveEntity.getReplayTime());
        if (guideTime > 0 && !mEventGuides.isEmpty()) {
            if (settingSaveEntity.getGuideType() == 1) {
                liveDisposables.add(Observable.interval(guideTime, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LiveNewLongConsumer(this, mEventGuides, 0, 0)));
            } else {
                liveDisposables.add(Observable.interval(guideTime, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LiveNewCallbackDispatcher(this, 6)));
            }
        }
        // 规则：报时方式为真人录制（2）时到点播放导入的录音
        List<RulePeopleAudioEntity> rules = settingSaveEntity.getRuleTimes();
        // Each rule fires once, at its time today; times already past (secondsUntil gives -1) and
        // rules without a file get no timer.
        if (rules != null && settingSaveEntity.getHourlyPlayMode() == 2) {
            for (int i = 0; i < rules.size(); i++) {
                long delay = secondsUntil(rules.get(i).getTime());
                if (delay >= 0 && !TextUtils.isEmpty(rules.get(i).getFilePath())) {
                    liveDisposables.add(Observable.timer(delay, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new LiveNewLongConsumer(this, rules, i, 1)));
                }
            }
        }
        if ("shipinhao".equals(accountEntity.getPlatformType())) {
            // 视频号每 30 分钟做一次时间认证
            liveDisposables.add(Observable.interval(0, 30, TimeUnit.MINUTES).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LiveNewCallbackDispatcher(this, 23)));
        }
    }

    private static int parseSeconds(String text) {
        try {
            // Blank or non-numeric text gives 0 and spaces are trimmed, e.g. " 30 " gives 30;
            // negative numbers pass through, and callers clamp them.
            return TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // "H点M分" 距现在的秒数；已过或格式不对时为 -1
    static long secondsUntil(String time) {
        try {
            // e.g. "14点30分" at 14:10:20 gives hour 14, minute 30 and 1180 s; at 14:30:20 the
            // difference is -20 s, so -1.
            int hour = Integer.parseInt(time.split("点")[0]);
            int minute = Integer.parseInt(time.split("点")[1].replace("分", ""));
            Calendar now = Calendar.getInstance();
            Calendar at = (Calendar) now.clone();
            at.set(Calendar.HOUR_OF_DAY, hour);
            at.set(Calendar.MINUTE, minute);
            at.set(Calendar.SECOND, 0);
            long seconds = (at.getTimeInMillis() - now.getTimeInMillis()) / 1000L;
            return seconds >= 0 ? seconds : -1;
        } catch (Exception e) {
            return -1;
        }
    }

    //打开直播间页面，监听互动
    private void loadRoom() {
        // The room address comes from the account's douyinType; douyiPath starts as the same
        // address.
        roomUrl = LiveAccountSelectActivity.liveUrlOf(accountEntity.getDouyinType());
        douyiPath = roomUrl;
        isLoadRoomUrlVerify = false;
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (accountEntity.getCookies() != null) {
            // Each non-empty piece of the stored cookie string is set for the room URL before the
            // page loads.
            for (String cookie : accountEntity.getCookies().split(";")) {
                if (!cookie.trim().isEmpty()) {
                    cookieManager.setCookie(roomUrl, cookie.trim());
                }
            }
        }
        // The cookies get a moment to reach the WebView before the page loads.
        liveDisposables.add(Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveNewResultConsumer(this, roomUrl, 0)));
        // 有中控台的类型：中控台页面在 replyWebView 打开
        String operateUrl = operateUrlOf(accountEntity.getDouyinType());
        // Types with a console load it into replyWebView a second after start, half a second after
        // the room page.
        if (operateUrl != null) {
            liveDisposables.add(Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LiveNewResultConsumer(this, operateUrl, 1)));
        } else if (CommonFinal.ZHIFUBAO.equals(accountEntity.getPlatformType())) {
            // 支付宝：带账号的 cookie 读取直播页的账号信息，LiveNewActivity$33 随后在 replyWebView 打开中控台
            HttpUtils.getUrl(roomUrl, accountEntity.getCookies(), new LiveNewActivity$33(this, accountEntity.getCookies(), roomUrl));
        }
        if ("douyin".equals(accountEntity.getPlatformType())) {
            // 抖音验证码：定时读取页面，出现验证码时显示出来
            liveDisposables.add(Observable.interval(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LiveNewCallbackDispatcher(this, 19)));
        }
    }

    private static String operateUrlOf(String douyinType) {
        // String.valueOf turns a null type into "null", which matches no case, so a missing type
        // gives null instead of throwing in the switch.
        switch (String.valueOf(douyinType)) {
            case CommonFinal.DOUYIN_TUANGOU:
                return CommonFinal.URL_LIVE_OPERATE_DOUYIN_TUANGOU;
            case CommonFinal.DOUYIN_BAIYING:
                return CommonFinal.URL_LIVE_OPERATE_DOUYIN_BAIYING;
            case CommonFinal.KUAISHOU_XIAODIAN:
                return CommonFinal.URL_LIVE_OPERATE_KUAISHOU_XIAODIAN;
            case CommonFinal.JINGDONG:
                return CommonFinal.URL_OPERATE_JINGDONG;
            default:
                return null;
        }
    }

    /**
     * Loads a page into webView after a delay.
     */
    public static void I(LiveNewActivity activity, String url, Long tick) {
        activity.binding.webView.loadUrl(url);
    }

    /**
     * Loads a page into replyWebView after a delay.
     */
    public static void M(LiveNewActivity activity, String url, Long tick) {
        activity.binding.replyWebView.loadUrl(url);
    }

    //抖音分享链接：取房间号后通过中转页监听
    void loadDouYinAddress(String url) {
        // The fetch runs off the main thread; success and failure are both posted back with
        // runOnUiThread.
        new Thread(() -> {
            try {
                Map<String, String> room = FetchDouYin.fetchRoomId(url);
                runOnUiThread(new LiveNewActivity$172(this, room.get("roomId"), room.get("userUniqueId")));
            } catch (Exception e) {
                LogUtil.getInstance().e("loadDouYinAddress", e.getMessage());
                runOnUiThread(new LiveNewActivity$174(this));
            }
        }).start();
    }

    //TikTok：取房间信息。startTiktokListening 要的 socket 地址控制台取不到，监听不启动（见 README）
    void getTiktokLiveInfo(String url, String cookie) {
        // An open listener means there is nothing to fetch.
        if (webSocketClient != null) {
            return;
        }
        new Thread(() -> {
            try {
                FetchDouYin.fetchTiktokRoomId(url);
            } catch (Exception e) {
                LogUtil.getInstance().e("getTiktokLiveInfo", e.getMessage());
            }
        }).start();
    }

    //快手小店：向直播页取 websocket 地址和 token
    void getKSXDWebsocketInfo(String url, String cookie) {
        Map<String, String> headers = new HashMap<>();
        // A missing cookie is sent as an empty header; the current webLiveStreamId goes as the
        // body parameter.
        headers.put("Cookie", cookie == null ? "" : cookie);
        Map<String, Object> params = new HashMap<>();
        params.put("liveStreamId", webLiveStreamId);
        HttpUtils.postKSXDWebsocketInfo(url, headers, params, new KSXDCallback());
    }

    class KSXDCallback extends StringCallback {
        @Override
        public void onResponse(String response, int id) {
            LogUtil.getInstance().e("KSXDWebsocketInfo", response);
            try {
                KSXDWebsocketInfoEntity info = new Gson().fromJson(response, KSXDWebsocketInfoEntity.class);
                // Only the first address is used; a reply without addresses changes nothing.
                if (info.getWebSocketAddresses() != null && !info.getWebSocketAddresses().isEmpty()) {
                    kuaiShouWebsocketPath = info.getWebSocketAddresses().get(0);
                    kuaiShouWebsocketToken = info.getToken();
                    // Work continues on the UI thread once the path and token are stored.
                    runOnUiThread(new LiveNewActivity$77$1(new LiveNewActivity$77(LiveNewActivity.this)));
                }
            } catch (Exception e) {
                LogUtil.getInstance().e("KSXDWebsocketInfo", e.getMessage());
            }
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            LogUtil.getInstance().e("KSXDWebsocketInfo", e.getMessage());
        }
    }

    //快手：地址或 token 缺失时重新读取
    void getKuaiShouLiveWebsocket() {
        // Falls back to roomUrl when the page has no address yet or was blanked by stopLive, so
        // the cookie lookup uses a real URL.
        String url = binding.webView.getUrl();
        if (TextUtils.isEmpty(url) || "about:blank".equals(url)) {
            url = roomUrl;
        }
        getKSXDWebsocketInfo(url, CookieManager.getInstance().getCookie(url));
    }

    /**
     * Bridge of the room pages: page source (enter notices), verify page (captcha) and websocket
     * page. Each is parsed off the main thread.
     */
    public class InJavaScriptLocalObj {
        @JavascriptInterface
        public void showSource(String html) {
            new Thread(new LiveNewActivity$169(LiveNewActivity.this, html)).start();
        }

        @JavascriptInterface
        public void showVerify(String html) {
            new Thread(new LiveNewActivity$158(LiveNewActivity.this, html)).start();
        }

        @JavascriptInterface
        public void showWebsocket(String html) {
            // Only the thread of showWebsocket is kept; each new call replaces the reference.
            verifyThread = new Thread(new LiveNewActivity$175(LiveNewActivity.this, html));
            verifyThread.start();
        }
    }

    /**
     * 开播前先合成前几条文案：index 0 起每合成一条就合成下一条，到第四条或列表结束时开始播放
     * (LiveNewActivity$104$1 and $105$1$1 decide the next step).
     */
    void playStartLive(int index) {
        // The list is shorter than four lines: all were handled, so playback starts.
        if (index >= audioTextSessionList.size()) {
            play();
            dismissDialog();
            return;
        }
        AudioSessionEntity session = audioTextSessionList.get(index);
        // A line marked for polish goes to aiChatStore first (type 7) with the polish tips;
        // LiveNewActivity$105 gets the index to carry on from.
        if (session.audio.isPolish()) {
            RequestUtils.aiChatStore(7, "", session.audio.getRemark(), "", "", 1, textPolishTips(), new LiveNewActivity$105(this, index));
            return;
        }
        if (!TextUtils.isEmpty(session.audio.getFilePath())) {
            // 沿用上次合成的文件（见 chooseTtsModel），到第四条时开始播放
            if (index < 3) {
                playStartLive(index + 1);
            } else {
                play();
                dismissDialog();
            }
            return;
        }
        TtsModelEntity model = modelFor(session);
        // The text passes through ttsText, so @TIME reads the time of synthesis, not of playback;
        // the voice and the index go to LiveNewActivity$104.
        RequestUtils.ttsSubmit("1", ttsText(session.audio.getRemark()), model.getVoice(), System.currentTimeMillis() + "文本话术",
                new LiveNewActivity$104(this, model.getVoice(), index, index));
    }

    private List<String> textPolishTips() {
        // Never null: a missing tip list becomes an empty one.
        return settingSaveEntity.getTextPolishTips() == null ? new ArrayList<>() : settingSaveEntity.getTextPolishTips();
    }

    // 文案里的 @TIME 换成当前时间
    static String ttsText(String content) {
        // e.g. "现在@TIME" at 9:05 gives "现在9点5分": minutes get no leading zero.
        if (content.contains("@TIME")) {
            Calendar calendar = Calendar.getInstance();
            return content.replaceAll("@TIME", calendar.get(Calendar.HOUR_OF_DAY) + "点" + calendar.get(Calendar.MINUTE) + "分");
        }
        return content;
    }

    /**
     * Background synthesis of the line at index while another one plays (StepCompletionCallback).
     */
    public static void onTimerTick(LiveNewActivity activity, ArrayList items, int index, Long tick) {
        // items is a copy made by the caller, so index refers to the list as it was when the
        // request was scheduled.
        if (!activity.mIsRunning || index >= items.size()) {
            return;
        }
        AudioSessionEntity session = (AudioSessionEntity) items.get(index);
        // Each line is asked for once; the callbacks fill in its file.
        if (!activity.ttsRequested.add(session.audio)) {
            return;
        }
        // Polish comes before synthesis; LiveNewActivity$106 gets the same copy and index.
        if (session.audio.isPolish()) {
            RequestUtils.aiChatStore(7, "", session.audio.getRemark(), "", "", 1, activity.textPolishTips(), new LiveNewActivity$106(activity, items, index));
            return;
        }
        TtsModelEntity model = activity.modelFor(session);
        RequestUtils.ttsSubmit("1", ttsText(session.audio.getRemark()), model.getVoice(), System.currentTimeMillis() + "文本话术",
                new LiveNewActivity$73(activity, model.getVoice(), index, items));
    }

    //播放当前话术
    void play() {
        if (!mIsRunning || audioTextSessionList.isEmpty()) {
            return;
        }
        // Wrap after the last line; play type 2 reshuffles every round and republishes so the
        // panel shows the new order.
        if (currentPosition >= audioTextSessionList.size()) {
            currentPosition = 0;
            if (settingSaveEntity.getPlayType() == 2) {
                Collections.shuffle(audioTextSessionList);
                postScriptList();
            }
        }
        AudioSessionEntity session = audioTextSessionList.get(currentPosition);
        // A polished line holds the server address its callback stored ($105$1$1, $106$1$1); MediaPlayer plays it from there.
        if (TextUtils.isEmpty(session.audio.getFilePath()) || !session.audio.getFilePath().startsWith("http") && !new File(session.audio.getFilePath()).exists()) {
            if (settingSaveEntity.getScriptType() == 2) {
                // Not synthesised yet: ask for it and try again in a second.
                onTimerTick(this, new ArrayList<>(audioTextSessionList), currentPosition, 0L);
                liveDisposables.add(Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LiveNewCallbackDispatcher(this, 3)));
            } else {
                // A recorded line without a file is skipped, and the retry a second later plays
                // the next one.
                currentPosition++;
                liveDisposables.add(Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LiveNewCallbackDispatcher(this, 3)));
            }
            return;
        }
        try {
            // One player per live, reused through reset(), which a used MediaPlayer needs before a
            // new data source; its completion listener drives the next step.
            if (mAudioMediaPlayer == null) {
                mAudioMediaPlayer = new MediaPlayer();
                mAudioMediaPlayer.setOnCompletionListener(mp -> onScriptCompletion());
            }
            mAudioMediaPlayer.reset();
            mAudioMediaPlayer.setDataSource(session.audio.getFilePath());
            if (session.audio.getFilePath().startsWith("http")) {
                // A server address buffers over the network: the line starts once it is prepared.
                mAudioMediaPlayer.setOnPreparedListener(this::startScript);
                mAudioMediaPlayer.prepareAsync();
            } else {
                mAudioMediaPlayer.setOnPreparedListener(null);
                // Local files are prepared synchronously and started at once.
                mAudioMediaPlayer.prepare();
                startScript(mAudioMediaPlayer);
            }
        } catch (Exception e) {
            LogUtil.getInstance().e("play", e.getMessage());
            currentPosition++;
            liveDisposables.add(Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LiveNewCallbackDispatcher(this, 3)));
            return;
        }
        // Reached as soon as the line is set up, so for a server address the count and the Playing
        // event come before the sound starts.
        duckMusic();
        livesContent.setAudioCount(livesContent.getAudioCount() + 1);
        EventBus.getDefault().postSticky(settingSaveEntity.getScriptType() == 2 ? new MessageEventBean(MessageEventType.LiveScriptStatusTextPlaying, "", Integer.valueOf(currentPosition)) : new MessageEventBean(MessageEventType.LiveScriptStatusAudioPlaying, session.audio.getName()));
        if (settingSaveEntity.getScriptType() == 2) {
            // The next line is synthesised (a line marked for polish is polished, kept file or not) while this one plays.
            int next = (currentPosition + 1) % audioTextSessionList.size();
            if (TextUtils.isEmpty(audioTextSessionList.get(next).audio.getFilePath()) || audioTextSessionList.get(next).audio.isPolish()) {
                // A zero-second timer hands the request to StepCompletionCallback with a copy of
                // the list.
                liveDisposables.add(Observable.timer(0, TimeUnit.SECONDS)
                        .subscribe(new StepCompletionCallback(this, new ArrayList<>(audioTextSessionList), next)));
            }
        }
    }

    // 按变速设置开始播放准备好的话术
    private void startScript(MediaPlayer player) {
        // A random speed when enabled and the range is valid: min 0.9, max 1.2 and a draw of 0.5
        // give 1.05; an inverted range plays at normal speed.
        if (settingSaveEntity.getPlaySpeed() == 1 && settingSaveEntity.getSpeedMax() >= settingSaveEntity.getSpeedMin()) {
            float speed = settingSaveEntity.getSpeedMin() + new Random().nextFloat() * (settingSaveEntity.getSpeedMax() - settingSaveEntity.getSpeedMin());
            player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
        player.start();
    }

    private void onScriptCompletion() {
        // Posted before the increment, so the event names the line that just ended.
        EventBus.getDefault().postSticky(settingSaveEntity.getScriptType() == 2 ? new MessageEventBean(MessageEventType.LiveScriptStatusTextFinish, "", Integer.valueOf(currentPosition))
                : new MessageEventBean(MessageEventType.LiveScriptStatusAudioFinish, audioTextSessionList.get(currentPosition).audio.getName()));
        currentPosition++;
        restoreMusic();
        if (!mIsRunning) {
            return;
        }
        // The time-auth audio only joins the queue and no next line is scheduled here;
        // onReplyCompletion calls play once that audio has ended.
        if (shipinhaoTimeAuthAudioEnable && !TextUtils.isEmpty(shipinhaoTimeAuthAudioPath)) {
            shipinhaoTimeAuthAudioEnable = false;
            queueInterject(shipinhaoTimeAuthAudioPath, null);
            return;
        }
        // Queued interjections go first; their completion starts the next line.
        if (!replyQueue.isEmpty()) {
            playNextReply();
            return;
        }
        // A negative or unset gap counts as 0 seconds.
        long wait = Math.max(parseSeconds(settingSaveEntity.getPlayTime()), 0);
        liveDisposables.add(Observable.timer(wait, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveNewCallbackDispatcher(this, 2)));
    }

    boolean isScriptPlaying() {
        // A paused line counts as not playing, so a line paused by an interjection lets g start
        // the queue.
        return mAudioMediaPlayer != null && mAudioMediaPlayer.isPlaying();
    }

    /**
     * The wait between two lines is over: the next line plays.
     */
    public static void m(LiveNewActivity activity, Long tick) {
        // A reply that started during the wait plays the next line itself when it ends.
        if (!activity.isScriptPlaying() && activity.mReplyMediaPlayer == null) {
            activity.play();
        }
    }

    /**
     * The line was not ready: tries it again.
     */
    public static void S(LiveNewActivity activity, Long tick) {
        // Same guard as m, so neither a running line nor a reply is cut off by the retry.
        if (!activity.isScriptPlaying() && activity.mReplyMediaPlayer == null) {
            activity.play();
        }
    }

    //背景音乐
    void playMusic() {
        if (musicAudioList.isEmpty() || !mIsRunning) {
            return;
        }
        // Music type 2 picks a random track each time, which may repeat; other types go in order
        // and wrap, e.g. with 3 tracks 0, 1, 2, 0.
        if (settingSaveEntity.getMusicType() == 2) {
            musicPosition = new Random().nextInt(musicAudioList.size());
        } else if (musicPosition >= musicAudioList.size()) {
            musicPosition = 0;
        }
        AudioEntity music = musicAudioList.get(musicPosition);
        musicPosition++;
        try {
            if (mMusicMediaPlayer == null) {
                mMusicMediaPlayer = new MediaPlayer();
                // Each finished track schedules the next one a second later, so the music runs
                // until stopLive.
                mMusicMediaPlayer.setOnCompletionListener(mp -> liveDisposables.add(Observable.timer(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveNewCallbackDispatcher(this, 20))));
            }
            mMusicMediaPlayer.reset();
            mMusicMediaPlayer.setDataSource(music.getFilePath());
            mMusicMediaPlayer.prepare();
            // The setting's percentage on both channels, e.g. 40 gives 0.4.
            float volume = musicVolume();
            mMusicMediaPlayer.setVolume(volume, volume);
            mMusicMediaPlayer.start();
        } catch (Exception e) {
            LogUtil.getInstance().e("playMusic", e.getMessage());
        }
    }

    private float musicVolume() {
        return settingSaveEntity.getVolume() / 100f;
    }

    /**
     * The next background track after a short gap.
     */
    public static void K(LiveNewActivity activity, Long tick) {
        activity.playMusic();
    }

    // 音乐闪避：话术播放时音乐变小
    private void duckMusic() {
        if (mMusicMediaPlayer != null && settingSaveEntity.getMusicDodgeType() == 1) {
            // Only dodge type 1. A fade still running from the last restore is stopped first, so
            // it cannot raise the volume during this line.
            if (musicFadeDisposable != null) {
                musicFadeDisposable.dispose();
            }
            // e.g. a dodge volume of 20 gives 0.2.
            float volume = settingSaveEntity.getDodgeVolume() / 100f;
            mMusicMediaPlayer.setVolume(volume, volume);
        }
    }

    // 话术结束：音乐在 1 秒内逐步恢复
    private void restoreMusic() {
        if (mMusicMediaPlayer != null && settingSaveEntity.getMusicDodgeType() == 1) {
            // The reference lets each step dispose its own subscription once the fade is done; it
            // is set just after subscribe.
            AtomicReference<Disposable> reference = new AtomicReference<>();
            musicFadeDisposable = Observable.interval(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LiveNewCallback(this, musicVolume(), reference, 5, "musicDodge", 0));
            reference.set(musicFadeDisposable);
        }
    }

    /**
     * One step of the music fade back to value after a line; the fade ends after count steps.
     */
    public static void onBuyMusicLimit(LiveNewActivity activity, double value, AtomicReference reference, int count, String text, Long tick) {
        // The player is gone after stopLive, so the fade ends.
        if (activity.mMusicMediaPlayer == null) {
            ((Disposable) reference.get()).dispose();
            return;
        }
        double dodge = activity.settingSaveEntity.getDodgeVolume() / 100d;
        // Linear steps from the dodge volume to value: dodge 0.2, value 0.6 and count 5 give 0.28,
        // 0.36, 0.44, 0.52 and 0.6 for ticks 0 to 4.
        float volume = (float) (dodge + (value - dodge) * Math.min(tick + 1, count) / count);
        activity.mMusicMediaPlayer.setVolume(volume, volume);
        // The last step disposes the interval; min() holds any later tick at the target.
        if (tick + 1 >= count && reference.get() != null) {
            ((Disposable) reference.get()).dispose();
        }
    }

    /**
     * Live time on the detail bar.
     */
    public static void onElapsedTick(LiveNewActivity activity, AtomicLong elapsed, Long tick) {
        long seconds = elapsed.incrementAndGet();
        // e.g. 3725 s shows as 01:02:05.
        activity.binding.layoutLiveDetailContainer.tvLiveTime.setText(String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    /**
     * Room counters go to the backend once a minute.
     */
    public static void L(LiveNewActivity activity, Long tick) {
        activity.liveRoomUpdateEntity.setLives(activity.livesContent);
        activity.submitRoomInfo(activity.liveRoomUpdateEntity);
    }

    /**
     * Only while the live runs.
     */
    public static boolean J(LiveNewActivity activity, Long tick) {
        return activity.mIsRunning;
    }

    /**
     * Interaction timers wait while Shipinhao's time auth pauses them.
     */
    public static boolean U(LiveNewActivity activity, Long tick) {
        return activity.mIsRunning && !activity.moreInteractPaused;
    }

    /**
     * Settings are saved every five minutes while the live runs.
     */
    public static void f(LiveNewActivity activity, Long tick) {
        activity.saveSetting();
    }

    /**
     * The blocked accounts are read again every five minutes.
     */
    public static void r(LiveNewActivity activity, Long tick) {
        activity.getBlockAllByPlatform();
    }

    //插播：合成语音后在话术间隙播放
    void postHourlyReportInfo(String content, String voice, String tag) {
        // Nothing is said when no voice can be found; the tag with the current time names the
        // request.
        if (TextUtils.isEmpty(voice)) {
            return;
        }
        RequestUtils.ttsSubmit("1", content, voice, System.currentTimeMillis() + tag, new InterjectCallback(content, voice));
    }

    /**
     * Synthesised interjection: the file joins the reply queue.
     */
    class InterjectCallback extends JsonCallback<BaseEntity<String>> {
        private final String content;
        private final String voice;

        InterjectCallback(String content, String voice) {
            this.content = content;
            this.voice = voice;
        }

        @Override
        public void onResponse(BaseEntity<String> response, int id) {
            AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "interject");
            // Failed synthesis is dropped and nothing is queued.
            if (response.status != 1) {
                return;
            }
            // 欢迎、感谢、AI 回复等插播的合成也计入算力，同话术（LiveNewActivity$73）
            if (!TextUtils.isEmpty(response.deduct_power)) {
                // BigDecimal keeps the running power total exact, e.g. "0.30" plus "0.15" gives
                // "0.45".
                livesContent.setPowerCount(new BigDecimal(livesContent.getPowerCount()).add(new BigDecimal(response.deduct_power)).toPlainString());
                binding.layoutLiveDetailContainer.tvPowerCount.setText("算力:" + response.user_power);
            }
            String file = response.data;
            // Cloud voices return base64, written to Download/liveTts/ under the MD5 of text plus
            // voice, so the same words in the same voice reuse one file name; a local voice's data
            // is queued as returned.
            if (!voice.startsWith("local-audio-tts")) {
                file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                        + File.separator + TTS_DIR + MD5Utils.md5(content + voice) + "." + response.format;
                Utils.decoderBase64File(response.base64, file);
            }
            queueInterject(file, null);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            super.onError(call, e, id);
            LogUtil.getInstance().e("interject", e.getMessage());
        }
    }

    // 排队插播；audio 不为空时是关键词回复
    void queueInterject(String filePath, AudioEntity audio) {
        replyQueue.add(new String[]{filePath});
        replyAudioQueue.add(audio == null ? new AudioEntity() : audio);
        // A plain interjection interrupts when hourlyInterrupt is 1, a keyword reply when
        // audioReplayType is 2. Pausing keeps the line's position, and onReplyCompletion resumes
        // it once the queue is empty.
        boolean interrupt = settingSaveEntity.getHourlyInterrupt() == 1 && audio == null || settingSaveEntity.getAudioReplayType() == 2 && audio != null;
        if (interrupt && isScriptPlaying()) {
            mAudioMediaPlayer.pause();
        }
    }

    /**
     * Plays the next queued reply when neither a line nor a reply is playing.
     */
    public static void g(LiveNewActivity activity, Long tick) {
        if (activity.mReplyMediaPlayer == null && !activity.replyQueue.isEmpty() && !activity.isScriptPlaying()) {
            activity.playNextReply();
        }
    }

    void playNextReply() {
        // Both queues are polled together to stay aligned; an empty queue does nothing.
        String[] next = replyQueue.poll();
        AudioEntity audio = replyAudioQueue.poll();
        if (next == null) {
            return;
        }
        try {
            // A new player per reply, released in onReplyCompletion.
            mReplyMediaPlayer = new MediaPlayer();
            mReplyMediaPlayer.setDataSource(next[0]);
            mReplyMediaPlayer.setOnCompletionListener(mp -> onReplyCompletion(audio));
            mReplyMediaPlayer.prepare();
            mReplyMediaPlayer.start();
            duckMusic();
        } catch (Exception e) {
            // On failure the player is released and set to null so g can try the next entry; the
            // failed entry is gone.
            LogUtil.getInstance().e("playReply", e.getMessage());
            if (mReplyMediaPlayer != null) {
                mReplyMediaPlayer.release();
            }
            mReplyMediaPlayer = null;
        }
    }

    private void onReplyCompletion(AudioEntity audio) {
        mReplyMediaPlayer.release();
        mReplyMediaPlayer = null;
        restoreMusic();
        if (audio != null && audio.getId() != null) {
            EventBus.getDefault().postSticky(new MessageEventBean(MessageEventType.ReplyComplete));
        }
        // Next step in order: another queued reply, else resume a line paused midway (position
        // between 0 and its duration), else start the next line.
        if (!replyQueue.isEmpty()) {
            playNextReply();
        } else if (mAudioMediaPlayer != null && !mAudioMediaPlayer.isPlaying() && mAudioMediaPlayer.getCurrentPosition() > 0
                && mAudioMediaPlayer.getCurrentPosition() < mAudioMediaPlayer.getDuration()) {
            mAudioMediaPlayer.start();
        } else if (mIsRunning && !isScriptPlaying()) {
            play();
        }
    }

    // 插播所用的声音：播报模型，没有时用副播
    String interjectVoice(TtsModelEntity model) {
        if (model != null) {
            return model.getVoice();
        }
        if (settingSaveEntity.getPlayModeSelect() != null) {
            return settingSaveEntity.getPlayModeSelect().getVoice();
        }
        return scriptTextAuxiliaryAnchorModeSelect != null ? scriptTextAuxiliaryAnchorModeSelect.getVoice() : null;
    }

    private static String randomReply(List<TextControlEventEntity> events, String nickname) {
        if (events.isEmpty()) {
            return null;
        }
        String reply = events.get(new Random().nextInt(events.size())).getReply();
        // @NAME becomes the nickname; with no nickname the text stays as it is.
        return nickname == null ? reply : reply.replace("@NAME", nickname);
    }

    // 定时、冷场话术：下一条回复（类型 1）每次按顺序说一条，全部回复（2）一次说完全部；返回下次的位置
    private int speakEvents(List<TextControlEventEntity> events, int type, int next, TtsModelEntity model, String tag) {
        for (int i = 0; i < events.size(); i++) {
            // e.g. type 1 with three lines and next 4 speaks index 1 only, any other type speaks
            // all three; the counter grows by one either way, even for an empty list.
            if (type != 1 || i == next % events.size()) {
                String reply = events.get(i).getReply();
                postHourlyReportInfo(reply, interjectVoice(model), tag);
                EventBus.getDefault().postSticky(new MessageEventBean(MessageEventType.GuideMessage, reply, tag));
            }
        }
        return next + 1;
    }

    /**
     * Fixed-time interaction lines: the next one or all, as the fixed-time type says.
     */
    public static void o(LiveNewActivity activity, Long tick) {
        if (activity.fixedTimeEnable) {
            activity.fixedTimeNext = activity.speakEvents(activity.mEventFixedTime, activity.settingSaveEntity.getFixedTimeType(),
                    activity.fixedTimeNext, activity.settingSaveEntity.getFixedTimeModeSelect(), "定时");
        }
    }

    /**
     * Cold-field lines (the next one or all, as the cold-field type says): nobody commented during
     * the whole interval.
     */
    public static void n(LiveNewActivity activity, Long tick) {
        long silence = System.currentTimeMillis() - activity.lastCommentTime;
        // e.g. interval 60 s and the last comment 45 s ago: 45000 < 60000, so this tick stays
        // quiet.
        if (activity.coldFieldEnable && silence >= parseSeconds(activity.settingSaveEntity.getColdFieldTime()) * 1000L) {
            activity.coldFieldNext = activity.speakEvents(activity.mEventColdField, activity.settingSaveEntity.getColdFieldType(),
                    activity.coldFieldNext, activity.settingSaveEntity.getColdFieldModeSelect(), "冷场");
        }
    }

    /**
     * Guide line, at random.
     */
    public static void B(LiveNewActivity activity, Long tick) {
        String reply = randomReply(activity.mEventGuides, null);
        // Shown on the panel only; no voice is synthesised for guide lines here.
        if (reply != null) {
            EventBus.getDefault().postSticky(new MessageEventBean(MessageEventType.GuideMessage, reply, "引导"));
        }
    }

    /**
     * Guide lines in order, starting at index.
     */
    public static void onListIntervalTick(LiveNewActivity activity, List list, int index, Long tick) {
        if (!list.isEmpty()) {
            TextControlEventEntity event = (TextControlEventEntity) list.get((int) ((index + tick) % list.size()));
            EventBus.getDefault().postSticky(new MessageEventBean(MessageEventType.GuideMessage, event.getReply(), "引导"));
        }
    }

    /**
     * A rule's time has come: its recorded audio is played in the next gap.
     */
    public static void onListTimerTick(LiveNewActivity activity, List list, int index, Long tick) {
        RulePeopleAudioEntity rule = (RulePeopleAudioEntity) list.get(index);
        // Queued as a plain interjection, so hourlyInterrupt decides whether it cuts into the
        // current line.
        activity.queueInterject(rule.getFilePath(), null);
        EventBus.getDefault().postSticky(new MessageEventBean(MessageEventType.GuideMessage, rule.getFileName(), rule.getTime()));
    }

    /**
     * Hourly report on the hour, with the audience number when set.
     */
    public static void W(LiveNewActivity activity, Long tick) {
        Calendar calendar = Calendar.getInstance();
        // Acts only during minute 0 of the hour; how often it speaks in that minute depends on how
        // often it is called.
        if (!activity.settingSaveEntity.isHourlyOpen() || calendar.get(Calendar.MINUTE) != 0) {
            return;
        }
        String report = "现在是北京时间" + calendar.get(Calendar.HOUR_OF_DAY) + "点整";
        if (activity.settingSaveEntity.isAudiencesNumber()) {
            report += "，直播间已经有" + activity.livesContent.getEnterCount() + "位朋友来过";
        }
        activity.postHourlyReportInfo(report, activity.interjectVoice(activity.settingSaveEntity.getPlayModeSelect()), "整点报时");
        EventBus.getDefault().postSticky(new MessageEventBean(MessageEventType.GuideMessage, report, "整点报时"));
    }

    /**
     * Online-time reminders at the times set ("H点M分"), when reports are by voice model (play mode 1).
     */
    public static void T(LiveNewActivity activity, Long tick) {
        List<String> times = activity.settingSaveEntity.getHourlyPlayMode() == 1 ? activity.settingSaveEntity.getOnLineTimes() : null;
        Calendar calendar = Calendar.getInstance();
        // The time is built without leading zeros, e.g. 9:05 gives "9点5分", and must equal an entry
        // exactly.
        String now = calendar.get(Calendar.HOUR_OF_DAY) + "点" + calendar.get(Calendar.MINUTE) + "分";
        if (times != null && times.contains(now)) {
            String reminder = "现在是" + now + "，主播正在直播，欢迎大家常来看看";
            activity.postHourlyReportInfo(reminder, activity.interjectVoice(activity.settingSaveEntity.getPlayModeSelect()), "在线时长");
            EventBus.getDefault().postSticky(new MessageEventBean(MessageEventType.GuideMessage, reminder, "在线时长"));
        }
    }

    /**
     * The like thanks may be spoken again.
     */
    public static void z(LiveNewActivity activity, Long tick) {
        activity.likeEnable = true;
    }

    /**
     * The gift thanks may be spoken again.
     */
    public static void E(LiveNewActivity activity, Long tick) {
        activity.giftEnable = true;
    }

    /**
     * The follow thanks may be spoken again.
     */
    public static void p(LiveNewActivity activity, Long tick) {
        activity.followEnable = true;
    }

    /**
     * Text replies may be given again.
     */
    public static void P(LiveNewActivity activity, Long tick) {
        activity.textReplyEnable = true;
    }

    /**
     * The room page failed to load: loads it again.
     */
    public static void R(LiveNewActivity activity, Long tick) {
        activity.binding.webView.loadUrl(activity.roomUrl);
    }

    /**
     * Douyin verification: hands the room page to showVerify, which looks for a captcha.
     */
    public static void x(LiveNewActivity activity, Long tick) {
        if (!activity.mIsHasCaptcha) {
            activity.binding.webView.loadUrl("javascript:window.java_obj.showVerify(document.getElementsByTagName('html')[0].getElementsByTagName('body')[0].innerHTML);");
        }
    }

    /**
     * The listener closed: the room page is loaded again, which starts a new listener.
     */
    public static void D(LiveNewActivity activity, Long tick) {
        if (activity.mIsRunning) {
            // Dropping the client and the verify flag lets the reload start the listener and the
            // check afresh.
            activity.webSocketClient = null;
            activity.isLoadRoomUrlVerify = false;
            activity.binding.webView.loadUrl(activity.roomUrl);
        }
    }

    /**
     * Shipinhao time authentication every 30 minutes.
     */
    public static void s(LiveNewActivity activity, Long tick) {
        if (!Settings.canDrawOverlays(activity)) {
            // Without the permission the settings page opens and this tick ends; y continues when
            // the user returns.
            activity.overlayLauncher.launch(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())));
            return;
        }
        activity.createShipinhaoTimeAuthAudio();
    }

    //视频号时间认证：合成报时语音，话术播完后播放，并显示倒计时浮窗
    void createShipinhaoTimeAuthAudio() {
        // Interactions paused by the float's cancel button resume.
        moreInteractPaused = false;
        fixedTimeEnable = settingSaveEntity.getFixedTimeEnable() == 1;
        coldFieldEnable = settingSaveEntity.getColdFieldEnable() == 1;
        Calendar calendar = Calendar.getInstance();
        String content = "现在是北京时间" + calendar.get(Calendar.HOUR_OF_DAY) + "点" + calendar.get(Calendar.MINUTE) + "分";
        String voice = interjectVoice(settingSaveEntity.getPlayModeSelect());
        // Without any voice nothing more happens, but the interactions were already resumed above.
        if (voice == null) {
            return;
        }
        // LiveNewActivity$130 handles the float's callbacks and LiveNewActivity$129 the synthesis
        // result.
        EasyFloat.with(this).setLayout(R.layout.float_shipinhao_auth).setTag("shipinhao_auth")
                .registerCallbacks(new LiveNewActivity$130(this)).show();
        RequestUtils.ttsSubmit("1", content, voice, System.currentTimeMillis() + "时间认证", new LiveNewActivity$129(this));
    }

    //观众互动事件
    @Override
    public void onReceiveMsg(MessageEventBean bean) {
        if (!mIsRunning) {
            return;
        }
        int type = bean.getType();
        String nickname = bean.getExt();
        // Blocked nicknames are dropped for every event type, before the type is looked at.
        if (nickname != null && blockNicknames.contains(nickname)) {
            return;
        }
        if (type == MessageEventType.ChatMessage || type == MessageEventType.KuaiSHouChatMessage || type == MessageEventType.XHSChatMessage || type == MessageEventType.MTChatMessage || type == MessageEventType.JDChatMessage || type == MessageEventType.TTChatMessage || type == MessageEventType.TaoBaoChatMessage) {
            // For comments the sender's platform id comes in obj.
            onComment(bean.getContent(), nickname, (String) bean.getObj());
        } else if (type == MessageEventType.MemberMessage || type == MessageEventType.XHSMemberMessage || type == MessageEventType.MTMemberMessage || type == MessageEventType.JDMemberMessage || type == MessageEventType.TTMemberMessage || type == MessageEventType.KuaiSHouMemberMessage || type == MessageEventType.TaoBaoMemberMessage) {
            // Enter events without ext use the content as the name.
            onEnter(nickname == null ? bean.getContent() : nickname);
        } else if (type == MessageEventType.GiftMessage || type == MessageEventType.XHSGiftMessage || type == MessageEventType.TTGiftMessage || type == MessageEventType.KuaiSHouGiftMessage) {
            // thank returns true only when it spoke; the flag then stays off until its cooldown
            // timer turns it back on.
            if (thank(giftEnable && settingSaveEntity.isGift(), "感谢" + nameOf(bean) + "送的礼物", settingSaveEntity.getGiftTime(), 11)) {
                giftEnable = false;
            }
        } else if (type == MessageEventType.SocialMessage || type == MessageEventType.XHSFollowMessage || type == MessageEventType.MTFollowMessage || type == MessageEventType.JDFollowMessage || type == MessageEventType.TTFollowMessage) {
            if (thank(followEnable && settingSaveEntity.isFollow(), "感谢" + nameOf(bean) + "的关注", settingSaveEntity.getFollowTime(), 12)) {
                followEnable = false;
            }
        } else if (type == MessageEventType.LikeMessage || type == MessageEventType.XHSLikeMessage || type == MessageEventType.MTLikeMessage || type == MessageEventType.TTLikeMessage || type == MessageEventType.KuaiSHouLikeMessage) {
            if (thank(likeEnable && settingSaveEntity.isLike(), "感谢" + nameOf(bean) + "的点赞", settingSaveEntity.getLikeTime(), 10)) {
                likeEnable = false;
            }
        } else if (type == MessageEventType.CloseConnection || type == MessageEventType.CloseKuaiShouConnection || type == MessageEventType.XHSCloseConnection || type == MessageEventType.MTCloseConnection || type == MessageEventType.JDCloseConnection || type == MessageEventType.TTCloseConnection) {
            // 监听断开：5 秒后重连
            liveDisposables.add(Observable.timer(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LiveNewCallbackDispatcher(this, 21)));
        }
    }

    private static String nameOf(MessageEventBean bean) {
        return bean.getExt() == null ? bean.getContent() : bean.getExt();
    }

    // 感谢语：说出后在冷却时间内不再说
    private boolean thank(boolean enable, String content, String cooldown, int cooldownType) {
        if (!enable) {
            return false;
        }
        postHourlyReportInfo(content, interjectVoice(settingSaveEntity.getPlayModeSelect()), "感谢");
        EventBus.getDefault().postSticky(new MessageEventBean(MessageEventType.ReplayMsgMessage, content, "感谢"));
        // At least 1 s of cooldown: an empty setting gives 0, raised to 1.
        liveDisposables.add(Observable.timer(Math.max(parseSeconds(cooldown), 1), TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveNewCallbackDispatcher(this, cooldownType)));
        return true;
    }

    // 进场：同一昵称连续进场只算一次；欢迎语由 LiveNewActivity$169$2 播报
    private void onEnter(String nickname) {
        // Only consecutive repeats are skipped: A, A, B, A welcomes A, B and A.
        if (TextUtils.isEmpty(nickname) || pddReplayEnter.equals(nickname)) {
            return;
        }
        pddReplayEnter = nickname;
        String reply = randomReply(mEventIntos, nickname);
        // With no enter lines the reply is an empty string.
        new LiveNewActivity$169$2(new LiveNewActivity$169(this, ""), new String[]{reply == null ? "" : reply}, nickname).run();
    }

    // 评论：关键词语音回复，AI 回复，文字控场回复、商品回复和默认回复
    private void onComment(String comment, String nickname, String userId) {
        if (TextUtils.isEmpty(comment)) {
            return;
        }
        // Every non-empty comment resets the cold-field clock and is counted, even one that gets
        // no reply.
        lastCommentTime = System.currentTimeMillis();
        livesContent.setCommentCount(livesContent.getCommentCount() + 1);
        String name = nicknameWithBehind(nickname);
        long now = System.currentTimeMillis() / 1000L;
        // Spacing per keyword in seconds, e.g. 10: a keyword answered at 100 s can answer again
        // from 110 s.
        int space = Math.max(parseSeconds(settingSaveEntity.getReplayTime()), 0);
        // The first matching keyword in list order wins, and its voice reply ends the handling: no
        // AI or text reply follows.
        for (KeywordSessionEntity session : keywordAudioList) {
            Long last = mAudioControlReplyTime.get(session.keyword);
            if (!TextUtils.isEmpty(session.keyword) && comment.contains(session.keyword) && !session.audios.isEmpty()
                    && (last == null || now - last >= space)) {
                mAudioControlReplyTime.put(session.keyword, now);
                AudioEntity audio = session.audios.get(new Random().nextInt(session.audios.size()));
                // True when nothing was playing or queued before this reply; the panel gets 1
                // then, else 0.
                boolean playing = mReplyMediaPlayer == null && replyQueue.isEmpty();
                queueInterject(audio.getFilePath(), audio);
                livesContent.setReplyCount(livesContent.getReplyCount() + 1);
                EventBus.getDefault().postSticky(new MessageEventBean(MessageEventType.ReplyMessage, comment, name, audio, playing ? 1 : 0));
                recordReply(nickname + "：" + comment, userId, audio.getName(), 0, audio);
                return;
            }
        }
        // 回复方式不是关（1）且语音或文字回复含 AI 时 AI 回答；文字回复选 AI（2）时只由它回答，选文字控场+AI回复（3）时两者都回
        if (settingSaveEntity.getReplyWay() != 1 && (aiVoiceReply() || aiTextReply())) {
            replyByAi(comment, nickname, name, userId);
            if (settingSaveEntity.getTextReplayType() == 2) {
                return;
            }
        }
        // Text replies need the switch on and the text cooldown over.
        if (settingSaveEntity.getTextReplayOnOff() != 1 || !textReplyEnable) {
            return;
        }
        // Goods first, then control replies, then a default; among several matching words HashMap
        // order decides.
        for (Map.Entry<String, String> goods : mTextControlGoods.entrySet()) {
            if (comment.contains(goods.getKey())) {
                replyText(goods.getValue(), name, goods.getKey(), 190);
                return;
            }
        }
        for (Map.Entry<String, String> reply : mTextControlReply.entrySet()) {
            if (comment.contains(reply.getKey())) {
                replyText(reply.getValue(), name, reply.getKey(), 180);
                return;
            }
        }
        if (!mTextRandomReplay.isEmpty()) {
            // Any comment without a match gets a random default reply, with the comment itself as
            // the keyword.
            replyText(mTextRandomReplay.get(new Random().nextInt(mTextRandomReplay.size())), name, comment, 200);
        }
    }

    // 回复记入直播记录（live/update）：评论和回复；关键词语音回复（1）带回复的音频，AI 回复（4）带 aichat id
    private void recordReply(String comment, String userId, String reply, int aichatId, AudioEntity audio) {
        LiveRoomUpdateEntity.CommentContent commentContent = new LiveRoomUpdateEntity.CommentContent();
        commentContent.setTypes(audio != null ? 1 : 4);
        commentContent.setComment(comment);
        commentContent.setReply(reply);
        commentContent.setPlatformUserId(userId);
        commentContent.setAichatId(aichatId);
        liveRoomUpdateEntity.setComments(commentContent);
        if (audio != null) {
            LiveRoomUpdateEntity.AudioContent audioContent = new LiveRoomUpdateEntity.AudioContent();
            audioContent.setTypes(2);
            audioContent.setContent(audio.getName());
            audioContent.setUrl(audio.getFilePath());
            liveRoomUpdateEntity.setAudios(audioContent);
        }
        submitRoomInfo(liveRoomUpdateEntity);
    }

    // 语音回复含 AI：AI回复（2）、智能回复+AI回复（3）
    private boolean aiVoiceReply() {
        return settingSaveEntity.getAudioReplayType() == 2 || settingSaveEntity.getAudioReplayType() == 3;
    }

    // 文字回复开着且含 AI：AI回复（2）、文字控场+AI回复（3）
    private boolean aiTextReply() {
        return settingSaveEntity.getTextReplayOnOff() == 1 && (settingSaveEntity.getTextReplayType() == 2 || settingSaveEntity.getTextReplayType() == 3);
    }

    // AI 回复：评论连同所选知识库的 id、人设（自定义时）和商品信息交给 aichat/store
    private void replyByAi(String comment, String nickname, String name, String userId) {
        List<Integer> knows = new ArrayList<>();
        for (KnowEntity know : knowLibraryEntities) {
            knows.add(know.getId());
        }
        String goods = settingSaveEntity.getAiGoodsContents();
        // Reply way 2 sends the custom character, others an empty one; type 1 asks for an answer,
        // where playStartLive uses 7 for a polish.
        RequestUtils.aiChatStore(1, settingSaveEntity.getReplyWay() == 2 ? settingSaveEntity.getReplyCharacter() : "", comment,
                goods == null ? "" : goods, TextUtils.join(",", knows), 0, new ArrayList<>(), new AiReplyCallback(comment, nickname, name, userId));
    }

    /**
     * The AI's answer: spoken in the AI reply voice (the question first when it is to be repeated)
     * when voice replies are by AI, sent as the text reply when text replies are by AI, and recorded
     * with its aichat id.
     */
    class AiReplyCallback extends JsonCallback<BaseEntity<AIChatStoreEntity>> {
        private final String comment;
        private final String nickname;
        private final String name;
        private final String userId;

        AiReplyCallback(String comment, String nickname, String name, String userId) {
            this.comment = comment;
            this.nickname = nickname;
            this.name = name;
            this.userId = userId;
        }

        @Override
        public void onResponse(BaseEntity<AIChatStoreEntity> response, int id) {
            AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "aiReply");
            // An answer arriving after the live ended is dropped.
            if (response.status != 1 || !mIsRunning) {
                return;
            }
            if (!TextUtils.isEmpty(response.deduct_power)) {
                livesContent.setPowerCount(new BigDecimal(livesContent.getPowerCount()).add(new BigDecimal(response.deduct_power)).toPlainString());
            }
            String answer = response.data.getAssistantContent();
            if (aiVoiceReply()) {
                // With question repeat on, the comment is spoken first, joined to the answer by a
                // comma.
                postHourlyReportInfo(settingSaveEntity.getAudioReplayQuestion() == 1 ? comment + "，" + answer : answer,
                        interjectVoice(settingSaveEntity.getAiModeSelect()), "AI回复");
            }
            // The text cooldown is checked again here, since it may have started while the AI was
            // answering.
            if (aiTextReply() && textReplyEnable) {
                replyText(answer, name, comment, 180);
            }
            // Counted once per answer, whether spoken, written or both.
            livesContent.setReplyCount(livesContent.getReplyCount() + 1);
            recordReply(nickname + "：" + comment, userId, answer, response.data.getId(), null);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            super.onError(call, e, id);
            LogUtil.getInstance().e("aiReply", e.getMessage());
        }
    }

    // 昵称后缀：随机加一个；"+" 是添加按钮（开播方案的列表里也有），不是后缀
    private String nicknameWithBehind(String nickname) {
        List<String> behind = new ArrayList<>();
        // Suffixes apply only when nickNameBehind is 0; e.g. the list ["哥", "+"] leaves "哥", so a
        // nickname "A" becomes "A哥".
        if (settingSaveEntity.getNickNameBehind() == 0 && settingSaveEntity.getNickNameBehindList() != null) {
            behind.addAll(settingSaveEntity.getNickNameBehindList());
            behind.removeAll(Collections.singleton("+"));
        }
        return behind.isEmpty() ? nickname : nickname + behind.get(new Random().nextInt(behind.size()));
    }

    // 文字回复在 1-3 秒后发到控场面板；超过 30 秒未发出的作废。@NAME 换成昵称，有空格（1）时昵称后带一个空格
    private void replyText(String reply, String nickname, String keyword, int type) {
        // textReplyEnable goes false at once, so comments during the delay get no text reply.
        textReplyEnable = false;
        String name = nickname == null ? "" : nickname;
        // Space type 1 adds a space after a non-empty name: "@NAME欢迎" with name "A" gives "A 欢迎".
        if (settingSaveEntity.getTextReplaySpaceType() == 1 && !name.isEmpty()) {
            name += " ";
        }
        AtomicReference<String> reference = new AtomicReference<>(reply.replace("@NAME", name));
        // A random delay of 1, 2 or 3 s; the send time in seconds goes along so a delivery more
        // than 30 s late is dropped.
        liveDisposables.add(Observable.timer(1 + new Random().nextInt(3), TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveNewCallback(this, System.currentTimeMillis() / 1000d, reference, type, keyword, 1)));
        liveDisposables.add(Observable.timer(Math.max(parseSeconds(settingSaveEntity.getReplayTime()), 1), TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveNewCallbackDispatcher(this, 17)));
    }

    /**
     * A text reply queued at time value (seconds): posted to the control panel as type count.
     */
    public static void onBuyReplay(LiveNewActivity activity, double value, AtomicReference reference, int count, String text, Long tick) {
        // Age in seconds: queued at 1000.0 and delivered at 1031.5 is dropped, as is any reply
        // after the live ended.
        if (System.currentTimeMillis() / 1000d - value > 30 || !activity.mIsRunning) {
            return;
        }
        // The reply count grows only when the reply is actually posted.
        activity.livesContent.setReplyCount(activity.livesContent.getReplyCount() + 1);
        EventBus.getDefault().postSticky(new MessageEventBean(count, (String) reference.get(), text));
    }

    /**
     * Orders lists by size.
     */
    public static int compareListItems(List firstList, List secondList) {
        return Integer.compare(firstList.size(), secondList.size());
    }

    /**
     * Orders audio lists by the sort of their first audio.
     */
    public static int compareListGroups(List firstList, List secondList) {
        return Integer.compare(firstSort(firstList), firstSort(secondList));
    }

    /**
     * Orders audio lists by their total weight.
     */
    public static int compareListEntries(List firstList, List secondList) {
        return Integer.compare(totalWeight(firstList), totalWeight(secondList));
    }

    private static int firstSort(List list) {
        // Empty lists and null sorts count as 0.
        if (list.isEmpty() || ((AudioEntity) list.get(0)).getSort() == null) {
            return 0;
        }
        return ((AudioEntity) list.get(0)).getSort();
    }

    private static int totalWeight(List list) {
        int total = 0;
        for (Object item : list) {
            Integer weight = ((AudioEntity) item).getWeight();
            // Null weights count as 0, e.g. weights 2, null and 3 total 5.
            total += weight == null ? 0 : weight;
        }
        return total;
    }
}
