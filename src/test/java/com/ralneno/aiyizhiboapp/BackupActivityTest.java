/*
 * Robolectric tests of the backup screen against TestBackend. Before each test, DBManager's static
 * instance is cleared by reflection, and the backend is started and logged in. backUp opens the
 * screen and makes one backup, restore taps a backup row's restore and confirms it, and audio
 * stores an AudioEntity and returns its id.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;

import org.greenrobot.greendao.AbstractDao;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BackupActivityTest {

    @Before
    public void startBackend() throws Exception {
        // Clears DBManager's static mInstance field before each test, so the instance from an
        // earlier test is not reused.
        ReflectionHelpers.setStaticField(DBManager.class, "mInstance", null);
        TestBackend.start();
        TestBackend.login("13800138000");
    }

    @After
    public void stopBackend() {
        TestBackend.stop();
    }

    /**
     * An audio file, a text line and a keyword go up in one backup; restored into an emptied
     * database, they come back under their libraries and the file is downloaded again.
     */
    @Test
    public void backsUpAndRestoresIntoAnEmptiedDatabase() throws Exception {
        LibraryEntity library = LibraryBiz.addAudioLibrary("开场");
        File wav = new File(RuntimeEnvironment.getApplication().getFilesDir(), "hello.wav");
        // The file's bytes are kept so that the re-downloaded copy can be compared with them.
        byte[] sound = {82, 73, 70, 70, 1, 2, 3};
        Files.write(wav.toPath(), sound);
        AudioBiz.bindAudio(library.getId(), audio("hello", wav.getPath(), null));
        // An empty path together with a remark makes this entry a text line rather than an audio
        // file.
        AudioBiz.bindAudio(library.getId(), audio("欢迎", "", "欢迎来到直播间"));
        LibraryEntity replies = LibraryBiz.addKeywordLibrary("回复");
        KeywordBiz.addKeyword("价格", "价格,多少钱", replies.getId());

        BackupActivity activity = backUp();
        // One item counts as backed up; only the prefix is checked, so the total after the slash
        // can be anything.
        assertTrue(activity.binding.txtBackupCount.getText().toString().startsWith("已备份：1/"));

        // Every DAO is emptied and the audio file is deleted, so everything checked after the
        // restore must come from the backup.
        for (AbstractDao<?, ?> dao : DBManager.getInstance().getDaoSession().getAllDaos()) {
            dao.deleteAll();
        }
        assertTrue(wav.delete());
        restore(activity, 0);

        List<AudioEntity> audios = AudioBiz.getAudios(library.getId());
        assertEquals(2, audios.size());
        assertEquals("hello", audios.get(0).getName());
        assertEquals("欢迎来到直播间", audios.get(1).getRemark());
        // The file comes back at the same path with the same bytes.
        assertArrayEquals(sound, Files.readAllBytes(wav.toPath()));
        // The keyword library returns under its old id.
        assertEquals("回复", LibraryBiz.getLibrary(replies.getId()).getName());
        assertEquals("价格,多少钱", KeywordBiz.getKeywords(replies.getId()).get(0).getKeywords());
    }

    /**
     * Restoring over local data first flags the local text lines deleted; the backed-up ones are
     * written after that and stay in use. The older of two backups, listed under the newest,
     * restores what it holds: the line added between them stays flagged.
     */
    @Test
    public void restoreFlagsLocalTextLinesButNotTheRestoredOnes() {
        LibraryEntity library = LibraryBiz.addAudioLibrary("开场");
        AudioBiz.bindAudio(library.getId(), audio("欢迎", "", "欢迎来到直播间"));
        BackupActivity activity = backUp();
        // This line is added after the first backup, so only the second backup holds it.
        AudioBiz.bindAudio(library.getId(), audio("新词", "", "新加的一句"));
        activity.binding.ibtnBackup.performClick();
        TestBackend.waitFor(() -> activity.binding.llLvBackup.getChildCount() == 2);
        // The rows stack: the second is as wide as the list.
        assertEquals(activity.binding.llLvBackup.getWidth(), activity.binding.llLvBackup.getChildAt(1).getWidth());
        // Row 1 is the older backup, because the newest is listed first; restoring it brings back
        // only the first line.
        restore(activity, 1);

        List<AudioEntity> audios = AudioBiz.getAudios(library.getId());
        // The restored line stays in use, while the line added later stays flagged deleted rather
        // than removed.
        assertFalse(audios.get(0).getIsDelete());
        assertTrue(audios.get(1).getIsDelete());
    }

    private static BackupActivity backUp() {
        BackupActivity activity = Robolectric.buildActivity(BackupActivity.class).setup().get();
        // Seeing 0 backed up shows the screen has loaded its count before the backup is made.
        TestBackend.waitFor(() -> activity.binding.txtBackupCount.getText().toString().startsWith("已备份：0/"));
        activity.binding.ibtnBackup.performClick();
        TestBackend.waitFor(() -> activity.binding.llLvBackup.getChildCount() == 1);
        return activity;
    }

    private static void restore(BackupActivity activity, int row) {
        activity.binding.llLvBackup.getChildAt(row).findViewById(R.id.tv_restore).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The restore counts as finished once the latest dialog is no longer showing.
        TestBackend.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * addAudio stores the row and returns its id, which the callers pass to bindAudio to attach
     * the audio to a library.
     */
    private static long audio(String name, String path, String remark) {
        AudioEntity entity = new AudioEntity();
        entity.setName(name);
        entity.setFilePath(path);
        entity.setRemark(remark);
        return AudioBiz.addAudio(entity);
    }
}
