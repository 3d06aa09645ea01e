package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.ralneno.aiyizhiboapp.application.AppApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ChangeVersionActivityTest {

    @Before
    public void startBackend() throws Exception {
        TestBackend.start();
        TestBackend.login("13800138000");
    }

    @After
    public void stopBackend() {
        TestBackend.stop();
    }

    /**
     * The standard build is the one in use; picking root asks app/apk for the package, and as the
     * backend refuses it, no download dialog opens and no download service starts.
     */
    @Test
    public void rootBuildWithoutAPackageDownloadsNothing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard");
        ChangeVersionActivity activity = Robolectric.buildActivity(ChangeVersionActivity.class).setup().get();
        activity.binding.rlStore.performClick();
        assertEquals("当前版本正在使用中...", TestBackend.toast());

        activity.binding.rlSelectRoot.performClick();
        activity.binding.rlStore.performClick();
        TestBackend.waitFor(() -> !ShadowLog.getLogsForTag("downloadApk").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("downloadApk").get(0).msg.contains("暂无可下载的安装包"));
        assertNull(AppApplication.rootUrl);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedService());
    }
}
