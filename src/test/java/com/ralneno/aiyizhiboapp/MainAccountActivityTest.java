/*
 * Drives the sub-account screen through a full bind, edit and unbind cycle against TestBackend,
 * logged in as the first seeded phone. After each action the form dialog is fetched again from
 * ShadowDialog. Every step waits on the list's first row, read through row, because the list
 * changes only after the backend replies. The test starts by waiting for an empty list, so it
 * relies on no sub-account being bound beforehand.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainAccountActivityTest {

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
     * Binds the second seeded account as admin (its password is required), edits it to a common
     * user, then unbinds it.
     */
    @Test
    public void bindsEditsAndUnbindsASubAccount() {
        MainAccountActivity activity = Robolectric.buildActivity(MainAccountActivity.class).setup().get();
        // Waits for an empty list and for the latest dialog to close before touching the screen.
        TestBackend.waitFor(() -> row(activity, R.id.item_account_note) == null && !ShadowDialog.getLatestDialog().isShowing());

        activity.binding.llBottom.performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        // In bind mode the password row is visible.
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_pwd).getVisibility());
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800138001");
        form.findViewById(R.id.ll_bottom).performClick();
        // Submitting without a password is refused with this toast, and the dialog stays open.
        assertEquals("请输入登录密码", TestBackend.toast());
        assertTrue(form.isShowing());
        ((EditText) form.findViewById(R.id.et_pwd)).setText("123456");
        ((RadioButton) form.findViewById(R.id.rb_administrator)).setChecked(true);
        ((EditText) form.findViewById(R.id.et_note)).setText("主播");
        form.findViewById(R.id.ll_bottom).performClick();
        TestBackend.waitFor(() -> row(activity, R.id.item_account_note) != null);
        assertEquals("主播", row(activity, R.id.item_account_note).getText().toString());
        assertEquals("账号：13800138001", row(activity, R.id.item_account_cell_phone).getText().toString());
        // Choosing administrator shows the main account as the one paying the points.
        assertEquals("扣点方式：主号扣点", row(activity, R.id.item_account_power).getText().toString());
        // Once one sub-account is bound, the action bar count starts with "1/".
        assertTrue(activity.binding.actionBar.tvRight.getText().toString().startsWith("1/"));

        row(activity, R.id.item_account_super).performClick();
        form = ShadowDialog.getLatestDialog();
        EditText phone = form.findViewById(R.id.et_phone);
        // When the form is opened for editing, the phone field is disabled.
        assertFalse(phone.isEnabled());
        assertTrue(((RadioButton) form.findViewById(R.id.rb_administrator)).isChecked());
        ((RadioButton) form.findViewById(R.id.rb_common_user)).setChecked(true);
        ((EditText) form.findViewById(R.id.et_note)).setText("助理");
        form.findViewById(R.id.ll_bottom).performClick();
        TestBackend.waitFor(() -> row(activity, R.id.item_account_note) != null
                && "助理".equals(row(activity, R.id.item_account_note).getText().toString()));
        // Switching to common user moves the charging to the sub account.
        assertEquals("扣点方式：子号扣点", row(activity, R.id.item_account_power).getText().toString());

        row(activity, R.id.item_account_del).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Unbinding empties the list and clears the count text.
        TestBackend.waitFor(() -> row(activity, R.id.item_account_note) == null && activity.binding.actionBar.tvRight.getText().length() == 0);
        assertNull(row(activity, R.id.item_account_cell_phone));
    }

    /** The view with this id in the list's first row, or null while the list shows no row. */
    private static TextView row(MainAccountActivity activity, int id) {
        // A null first row becomes a null result, so callers can also wait for the list to empty.
        View first = TestBackend.firstRow(activity.binding.rvTarget);
        return first == null ? null : first.findViewById(id);
    }
}
