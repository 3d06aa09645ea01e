/*
 * Checks DataBinderMapperImpl through DataBindingUtil.bind, which resolves an inflated root's tag
 * to a binding class. It covers layouts on both sides of the mapper's id block splits. It also
 * calls getDataBinder directly on a root whose tag names another layout and expects the exact
 * refusal message.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ralneno.aiyizhiboapp.databinding.ActivityQuestionListBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityQuickLiveDataListBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentScriptTextChunkBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    private static View inflate(int layout) {
        // With a null parent, the inflated root is returned unattached and keeps the tag that its
        // layout gives it.
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null);
    }

    /**
     * A root view binds, by its tag, to its layout's binding on both sides of each block split
     * (local ids 50 | 51 and 101); a root whose tag names another layout is refused.
     */
    @Test
    public void bindsEachBlockAndRefusesAWrongTag() {
        assertEquals(ActivityQuestionListBindingImpl.class, DataBindingUtil.bind(inflate(R.layout.activity_question_list)).getClass());
        assertEquals(ActivityQuickLiveDataListBindingImpl.class, DataBindingUtil.bind(inflate(R.layout.activity_quick_live_data_list)).getClass());
        assertEquals(FragmentScriptTextChunkBindingImpl.class, DataBindingUtil.bind(inflate(R.layout.fragment_script_text_chunk)).getClass());

        View view = inflate(R.layout.activity_about_us);
        // The tag is replaced with another layout's tag, so the lookup for activity_about_us finds
        // a mismatch.
        view.setTag("layout/activity_active_0");
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new DataBinderMapperImpl().getDataBinder(null, view, R.layout.activity_about_us));
        // The exact message is checked, so any change to the wording of the refusal fails this
        // test.
        assertEquals("The tag for activity_about_us is invalid. Received: layout/activity_active_0", e.getMessage());
    }
}
