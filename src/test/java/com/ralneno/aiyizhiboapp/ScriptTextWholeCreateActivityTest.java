package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ralneno.aiyizhiboapp.beans.MessageEventBean;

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
public class ScriptTextWholeCreateActivityTest {

    private MessageEventBean saved;

    @Subscribe
    public void onSaved(MessageEventBean event) {
        saved = event;
    }

    @Before
    public void start() throws Exception {
        TestBackend.start();
        TestBackend.login("13800138000");
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
        TestBackend.stop();
    }

    /** The written script streams in, ends as "创作完成", and saving a type 3 script posts it as 231. */
    @Test
    public void streamsScriptAndSavesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScriptTextWholeCreateActivity.class)
                .putExtra("content", "欢迎来到直播间。今天全场包邮！").putExtra("type", "3");
        ScriptTextWholeCreateActivity activity = Robolectric.buildActivity(ScriptTextWholeCreateActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> "创作完成".contentEquals(activity.binding.actionBar.tvTitle.getText()));
        assertTrue(activity.binding.tvSave.isEnabled());
        activity.binding.tvSave.performClick();
        assertEquals(231, saved.getType());
        assertEquals("欢迎来到直播间。\n今天全场包邮！", saved.getContent());
        assertTrue(activity.isFinishing());
    }
}
