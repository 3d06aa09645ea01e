/*
 * Checks the public script library against TestBackend. The DBManager singleton is cleared and the
 * backend is started and logged in before each test. The test makes a text library first, waits
 * for the scripts to load and lay out, and follows the first row's tap to
 * PublicScriptDetailActivity with scriptId 1. It then uses that row's import button and picks the
 * library in the dialog, and expects both script lines to be stored there.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PublicScriptLibraryActivityTest {

    @Before
    public void startBackend() throws Exception {
        // Nulling the static field mInstance drops any database instance left over from earlier
        // tests before the backend starts.
        ReflectionHelpers.setStaticField(DBManager.class, "mInstance", null);
        TestBackend.start();
        TestBackend.login("13800138000");
    }

    @After
    public void stopBackend() {
        TestBackend.stop();
    }

    /**
     * The first group's scripts are listed; a row opens its detail, and "一键导入" into a chosen
     * text library stores every line of the script there.
     */
    @Test
    public void importsAScriptIntoATextLibrary() throws Exception {
        // The library is made before the screen opens, so it is row 0 of the import dialog's list.
        LibraryEntity library = LibraryBiz.addAudioTextLibrary("开场");
        PublicScriptLibraryActivity activity = Robolectric.buildActivity(PublicScriptLibraryActivity.class).setup().get();
        // Both conditions are needed, because findViewHolderForAdapterPosition returns null until
        // row 0 has been laid out.
        TestBackend.waitFor(() -> activity.mDatas.size() > 0 && activity.binding.rvTarget.findViewHolderForAdapterPosition(0) != null);
        assertEquals("服装开场话术", activity.mDatas.get(0).getTitle());

        activity.binding.rvTarget.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PublicScriptDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("scriptId", 0));

        // The import button sits inside the row and is clicked separately from the row itself; it
        // opens the library picker dialog.
        activity.binding.rvTarget.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_public_script_import).performClick();
        TestBackend.waitFor(() -> libraryRow() != null);
        libraryRow().performClick();
        // A count of 2 means both lines of the script were stored. Index 1 below is the second
        // line, kept as its remark.
        TestBackend.waitFor(() -> LibraryBiz.getLibrary(library.getId()).getItemCount() == 2);

        assertEquals("点击左下角小黄车，喜欢的宝贝直接拍。", AudioBiz.getAudios(library.getId()).get(1).getRemark());
    }

    /**
     * Returns null if there is no dialog yet, no rvTarget in it, or no laid-out row 0, so the wait
     * can poll it without throwing.
     */
    private static android.view.View libraryRow() {
        RecyclerView libraries = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.rvTarget);
        RecyclerView.ViewHolder row = libraries == null ? null : libraries.findViewHolderForAdapterPosition(0);
        return row == null ? null : row.itemView;
    }
}
