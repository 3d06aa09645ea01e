/*
 * Creates a voice model through the second tab of ModelCreateActivity against TestBackend. The
 * test opens the create dialog in RecordModelFragment and writes the avatar path straight into the
 * fragment. It answers the file-picker request with a temporary WAV, submits, and then waits on
 * the fragment's private model list. record locates the fragment by scanning the fragment manager,
 * because it only becomes usable once the pager has created its view.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralneno.aiyizhiboapp.beans.MyVoiceCloneEntity;
import com.ralneno.aiyizhiboapp.fragment.RecordModelFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ModelCreateActivityTest {

    @Before
    public void startBackend() throws Exception {
        TestBackend.start();
        TestBackend.login("13800138000");
    }

    @After
    public void stopBackend() {
        TestBackend.stop();
    }

    /**
     * "我的定制" uploads the avatar and a sample longer than one 2 MB part through file/upload,
     * stores the model with voice_clone/store and lists it; its play button marks it playing.
     */
    @Test
    public void createsAVoiceModelFromAnAudioFile() throws Exception {
        ModelCreateActivity activity = Robolectric.buildActivity(ModelCreateActivity.class).setup().get();
        TestBackend.waitFor(() -> activity.binding.tabLayout.getTabCount() >= 2);
        // The second page holds the record fragment.
        activity.binding.viewPager.setCurrentItem(1);
        // Waits until the fragment's view exists and the user's phone has been shown.
        TestBackend.waitFor(() -> record(activity) != null && record(activity).binding.tvUserPhone.getText().length() > 0);
        RecordModelFragment record = record(activity);

        record.binding.tvService.performClick();
        File avatar = File.createTempFile("avatar", ".png");
        // Only the first four bytes of a PNG signature are written.
        Files.write(avatar.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // the gallery's answer: the picked picture's copy
        ReflectionHelpers.setField(record, "picturePath", avatar.getPath());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_model_name)).setText("我的声音");
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_text_language)).setText("中文");
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_select_file).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File sample = File.createTempFile("sample", ".wav");
        // 2,100,000 bytes is more than 2 MB (2,097,152 bytes), so the sample cannot fit in a
        // single 2 MB part.
        Files.write(sample.toPath(), new byte[2_100_000]);
        // Delivers the picked file as the activity result for the picker intent captured above.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(sample)));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();

        // The list is read once and then polled, which relies on the fragment adding to this same
        // list object.
        List<MyVoiceCloneEntity> models = ReflectionHelpers.getField(record, "itemEntities");
        TestBackend.waitFor(() -> models.size() == 1);
        assertEquals("我的声音", models.get(0).getName());
        TestBackend.waitFor(() -> record.binding.tvCreateCount.getText().toString().contains("1"));
        TestBackend.firstRow(record.binding.rvTarget).findViewById(R.id.play_audio_iv).performClick();
        // Tapping play marks the model as checked.
        assertTrue(models.get(0).isChecked());
    }

    private static RecordModelFragment record(ModelCreateActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Instances whose binding is still null are skipped, so only a fragment with its view
            // bound is returned.
            if (f instanceof RecordModelFragment && ((RecordModelFragment) f).binding != null) return (RecordModelFragment) f;
        }
        return null;
    }
}
