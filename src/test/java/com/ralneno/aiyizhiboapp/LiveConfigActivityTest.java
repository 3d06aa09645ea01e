/*
 * Exercises LiveConfigActivity, opened through the open helper with a douyin account, a settings
 * JSON and a section type. One test checks confirm's result intent. Another first walks each
 * section's layout for duplicate visible labels, then clicks chosen radios and feeds the returned
 * config into a fresh screen. It checks that the same radios come back checked. The third test
 * starts the local backend and stops BackendStandIn so the first voice-group load fails. It then
 * restarts the backend and taps the voice select twice.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.beans.AccountBeanEntity;
import com.ralneno.aiyizhiboapp.beans.LiveSettingSaveEntity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashSet;
import java.util.Set;

import standin.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class LiveConfigActivityTest {

    @After
    public void stopBackend() {
        // Stops the backend that the voice test starts, after every test in this class.
        TestBackend.stop();
    }

    /**
     * The music section (type 2) returns the whole settings as JSON with its type, as
     * LiveNewActivity$9 reads them.
     */
    @Test
    public void confirmReturnsTheSettings() {
        LiveConfigActivity activity = open(2, new Gson().toJson(new LiveSettingSaveEntity()));

        activity.binding.btConfirm.performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(2, shadow.getResultIntent().getIntExtra("type", -1));
        assertTrue(activity.isFinishing());
        // The parse result is dropped. The check is only that the returned config is JSON that
        // Gson can read as LiveSettingSaveEntity; a parse failure throws and fails the test.
        new Gson().fromJson(shadow.getResultIntent().getStringExtra("config"), LiveSettingSaveEntity.class);
    }

    /**
     * Radios chosen in each section (1 script audio, 2 music, 3 replies, 4 reports, 6 models) are
     * saved, and the section opened again with those settings shows them chosen; music is saved
     * as random and dodging as LiveNewActivity reads them. No group shows a choice twice. The back
     * icon closes the screen.
     */
    @Test
    public void savedRadioChoicesComeBack() {
        // Each section row starts with {type}, and every later pair is {radio group id, radio to
        // click}. The same pair drives the click and names the group whose checked id is compared
        // after reopening.
        int[][][] sections = {
                {{1}, {R.id.rg_play_type, R.id.rb_extract}, {R.id.rg_goods_dialog, R.id.rb_one_speak}},
                {{2}, {R.id.rg_music_play, R.id.rb_music_random}, {R.id.rg_play_music_dodge, R.id.rb_dodge_open}},
                {{3}, {R.id.rgAudioReplay, R.id.rbAudioReplayLibAndAI}, {R.id.rgTextReplay, R.id.rbTextReplayAI},
                        {R.id.rgGuide, R.id.rbGuideRandom}, {R.id.rgTextReplaySpace, R.id.rbTextReplaySpaceOpen},
                        {R.id.rgNickNameBehind, R.id.rbNickNameBehindClose}, {R.id.rgAIReplyWay, R.id.rbAIReplyCommon},
                        {R.id.rgColdField, R.id.rbColdFieldYes}, {R.id.rgColdFieldNext, R.id.rbColdFieldAudioTextOn}},
                {{4}, {R.id.rgHourlyOpen, R.id.rbHourlyOpen}, {R.id.rgPlayMode, R.id.rbModeRule},
                        {R.id.rgHourlyInterrupt, R.id.rgHourlyInterruptMid}, {R.id.rgGiftOpen, R.id.rbGiftOpen}},
                {{6}, {R.id.rg_text_model, R.id.rb_model_loop}}};
        for (int[][] section : sections) {
            LiveConfigActivity activity = open(section[0][0], new Gson().toJson(new LiveSettingSaveEntity()));
            // Runs on the freshly opened section, before any click changes it.
            assertEachChoiceOnce(activity.binding.rlConfig);
            for (int i = 1; i < section.length; i++) {
                activity.findViewById(section[i][1]).performClick();
            }
            activity.binding.btConfirm.performClick();
            String config = shadowOf(activity).getResultIntent().getStringExtra("config");

            // Reopening with the returned config rather than a default one shows the choices were
            // saved, not merely left in the views.
            LiveConfigActivity again = open(section[0][0], config);
            for (int i = 1; i < section.length; i++) {
                assertEquals(section[i][1], ((RadioGroup) again.findViewById(section[i][0])).getCheckedRadioButtonId());
            }
            // For music the saved numbers are checked too: the random radio is stored as musicType
            // 2 and the dodge-open radio as musicDodgeType 1.
            if (section[0][0] == 2) {
                LiveSettingSaveEntity saved = new Gson().fromJson(config, LiveSettingSaveEntity.class);
                assertEquals(2, saved.getMusicType());
                assertEquals(1, saved.getMusicDodgeType());
            }
            again.binding.actionBar.ivLeft.performClick();
            assertTrue(again.isFinishing());
        }
    }

    /** Tapping a voice select before the voice groups have loaded leaves the screen up; a later tap opens the voice dialog. */
    @Test
    public void voiceSelectBeforeGroupsLoadAsksAgain() throws Exception {
        TestBackend.start();
        TestBackend.login("13800138000");
        // Stopping BackendStandIn after login makes the screen's voice-group request fail. The
        // wait lets that failed call finish before the backend comes back.
        BackendStandIn.stop();
        LiveConfigActivity activity = open(4, new Gson().toJson(new LiveSettingSaveEntity()));
        TestBackend.waitFor(() -> OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // The backend is started and logged in again so the next tap's load can succeed.
        TestBackend.start();
        TestBackend.login("13800138000");

        activity.findViewById(R.id.btnSelectMode).performClick();
        TestBackend.waitFor(() -> OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        Thread.sleep(600); // past the screen's double-tap guard
        activity.findViewById(R.id.btnSelectMode).performClick();
        // The second tap opens the voice dialog, whose tab layout holds 2 tabs.
        assertEquals(2, TestBackend.<TabLayout>dialog(R.id.tab_voice_dialog).getTabCount());
    }

    /**
     * Recurses through view groups; in each RadioGroup, HashSet.add returns false on a repeated
     * label and fails the assertion. Only visible direct children are compared, and hidden or gone
     * radios are skipped. Every visible child is cast to RadioButton, and a RadioGroup's children
     * are not descended into further.
     */
    private static void assertEachChoiceOnce(View view) {
        if (view instanceof RadioGroup) {
            Set<String> labels = new HashSet<>();
            for (int i = 0; i < ((RadioGroup) view).getChildCount(); i++) {
                View radio = ((RadioGroup) view).getChildAt(i);
                if (radio.getVisibility() == View.VISIBLE) {
                    assertTrue(labels.add(((RadioButton) radio).getText().toString()));
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertEachChoiceOnce(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Package-level so that other tests in this package can open a section. The account is always
     * douyin/douyin_putong, and idling the main looper lets posted setup work run before the
     * caller looks.
     */
    static LiveConfigActivity open(int type, String config) {
        AccountBeanEntity account = new AccountBeanEntity();
        account.setPlatformType("douyin");
        account.setDouyinType("douyin_putong");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveConfigActivity.class)
                .putExtra("entity", account)
                .putExtra("config", config)
                .putExtra("type", type);
        LiveConfigActivity activity = Robolectric.buildActivity(LiveConfigActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
