/*
 * Exercises TtsActivity and its record tab against TestBackend, which each test starts and logs
 * in. A bare FragmentActivity serves as host for the tests that add TtsRecordFragment alone. The
 * first test walks the three tabs. The second seeds BackendStandIn's users with eleven records
 * each, by reflection, to check paging. The third stores an expired TOKEN to check that a 401
 * leads back to login. The page helper picks a fragment of a given class from the activity, and
 * the row helper reads a child view from the first row of a fragment's rv_target list.
 */
package com.ralneno.aiyizhiboapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.blankj.utilcode.util.SPUtils;
import com.ralneno.aiyizhiboapp.LoginActivity;
import com.ralneno.aiyizhiboapp.PowerActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.TestBackend;
import com.ralneno.aiyizhiboapp.TtsActivity;
import com.ralneno.aiyizhiboapp.databinding.FragmentTtsBinding;

import standin.BackendStandIn;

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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TtsRecordFragmentTest {

    /**
     * Built fresh in setup after login, so each test's fragment starts in a resumed activity while
     * a session is in place.
     */
    private FragmentActivity host;

    @Before
    public void startBackend() throws Exception {
        TestBackend.start();
        TestBackend.login("13800138000");
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void stopBackend() {
        TestBackend.stop();
    }

    /**
     * TtsActivity, as the web home's bridge starts it (by name, behind activation), shows its three
     * tabs; its first tab synthesises a text with a voice of its list, and the history lists it and
     * downloads its file; the packages tab buys through PowerActivity.
     */
    @Test
    public void ttsScreenSynthesisesListsPackagesAndDownloads() throws Exception {
        // External storage and the permission are set before the activity starts, so both
        // synthesis and the later download can write files.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // The intent names the class by string, as the bridge does, instead of by class literal.
        Intent bridge = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.ralneno.aiyizhiboapp.TtsActivity");
        TtsActivity tts = Robolectric.buildActivity(TtsActivity.class, bridge).setup().get();
        FragmentTtsBinding synthesis = page(tts, TtsFragment.class).binding;
        // Both the voice list and the power count come from the backend. Clicking or storing
        // earlier would find an empty list.
        TestBackend.waitFor(() -> synthesis.rvVoice.getAdapter().getItemCount() > 0 && synthesis.tvPowerCount.length() > 0);
        TestBackend.row(synthesis.rvVoice, 0, 0).performClick();
        synthesis.etTtsText.setText("欢迎来到直播间。");
        synthesis.etFileName.setText("开场白");
        synthesis.rlStore.performClick();
        assertEquals(3, tts.binding.tlTts.getTabCount());
        // Switching to the last tab and idling lets the pager create the packages and records
        // fragments, so page can find them.
        tts.setTab(2);
        TestBackend.idle();
        TtsPackageFragment packages = page(tts, TtsPackageFragment.class);
        TtsRecordFragment records = page(tts, TtsRecordFragment.class);

        // until both lists show rows, not their empty views
        TestBackend.waitFor(() -> row(records, R.id.tv_tts_name) != null && row(packages, R.id.tv_ai_buy_package) != null);
        assertEquals("开场白", ((TextView) row(records, R.id.tv_tts_name)).getText().toString());
        row(packages, R.id.tv_ai_buy_package).performClick();
        // The buy button hands off to PowerActivity, and getNextStartedActivity takes that start
        // off the shadow's queue.
        assertEquals(PowerActivity.class.getName(), shadowOf(tts).getNextStartedActivity().getComponent().getClassName());
        row(records, R.id.ttsdownloadLayout).performClick();
        // The download goes to the public Downloads directory under the record's file name with a
        // .wav ending, and the toast names that full path.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "开场白.wav");
        TestBackend.awaitToast("已下载到：" + file.getAbsolutePath());
        // The first four bytes must read RIFF, the signature a WAV file begins with.
        assertEquals("RIFF", new String(Files.readAllBytes(file.toPath()), 0, 4, StandardCharsets.US_ASCII));
    }

    private static <T> T page(TtsActivity tts, Class<T> type) {
        return type.cast(tts.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /**
     * Returns null while the list has no first row, which keeps it usable as a waitFor condition.
     * The id is looked up only inside that row.
     */
    private static android.view.View row(com.ralneno.aiyizhiboapp.base.BaseFragment<?> list, int id) {
        android.view.View row = TestBackend.firstRow(list.binding.getRoot().findViewById(R.id.rv_target));
        return row == null ? null : row.findViewById(id);
    }

    /** With eleven records the list opens on the ten of the first page, each once. */
    @Test
    public void firstPageIsListedOnce() throws Exception {
        // Adds eleven records to each user in the backend's static list, so the logged-in user has
        // one record more than the first page holds.
        for (Object user : ReflectionHelpers.<List<?>>getStaticField(BackendStandIn.class, "users")) {
            for (int i = 0; i < 11; i++) {
                JsonObject record = new JsonObject();
                record.addProperty("file_name", "记录" + i);
                ReflectionHelpers.<List<JsonObject>>getField(user, "ttsRecords").add(record);
            }
        }
        TtsRecordFragment records = new TtsRecordFragment();
        // commitNow attaches the fragment at once, so its binding exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, records).commitNow();
        RecyclerView list = records.binding.getRoot().findViewById(R.id.rv_target);
        // Once ten rows show, the sleep and idle give any second load of the same page time to
        // land. The count must then still be exactly ten.
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() >= 10);
        Thread.sleep(300);
        TestBackend.idle();
        assertEquals(10, list.getAdapter().getItemCount());
    }

    /** An expired login (HTTP 401) clears TOKEN, opens LoginActivity and closes the screen. */
    @Test
    public void expiredLoginGoesBackToLogin() {
        // The expired TOKEN overwrites the one stored by login, so the record request gets a 401
        // answer.
        SPUtils.getInstance().put("TOKEN", "expired");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TtsRecordFragment()).commitNow();

        // The host finishing marks the end of the 401 handling, and only then are TOKEN and the
        // started intent checked.
        TestBackend.waitFor(host::isFinishing);
        assertEquals("", SPUtils.getInstance().getString("TOKEN"));
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
