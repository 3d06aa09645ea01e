/*
 * Checks that TtsFragment, hosted in AudioRecordActivity opened for a quick-live library with type
 * 1, hands its saved audio back over EventBus instead of binding it to the library. The test
 * instance is subscribed to the default bus between setup and teardown. It keeps the last event of
 * type 243 or 244 in saved, which the test waits for after pressing the store button.
 */
package com.ralneno.aiyizhiboapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.ralneno.aiyizhiboapp.AudioRecordActivity;
import com.ralneno.aiyizhiboapp.TestBackend;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.databinding.FragmentTtsBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class TtsFragmentTest {

    /**
     * Written by onEvent on the posting thread and read by the waiting test. It stays null until a
     * 243 or 244 event arrives.
     */
    private MessageEventBean saved;

    @Before
    public void startBackend() throws Exception {
        // Clearing the static DBManager instance makes the library added below go into this test's
        // database, not one kept open from an earlier test.
        ReflectionHelpers.setStaticField(DBManager.class, "mInstance", null);
        TestBackend.start();
        TestBackend.login("13800138000");
        // The default bus is process-wide, so teardown must unregister this instance.
        EventBus.getDefault().register(this);
    }

    @After
    public void stopBackend() {
        EventBus.getDefault().unregister(this);
        TestBackend.stop();
    }

    @Subscribe
    public void onEvent(MessageEventBean event) {
        if (event.getType() == 243 || event.getType() == 244) saved = event;
    }

    /**
     * For the wizard's audio script list (a quick-live setup, type 1) the synthesised file is not
     * bound to any library: its downloaded path goes back to the list as event 243.
     */
    @Test
    public void wizardScriptGetsTheFileBackAsEvent243() {
        LibraryEntity setup = LibraryBiz.addQuickLiveLibrary("周末专场");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioRecordActivity.class)
                .putExtra("libraryId", setup.getId()).putExtra("type", 1);
        AudioRecordActivity activity = Robolectric.buildActivity(AudioRecordActivity.class, intent).setup().get();
        // Page 1 of the pager hosts the synthesis fragment. Its voice list loads from the backend,
        // so the wait covers both the binding and a first row.
        activity.binding.viewPager.setCurrentItem(1);
        TestBackend.waitFor(() -> tts(activity) != null && tts(activity).rvVoice.getAdapter().getItemCount() > 0);
        FragmentTtsBinding tts = tts(activity);
        TestBackend.firstRow(tts.rvVoice).performClick();
        tts.etTtsText.setText("今天全场包邮。");
        tts.etFileName.setText("包邮");
        // The storage permission and an external dir must be in place before the store click, so
        // the fragment can write the file it reports.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard");
        tts.rlStore.performClick();
        TestBackend.waitFor(() -> saved != null);

        assertEquals(243, saved.getType());
        // The event's content is the path of the written file. The setup library gets no audio
        // bound, and the recording screen closes.
        assertTrue(new File(saved.getContent()).length() > 44);
        assertEquals(0, AudioBiz.getAudios(setup.getId()).size());
        assertTrue(activity.isFinishing());
    }

    /**
     * Returns null until a TtsFragment with a created binding exists, so it can be polled inside
     * waitFor.
     */
    private static FragmentTtsBinding tts(AudioRecordActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TtsFragment && ((TtsFragment) f).binding != null) return (FragmentTtsBinding) ((TtsFragment) f).binding;
        }
        return null;
    }
}
