/*
 * Checks knowledge libraries against a backend started and logged in after a database reset. The
 * first test creates a library on the server, adds a question and answer on its detail screen, and
 * sends pasted text to the summary screen, whose result makes the detail show a second entry. The
 * second test sets every backend user's power to zero before submitting and expects a refusal
 * toast with the loading dialog dismissed. The rows helper reads each list's data straight from
 * its adapter.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.beans.KnowContentEntity;
import com.ralneno.aiyizhiboapp.beans.KnowEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.util.List;

import standin.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class KnowledgeLibraryActivityTest {

    @Before
    public void setUp() throws Exception {
        // The database is reset before the backend starts, so no local rows from an earlier test
        // remain.
        TestBackend.freshDatabase();
        TestBackend.start();
        TestBackend.login("13800138000");
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(RecyclerView list) {
        // This works only for lists backed by a BaseQuickAdapter; any other adapter throws
        // ClassCastException here.
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    /**
     * A knowledge library is made on the server (know/store); its detail screen adds a question
     * and answer (know_content/store) and shows it, and the AI summary of pasted text is stored
     * into it and shown when the summary screen returns.
     */
    @Test
    public void libraryGetsWrittenAndSummarisedKnowledge() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KnowledgeLibraryActivity.class)
                .putExtra(KnowledgeLibraryActivity.EXTRA_VIEW, true);
        KnowledgeLibraryActivity activity = Robolectric.buildActivity(KnowledgeLibraryActivity.class, intent).setup().get();
        // rlStore opens the create dialog, which takes a name and an action value.
        activity.binding.rlStore.performClick();
        TestBackend.<EditText>dialog(R.id.et_name).setText("售后问答");
        TestBackend.<EditText>dialog(R.id.et_action).setText("1");
        TestBackend.clickDialog(R.id.tv_submit);
        // The library is created on the server, so the list fills only after its answer.
        TestBackend.waitFor(() -> rows(activity.binding.rvTarget).size() == 1);
        assertEquals("售后问答", ((KnowEntity) rows(activity.binding.rvTarget).get(0)).getName());

        TestBackend.row(activity.binding.rvTarget, 0, 0).performClick();
        // The detail screen is built from the intent that the row click recorded, so it knows
        // which library it shows.
        KnowledgeDetailActivity detail = Robolectric.buildActivity(KnowledgeDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        detail.binding.actionBar.tvRight.performClick();
        TestBackend.<EditText>dialog(R.id.et_name).setText("几天发货");
        TestBackend.<EditText>dialog(R.id.et_content).setText("48小时内发货");
        // tv_confirm sends the question and answer; the list then reloads with one row.
        TestBackend.clickDialog(R.id.tv_confirm);
        TestBackend.waitFor(() -> rows(detail.binding.rvTarget).size() == 1);
        assertEquals("几天发货", ((KnowContentEntity) rows(detail.binding.rvTarget).get(0)).getName());
        // The first row has to be visible, not only present in the adapter data.
        assertEquals(android.view.View.VISIBLE, TestBackend.row(detail.binding.rvTarget, 0, 0).getVisibility());

        detail.binding.actionBar.tvRight2.performClick();
        // The summary screen is started for a result, which the test hands back to the detail
        // screen below.
        ShadowActivity.IntentForResult open = shadowOf(detail).getNextStartedActivityForResult();
        KnowledgeSummarizeActivity summarize = Robolectric.buildActivity(KnowledgeSummarizeActivity.class, open.intent).setup().get();
        summarize.binding.etTtsText.setText("本店支持七天无理由退换，运费由商家承担。");
        summarize.binding.llSubmit.performClick();
        // The summary screen finishes only after the summary has been stored.
        TestBackend.waitFor(summarize::isFinishing);
        // The result code alone is passed back with no data; after it the detail list has to grow
        // to two rows.
        shadowOf(detail).receiveResult(open.intent, shadowOf(summarize).getResultCode(), null);
        TestBackend.waitFor(() -> rows(detail.binding.rvTarget).size() == 2);
    }

    /**
     * An account with no power left submits text on the summary screen: after the refusal's toast
     * the loading dialog is gone, so the user can go on.
     */
    @Test
    public void refusedSummaryClosesTheLoadingDialog() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KnowledgeLibraryActivity.class)
                .putExtra(KnowledgeLibraryActivity.EXTRA_VIEW, true);
        KnowledgeLibraryActivity activity = Robolectric.buildActivity(KnowledgeLibraryActivity.class, intent).setup().get();
        activity.binding.rlStore.performClick();
        TestBackend.<EditText>dialog(R.id.et_name).setText("售后问答");
        TestBackend.<EditText>dialog(R.id.et_action).setText("1");
        TestBackend.clickDialog(R.id.tv_submit);
        TestBackend.waitFor(() -> rows(activity.binding.rvTarget).size() == 1);
        TestBackend.row(activity.binding.rvTarget, 0, 0).performClick();
        KnowledgeDetailActivity detail = Robolectric.buildActivity(KnowledgeDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        detail.binding.actionBar.tvRight2.performClick();
        KnowledgeSummarizeActivity summarize = Robolectric.buildActivity(KnowledgeSummarizeActivity.class,
                shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
        // The account has spent all its power.
        for (Object user : ReflectionHelpers.<List<?>>getStaticField(BackendStandIn.class, "users")) {
            ReflectionHelpers.setField(user, "power", BigDecimal.ZERO);
        }
        summarize.binding.etTtsText.setText("本店支持七天无理由退换，运费由商家承担。");
        summarize.binding.llSubmit.performClick();
        TestBackend.awaitToast("算力不足，请充值");
        // The latest dialog is the loading dialog shown on submit; it must be dismissed after the
        // refusal.
        assertFalse("the loading dialog is still up", ShadowDialog.getLatestDialog().isShowing());
    }
}
