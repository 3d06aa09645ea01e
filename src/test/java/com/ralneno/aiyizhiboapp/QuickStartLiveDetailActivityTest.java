/*
 * Exercises QuickStartLiveDetailActivity, the stepwise setup for a quick live that is stored as a
 * library. Each test starts from a cleared DBManager singleton and starts no backend. Some tests
 * set the activity's step lists and settingSaveEntity directly and call settingSaveConfirm. Others
 * click through ScriptSelectFragment, ReplySettingFragment, MoreReplySettingFragment and
 * MusicSettingFragment, whose last 下一步 saves the setup. Results are read back through the biz
 * classes or by opening the setup again, and one test carries a saved setup through
 * LiveAccountSelectActivity and QuickStartLiveActivity into LiveNewActivity.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralneno.aiyizhiboapp.beans.LiveSettingSaveEntity;
import com.ralneno.aiyizhiboapp.beans.db.AccountEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity;
import com.ralneno.aiyizhiboapp.fragment.MoreReplySettingFragment;
import com.ralneno.aiyizhiboapp.fragment.MusicSettingFragment;
import com.ralneno.aiyizhiboapp.fragment.ReplySettingFragment;
import com.ralneno.aiyizhiboapp.fragment.ScriptSelectFragment;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlEventBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlReplyBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.QuickLiveSettingSaveBiz;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuickStartLiveDetailActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void freshDatabase() {
        ReflectionHelpers.setStaticField(DBManager.class, "mInstance", null);
    }

    /**
     * libraryId is passed as a long extra. The looper is idled so the activity's loading of stored
     * lists finishes before a test reads or replaces its fields.
     */
    private QuickStartLiveDetailActivity open(long libraryId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuickStartLiveDetailActivity.class);
        intent.putExtra("libraryId", libraryId);
        ActivityController<QuickStartLiveDetailActivity> controller = Robolectric.buildActivity(QuickStartLiveDetailActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Wraps the keyword list in a new ArrayList so the reply holds a mutable list with the single
     * keyword "价格".
     */
    private static TextControlReplyEntity reply(String text) {
        TextControlReplyEntity reply = new TextControlReplyEntity();
        reply.setConfig(new ArrayList<>(Arrays.asList("价格")));
        reply.setReply(text);
        return reply;
    }

    /**
     * Saving the wizard stores the step lists under the setup and its settings, which the next
     * opening of the setup reads back; a renamed track keeps its new name.
     */
    @Test
    public void savedSetupIsRestored() {
        LibraryEntity setup = LibraryBiz.addQuickLiveLibrary("周末专场");
        // Stores track a.mp3 under the setup and binds a new audio to it; that stored audio is the
        // one renamed below.
        MusicBiz.bindAudio(MusicBiz.addMusic("a.mp3", "/tmp/a.mp3", setup.getId()).getId(), AudioBiz.addAudio(audio("a.mp3")));
        QuickStartLiveDetailActivity activity = open(setup.getId());
        activity.keywordTextList = new ArrayList<>(Arrays.asList(reply("今天全场八折")));
        activity.settingSaveEntity.setMusicType(2);
        MusicEntity track = MusicBiz.getMusics(setup.getId()).get(0);
        // The rename is made through musicAudio, which is seeded here from the stored audio. The
        // last assertion reads the name back through getAudio after saving.
        track.setMusicAudio(track.getAudio());
        track.getMusicAudio().setName("暖场音乐");
        activity.musicList = new ArrayList<>(Arrays.asList(track));

        // Saves every step list and the settings, then finishes the activity; the idle runs any
        // work posted by the save.
        activity.settingSaveConfirm();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(1, ControlReplyBiz.getControlReplys(setup.getId()).size());
        // The settings are kept as a JSON string in the save entry's content and are parsed back
        // with Gson.
        LiveSettingSaveEntity saved = new Gson().fromJson(QuickLiveSettingSaveBiz.getQuickLiveSettingSave(setup.getId()).getContent(), LiveSettingSaveEntity.class);
        assertEquals(2, saved.getMusicType());
        // Opening the setup again must restore musicType 2 from that stored content.
        assertEquals(2, open(setup.getId()).settingSaveEntity.getMusicType());
        assertEquals("暖场音乐", MusicBiz.getMusics(setup.getId()).get(0).getAudio().getName());
    }

    /**
     * Builds the file path as "/tmp/" + name + ".mp3", for example "/tmp/开场.mp3"; the file need
     * not exist for these tests.
     */
    private static AudioEntity audio(String name) {
        AudioEntity audio = new AudioEntity();
        audio.setName(name);
        audio.setFilePath("/tmp/" + name + ".mp3");
        return audio;
    }

    /**
     * A saved setup picked on the account screen on the way to a live gives the live console its
     * settings, its script and its keyword reply.
     */
    @Test
    public void pickedSetupRunsTheLive() {
        LibraryEntity setup = LibraryBiz.addQuickLiveLibrary("周末专场");
        QuickStartLiveDetailActivity detail = open(setup.getId());
        detail.settingSaveEntity.setScriptType(1);
        detail.scriptAudioList = new ArrayList<>(Arrays.asList(audio("开场")));
        KeywordEntity keyword = new KeywordEntity();
        keyword.setName("价格");
        keyword.setKeywords("多少钱");
        keyword.setQuickLiveAudios(new ArrayList<>(Arrays.asList(audio("价格"))));
        detail.keywordAudioList = new ArrayList<>(Arrays.asList(keyword));
        // The music step's 随机播放 and 下一步 save the setup.
        detail.switchFragment(4);
        shadowOf(Looper.getMainLooper()).idle();
        View music = detail.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MusicSettingFragment).findFirst().get().getView();
        music.findViewById(R.id.rb_music_play_random).performClick();
        music.findViewById(R.id.tv_to_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // An account is inserted directly with platform kuaishou and type kuaishou_putong,
        // matching the extras below, so the account list has a row 0.
        AccountEntity account = new AccountEntity();
        account.setPlatformType("kuaishou");
        account.setDouyinType("kuaishou_putong");
        account.setNickName("主播");
        DBManager.getInstance().getDaoSession().getAccountEntityDao().insert(account);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveAccountSelectActivity.class)
                .putExtra(LiveAccountSelectActivity.EXTRA_PLATFORM_TYPE, "kuaishou")
                .putExtra(LiveAccountSelectActivity.EXTRA_DOUYIN_TYPE, "kuaishou_putong");
        LiveAccountSelectActivity select = Robolectric.buildActivity(LiveAccountSelectActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // tvRight2 starts QuickStartLiveActivity for a result. The pick is replayed, the only
        // setup is checked and confirmed, and the result is fed back until tvRight2 shows the
        // setup's name.
        select.binding.actionBar.tvRight2.performClick();
        Intent pick = shadowOf(select).getNextStartedActivityForResult().intent;
        QuickStartLiveActivity picker = Robolectric.buildActivity(QuickStartLiveActivity.class, pick).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        picker.binding.rvTarget.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkBox).performClick();
        picker.binding.tvConfirm.performClick();
        shadowOf(select).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("周末专场", select.binding.actionBar.tvRight2.getText().toString());

        // The login check passed: the console opens with the picked setup.
        select.binding.rvTarget.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_choose_account).performClick();
        // startLiveConsole is called directly after the account is chosen, and its started intent
        // is replayed into LiveNewActivity.
        select.startLiveConsole();
        LiveNewActivity live = Robolectric.buildActivity(LiveNewActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // 2 is what the console plays randomly.
        assertEquals(2, live.settingSaveEntity.getMusicType());
        // The first script session carries the "开场" audio from scriptAudioList, and the first
        // keyword reply is "多少钱".
        assertEquals("开场", live.audioTextSessionList.get(0).audio.getName());
        assertEquals("多少钱", live.keywordAudioList.get(0).keyword);
    }

    /**
     * A stored reply flagged deleted is removed, and one added and deleted before saving is never
     * stored.
     */
    @Test
    public void deletedRepliesAreNotKept() {
        LibraryEntity setup = LibraryBiz.addQuickLiveLibrary("工作日");
        TextControlReplyEntity stored = reply("包邮");
        stored.setLibraryId(setup.getId());
        ControlReplyBiz.addControlReply(stored);
        QuickStartLiveDetailActivity activity = open(setup.getId());
        // The list comes from the database, so its entry has an id and is the stored reply that
        // the flag should delete.
        List<TextControlReplyEntity> replies = ControlReplyBiz.getControlReplys(setup.getId());
        replies.get(0).setIsDelete(true);
        // This reply was never stored and is already flagged, so saving must not insert it; the
        // expected count is 0.
        TextControlReplyEntity unsaved = reply("下单送礼");
        unsaved.setIsDelete(true);
        replies.add(unsaved);
        activity.keywordTextList = replies;

        activity.settingSaveConfirm();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, ControlReplyBiz.getControlReplys(setup.getId()).size());
    }

    /** The view of a step, shown or hidden. */
    private static View step(QuickStartLiveDetailActivity activity, Class<? extends Fragment> step) {
        // Idles first so pending fragment transactions are applied; a hidden step's view is still
        // returned.
        TestBackend.idle();
        return activity.getSupportFragmentManager().getFragments().stream().filter(step::isInstance).findFirst().get().getView();
    }

    /**
     * Counts the adapter's items rather than visible children, so rows of a hidden step are still
     * counted.
     */
    private static int shown(View step, int list) {
        return ((RecyclerView) step.findViewById(list)).getAdapter().getItemCount();
    }

    /**
     * A keyword text reply (step 2), an event (step 3) and a track (step 4) added and not yet
     * saved are still shown after 上一步 back to step 2 and 下一步 forward again, and saving stores
     * them.
     */
    @Test
    public void addedRowsOutliveStepChanges() throws Exception {
        LibraryEntity setup = LibraryBiz.addQuickLiveLibrary("周末专场");
        QuickStartLiveDetailActivity activity = open(setup.getId());
        step(activity, ScriptSelectFragment.class).findViewById(R.id.tv_to_next).performClick();
        View replies = step(activity, ReplySettingFragment.class);
        // Text replies by keyword show the keyword reply list.
        replies.findViewById(R.id.rb_replay_keyword).performClick();
        replies.findViewById(R.id.btn_replay_keyword_text_create).performClick();
        // tv_create opens the reply editor. TestBackend.editor builds it from the started intent,
        // and answer feeds its result back to the activity.
        TestBackend.clickDialog(R.id.tv_create);
        TextControlReplyEditActivity reply = TestBackend.editor(activity, TextControlReplyEditActivity.class);
        ((EditText) reply.findViewById(R.id.et_keyword)).setText("价格");
        ((EditText) reply.findViewById(R.id.edit_replay)).setText("今天全场八折");
        reply.binding.btnAdd.performClick();
        TestBackend.answer(activity, reply);
        replies.findViewById(R.id.tv_to_next).performClick();

        View events = step(activity, MoreReplySettingFragment.class);
        events.findViewById(R.id.btn_replay_live_event_create).performClick();
        // Events are made through tv_reply_list_from_lib, whose editor receives a selection, a
        // reply text and btnAdd before its result is passed back.
        TestBackend.clickDialog(R.id.tv_reply_list_from_lib);
        TextControlEventEditActivity event = TestBackend.editor(activity, TextControlEventEditActivity.class);
        event.binding.lvEvents.setSelects(2);
        event.binding.etReply.setText("整点福利马上开始");
        event.binding.btnAdd.performClick();
        TestBackend.answer(activity, event);
        events.findViewById(R.id.tv_to_next).performClick();

        View music = step(activity, MusicSettingFragment.class);
        ShadowEnvironment.addExternalDir("sdcard");
        // An external directory and the MANAGE_EXTERNAL_STORAGE grant are set up before the
        // local-file choice starts its pick.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        music.findViewById(R.id.btn_back_music_create).performClick();
        TestBackend.clickDialog(R.id.tv_native_file);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The picked file's URI comes from the temporary folder, and its name "song.mp3" becomes
        // the stored track's name.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(folder.newFile("song.mp3"))));

        // The replies, events and music views fetched earlier are reused for the back and next
        // clicks, because each step keeps its own view.
        music.findViewById(R.id.tv_to_back).performClick();
        events.findViewById(R.id.tv_to_back).performClick();
        assertEquals(1, shown(step(activity, ReplySettingFragment.class), R.id.rvReplayKeywordText));
        replies.findViewById(R.id.tv_to_next).performClick();
        assertEquals(1, shown(step(activity, MoreReplySettingFragment.class), R.id.rvReplayLiveEvent));
        events.findViewById(R.id.tv_to_next).performClick();
        assertEquals(1, shown(step(activity, MusicSettingFragment.class), R.id.rvBackMusic));
        // The last 下一步 on the music step saves the whole setup and finishes the activity.
        music.findViewById(R.id.tv_to_next).performClick();
        TestBackend.idle();

        assertTrue(activity.isFinishing());
        assertEquals("今天全场八折", ControlReplyBiz.getControlReplys(setup.getId()).get(0).getReply());
        assertEquals("整点福利马上开始", ControlEventBiz.getControlEvents(setup.getId()).get(0).getReply());
        assertEquals("song.mp3", MusicBiz.getMusics(setup.getId()).get(0).getName());
    }

    /** The reply step, after 下一步 from the scripts. */
    private static View replyStep(QuickStartLiveDetailActivity activity) {
        step(activity, ScriptSelectFragment.class).findViewById(R.id.tv_to_next).performClick();
        return step(activity, ReplySettingFragment.class);
    }

    /**
     * The only knowledge library of a saved setup, deleted on the reply step and saved through
     * the remaining steps, is gone when the setup is opened again.
     */
    @Test
    public void deletedKnowledgeStaysDeleted() {
        LibraryEntity setup = LibraryBiz.addQuickLiveLibrary("周末专场");
        LiveSettingSaveEntity settings = new LiveSettingSaveEntity();
        // One knowledge library entry, in the JSON form this field stores, is saved with the
        // settings before the setup is opened.
        settings.setKnowLibraryStrs("[{\"id\":1,\"name\":\"售后问答\",\"count\":2}]");
        QuickLiveSettingSaveBiz.saveQuickLiveSettingSave(setup.getId(), new Gson().toJson(settings));
        QuickStartLiveDetailActivity activity = open(setup.getId());
        View replies = replyStep(activity);
        assertEquals(1, shown(replies, R.id.rvReplayKnow));
        // tv_del on row 0 asks for confirmation, and the dialog's positive button removes the only
        // entry.
        TestBackend.row(replies.findViewById(R.id.rvReplayKnow), 0, R.id.tv_del).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        replies.findViewById(R.id.tv_to_next).performClick();
        step(activity, MoreReplySettingFragment.class).findViewById(R.id.tv_to_next).performClick();
        step(activity, MusicSettingFragment.class).findViewById(R.id.tv_to_next).performClick();
        TestBackend.idle();

        assertTrue(activity.isFinishing());
        // The setup is opened again, and its reply step's knowledge list must now be empty.
        assertEquals(0, shown(replyStep(open(setup.getId())), R.id.rvReplayKnow));
    }
}
