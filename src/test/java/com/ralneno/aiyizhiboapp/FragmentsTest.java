/*
 * Checks that each fragment in the table attaches, resumes and has a view when added to a host.
 * The host is the activity that holds it in the app, started with the intent that ScreensTest.open
 * builds, or a plain FragmentActivity where no screen holds it. Failures are collected per row
 * instead of stopping at the first one, so one run reports every fragment that fails.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralneno.aiyizhiboapp.customfragment.AudioLibraryFragment;
import com.ralneno.aiyizhiboapp.customfragment.AudioTextLibraryFragment;
import com.ralneno.aiyizhiboapp.customfragment.KeywordLibraryFragment;
import com.ralneno.aiyizhiboapp.customfragment.KnowledgeLibraryFragment;
import com.ralneno.aiyizhiboapp.customfragment.MainAccountFragment;
import com.ralneno.aiyizhiboapp.customfragment.MusicLibraryFragment;
import com.ralneno.aiyizhiboapp.customfragment.StickerLibraryFragment;
import com.ralneno.aiyizhiboapp.customfragment.TextControlFragment;
import com.ralneno.aiyizhiboapp.customfragment.VirtualPlayLibraryFragment;
import com.ralneno.aiyizhiboapp.fragment.*;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FragmentsTest {

    /**
     * Each fragment, added to the activity that hosts it in the app (started as its opener starts
     * it), or to a plain FragmentActivity where no screen hosts it, comes up with its view.
     */
    @Test
    public void everyFragmentAttachesToItsHost() throws Exception {
        // Clearing DBManager's cached mInstance keeps an instance made for an earlier test's
        // application from being reused here.
        ReflectionHelpers.setStaticField(DBManager.class, "mInstance", null);
        // Each row pairs a fragment class with its host class; the order matches the two indexes
        // read below.
        Class<?>[][] hosts = {
                {HomeFragment.class, MainActivity.class}, {HomeWebviewFragment.class, MainActivity.class},
                {LiveTypeSelectFragment.class, MainActivity.class}, {LiveTypeSelectWebviewFragment.class, MainActivity.class},
                {MyFragment.class, MainActivity.class},
                {ScriptSelectFragment.class, QuickStartLiveDetailActivity.class}, {ReplySettingFragment.class, QuickStartLiveDetailActivity.class},
                {MoreReplySettingFragment.class, QuickStartLiveDetailActivity.class}, {MusicSettingFragment.class, QuickStartLiveDetailActivity.class},
                {AudioRecordFragment.class, AudioRecordActivity.class}, {TtsFragment.class, AudioRecordActivity.class},
                {TtsPackageFragment.class, FragmentActivity.class}, {TtsRecordFragment.class, FragmentActivity.class},
                {FeedbackFragment.class, FeedbackActivity.class}, {FeedbackRecordFragment.class, FeedbackActivity.class},
                {LiveScriptFragment.class, LiveNewActivity.class}, {LiveReplyFragment.class, LiveNewActivity.class},
                {LiveEventFragment.class, LiveNewActivity.class}, {LiveControlFragment.class, LiveNewActivity.class},
                {LiveReplayVideoFragment.class, LiveReplayDetailActivity.class}, {LiveReplayContentFragment.class, LiveReplayDetailActivity.class},
                {ScriptTextWholeFragment.class, AudioTextEditActivity.class}, {ScriptTextChunkFragment.class, AudioTextEditActivity.class},
                {ScriptTextSectionCreateFragment.class, AudioTextEditActivity.class},
                {RecordModelFragment.class, ModelCreateActivity.class}, {CreateModelFragment.class, ModelCreateActivity.class},
                {RecordPrivateModelFragment.class, ModelCreateActivity.class},
                {AudioLibraryFragment.class, LibraryActivity.class}, {AudioTextLibraryFragment.class, LibraryActivity.class},
                {KeywordLibraryFragment.class, LibraryActivity.class}, {KnowledgeLibraryFragment.class, LibraryActivity.class},
                {MainAccountFragment.class, LibraryActivity.class}, {MusicLibraryFragment.class, LibraryActivity.class},
                {StickerLibraryFragment.class, LibraryActivity.class}, {TextControlFragment.class, LibraryActivity.class},
                {VirtualPlayLibraryFragment.class, LibraryActivity.class},
        };
        // Failures are gathered here so that the final assertion lists all of them, each on its
        // own line.
        StringBuilder failures = new StringBuilder();
        for (Class<?>[] row : hosts) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends FragmentActivity> hostClass = (Class<? extends FragmentActivity>) row[1];
                // ScreensTest.open supplies the intent that the host expects, so hosts that need
                // extras still start.
                FragmentActivity host = Robolectric.buildActivity(hostClass, ScreensTest.open(hostClass)).setup().get();
                // Each fragment needs a public no-argument constructor; if it lacks one, the row
                // is reported through the catch.
                Fragment fragment = (Fragment) row[0].getDeclaredConstructor().newInstance();
                // commitNow adds the fragment before the next line, into the host's root content
                // view.
                host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
                // Idling the main looper runs the work that the fragment posted while it was
                // starting.
                shadowOf(Looper.getMainLooper()).idle();
                // A fragment counts as shown only if it is resumed and has created its view.
                if (!fragment.isResumed() || fragment.getView() == null) {
                    failures.append('\n').append(row[0].getSimpleName()).append(" in ").append(row[1].getSimpleName()).append(": not shown");
                }
            } catch (Throwable t) {
                failures.append('\n').append(row[0].getSimpleName()).append(" in ").append(row[1].getSimpleName()).append(": ").append(ScreensTest.where(t));
                // ScreensTest.drain is called after a failure, before the next row starts.
                ScreensTest.drain();
            }
        }
        assertTrue("failing:" + failures, failures.length() == 0);
    }
}
