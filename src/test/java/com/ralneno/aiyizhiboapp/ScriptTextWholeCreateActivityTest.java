/*
 * Checks the whole-script writing screen against the running backend and a fresh database. The
 * streamed text is shown one sentence per line, and saving turns each sentence into a row of the
 * text library whose list screen is open.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScriptTextWholeCreateActivityTest {

    /**
     * The database is reset before the backend starts, and login needs the backend up, so these
     * three calls keep this order.
     */
    @Before
    public void start() throws Exception {
        TestBackend.freshDatabase();
        TestBackend.start();
        TestBackend.login("13800138000");
    }

    @After
    public void stop() {
        TestBackend.stop();
    }

    /**
     * The written script streams in and ends as "创作完成", one sentence a line; saving a new text
     * (type 2, event 230) makes one row per sentence in the open text list.
     */
    @Test
    public void streamsScriptAndSavesOneRowPerSentence() {
        long libraryId = LibraryBiz.addAudioTextLibrary("文本库").getId();
        // The list screen is built first and stays alive, giving the save a list screen to add the
        // new rows to.
        Robolectric.buildActivity(AudioTextListActivity.class, new Intent(RuntimeEnvironment.getApplication(), AudioTextListActivity.class)
                .putExtra(AudioTextListActivity.EXTRA_LIBRARY_ID, libraryId)).setup();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScriptTextWholeCreateActivity.class)
                .putExtra("content", "欢迎来到直播间。今天全场包邮！").putExtra("type", "2");
        ScriptTextWholeCreateActivity activity = Robolectric.buildActivity(ScriptTextWholeCreateActivity.class, intent).setup().get();
        // The text streams in asynchronously; the title changing to 创作完成 marks the end.
        TestBackend.waitFor(() -> "创作完成".contentEquals(activity.binding.actionBar.tvTitle.getText()));
        assertEquals("欢迎来到直播间。\n今天全场包邮！", activity.binding.tvText.getText().toString());
        activity.binding.tvSave.performClick();
        TestBackend.idle();
        // Two sentences give two rows, in sentence order, so index 1 holds the second one.
        assertEquals(2, AudioBiz.getAudios(libraryId).size());
        assertEquals("今天全场包邮！", AudioBiz.getAudios(libraryId).get(1).getRemark());
        assertTrue(activity.isFinishing());
    }
}
