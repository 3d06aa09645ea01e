/*
 * Checks the keyword reply library against the local database only, which is reset before each
 * test. It creates a library, adds a keyword group with two keywords in the editor, and binds a
 * picked audio file under a typed name as the group's reply. Results passed between screens are
 * handed back by hand with receiveResult.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class KeywordLibraryActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void freshDatabase() {
        TestBackend.freshDatabase();
    }

    /**
     * A reply library (type 2) is made; in it a keyword group is written in the editor and a
     * picked audio file is named and bound to it as its reply.
     */
    @Test
    public void keywordGroupGetsItsReplyAudio() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KeywordLibraryActivity.class)
                .putExtra(KeywordLibraryActivity.EXTRA_VIEW, true);
        KeywordLibraryActivity activity = Robolectric.buildActivity(KeywordLibraryActivity.class, intent).setup().get();
        activity.binding.rlStore.performClick();
        TestBackend.<EditText>dialog(R.id.et_content).setText("价格回复");
        TestBackend.clickDialog(R.id.tv_submit);
        // Library id 1 is the first one made after the reset; the library made here has to have
        // type 2.
        assertEquals(2, (int) LibraryBiz.getLibrary(1).getType());

        TestBackend.row(activity.binding.rvTarget, 0, 0).performClick();
        KeywordAudioActivity keywords = Robolectric.buildActivity(KeywordAudioActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        keywords.binding.actionBar.tvRight.performClick();
        // The editor is started for a result, so the test builds it from the recorded intent and
        // passes its result back itself.
        ShadowActivity.IntentForResult edit = shadowOf(keywords).getNextStartedActivityForResult();
        KeywordAudioEditActivity editor = Robolectric.buildActivity(KeywordAudioEditActivity.class, edit.intent).setup().get();
        editor.binding.etReplyName.setText("问价");
        ((EditText) editor.binding.llListKeyword.getChildAt(0).findViewById(R.id.et_keyword)).setText("多少钱");
        editor.binding.txtAddKeyword.performClick();
        ((EditText) editor.binding.llListKeyword.getChildAt(1).findViewById(R.id.et_keyword)).setText("价格");
        editor.binding.btnAdd.performClick();
        // Robolectric does not deliver the editor's result, so it is passed back here with the
        // editor's own code and intent.
        shadowOf(keywords).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // The keywords are stored joined by a comma in the order they were entered, for example
        // 多少钱 then 价格.
        assertEquals("多少钱,价格", KeywordBiz.getKeywords(1).get(0).getKeywords());

        TestBackend.row(keywords.binding.rvTarget, 0, R.id.img_add).performClick();
        // In this menu, the entry with id menu_delete is what starts the audio picker that is read
        // on the next line.
        TestBackend.clickDialog(R.id.menu_delete);
        Intent pick = shadowOf(keywords).getNextStartedActivityForResult().intent;
        // The pick result carries the temporary file's Uri, like a file chosen in a picker.
        shadowOf(keywords).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(folder.newFile("price.mp3"))));
        TestBackend.<EditText>dialog(R.id.et_input).setText("价格说明");
        TestBackend.clickDialog(R.id.tv_save);
        KeywordEntity keyword = KeywordBiz.getKeywords(1).get(0);
        // The name typed into the save dialog becomes the name of the group's first audio.
        assertEquals("价格说明", keyword.getAudios().get(0).getName());
        // The library's item count has to be 1 after the group gets its reply.
        assertEquals(1, (int) LibraryBiz.getLibrary(1).getItemCount());
    }
}
