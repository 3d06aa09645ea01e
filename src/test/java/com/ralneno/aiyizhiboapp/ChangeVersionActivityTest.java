/*
 * Checks the version switch screen. With the standard build selected, tapping store only toasts
 * that this version is in use. With root selected, it empties Download/APK, shows a progress
 * dialog and starts UpdateService. The test then runs that service itself from the recorded intent
 * and compares the saved root.apk with target/resources.ap_ byte for byte.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;

import com.ralneno.aiyizhiboapp.service.UpdateService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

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
     * The standard build is the one in use; picking root asks app/apk for the package, and
     * UpdateService downloads it into an emptied Download/APK while the dialog shows the progress.
     */
    @Test
    public void rootBuildDownloadsThroughUpdateService() throws Exception {
        // The storage permission and the added external dir give
        // Environment.getExternalStorageDirectory a folder that the screen can write to.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard");
        File dir = new File(Environment.getExternalStorageDirectory(), "Download/APK");
        // The old.apk seeded here lets the test prove later that the folder was emptied; if mkdirs
        // returns false because the folder already exists, this assertion fails.
        assertEquals(true, dir.mkdirs() && new File(dir, "old.apk").createNewFile());
        ChangeVersionActivity activity = Robolectric.buildActivity(ChangeVersionActivity.class).setup().get();
        activity.binding.rlStore.performClick();
        // The standard build is selected when the screen opens, so the first tap only gives this
        // toast.
        assertEquals("当前版本正在使用中...", TestBackend.toast());

        activity.binding.rlSelectRoot.performClick();
        activity.binding.rlStore.performClick();
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // Robolectric only records the started service intent; nothing has run yet, so the test
        // builds the service below.
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(UpdateService.class.getName(), started.getComponent().getClassName());
        assertFalse(new File(dir, "old.apk").exists());
        // Runs onStartCommand with flags 0 and start id 1, which drives the download.
        Robolectric.buildService(UpdateService.class, started).create().startCommand(0, 1);
        TestBackend.awaitToast("下载成功，请安装更新");
        // A dismissed dialog shows that the service closed the progress view once it finished.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The saved file has to match target/resources.ap_ exactly, so a partial or altered
        // download fails.
        assertArrayEquals(Files.readAllBytes(Paths.get("target/resources.ap_")), Files.readAllBytes(new File(dir, "root.apk").toPath()));
    }
}
