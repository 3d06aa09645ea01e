package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioGroup;

import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.beans.AccountBeanEntity;
import com.ralneno.aiyizhiboapp.beans.LiveSettingSaveEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LiveConfigActivityTest {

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
        new Gson().fromJson(shadow.getResultIntent().getStringExtra("config"), LiveSettingSaveEntity.class);
    }

    /**
     * A radio chosen in the music, reply and model sections is saved, and the section opened
     * again with those settings shows it chosen; the back icon closes the screen.
     */
    @Test
    public void savedRadioChoicesComeBack() {
        int[][] choices = {{2, R.id.rg_music_play, R.id.rb_music_random}, {3, R.id.rgTextReplayOnOff, R.id.rb_text_replay_on_off_on},
                {3, R.id.rgNickNameBehind, R.id.rb_nikename_behind_on}, {6, R.id.rg_text_model, R.id.rb_model_cycle}};
        for (int[] choice : choices) {
            LiveConfigActivity activity = open(choice[0], new Gson().toJson(new LiveSettingSaveEntity()));
            activity.findViewById(choice[2]).performClick();
            activity.binding.btConfirm.performClick();

            LiveConfigActivity again = open(choice[0], shadowOf(activity).getResultIntent().getStringExtra("config"));
            assertEquals(choice[2], ((RadioGroup) again.findViewById(choice[1])).getCheckedRadioButtonId());
            again.binding.actionBar.ivLeft.performClick();
            assertTrue(again.isFinishing());
        }
    }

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
