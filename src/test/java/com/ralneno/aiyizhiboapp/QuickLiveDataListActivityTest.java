package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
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
        ReflectionHelpers.setStaticField(DBManager.class, "mInstance", null);
    }

    /**
     * Editing a text script opens the script editor on it; the editor's sections come back into
     * the row, and confirming returns the whole list as "content".
     */
    @Test
    public void editedTextComesBackAsContent() {
        AudioEntity row = new AudioEntity();
        row.setRemark("欢迎来到直播间");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuickLiveDataListActivity.class)
                .putExtra("type", 1).putExtra("libraryId", 1L).putExtra("data", new Gson().toJson(new AudioEntity[]{row}));
        QuickLiveDataListActivity list = Robolectric.buildActivity(QuickLiveDataListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        list.binding.rvTarget.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_account_settings).performClick();
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals("6", edit.getStringExtra("type"));
        AudioTextEditActivity editor = Robolectric.buildActivity(AudioTextEditActivity.class, edit).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.tv_add_section).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) input.findViewById(R.id.et_content)).setText("今天全场包邮");
        input.findViewById(R.id.tv_submit).performClick();
        editor.findViewById(R.id.tv_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_ok).performClick();
        assertTrue(editor.isFinishing());

        shadowOf(list).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        list.binding.flConfirm.performClick();
        AudioEntity[] content = new Gson().fromJson(shadowOf(list).getResultIntent().getStringExtra("content"), AudioEntity[].class);
        assertEquals(1, content.length);
        assertEquals("欢迎来到直播间\n今天全场包邮", content[0].getRemark());
    }
}
