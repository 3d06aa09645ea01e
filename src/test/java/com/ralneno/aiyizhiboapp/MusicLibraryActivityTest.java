/*
 * Drives the music-library screens against TestBackend. Before each test the database is reset,
 * the backend is started and the phone number is logged in, and the backend is stopped after each
 * test. One test makes a library through the store dialog, downloads a public track into it from
 * the public library's play bar, and then opens the library's track list. The other test checks
 * that a search hides the play bar, and that destroying the screen right after a tap leaves
 * mMediaPlayer null.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MusicLibraryActivityTest {

    @Before
    public void setUp() throws Exception {
        // Library id 1 is used below as the library the test creates, so this reset runs before
        // the backend starts.
        TestBackend.freshDatabase();
        TestBackend.start();
        TestBackend.login("13800138000");
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    /**
     * A music library is made; in the public music library a group's track (music/group,
     * music/lists) is played and downloaded (music/download) into it, and the library's list shows
     * the stored track.
     */
    @Test
    public void publicTrackIsDownloadedIntoTheLibrary() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicLibraryActivity.class)
                .putExtra(MusicLibraryActivity.EXTRA_VIEW, true);
        MusicLibraryActivity activity = Robolectric.buildActivity(MusicLibraryActivity.class, intent).setup().get();
        // rlStore opens the name dialog, which the next two lines fill and submit; the stored
        // library's type is then checked against 3.
        activity.binding.rlStore.performClick();
        TestBackend.<EditText>dialog(R.id.et_content).setText("暖场音乐");
        TestBackend.clickDialog(R.id.tv_submit);
        assertEquals(3, (int) LibraryBiz.getLibrary(1).getType());

        PublicMusicLibraryActivity library = Robolectric.buildActivity(PublicMusicLibraryActivity.class).setup().get();
        // The public list is filled asynchronously, so the test waits for both entries before it
        // indexes into mDatas.
        TestBackend.waitFor(() -> library.mDatas.size() == 2);
        assertEquals("清晨集市", library.mDatas.get(0).getName());
        // Tapping row 1, "午后促销", loads it into the play bar; tvMusicName must show it before the
        // download button is used.
        TestBackend.row(library.binding.swipeTarget, 1, 0).performClick();
        assertEquals("午后促销", library.binding.tvMusicName.getText().toString());
        library.binding.icPlayDownload.performClick();
        TestBackend.idle();
        // The download asks for a target library in a dialog, and row 0 there is the library made
        // above; afterwards one MusicEntity is expected under library 1.
        TestBackend.row(TestBackend.dialog(R.id.rvTarget), 0, 0).performClick();
        TestBackend.waitFor(() -> MusicBiz.getMusics(1).size() == 1);
        MusicEntity music = MusicBiz.getMusics(1).get(0);
        assertEquals("午后促销", music.getName());
        // A missing file has length 0, so this also shows that the downloaded audio was written to
        // disk.
        assertEquals(true, new File(music.getAudio().getFilePath()).length() > 44);
        // The library's item count is checked separately from the music row and is awaited on its
        // own.
        TestBackend.waitFor(() -> LibraryBiz.getLibrary(1).getItemCount() == 1);

        // The row tap starts MusicAudioActivity; the started intent is replayed into a built
        // activity, whose adapter must hold exactly the one track.
        TestBackend.row(activity.binding.rvTarget, 0, 0).performClick();
        MusicAudioActivity musics = Robolectric.buildActivity(MusicAudioActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        TestBackend.idle();
        assertEquals(1, ((BaseQuickAdapter<?, ?>) musics.binding.swipeTarget.getAdapter()).getData().size());
    }

    /**
     * Public music: a search closes the play bar, whose index pointed into the old list, and a
     * track tapped just before the screen closes leaves no player behind.
     */
    @Test
    public void publicMusicPlayBarFollowsItsList() throws Exception {
        ActivityController<PublicMusicLibraryActivity> screen = Robolectric.buildActivity(PublicMusicLibraryActivity.class).setup();
        PublicMusicLibraryActivity library = screen.get();
        TestBackend.waitFor(() -> library.mDatas.size() == 2);
        TestBackend.row(library.binding.swipeTarget, 1, 0).performClick();
        // Row 1 was selected before the search, but "清晨" leaves one entry, so index 1 no longer
        // exists and the play bar has to be GONE.
        library.binding.etMusicKeyword.setText("清晨");
        library.binding.ivSearch.performClick();
        TestBackend.waitFor(() -> library.mDatas.size() == 1);
        assertEquals(View.GONE, library.binding.llMusicPlayContainer.getVisibility());

        TestBackend.row(library.binding.swipeTarget, 0, 0).performClick();
        // The tap is followed at once by destroy; the sleep and idle let late work finish before
        // mMediaPlayer is read by reflection.
        screen.pause().stop().destroy();
        Thread.sleep(300);
        TestBackend.idle();
        assertNull(ReflectionHelpers.getField(library, "mMediaPlayer"));
    }
}
