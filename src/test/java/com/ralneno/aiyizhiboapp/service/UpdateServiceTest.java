/*
 * Exercises UpdateService's download against the local TestBackend, started before and stopped
 * after each test. download() configures the service through its Builder and takes the service
 * intent that build() started. It runs the service from that intent and blocks until the listener
 * has recorded success or error. The listener appends one word per callback to a shared
 * StringBuilder, which the test then compares with the expected sequence.
 */
package com.ralneno.aiyizhiboapp.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest {
    /**
     * One word per callback, in the order the callbacks happen; download() returns only after a
     * success or error word is in it.
     */
    private final StringBuilder events = new StringBuilder();

    @Before
    public void startBackend() throws Exception {
        TestBackend.start();
    }

    @After
    public void stopBackend() {
        TestBackend.stop();
    }

    /**
     * Built as ChangeVersionActivity builds it, the service saves the served file under its URL's
     * name and reports start, progress and success; a file the server lacks reports an error.
     * One of the stand-in's seed images is downloaded.
     */
    @Test
    public void downloadsIntoTheStoreDirAndReportsProgress() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "APK");
        // mkdirs has to create the directory now, so it starts empty and any file found later came
        // from a download.
        assertEquals(true, dir.mkdirs());
        download("http://server.example/seed/advert_1.png", dir);
        // Progress may be reported any number of times, so runs of update are folded into one:
        // "start update update success " becomes "start update success ". With no update at all
        // the comparison fails, so at least one progress call is required.
        assertEquals("start update success ", events.toString().replaceAll("(update )+", "update "));
        byte[] served;
        // The same file is fetched straight from the backend, so the saved copy can be compared
        // byte for byte.
        try (InputStream in = new URL("http://server.example/seed/advert_1.png").openStream()) {
            served = in.readAllBytes();
        }
        // The file is saved under the last path segment of its URL, inside the chosen store dir.
        assertArrayEquals(served, Files.readAllBytes(new File(dir, "advert_1.png").toPath()));

        events.setLength(0);
        // A file the server lacks gives start then error with no progress, and no partial file may
        // remain.
        download("http://server.example/storage/none.apk", dir);
        assertEquals("start error ", events.toString());
        assertFalse(new File(dir, "none.apk").exists());
    }

    private void download(String url, File dir) {
        Application app = RuntimeEnvironment.getApplication();
        UpdateService.Builder.create(url).setStoreDir(dir.getPath())
                .setIcoResId(R.drawable.ico_download)
                .setIcoSmallResId(R.drawable.ico_download)
                .setDownloadSuccessNotificationFlag(-1)
                .setDownloadErrorNotificationFlag(-1)
                .build(app, new UpdateProgressListener() {
                    @Override
                    public void start() {
                        events.append("start ");
                    }

                    @Override
                    public void update(int percent, int cursorSize, int totalSize) {
                        events.append("update ");
                    }

                    @Override
                    public void success() {
                        events.append("success ");
                    }

                    @Override
                    public void error() {
                        events.append("error ");
                    }
                });
        // build() only asks the application to start the service. Robolectric records that intent,
        // so the test builds the service from it and delivers the start command itself.
        Intent started = shadowOf(app).getNextStartedService();
        Robolectric.buildService(UpdateService.class, started).create().startCommand(0, 1);
        TestBackend.waitFor(() -> events.indexOf("success") >= 0 || events.indexOf("error") >= 0);
    }
}
