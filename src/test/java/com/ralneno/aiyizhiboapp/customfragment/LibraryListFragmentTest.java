/*
 * Walks each library tab of LibraryActivity through the same cycle: create, rename, open and
 * delete. The tabs table pairs a tab index with the library type its 新建 must store and the item
 * screen its row must start; index 3 is not in the table. All tabs share one database, so the test
 * expects ids to run 1, 2, 3 and onward with the loop. Each library is deleted before the next tab
 * is tried, which keeps it at position 0.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralneno.aiyizhiboapp.AudioListActivity;
import com.ralneno.aiyizhiboapp.AudioTextListActivity;
import com.ralneno.aiyizhiboapp.KeywordAudioActivity;
import com.ralneno.aiyizhiboapp.LibraryActivity;
import com.ralneno.aiyizhiboapp.MusicAudioActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.StickerActivity;
import com.ralneno.aiyizhiboapp.TextControlDetailActivity;
import com.ralneno.aiyizhiboapp.VirtualPlayActivity;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LibraryListFragmentTest {

    @Before
    public void freshDatabase() {
        // Only the database singleton is reset here, not the event bus that
        // TestBackend.freshDatabase also resets. The new DBManager is what the id count starting
        // at 1 relies on.
        ReflectionHelpers.setStaticField(DBManager.class, "mInstance", null);
    }

    /**
     * Reads the dialog shown last, so each call must follow the click that opened that dialog.
     */
    private static View view(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /**
     * Idles so pending adapter updates apply, then lays the list out at 1080 by 1920, because
     * findViewHolderForAdapterPosition finds holders only after a layout pass. Id 0 returns the
     * row itself, and position 0 is always used since a tab holds one library at a time.
     */
    private static View row(RecyclerView list, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View item = list.findViewHolderForAdapterPosition(0).itemView;
        return id == 0 ? item : item.findViewById(id);
    }

    /**
     * Each local library tab of the hub makes a library from its 新建, renames it from the
     * row menu, opens its item screen from the row and deletes it on confirm.
     */
    @Test
    public void everyLibraryTabManagesItsLibraries() {
        LibraryActivity hub = Robolectric.buildActivity(LibraryActivity.class).setup().get();
        // Each entry is {tab index, stored type, item screen}. For example, the tab at index 4
        // must store type 3 and open MusicAudioActivity.
        Object[][] tabs = {{0, 1, AudioListActivity.class}, {1, 7, AudioTextListActivity.class},
                {2, 2, KeywordAudioActivity.class}, {4, 3, MusicAudioActivity.class}, {5, 6, StickerActivity.class},
                {6, 5, TextControlDetailActivity.class}, {7, 4, VirtualPlayActivity.class}};
        // id is raised once per tab, on the expectation that each tab's single new library takes
        // the next id even though the previous one was deleted.
        long id = 0;
        for (Object[] tab : tabs) {
            hub.binding.tlLibrary.getTabAt((int) tab[0]).select();
            LibraryListFragment fragment = (LibraryListFragment) ((FragmentPagerAdapter) hub.binding.vpLibrary.getAdapter())
                    .getItem((int) tab[0]);
            RecyclerView list = fragment.binding.rvTarget;
            id++;
            shadowOf(Looper.getMainLooper()).idle();
            // The same et_content and tv_submit dialog both creates a library and, after tv_edit,
            // renames it.
            fragment.binding.getRoot().findViewById(R.id.rl_store).performClick();
            ((EditText) view(R.id.et_content)).setText("早场");
            view(R.id.tv_submit).performClick();
            assertEquals(tab[1], LibraryBiz.getLibrary(id).getType());

            row(list, R.id.img_option).performClick();
            view(R.id.tv_edit).performClick();
            ((EditText) view(R.id.et_content)).setText("晚场");
            view(R.id.tv_submit).performClick();
            assertEquals("晚场", LibraryBiz.getLibrary(id).getName());

            // The row starts its item screen with the library id under
            // AudioListActivity.EXTRA_LIBRARY_ID. Every tab in the table is checked with that key,
            // and -1 marks a missing extra.
            row(list, 0).performClick();
            Intent items = shadowOf(hub).getNextStartedActivity();
            assertEquals(((Class<?>) tab[2]).getName(), items.getComponent().getClassName());
            assertEquals(id, items.getLongExtra(AudioListActivity.EXTRA_LIBRARY_ID, -1));

            // Deleting takes the row menu, tv_delete, and then the positive button of the
            // confirming AlertDialog.
            row(list, R.id.img_option).performClick();
            view(R.id.tv_delete).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertNull(LibraryBiz.getLibrary(id));
        }
    }
}
