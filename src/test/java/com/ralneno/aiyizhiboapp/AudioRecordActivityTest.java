/*
 * Robolectric tests of the audio record screen, each with a fresh database and TestBackend started
 * and logged in. Two tests go through synthesise, which finds the TTS tab, picks the first voice,
 * grants storage access and taps save. They then check where the saved audio ends up: in the
 * library's own audio list, or among a keyword's reply audios. The third test drives the record
 * tab through a refused microphone permission and then a granted one.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.databinding.FragmentAudioRecordBinding;
import com.ralneno.aiyizhiboapp.databinding.FragmentTtsBinding;
import com.ralneno.aiyizhiboapp.fragment.AudioRecordFragment;
import com.ralneno.aiyizhiboapp.fragment.TtsFragment;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AudioRecordActivityTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.freshDatabase();
        TestBackend.start();
        TestBackend.login("13800138000");
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    /** Opens the screen as its opener does, picks the first voice and saves the synthesis. */
    private static AudioRecordActivity synthesise(Intent intent, String fileName) throws InterruptedException {
        AudioRecordActivity activity = Robolectric.buildActivity(AudioRecordActivity.class, intent).setup().get();
        // The TTS tab is found by type among the fragments the activity holds; if there are
        // several, the last one wins.
        TtsFragment tts = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TtsFragment) tts = (TtsFragment) f;
        }
        FragmentTtsBinding binding = (FragmentTtsBinding) tts.binding;
        // Only an empty text is filled in, so a script passed in the intent is left as it is.
        if (binding.etTtsText.getText().length() == 0) binding.etTtsText.setText("这个价格是多少");
        // The voice list comes from the backend, so the test waits for it before choosing the
        // first voice.
        TestBackend.waitFor(() -> binding.rvVoice.getAdapter().getItemCount() > 0);
        TestBackend.row(binding.rvVoice, 0, 0).performClick();
        binding.etFileName.setText(fileName);
        // Storage access granted, as Environment.isExternalStorageManager() reads it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard");
        // Save only starts the work; callers wait for its effects, because synthesis and download
        // finish later.
        binding.rlStore.performClick();
        return activity;
    }

    /**
     * Opened from an audio library with a script, the AI tab synthesises it with the picked voice
     * through tts/store, downloads the file and saves it into the library, then closes.
     */
    @Test
    public void ttsSavesTheAudioIntoTheLibrary() throws Exception {
        LibraryEntity library = LibraryBiz.addAudioLibrary("话术");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioRecordActivity.class)
                .putExtra("libraryId", library.getId()).putExtra("content", "欢迎来到直播间");
        AudioRecordActivity activity = synthesise(intent, "开场白");

        // The new audio appears only after synthesis and download, so the test waits for the
        // library to hold one.
        TestBackend.waitFor(() -> AudioBiz.getAudios(library.getId()).size() == 1);
        AudioEntity audio = AudioBiz.getAudios(library.getId()).get(0);
        assertEquals("开场白", audio.getName());
        // The name comes from the typed file name, and the extension comes from the synthesised
        // file.
        assertEquals("wav", audio.getFileExt());
        assertEquals(1, (int) LibraryBiz.getLibrary(library.getId()).getItemCount());
        // After saving, the screen finishes itself.
        assertTrue(activity.isFinishing());
    }

    /** Opened for a keyword of a reply library, the synthesis becomes the keyword's reply audio. */
    @Test
    public void ttsForAKeywordBindsToTheKeyword() throws Exception {
        LibraryEntity library = LibraryBiz.addKeywordLibrary("回复");
        KeywordEntity keyword = KeywordBiz.addKeyword("问价", "多少钱", library.getId());
        synthesise(new Intent(RuntimeEnvironment.getApplication(), AudioRecordActivity.class)
                .putExtra("libraryId", library.getId()).putExtra("keywordId", keyword.getId().longValue()), "报价");

        // Once bound to the keyword, the audio is not added to the library's own audio list, as
        // the last assertion checks.
        TestBackend.waitFor(() -> KeywordBiz.getKeywords(library.getId()).get(0).getAudios().size() == 1);
        assertEquals("报价", KeywordBiz.getKeywords(library.getId()).get(0).getAudios().get(0).getName());
        assertEquals(0, AudioBiz.getAudios(library.getId()).size());
    }

    /**
     * The record tab asks for the microphone first: refused, nothing records and the dialog says
     * the permission is missing; granted, it records.
     */
    @Test
    public void recordingAsksForTheMicrophone() {
        LibraryEntity library = LibraryBiz.addAudioLibrary("录音");
        AudioRecordActivity activity = Robolectric.buildActivity(AudioRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AudioRecordActivity.class).putExtra("libraryId", library.getId())).setup().get();
        FragmentAudioRecordBinding record = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AudioRecordFragment) record = ((AudioRecordFragment) f).binding;
        }
        // The phone's permission registry, which the dialog reads the permission's group from.
        PermissionInfo microphone = new PermissionInfo();
        microphone.name = Manifest.permission.RECORD_AUDIO;
        microphone.group = "android.permission-group.MICROPHONE";
        PermissionGroupInfo group = new PermissionGroupInfo();
        group.name = microphone.group;
        // labelRes points at a framework string, so the group label resolves to some text when the
        // dialog reads it.
        group.labelRes = android.R.string.unknownName;
        shadowOf(activity.getPackageManager()).addPermissionInfo(microphone);
        shadowOf(activity.getPackageManager()).addPermissionGroupInfo(group);
        // Without the permission, tapping record asks for it instead of starting a recording.
        record.tvRecord.performClick();
        TestBackend.idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions[0]);
        // The refusal is fed back through onRequestPermissionsResult with the same request code,
        // as the system would deliver it.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        TestBackend.idle();
        assertEquals("应用缺乏必要的权限，请手动授予该权限", TestBackend.<TextView>dialog(R.id.messageText).getText().toString());
        assertEquals("开始录制", record.tvRecord.getText().toString());

        // Once the app holds the permission, the same tap starts recording right away, with no
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        record.tvRecord.performClick();
        assertEquals("停止录制", record.tvRecord.getText().toString());
    }
}
