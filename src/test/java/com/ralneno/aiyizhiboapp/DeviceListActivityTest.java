/*
 * Checks the device list against a running backend: two logins for one number should show as two
 * of three devices, and deleting one through the confirm dialog should leave one.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DeviceListActivityTest {

    @Before
    public void startBackend() throws Exception {
        TestBackend.start();
    }

    @After
    public void stopBackend() {
        TestBackend.stop();
    }

    /** Two logged-in devices are counted against the maximum; tapping one and confirming deletes it. */
    @Test
    public void listsDevicesAndDeletesOne() {
        // Each login counts as a device, so two logins for the same number give the 2/3 that the
        // test waits for.
        TestBackend.login("13800138000");
        TestBackend.login("13800138000");
        DeviceListActivity activity = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        TestBackend.waitFor(() -> "2/3".equals(activity.binding.actionBar.tvRight.getText().toString()));

        // Tapping the row opens a confirm dialog, and its positive button sends the delete.
        TestBackend.firstRow(activity.binding.rvTarget).findViewById(R.id.ly_item).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The label changes only after the server's answer, and the adapter then holds exactly the
        // remaining device.
        TestBackend.waitFor(() -> "1/3".equals(activity.binding.actionBar.tvRight.getText().toString()));
        assertEquals(1, activity.binding.rvTarget.getAdapter().getItemCount());
    }
}
