package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralneno.aiyizhiboapp.beans.AccountBeanEntity;
import com.ralneno.aiyizhiboapp.beans.LiveSettingSaveEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.TtsModelEntity;
import com.ralneno.aiyizhiboapp.beans.db.AccountEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlDefaultReplyEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;
import com.ralneno.aiyizhiboapp.fragment.LiveControlFragment;
import com.ralneno.aiyizhiboapp.fragment.LiveReplayContentFragment;
import com.ralneno.aiyizhiboapp.fragment.LiveScriptFragment;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlDefaultReplyBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlEventBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.service.Foreground2Service;
import com.ralneno.aiyizhiboapp.utils.MD5Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import okhttp3.Call;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class LiveNewActivityTest {

    @Before
    public void freshDatabase() throws Exception {
        TestBackend.freshDatabase();
        TestBackend.start();
        TestBackend.login("13800138000");
    }

    @After
    public void stopBackend() {
        TestBackend.stop();
    }

    private static LiveNewActivity launch() {
        return launch(null);
    }

    /** The console of a Kuaishou account; with a setting, run on that quick-start setup's settings. */
    private static LiveNewActivity launch(String setting) {
        AccountEntity account = new AccountEntity();
        account.setId(1L);
        account.setPlatformType("kuaishou");
        account.setDouyinType("kuaishou_putong");
        account.setNickName("主播");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveNewActivity.class)
                .putExtra(LiveNewActivity.EXTRA_ACCOUNT, new Gson().toJson(account));
        if (setting != null) {
            intent.putExtra(LiveNewActivity.EXTRA_SETTING, setting);
        }
        LiveNewActivity activity = Robolectric.buildActivity(LiveNewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * A reply library picked in the reply settings (LiveConfigActivity's picker, then
     * KeywordLibraryActivity) answers a chat of a live: a comment with its keyword queues one of
     * its audios and tells the reply panel, while the script panel shows the recorded line playing;
     * live/update records the comment and the clip for the replay. A comment without a keyword
     * gets no keyword reply.
     */
    @Test
    public void pickedLibraryAnswersAChat() throws Exception {
        LibraryEntity script = LibraryBiz.addAudioLibrary("开场");
        AudioBiz.bindAudio(script.getId(), AudioBiz.addAudio(audio("欢迎")));
        priceReplies();
        LiveSettingSaveEntity setting = new LiveSettingSaveEntity();
        setting.setAudioLibraryIds(Collections.singletonList(script.getId()));
        setting.setScriptType(1);
        setting.setReplayTime("0");
        SPUtils.getInstance().put("LIVE_SETTING_kuaishou_kuaishou_putong_1", new Gson().toJson(setting));
        LiveNewActivity activity = launch();

        activity.binding.tvReplyConfig.performClick();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        LiveConfigActivity config = Robolectric.buildActivity(LiveConfigActivity.class, settings.intent).setup().get();
        // New settings hold AI reply (2), which asks for a voice model: keyword reply is chosen.
        config.findViewById(R.id.rbAudioReplayLib).performClick();
        config.findViewById(R.id.txtBtnSelectLib).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(config).getNextStartedActivityForResult();
        KeywordLibraryActivity picker = Robolectric.buildActivity(KeywordLibraryActivity.class, pick.intent).setup().get();
        TestBackend.row(picker.binding.rvTarget, 0, R.id.checkBox).performClick();
        picker.binding.tvConfirm.performClick();
        shadowOf(config).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        config.binding.btConfirm.performClick();
        shadowOf(activity).receiveResult(settings.intent, shadowOf(config).getResultCode(), shadowOf(config).getResultIntent());

        activity.binding.btStartLive.performClick();
        TestBackend.waitFor(() -> activity.liveRoomUpdateEntity.getId() != null);
        EventBus.getDefault().post(new MessageEventBean(105, "这个多少钱", "小王", "ks-2"));
        assertEquals(1, activity.replyQueue.size());
        MessageEventBean reply = EventBus.getDefault().getStickyEvent(MessageEventBean.class);
        assertEquals(101, reply.getType());
        assertEquals("价格", ((AudioEntity) reply.getObj()).getName());
        LiveScriptFragment panel = (LiveScriptFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals("播放中", ((TextView) TestBackend.row(panel.binding.rvTarget, 0, R.id.item_live_orther_status)).getText().toString());

        int liveId = Integer.parseInt(activity.liveRoomUpdateEntity.getId());
        TestBackend.waitFor(() -> call(c -> RequestUtils.liveReplayVideoList(liveId, 10, 1, c)).contains("价格"));
        LiveReplayDetailActivity replay = Robolectric.buildActivity(LiveReplayDetailActivity.class,
                new Intent().putExtra("id", liveId).putExtra("platform", "kuaishou")).setup().get();
        LiveReplayContentFragment comments = (LiveReplayContentFragment) replay.getSupportFragmentManager().getFragments().get(1);
        TestBackend.waitFor(() -> TestBackend.firstRow(comments.binding.rvTarget).findViewById(R.id.item_replay_content_content) != null);
        assertEquals("小王：这个多少钱", ((TextView) TestBackend.firstRow(comments.binding.rvTarget).findViewById(R.id.item_replay_content_content)).getText().toString());
        EventBus.getDefault().post(new MessageEventBean(105, "主播你好", "小李", "ks-1"));
        assertEquals(1, activity.replyQueue.size());
        activity.stopLive();
    }

    /**
     * With the AI reply way, a chat that no keyword matches is answered by aichat/store from the
     * picked knowledge library: the answer is queued to be spoken in the AI reply voice and sent as
     * the text reply, and live/update records the comment with its aichat id.
     */
    @Test
    public void pickedKnowledgeLibraryAnswersAnUnmatchedChat() throws Exception {
        call(c -> RequestUtils.knowStore("售后问答", "1", c));
        JsonObject know = new Gson().fromJson(call(c -> RequestUtils.knowList(10, 1, c)), JsonObject.class).getAsJsonArray("data").get(0).getAsJsonObject();
        call(c -> RequestUtils.knowContentStore(know.get("id").getAsInt(), "退货运费", "七天无理由退换，运费由商家承担", c));
        call(c -> RequestUtils.knowContentStore(know.get("id").getAsInt(), "几天发货", "下单后48小时内发货", c));
        LibraryEntity script = LibraryBiz.addAudioLibrary("开场");
        AudioBiz.bindAudio(script.getId(), AudioBiz.addAudio(audio("欢迎")));
        LiveSettingSaveEntity setting = new LiveSettingSaveEntity();
        setting.setAudioLibraryIds(Collections.singletonList(script.getId()));
        setting.setScriptType(1);
        setting.setReplyWay(2);
        setting.setTextReplayType(2);
        setting.setKnowLibraryStrs("[" + know + "]");
        TtsModelEntity voice = new TtsModelEntity();
        voice.setVoice("xiaoxiao");
        setting.setAiModeSelect(voice);
        SPUtils.getInstance().put("LIVE_SETTING_kuaishou_kuaishou_putong_1", new Gson().toJson(setting));
        LiveNewActivity activity = launch();
        activity.binding.btStartLive.performClick();
        TestBackend.waitFor(() -> activity.liveRoomUpdateEntity.getId() != null);

        EventBus.getDefault().post(new MessageEventBean(105, "你们几天能发货", "小王", "ks-2"));
        TestBackend.waitFor(() -> activity.replyQueue.size() == 1);
        TestBackend.waitFor(() -> EventBus.getDefault().getStickyEvent(MessageEventBean.class).getType() == 180);
        assertEquals("下单后48小时内发货", EventBus.getDefault().getStickyEvent(MessageEventBean.class).getContent());
        JsonObject comment = new Gson().fromJson(call(c -> RequestUtils.liveReplayComments(Integer.parseInt(activity.liveRoomUpdateEntity.getId()), 10, 1, c)),
                JsonObject.class).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("小王：你们几天能发货", comment.get("comment").getAsString());
        assertEquals("下单后48小时内发货", comment.get("reply").getAsString());
        assertTrue(comment.get("aichat_id").getAsInt() > 0);
        activity.stopLive();
    }

    /**
     * A text line synthesised in one live is stored on its row (its file, and a name that is the
     * MD5 of its text and voice) and plays from that file in the next live without a second
     * tts/store; the text library still shows the text. Once edited there, it is synthesised
     * again. Each live runs the keep-alive service, which stops with it.
     */
    @Test
    public void synthesisedLineIsKeptUntilEditedAndTheLiveKeepsItsServiceRunning() throws Exception {
        // All-files access granted, as Environment.isExternalStorageManager() reads it.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        LibraryEntity library = LibraryBiz.addAudioTextLibrary("文本");
        AudioEntity line = new AudioEntity();
        line.setRemark("欢迎来到直播间");
        AudioBiz.bindAudio(library.getId(), AudioBiz.addAudio(line));
        LiveSettingSaveEntity setting = new LiveSettingSaveEntity();
        setting.setAudioTextLibraryIds(Collections.singletonList(library.getId()));
        setting.setScriptType(2);
        TtsModelEntity voice = new TtsModelEntity();
        voice.setVoice("xiaoxiao");
        setting.setScriptTextAnchorModeSelect(voice);
        SPUtils.getInstance().put("LIVE_SETTING_kuaishou_kuaishou_putong_1", new Gson().toJson(setting));

        AudioEntity synthesised = liveOnce(library.getId(), 1);
        assertEquals(MD5Utils.md5("欢迎来到直播间xiaoxiao"), synthesised.getName());
        assertEquals(synthesised.getFilePath(), liveOnce(library.getId(), 1).getFilePath());

        AudioTextListActivity texts = Robolectric.buildActivity(AudioTextListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AudioTextListActivity.class).putExtra(AudioTextListActivity.EXTRA_LIBRARY_ID, library.getId())).setup().get();
        assertEquals("欢迎来到直播间", ((TextView) TestBackend.row(texts.binding.rvTarget, 0, R.id.tv_audio_text)).getText().toString());
        TestBackend.row(texts.binding.rvTarget, 0, R.id.tv_audio_text_send).performClick();
        Intent editor = shadowOf(texts).getNextStartedActivityForResult().intent;
        shadowOf(texts).receiveResult(editor, Activity.RESULT_OK, new Intent().putExtra("content", "欢迎来到直播间，今天全场包邮"));
        assertEquals(MD5Utils.md5("欢迎来到直播间，今天全场包邮xiaoxiao"), liveOnce(library.getId(), 2).getName());
    }

    /**
     * One live of the text script until its line plays, with the keep-alive service started and
     * then stopped with it; the line's row as stored after, when tts/store has been asked this many
     * times in all.
     */
    private static AudioEntity liveOnce(long libraryId, int syntheses) {
        LiveNewActivity activity = launch();
        activity.binding.btStartLive.performClick();
        TestBackend.waitFor(() -> activity.mAudioMediaPlayer != null && activity.mAudioMediaPlayer.isPlaying());
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(Foreground2Service.class.getName(), service.getComponent().getClassName());
        activity.stopLive();
        assertEquals(service.getComponent(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent());
        JsonObject records = new Gson().fromJson(call(c -> RequestUtils.ttsRecordLists(10, 1, c)), JsonObject.class);
        assertEquals(syntheses, records.get("total").getAsInt());
        return AudioBiz.getAudios(libraryId).get(0);
    }

    /**
     * A live run from a quick-start setup whose voice reply is the keyword library and text reply
     * text control: chats are answered with a suffix from the list (never the "+" tile) and the text
     * reply puts a space after the name; AI is not asked; the welcome's synthesis counts on the power
     * counter; and the account's own settings stay as they were.
     */
    @Test
    public void setupRepliesWithoutAiAndKeepsTheAccountSettings() throws Exception {
        LibraryEntity script = LibraryBiz.addAudioLibrary("开场");
        AudioBiz.bindAudio(script.getId(), AudioBiz.addAudio(audio("欢迎")));
        LibraryEntity library = priceReplies();
        LibraryEntity control = LibraryBiz.addControlLibrary("控场");
        TextControlDefaultReplyEntity welcome = new TextControlDefaultReplyEntity();
        welcome.setLibraryId(control.getId());
        welcome.setReply("@NAME欢迎来到直播间");
        ControlDefaultReplyBiz.addControlDefaultReply(welcome);
        LiveSettingSaveEntity setting = new LiveSettingSaveEntity();
        setting.setAudioLibraryIds(Collections.singletonList(script.getId()));
        setting.setScriptType(1);
        setting.setKeywordLibraryIds(Collections.singletonList(library.getId()));
        setting.setLibraryId(control.getId());
        setting.setLibraryName(control.getName());
        setting.setReplyWay(2);
        setting.setAudioReplayType(1);
        setting.setTextReplayType(1);
        setting.setTextReplaySpaceType(1);
        setting.setNickNameBehindList(new ArrayList<>(Arrays.asList("+", "宝宝")));
        TtsModelEntity voice = new TtsModelEntity();
        voice.setVoice("xiaoxiao");
        setting.setPlayModeSelect(voice);
        String own = new Gson().toJson(new LiveSettingSaveEntity());
        SPUtils.getInstance().put("LIVE_SETTING_kuaishou_kuaishou_putong_1", own);
        LiveNewActivity activity = launch(new Gson().toJson(setting));
        activity.binding.btStartLive.performClick();
        TestBackend.waitFor(() -> activity.liveRoomUpdateEntity.getId() != null);

        for (int i = 0; i < 8; i++) {
            EventBus.getDefault().post(new MessageEventBean(105, "这个多少钱", "观众" + i, "ks-" + i));
            assertEquals("观众" + i + "宝宝", EventBus.getDefault().getStickyEvent(MessageEventBean.class).getExt());
        }
        EventBus.getDefault().post(new MessageEventBean(105, "主播你好", "小李", "ks-9"));
        TestBackend.waitFor(() -> EventBus.getDefault().getStickyEvent(MessageEventBean.class).getType() == 200);
        assertEquals("小李宝宝 欢迎来到直播间", EventBus.getDefault().getStickyEvent(MessageEventBean.class).getContent());
        assertFalse(call(c -> RequestUtils.powerLists(50, 1, c)).contains("AI创作"));

        EventBus.getDefault().post(new MessageEventBean(270, "进入直播间", "小张"));
        TestBackend.waitFor(() -> !"0".equals(activity.livesContent.getPowerCount()));
        JsonObject spent = new Gson().fromJson(call(c -> RequestUtils.powerLists(50, 1, c)), JsonObject.class).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(spent.get("change_power").getAsString(), activity.livesContent.getPowerCount());
        assertEquals("算力:" + spent.get("after_power").getAsString(), activity.binding.layoutLiveDetailContainer.tvPowerCount.getText().toString());
        activity.stopLive();
        assertEquals(own, SPUtils.getInstance().getString("LIVE_SETTING_kuaishou_kuaishou_putong_1"));
    }

    /**
     * A text script run on the settings made before the start: the lines are marked for polish at
     * the percentage set, spoken in the text list's voice when no anchor voice is chosen, and play
     * within the speed range; the fixed-time replies set to 全部回复 all come at each interval.
     */
    @Test
    public void textScriptRunsOnTheSettingsMadeBeforeTheStart() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard");
        LibraryEntity script = LibraryBiz.addAudioTextLibrary("文案");
        for (String line : new String[]{"欢迎来到直播间。", "今天全场包邮。"}) {
            AudioEntity audio = new AudioEntity();
            audio.setRemark(line);
            AudioBiz.bindAudio(script.getId(), AudioBiz.addAudio(audio));
        }
        LibraryEntity control = LibraryBiz.addControlLibrary("控场");
        for (String line : new String[]{"点点关注不迷路", "喜欢的可以下单"}) {
            TextControlEventEntity event = new TextControlEventEntity();
            event.setLibraryId(control.getId());
            event.setEvents(3);
            event.setReply(line);
            ControlEventBiz.addControlEvent(event);
        }
        LiveSettingSaveEntity setting = new LiveSettingSaveEntity();
        setting.setScriptType(2);
        setting.setAudioTextLibraryIds(Collections.singletonList(script.getId()));
        TtsModelEntity voice = new TtsModelEntity();
        voice.setVoice("xiaoxiao");
        setting.setAudioTextListModeSelect(voice);
        setting.setScriptPolish(1);
        setting.setScriptPolishPercentage("100");
        setting.setPlaySpeed(1);
        setting.setSpeedMin(0.8f);
        setting.setSpeedMax(1.5f);
        setting.setWelcomeEnter(false);
        setting.setLibraryId(control.getId());
        setting.setLibraryName(control.getName());
        setting.setFixedTimeEnable(1);
        setting.setFixedTime("3");
        setting.setFixedTimeType(2);
        SPUtils.getInstance().put("LIVE_SETTING_kuaishou_kuaishou_putong_1", new Gson().toJson(setting));
        LiveNewActivity activity = launch();

        activity.binding.btStartLive.performClick();
        assertTrue(activity.mIsRunning);
        assertTrue(activity.audioTextSessionList.get(0).audio.isPolish());
        assertTrue(activity.audioTextSessionList.get(1).audio.isPolish());
        LiveControlFragment panel = (LiveControlFragment) activity.getSupportFragmentManager().getFragments().get(3);
        TestBackend.waitFor(() -> panel.binding.rvTarget.getAdapter().getItemCount() > 0);
        assertEquals(2, panel.binding.rvTarget.getAdapter().getItemCount());
        TestBackend.waitFor(activity::isScriptPlaying);
        activity.stopLive();
    }

    /**
     * With polish at 100 % every line of a text script is polished wherever it stands, though each
     * kept its file from an earlier live: all six play in order, each from the address its polished
     * synthesis answered, and none is synthesised again from its own text. A next live at 0 % plays
     * the kept files.
     */
    @Test
    public void polishedLinesPlayInOrderFromTheirPolishedSynthesis() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard");
        LibraryEntity script = LibraryBiz.addAudioTextLibrary("文案");
        for (int i = 1; i <= 6; i++) {
            AudioEntity audio = new AudioEntity();
            audio.setRemark("第" + i + "句。欢迎来到直播间。");
            audio.setFilePath(File.createTempFile("tts", ".wav").getAbsolutePath());
            audio.setName(MD5Utils.md5(audio.getRemark() + "xiaoxiao"));
            AudioBiz.bindAudio(script.getId(), AudioBiz.addAudio(audio));
        }
        LiveSettingSaveEntity setting = new LiveSettingSaveEntity();
        setting.setScriptType(2);
        setting.setAudioTextLibraryIds(Collections.singletonList(script.getId()));
        TtsModelEntity voice = new TtsModelEntity();
        voice.setVoice("xiaoxiao");
        setting.setScriptTextAnchorModeSelect(voice);
        setting.setScriptPolish(1);
        setting.setScriptPolishPercentage("100");
        SPUtils.getInstance().put("LIVE_SETTING_kuaishou_kuaishou_putong_1", new Gson().toJson(setting));
        LiveNewActivity activity = launch();

        activity.binding.btStartLive.performClick();
        List<DataSource> played = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            // A line plays, and the next one is polished and synthesised while it does.
            AudioEntity next = activity.audioTextSessionList.get((i + 1) % 6).audio;
            TestBackend.waitFor(() -> activity.isScriptPlaying() && next.getFilePath().startsWith("http"));
            played.add(shadowOf(activity.mAudioMediaPlayer).getDataSource());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        }
        activity.stopLive();
        JsonObject records = new Gson().fromJson(call(c -> RequestUtils.ttsRecordLists(10, 1, c)), JsonObject.class);
        assertEquals(6, records.get("total").getAsInt());
        for (int i = 0; i < 6; i++) {
            JsonObject record = records.getAsJsonArray("data").get(5 - i).getAsJsonObject();
            // The stand-in's polish puts each sentence on a line of its own.
            assertEquals("第" + (i + 1) + "句。\n欢迎来到直播间。", record.get("text").getAsString());
            assertEquals(DataSource.toDataSource(record.get("path").getAsString()), played.get(i));
        }

        // In the same console the script settings come back at 0 %: the next live polishes and
        // synthesises nothing, and each line plays the file it kept.
        activity.binding.tvScriptConfig.performClick();
        Intent config = shadowOf(activity).getNextStartedActivityForResult().intent;
        LiveSettingSaveEntity unpolished = new Gson().fromJson(config.getStringExtra("config"), LiveSettingSaveEntity.class);
        unpolished.setScriptPolishPercentage("0");
        shadowOf(activity).receiveResult(config, Activity.RESULT_OK, new Intent().putExtra("type", 1).putExtra("config", new Gson().toJson(unpolished)));
        activity.binding.btStartLive.performClick();
        for (int i = 0; i < 6; i++) {
            AudioEntity line = AudioBiz.getAudios(script.getId()).get(i);
            TestBackend.waitFor(() -> activity.isScriptPlaying() && DataSource.toDataSource(line.getFilePath()).equals(shadowOf(activity.mAudioMediaPlayer).getDataSource()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        }
        activity.stopLive();
        assertEquals(6, new Gson().fromJson(call(c -> RequestUtils.ttsRecordLists(10, 1, c)), JsonObject.class).get("total").getAsInt());
    }

    /** The only line of an audio script has lost its file: the live starts anyway, and plays the line once its file is back. */
    @Test
    public void liveWithAMissingScriptFileWaitsForIt() throws Exception {
        AudioEntity line = audio("欢迎");
        assertTrue(new File(line.getFilePath()).delete());
        LibraryEntity script = LibraryBiz.addAudioLibrary("开场");
        AudioBiz.bindAudio(script.getId(), AudioBiz.addAudio(line));
        LiveSettingSaveEntity setting = new LiveSettingSaveEntity();
        setting.setAudioLibraryIds(Collections.singletonList(script.getId()));
        setting.setScriptType(1);
        SPUtils.getInstance().put("LIVE_SETTING_kuaishou_kuaishou_putong_1", new Gson().toJson(setting));
        LiveNewActivity activity = launch();

        activity.binding.btStartLive.performClick();
        assertTrue(activity.mIsRunning);
        assertTrue(new File(line.getFilePath()).createNewFile());
        TestBackend.waitFor(activity::isScriptPlaying);
        activity.stopLive();
    }

    /** A viewer named 小$1 enters the live: the enter event's welcome is synthesised with the name as it is. */
    @Test
    public void welcomeKeepsADollarSignInTheNickname() throws Exception {
        LibraryEntity script = LibraryBiz.addAudioLibrary("开场");
        AudioBiz.bindAudio(script.getId(), AudioBiz.addAudio(audio("欢迎")));
        LibraryEntity control = LibraryBiz.addControlLibrary("控场");
        TextControlEventEntity enter = new TextControlEventEntity();
        enter.setLibraryId(control.getId());
        enter.setEvents(1);
        enter.setReply("@NAME欢迎来到直播间");
        ControlEventBiz.addControlEvent(enter);
        LiveSettingSaveEntity setting = new LiveSettingSaveEntity();
        setting.setAudioLibraryIds(Collections.singletonList(script.getId()));
        setting.setScriptType(1);
        setting.setLibraryId(control.getId());
        setting.setLibraryName(control.getName());
        TtsModelEntity voice = new TtsModelEntity();
        voice.setVoice("xiaoxiao");
        setting.setPlayModeSelect(voice);
        SPUtils.getInstance().put("LIVE_SETTING_kuaishou_kuaishou_putong_1", new Gson().toJson(setting));
        LiveNewActivity activity = launch();
        activity.binding.btStartLive.performClick();

        EventBus.getDefault().post(new MessageEventBean(270, "进入直播间", "小$1"));
        TestBackend.waitFor(() -> call(c -> RequestUtils.ttsRecordLists(10, 1, c)).contains("欢迎来到直播间"));
        JsonObject record = new Gson().fromJson(call(c -> RequestUtils.ttsRecordLists(10, 1, c)), JsonObject.class).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("小$1欢迎来到直播间", record.get("text").getAsString());
        activity.stopLive();
    }

    /** A backend call's reply, once it has come. */
    private static String call(Consumer<StringCallback> request) {
        String[] reply = new String[1];
        request.accept(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                reply[0] = response;
            }
        });
        TestBackend.waitFor(() -> reply[0] != null);
        return reply[0];
    }

    /**
     * Script settings coming back to a running live with play type 3 rebuild the play list, one
     * random line of each library per round; a library without lines gives none.
     */
    @Test
    public void randomRoundsSkipALibraryWithoutLines() throws Exception {
        LibraryEntity script = LibraryBiz.addAudioLibrary("开场");
        AudioBiz.bindAudio(script.getId(), AudioBiz.addAudio(audio("欢迎")));
        LiveSettingSaveEntity setting = new LiveSettingSaveEntity();
        setting.setAudioLibraryIds(Arrays.asList(script.getId(), LibraryBiz.addAudioLibrary("空").getId()));
        setting.setScriptType(1);
        SPUtils.getInstance().put("LIVE_SETTING_kuaishou_kuaishou_putong_1", new Gson().toJson(setting));
        LiveNewActivity activity = launch();
        activity.binding.btStartLive.performClick();
        TestBackend.waitFor(() -> activity.liveRoomUpdateEntity.getId() != null);

        activity.binding.tvScriptConfig.performClick();
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        setting.setPlayType(3);
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK,
                new Intent().putExtra("type", 1).putExtra("config", new Gson().toJson(setting)));
        assertEquals(2, activity.audioTextSessionList.size());
        activity.stopLive();
    }

    /** A keyword library in which 多少钱 is answered by the clip 价格. */
    private static LibraryEntity priceReplies() throws Exception {
        LibraryEntity library = LibraryBiz.addKeywordLibrary("回复");
        KeywordEntity keyword = KeywordBiz.addKeyword("价格", "多少钱", library.getId());
        KeywordBiz.bindAudio(keyword.getId(), AudioBiz.addAudio(audio("价格")));
        LibraryBiz.updateItemCount(library.getId(), 1);
        return library;
    }

    /** An audio at a file that the player can open. */
    private static AudioEntity audio(String name) throws Exception {
        AudioEntity audio = new AudioEntity();
        audio.setName(name);
        audio.setFilePath(File.createTempFile("audio", ".mp3").getAbsolutePath());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getFilePath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        return audio;
    }

    /**
     * Without a script the live does not start; a settings shortcut opens LiveConfigActivity on
     * its section with the account's platform and the current settings.
     */
    @Test
    public void noScriptNoStartAndSettingsOpenTheirSection() {
        LiveNewActivity activity = launch();

        activity.binding.btStartLive.performClick();
        assertFalse(activity.mIsRunning);

        activity.binding.tvModelConfig.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveConfigActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(6, next.getIntExtra("type", -1));
        assertEquals("kuaishou_putong", ((AccountBeanEntity) next.getSerializableExtra("entity")).getDouyinType());
    }
}
