/*
 * Exercises a sticker library from creation to deletion on a fresh database. The library screen
 * creates a type 6 library, and its row opens the sticker screen. There a picture returned from
 * the picker is stored as a sticker and drawn in the grid. Deleting the library from its row menu
 * removes the library, its stickers and their files' records.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;

import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.StickerBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.StickerChildBiz;

import java.io.File;
import java.io.FileOutputStream;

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

@RunWith(RobolectricTestRunner.class)
public class StickerLibraryActivityTest {

    /**
     * Holds the picked picture, which JUnit deletes after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void freshDatabase() {
        TestBackend.freshDatabase();
    }

    /**
     * A sticker library (type 6) is made; with storage and camera granted its row opens the
     * stickers, where a picked picture becomes a sticker drawn in the grid; deleting the library drops its stickers.
     */
    @Test
    public void libraryKeepsPickedPictures() throws Exception {
        StickerLibraryActivity activity = Robolectric.buildActivity(StickerLibraryActivity.class).setup().get();
        // This button opens the dialog that names a new library.
        activity.binding.rlStore.performClick();
        TestBackend.<EditText>dialog(R.id.et_title).setText("福利贴图");
        TestBackend.clickDialog(R.id.txt_yes);
        // On a fresh database the first library gets id 1, which every later lookup in this test
        // uses.
        assertEquals(6, (int) LibraryBiz.getLibrary(1).getType());

        // Shared storage and both permissions are set up before the row is tapped, since the row
        // opens the sticker screen only with them granted.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        TestBackend.row(activity.binding.rvTarget, 0, 0).performClick();
        TestBackend.idle();
        // The sticker screen is built from the intent the library screen started.
        StickerActivity stickers = Robolectric.buildActivity(StickerActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The right header button starts the picture picker for a result.
        stickers.binding.actionBar.tvRight.performClick();
        Intent pick = shadowOf(stickers).getNextStartedActivityForResult().intent;
        // A real 8×8 PNG is written so that the picked file can be decoded into a drawable.
        File gift = folder.newFile("gift.png");
        try (FileOutputStream out = new FileOutputStream(gift)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's result is fed back with the file's Uri as its data.
        shadowOf(stickers).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(gift)));
        TestBackend.waitFor(() -> TestBackend.<ImageView>row(stickers.binding.rvTarget, 0, R.id.iv_sticker).getDrawable() != null);
        long sticker = StickerBiz.getStickers(1).get(0).getId();
        // The stored path is the picked file's own path.
        assertEquals(folder.getRoot() + "/gift.png", StickerChildBiz.getStickerChilds(sticker).get(0).getFilePath());
        assertEquals(1, (int) LibraryBiz.getLibrary(1).getItemCount());

        // The row's option button opens a confirm dialog whose positive button deletes the
        // library.
        TestBackend.row(activity.binding.rvTarget, 0, R.id.img_option).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Deleting also removes the library's stickers and their child records.
        assertNull(LibraryBiz.getLibrary(1));
        assertEquals(0, StickerBiz.getStickers(1).size());
        assertEquals(0, StickerChildBiz.getStickerChilds(sticker).size());
    }
}
