package com.ralneno.aiyizhiboapp.customfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralneno.aiyizhiboapp.AudioListActivity;
import com.ralneno.aiyizhiboapp.R;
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
        ReflectionHelpers.setStaticField(DBManager.class, "mInstance", null);
    }

    private static View view(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    private static View row(RecyclerView list, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View item = list.findViewHolderForAdapterPosition(0).itemView;
        return id == 0 ? item : item.findViewById(id);
    }

    /**
     * The audio tab of the hub makes a library from its empty view, renames it from the row menu,
     * opens its audio list from the row and deletes it on confirm.
     */
    @Test
    public void audioTabManagesItsLibraries() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AudioLibraryFragment fragment = new AudioLibraryFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.binding.rvTarget;

        row(list, R.id.tv_create).performClick();
        ((EditText) view(R.id.et_content)).setText("早场");
        view(R.id.tv_submit).performClick();
        assertEquals(1, (int) LibraryBiz.getLibrary(1).getType());

        row(list, R.id.img_option).performClick();
        view(R.id.tv_edit).performClick();
        ((EditText) view(R.id.et_content)).setText("晚场");
        view(R.id.tv_submit).performClick();
        assertEquals("晚场", LibraryBiz.getLibrary(1).getName());

        row(list, 0).performClick();
        Intent items = shadowOf(host).getNextStartedActivity();
        assertEquals(AudioListActivity.class.getName(), items.getComponent().getClassName());
        assertEquals(1L, items.getLongExtra(AudioListActivity.EXTRA_LIBRARY_ID, -1));

        row(list, R.id.img_option).performClick();
        view(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNull(LibraryBiz.getLibrary(1));
    }
}
