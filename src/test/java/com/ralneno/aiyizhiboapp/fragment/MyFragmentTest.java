/*
 * Drives the third tab of MainActivity under Robolectric against TestBackend, which setup starts
 * and logs in with one phone number and teardown stops. The single test finds the MyFragment
 * instance among the activity's fragments and checks its profile once the user data arrives. It
 * then clicks each tile through assertOpens, which reads the next started intent from the
 * activity's shadow. Last, it confirms logout through the dialog and checks the stored session is
 * cleared.
 */
package com.ralneno.aiyizhiboapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.ralneno.aiyizhiboapp.AboutUsActivity;
import com.ralneno.aiyizhiboapp.ActiveActivity;
import com.ralneno.aiyizhiboapp.BackupActivity;
import com.ralneno.aiyizhiboapp.DeviceListActivity;
import com.ralneno.aiyizhiboapp.FeedbackActivity;
import com.ralneno.aiyizhiboapp.LoginActivity;
import com.ralneno.aiyizhiboapp.MainAccountActivity;
import com.ralneno.aiyizhiboapp.MainActivity;
import com.ralneno.aiyizhiboapp.RechargeRecordActivity;
import com.ralneno.aiyizhiboapp.ShareErweimaActivity;
import com.ralneno.aiyizhiboapp.TestBackend;
import com.ralneno.aiyizhiboapp.application.AppApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    @Before
    public void startBackend() throws Exception {
        TestBackend.start();
        // Login comes after start because the test later waits for the profile to show this same
        // phone number.
        TestBackend.login("13800138000");
    }

    @After
    public void stopBackend() {
        TestBackend.stop();
    }

    /**
     * The "my" tab shows the user, opens its screens to a user who isn't activated, sends power
     * (gated as on the home tiles) to activation, and logs out to a fresh login screen.
     */
    @Test
    public void opensItsScreensGatesPowerAndLogsOut() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 2 of the tab bar is the tab that shows MyFragment, and idling the main looper runs
        // the fragment transaction before the fragment list is searched.
        main.binding.llTabbar.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MyFragment my = (MyFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyFragment).findFirst().get();
        // The phone text is filled asynchronously from the backend, so the assertions wait for it
        // instead of reading it at once.
        TestBackend.waitFor(() -> "13800138000".equals(my.binding.tvPhone.getText().toString()));
        assertEquals("未激活", my.binding.tvActivateStatus.getText().toString());

        assertOpens(main, my.binding.llDeviceList, DeviceListActivity.class);
        assertOpens(main, my.binding.llShare, ShareErweimaActivity.class);
        assertOpens(main, my.binding.llFeedback, FeedbackActivity.class);
        assertOpens(main, my.binding.llAboutUs, AboutUsActivity.class);
        assertOpens(main, my.binding.llMainAccount, MainAccountActivity.class);
        assertOpens(main, my.binding.llRechargeRecord, RechargeRecordActivity.class);
        assertOpens(main, my.binding.llBackup, BackupActivity.class);
        // The power tile opens ActiveActivity instead of a screen of its own, because the
        // logged-in user is not activated.
        assertOpens(main, my.binding.llPower, ActiveActivity.class);

        my.binding.tvLogout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The flags are compared exactly, so the login screen must start a new task and clear the
        // old one, and back cannot return to MainActivity.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertEquals("", SPUtils.getInstance().getString("TOKEN"));
        assertNull(AppApplication.userInfo);
    }

    /**
     * Each click must start one activity. getNextStartedActivity takes that start off the shadow's
     * queue, so a start left unread would be read by the next call and break the order of the
     * checks.
     */
    private static void assertOpens(MainActivity main, View tile, Class<?> screen) {
        tile.performClick();
        assertEquals(screen.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
