/*
 * Opens the share screen while logged in against the running backend and checks that the invite QR
 * image is decoded into its image view.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareErweimaActivityTest {

    @Before
    public void startBackend() throws Exception {
        TestBackend.start();
        TestBackend.login("13800138000");
    }

    @After
    public void stopBackend() {
        TestBackend.stop();
    }

    /** The invite code image from user/qrcode is decoded into the QR view. */
    @Test
    public void showsTheInviteQrCode() {
        ShareErweimaActivity activity = Robolectric.buildActivity(ShareErweimaActivity.class).setup().get();
        // The image arrives asynchronously, so the test waits until the view holds a
        // BitmapDrawable.
        TestBackend.waitFor(() -> activity.binding.ivQrCode.getDrawable() instanceof BitmapDrawable);
        // A positive width shows a real bitmap was decoded, not an empty one.
        assertTrue(((BitmapDrawable) activity.binding.ivQrCode.getDrawable()).getBitmap().getWidth() > 0);
    }
}
