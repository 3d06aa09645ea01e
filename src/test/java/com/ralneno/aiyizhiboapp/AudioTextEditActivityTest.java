/*
 * Robolectric test of the text editor's sentence-splitting tab. The test instance registers itself
 * on the default EventBus for each run and keeps the latest MessageEventBean whose type is 240 to
 * 242, which is how the editor hands back the split text.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.databinding.FragmentScriptTextChunkBinding;
import com.ralneno.aiyizhiboapp.fragment.ScriptTextChunkFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AudioTextEditActivityTest {

    /**
     * Set by onEvent when a matching event arrives, and null until then; the test waits on that.
     */
    private MessageEventBean split;

    @Before
    public void startBackend() throws Exception {
        TestBackend.start();
        TestBackend.login("13800138000");
        EventBus.getDefault().register(this);
    }

    @After
    public void stopBackend() {
        // Unregistering keeps this instance from receiving events that later tests post on the
        // shared default bus.
        EventBus.getDefault().unregister(this);
        TestBackend.stop();
    }

    @Subscribe
    public void onEvent(MessageEventBean event) {
        // Any of the three split events is kept, so the assertion on 242 shows which one the "5"
        // type chose.
        if (event.getType() >= 240 && event.getType() <= 242) split = event;
    }

    /**
     * "智能断句" sends the text to the AI and hands its sentences back, for a new text of the wizard
     * list (type "5") as event 242, then closes the editor.
     */
    @Test
    public void chunkTabSplitsTheTextIntoLines() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioTextEditActivity.class).putExtra("type", "5");
        AudioTextEditActivity activity = Robolectric.buildActivity(AudioTextEditActivity.class, intent).setup().get();
        // The chunk tab's binding exists only once its fragment is created, so chunk can return
        // null until then and the wait guards against it.
        activity.setTab(1);
        TestBackend.waitFor(() -> chunk(activity) != null && chunk(activity).tvPowerCount.getText().length() > 0);

        chunk(activity).etTtsText.setText("欢迎来到直播间。今天全场包邮！");
        chunk(activity).llSubmit.performClick();
        TestBackend.waitFor(() -> split != null);

        assertEquals(242, split.getType());
        assertEquals("欢迎来到直播间。\n今天全场包邮！", split.getContent());
        assertTrue(activity.isFinishing());
    }

    private static FragmentScriptTextChunkBinding chunk(AudioTextEditActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ScriptTextChunkFragment && ((ScriptTextChunkFragment) f).binding != null) {
                return ((ScriptTextChunkFragment) f).binding;
            }
        }
        return null;
    }
}
