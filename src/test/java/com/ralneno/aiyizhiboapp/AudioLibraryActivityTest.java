/*
 * Robolectric tests of the audio library screen, each on a fresh database. One test drives manage
 * mode: it creates and renames a library, imports two files into its audio list, deletes one of
 * them, and then deletes the library. The other test drives pick mode and decodes the JSON the
 * screen returns. A TemporaryFolder supplies the files that are imported.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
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

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AudioLibraryActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void freshDatabase() {
        TestBackend.freshDatabase();
    }

    /**
     * The home tile's manage mode: a new library is made through the bottom menu, renamed from its
     * row, opened into its audio list (where two picked files are imported and one is deleted) and
     * deleted on confirm.
     */
    @Test
    public void createRenameImportAndDelete() throws Exception {
        // EXTRA_VIEW set to true opens manage mode; the second test builds the screen without it
        // and so gets pick mode.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioLibraryActivity.class)
                .putExtra(AudioLibraryActivity.EXTRA_VIEW, true);
        AudioLibraryActivity activity = Robolectric.buildActivity(AudioLibraryActivity.class, intent).setup().get();
        TestBackend.idle();
        activity.binding.rlStore.performClick();
        // The bottom menu's tv_check entry opens the naming dialog, and its et_tag field and
        // tv_right button create the library.
        TestBackend.clickDialog(R.id.tv_check);
        TestBackend.<EditText>dialog(R.id.et_tag).setText("早场话术");
        TestBackend.clickDialog(R.id.tv_right);
        // The new library is read back by id 1, the first id on the fresh database.
        LibraryEntity library = LibraryBiz.getLibrary(1);
        assertEquals("早场话术", library.getName());
        assertEquals(1, (int) library.getType());

        TestBackend.row(activity.binding.rvTarget, 0, R.id.img_edit).performClick();
        TestBackend.<EditText>dialog(R.id.et_tag).setText("晚场话术");
        TestBackend.clickDialog(R.id.tv_right);
        assertEquals("晚场话术", LibraryBiz.getLibrary(1).getName());

        // A click on row 0 starts AudioListActivity; that same intent is then built into a real
        // activity, so it carries the library's extras.
        TestBackend.row(activity.binding.rvTarget, 0, 0).performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioListActivity.class.getName(), list.getComponent().getClassName());
        AudioListActivity audios = Robolectric.buildActivity(AudioListActivity.class, list).setup().get();
        for (String name : new String[]{"song.mp3", "intro.mp3"}) {
            // Each round opens the add menu and takes its menu_delete entry, which here starts the
            // system file picker, then answers the picker with a three-byte file.
            audios.binding.actionBar.tvRight.performClick();
            TestBackend.clickDialog(R.id.menu_delete);
            Intent pick = shadowOf(audios).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            File song = folder.newFile(name);
            Files.write(song.toPath(), new byte[]{1, 2, 3});
            // receiveResult hands the picked file's Uri back to the screen through
            // onActivityResult, which imports it.
            shadowOf(audios).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(song)));
        }
        assertEquals(2, (int) LibraryBiz.getLibrary(1).getItemCount());
        // Deleting one of the two keeps the other in the list, the count and the database.
        TestBackend.row(audios.binding.rvTarget, 0, R.id.iv_item_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Row 0 was song.mp3, imported first, so intro.mp3 is the one that remains.
        assertEquals(1, audios.binding.rvTarget.getAdapter().getItemCount());
        assertEquals("intro.mp3", AudioBiz.getAudios(1).get(0).getName());
        assertEquals(1, (int) LibraryBiz.getLibrary(1).getItemCount());

        // Confirming the library's delete also removes its remaining audio, so both lookups come
        // back empty.
        TestBackend.row(activity.binding.rvTarget, 0, R.id.img_option).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNull(LibraryBiz.getLibrary(1));
        assertEquals(0, AudioBiz.getAudios(1).size());
    }

    /** Opened by a launcher, the screen returns the checked libraries that hold items. */
    @Test
    public void pickModeReturnsCheckedLibrariesWithItems() {
        // Only the library with a nonzero item count should be returned; the empty one is checked
        // as well, to show it is left out.
        LibraryEntity full = LibraryBiz.addAudioLibrary("有音频");
        LibraryBiz.updateItemCount(full.getId(), 2);
        LibraryBiz.addAudioLibrary("空库");
        // Built without extras, the screen opens in pick mode and lists both libraries.
        AudioLibraryActivity activity = Robolectric.buildActivity(AudioLibraryActivity.class).setup().get();
        TestBackend.idle();
        TestBackend.row(activity.binding.rvTarget, 0, R.id.checkBox).performClick();
        TestBackend.row(activity.binding.rvTarget, 1, R.id.checkBox).performClick();
        activity.binding.tvConfirm.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result is a JSON array of libraries under EXTRA_RESULT, decoded here with Gson.
        LibraryEntity[] picked = new com.google.gson.Gson().fromJson(
                shadowOf(activity).getResultIntent().getStringExtra("EXTRA_RESULT"), LibraryEntity[].class);
        assertEquals(1, picked.length);
        assertEquals("有音频", picked[0].getName());
    }
}
