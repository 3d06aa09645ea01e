/*
 * Tests QuickLiveDataListActivity offline. No backend is started, and the DBManager singleton is
 * cleared before each test. Each test opens the list with the extras type, libraryId 1 and data,
 * where data is a JSON array of entities, and edits rows through their dialogs. Pressing flConfirm
 * sets a result intent whose "content" extra is parsed back into the same entity array. The tests
 * cover text replies (type 4), background music (type 7) and text scripts (type 1); the script
 * test round-trips through AudioTextEditActivity by replaying its result.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class QuickLiveDataListActivityTest {

    @Before
    public void freshDatabase() {
        // Clears the static instance so no database state carries over between tests.
        ReflectionHelpers.setStaticField(DBManager.class, "mInstance", null);
    }

    /**
     * The data extra must be a Gson JSON array of the entity type. The main looper is idled so
     * that posted list binding finishes before rows are read.
     */
    private static QuickLiveDataListActivity open(int type, Object data) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuickLiveDataListActivity.class)
                .putExtra("type", type).putExtra("libraryId", 1L).putExtra("data", new Gson().toJson(data));
        QuickLiveDataListActivity list = Robolectric.buildActivity(QuickLiveDataListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /**
     * Always targets row 0. After a deletion the next entry moves up to position 0, so repeated
     * calls reach each row in turn.
     */
    private static android.view.View row(QuickLiveDataListActivity list, int id) {
        return list.binding.rvTarget.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    /**
     * Text replies (type 4): a delete drops a reply added in this visit and flags a stored one,
     * which goes back in "content" for the step to delete.
     */
    @Test
    public void deletedTextRepliesComeBackFlagged() {
        // added has no id, which marks it as new in this visit; stored has id 7.
        TextControlReplyEntity added = new TextControlReplyEntity();
        added.setReply("下单送礼");
        TextControlReplyEntity stored = new TextControlReplyEntity();
        stored.setId(7L);
        stored.setReply("包邮");
        QuickLiveDataListActivity list = open(4, new TextControlReplyEntity[]{added, stored});

        // First pass: row 0 is "下单送礼" with no id, and it is dropped. Second pass: row 0 is then
        // "包邮" with id 7, and it is flagged. The result is one entry with id 7 and isDelete true.
        for (int i = 0; i < 2; i++) {
            row(list, R.id.iv_delete).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.binding.flConfirm.performClick();
        // The result intent exists only after flConfirm has been pressed.
        TextControlReplyEntity[] content = new Gson().fromJson(shadowOf(list).getResultIntent().getStringExtra("content"), TextControlReplyEntity[].class);
        assertEquals(1, content.length);
        assertEquals(Long.valueOf(7L), content[0].getId());
        assertTrue(content[0].getIsDelete());
    }

    /**
     * Background music (type 7): a track added in this visit, with no stored audio yet, opens in
     * the edit dialog with its sort and takes the new name.
     */
    @Test
    public void newTrackIsEdited() {
        AudioEntity audio = new AudioEntity();
        audio.setName("a.mp3");
        // Sort 3 is expected to appear in the edit dialog's et_description as the text "3".
        audio.setSort(3);
        MusicEntity track = new MusicEntity();
        track.setName("a.mp3");
        // The track has no id and its audio is set only through setMusicAudio, so nothing about it
        // is stored yet.
        track.setMusicAudio(audio);
        QuickLiveDataListActivity list = open(7, new MusicEntity[]{track});

        // A long click opens the options dialog, and tv_option_first in it opens the edit dialog
        // that is read next.
        list.binding.rvTarget.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_option_first).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("3", ((android.widget.EditText) edit.findViewById(R.id.et_description)).getText().toString());
        ((android.widget.EditText) edit.findViewById(R.id.et_audio_name)).setText("暖场音乐");
        edit.findViewById(R.id.tv_ok).performClick();
        list.binding.flConfirm.performClick();
        MusicEntity[] content = new Gson().fromJson(shadowOf(list).getResultIntent().getStringExtra("content"), MusicEntity[].class);
        // A null id shows that the track was still returned unsaved, while the new name is carried
        // on its music audio.
        assertNull(content[0].getId());
        assertEquals("暖场音乐", content[0].getMusicAudio().getName());
    }

    /**
     * Editing a text script opens the script editor on it; the editor's sections come back into
     * the row, and confirming returns the whole list as "content".
     */
    @Test
    public void editedTextComesBackAsContent() {
        AudioEntity row = new AudioEntity();
        row.setRemark("欢迎来到直播间");
        QuickLiveDataListActivity list = open(1, new AudioEntity[]{row});

        // The send button starts AudioTextEditActivity for a result with the string extra type
        // "6".
        row(list, R.id.tv_audio_text_send).performClick();
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals("6", edit.getStringExtra("type"));
        // The requested intent is replayed into a real editor, which gets one section added, is
        // saved and is confirmed, and which must then be finishing.
        AudioTextEditActivity editor = Robolectric.buildActivity(AudioTextEditActivity.class, edit).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.tv_add_section).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) input.findViewById(R.id.et_content)).setText("今天全场包邮");
        input.findViewById(R.id.tv_submit).performClick();
        editor.findViewById(R.id.tv_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_ok).performClick();
        assertTrue(editor.isFinishing());

        // The editor's result intent is fed back as RESULT_OK. The row's remark becomes the old
        // text and the new section joined by "\n", as asserted below.
        shadowOf(list).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        list.binding.flConfirm.performClick();
        AudioEntity[] content = new Gson().fromJson(shadowOf(list).getResultIntent().getStringExtra("content"), AudioEntity[].class);
        assertEquals(1, content.length);
        assertEquals("欢迎来到直播间\n今天全场包邮", content[0].getRemark());
    }
}
