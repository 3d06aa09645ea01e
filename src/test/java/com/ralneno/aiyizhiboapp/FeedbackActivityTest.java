/*
 * Checks the feedback screen's two tabs against a logged-in backend. Feedback text is first
 * submitted with no type picked, then with the first type label picked. The record tab is then
 * expected to list exactly that one entry, and the form's text field should be empty afterwards.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.ralneno.aiyizhiboapp.fragment.FeedbackFragment;
import com.ralneno.aiyizhiboapp.fragment.FeedbackRecordFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Before
    public void startBackend() throws Exception {
        TestBackend.start();
        TestBackend.login("13800138000");
    }

    @After
    public void stopBackend() {
        TestBackend.stop();
    }

    /** A feedback sent from the form tab, with a picked type, shows up in the record tab. */
    @Test
    public void submittedFeedbackIsListedInTheRecords() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Index 0 is taken as the form and index 1 as the records tab; the casts depend on that
        // order.
        FeedbackFragment form = (FeedbackFragment) activity.getSupportFragmentManager().getFragments().get(0);
        FeedbackRecordFragment records = (FeedbackRecordFragment) activity.getSupportFragmentManager().getFragments().get(1);
        // The type labels are loaded from the server, so a label has to exist before one can be
        // picked.
        TestBackend.waitFor(() -> form.binding.labelsView.getChildCount() > 0);

        form.binding.etContent.setText("直播时声音断断续续");
        // This submit has no type picked; the single record asserted below shows that it sent
        // nothing.
        form.binding.tvSubmit.performClick();
        form.binding.labelsView.getChildAt(0).performClick();
        form.binding.tvSubmit.performClick();
        TestBackend.waitFor(() -> {
            // The row may still be missing while the records are loading, so null is checked
            // before the lookup.
            View row = TestBackend.firstRow(records.binding.rvTarget);
            return row != null && row.findViewById(R.id.tv_feedback_content) != null;
        });
        TextView content = TestBackend.firstRow(records.binding.rvTarget).findViewById(R.id.tv_feedback_content);
        assertEquals("直播时声音断断续续", content.getText().toString());
        assertEquals(1, records.binding.rvTarget.getAdapter().getItemCount());
        // An empty field shows that the form was cleared after the successful submit.
        assertEquals("", form.binding.etContent.getText().toString());
    }
}
