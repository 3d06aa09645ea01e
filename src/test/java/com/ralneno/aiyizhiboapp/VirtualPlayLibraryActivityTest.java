/*
 * Exercises the video-library screens in Robolectric. The first test makes a library through the
 * list's input dialog and opens its video list from the row. It then imports a file through the
 * document picker's result and follows a tap on the video to the player screen. The second test
 * seeds two libraries through LibraryBiz, deletes one from its row menu and picks the other.
 * Robolectric runs no started activity, so each next screen is built from the intent the previous
 * one started, and picker answers are fed back with receiveResult.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VirtualPlayLibraryActivityTest {

    /**
     * TemporaryFolder gives a real file behind the picked Uri. Its absolute path is what the
     * player intent is checked to carry.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void freshDatabase() {
        TestBackend.freshDatabase();
    }

    /**
     * A video library (type 4) is made; its list imports a picked video through the document
     * picker, and tapping the video opens the full-screen player with its name and file.
     */
    @Test
    public void importedVideoPlaysFullScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VirtualPlayLibraryActivity.class)
                .putExtra(VirtualPlayLibraryActivity.EXTRA_VIEW, true);
        VirtualPlayLibraryActivity activity = Robolectric.buildActivity(VirtualPlayLibraryActivity.class, intent).setup().get();
        activity.binding.rlStore.performClick();
        TestBackend.<EditText>dialog(R.id.etInput).setText("带货片段");
        TestBackend.clickDialog(R.id.tv_build);
        assertEquals(4, (int) LibraryBiz.getLibrary(1).getType());

        // Id 0 returns the row itself, and tapping it opens the video list of the new library.
        TestBackend.row(activity.binding.rvTarget, 0, 0).performClick();
        VirtualPlayActivity videos = Robolectric.buildActivity(VirtualPlayActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The import is tried with shared storage present and MANAGE_EXTERNAL_STORAGE granted. The
        // record button then leads to the source dialog, whose tv_photo starts
        // ACTION_OPEN_DOCUMENT.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        videos.binding.btnRecord.performClick();
        TestBackend.clickDialog(R.id.tv_photo);
        Intent pick = shadowOf(videos).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        File clip = folder.newFile("clip.mp4");
        // The picker's answer is a file Uri of the temporary clip. Idling lets the import run,
        // after which library 1 counts one item.
        shadowOf(videos).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        TestBackend.idle();
        assertEquals(1, (int) LibraryBiz.getLibrary(1).getItemCount());

        TestBackend.row(videos.binding.rvTarget, 0, 0).performClick();
        Intent play = shadowOf(videos).getNextStartedActivity();
        // The player receives the file's absolute path under "path" and shows the file name,
        // clip.mp4, as its title.
        assertEquals(clip.getAbsolutePath(), play.getStringExtra("path"));
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, play).setup().get();
        assertEquals("clip.mp4", video.binding.tvTitle.getText().toString());
    }

    /**
     * Picking a video library: the user deletes the last library, then ticks the first one and
     * confirms; the first library comes back to the caller.
     */
    @Test
    public void pickAfterDeletingTheLastLibraryReturnsTheFirst() {
        // Both libraries are stored directly, so the list shows 早场 at position 0 and 晚场 at
        // position 1.
        LibraryBiz.addVirtualLibrary("早场");
        LibraryBiz.addVirtualLibrary("晚场");
        VirtualPlayLibraryActivity activity = Robolectric.buildActivity(VirtualPlayLibraryActivity.class).setup().get();
        // img_option of row 1 asks to delete 晚场. After the positive button only 早场 is left, at
        // position 0.
        TestBackend.row(activity.binding.rvTarget, 1, R.id.img_option).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Ticking row 0's checkbox and confirming finishes the screen with RESULT_OK and the
        // chosen name under EXTRA_RESULT_NAME.
        TestBackend.row(activity.binding.rvTarget, 0, R.id.checkBox).performClick();
        activity.binding.tvConfirm.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("早场", shadowOf(activity).getResultIntent().getStringExtra("EXTRA_RESULT_NAME"));
    }
}
