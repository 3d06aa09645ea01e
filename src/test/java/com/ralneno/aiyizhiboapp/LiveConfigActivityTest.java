package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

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
        AccountBeanEntity account = new AccountBeanEntity();
        account.setPlatformType("douyin");
        account.setDouyinType("douyin_putong");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveConfigActivity.class)
                .putExtra("entity", account)
                .putExtra("config", new Gson().toJson(new LiveSettingSaveEntity()))
                .putExtra("type", 2);
        LiveConfigActivity activity = Robolectric.buildActivity(LiveConfigActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.binding.btConfirm.performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(2, shadow.getResultIntent().getIntExtra("type", -1));
        assertTrue(activity.isFinishing());
        new Gson().fromJson(shadow.getResultIntent().getStringExtra("config"), LiveSettingSaveEntity.class);
    }
}
