/*
 * Robolectric test of the text library screen on a fresh database. It creates and renames a
 * library through the screen's dialogs, opens the library's text list, plays the splitter's reply
 * by posting event 240 on EventBus, and then deletes the library on confirm.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AudioTextLibraryActivityTest {

    @Before
    public void freshDatabase() {
        TestBackend.freshDatabase();
    }

    /**
     * A text library (type 7) is made and renamed; its list opens the editor for a new text and
     * stores each line the sentence splitter sends back (240) as one text; the library is deleted.
     */
    @Test
    public void createRenameFillAndDelete() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioTextLibraryActivity.class)
                .putExtra(AudioTextLibraryActivity.EXTRA_VIEW, true);
        AudioTextLibraryActivity activity = Robolectric.buildActivity(AudioTextLibraryActivity.class, intent).setup().get();
        TestBackend.idle();
        activity.binding.rlStore.performClick();
        TestBackend.<EditText>dialog(R.id.et_content).setText("文本库");
        TestBackend.clickDialog(R.id.tv_submit);
        // On the fresh database the first library has id 1.
        assertEquals(7, (int) LibraryBiz.getLibrary(1).getType());
        TestBackend.row(activity.binding.rvTarget, 0, R.id.img_edit).performClick();
        TestBackend.<EditText>dialog(R.id.et_content).setText("开场文本");
        TestBackend.clickDialog(R.id.tv_submit);
        assertEquals("开场文本", LibraryBiz.getLibrary(1).getName());

        // A click on row 0 opens AudioTextListActivity, which is built here from the started
        // intent so it gets the library's extras.
        TestBackend.row(activity.binding.rvTarget, 0, 0).performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        AudioTextListActivity texts = Robolectric.buildActivity(AudioTextListActivity.class, list).setup().get();
        // The right action-bar button starts the editor; the test only checks that it was started,
        // and posts the editor's reply event itself.
        texts.binding.actionBar.tvRight.performClick();
        Intent editor = shadowOf(texts).getNextStartedActivity();
        assertEquals(AudioTextEditActivity.class.getName(), editor.getComponent().getClassName());
        // The blank line between the two sentences is dropped, so two lines become two texts, not
        // three.
        EventBus.getDefault().post(new MessageEventBean(240, "欢迎来到直播间\n\n喜欢的点点关注"));
        TestBackend.idle();
        // Lines are stored in order, so the second text holds the second sentence.
        assertEquals("喜欢的点点关注", AudioBiz.getAudios(1).get(1).getRemark());
        assertEquals(2, (int) LibraryBiz.getLibrary(1).getItemCount());
        texts.finish();

        // Confirming the delete dialog removes the library itself.
        TestBackend.row(activity.binding.rvTarget, 0, R.id.img_option).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNull(LibraryBiz.getLibrary(1));
    }
}
