/*
 * Checks the power ("算力") screens against TestBackend, with backend start and login before each
 * test but no database reset. The first test checks that the balance text stays "当前算力：100.00"
 * after an unpaid package purchase and after a refused point card. It then follows the action
 * bar's right button to the price list and reads two prices from it. The second test only checks
 * that the recharge-records screen's right button targets PowerActivity.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PowerActivityTest {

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
     * Buying a package goes to the payment, which answers unpaid, and a point card is refused:
     * nothing is credited. The price note opens the price list, filled from app/power.
     */
    @Test
    public void unpaidPurchaseCreditsNothingAndPricesAreListed() {
        PowerActivity activity = Robolectric.buildActivity(PowerActivity.class).setup().get();
        // The package list sits in the first page of viewPager, so the RecyclerView is found
        // through that page rather than through the activity.
        RecyclerView packages = activity.binding.viewPager.getChildAt(0).findViewById(R.id.rv_target);
        // Rows are bound only after the backend answers; waiting for tv_package_name keeps the
        // click from landing on an empty list.
        TestBackend.waitFor(() -> TestBackend.firstRow(packages).findViewById(R.id.tv_package_name) != null);
        TextView power = activity.findViewById(R.id.tv_power_count);
        assertEquals("当前算力：100.00", power.getText().toString());

        // A package tap shows an AlertDialog. Its positive button starts the payment, which comes
        // back unfinished and shows the toast "支付未完成".
        TestBackend.firstRow(packages).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestBackend.waitFor(() -> "支付未完成".equals(TestBackend.toast()));
        ((EditText) activity.findViewById(R.id.et_card_token)).setText("ABCD-1234");
        // The card "ABCD-1234" is submitted with tv_recharge and refused, which shows the toast
        // "卡密无效或已使用".
        activity.findViewById(R.id.tv_recharge).performClick();
        TestBackend.waitFor(() -> "卡密无效或已使用".equals(TestBackend.toast()));
        // The balance text is the same as before both attempts, so neither the unpaid order nor
        // the refused card credited anything.
        assertEquals("当前算力：100.00", power.getText().toString());

        activity.binding.actionBar.tvRight.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The started intent is replayed into a real PowerUseBaseActivity. Its price texts fill
        // asynchronously, so the test waits until tvPowerAiChat is non-empty.
        PowerUseBaseActivity prices = Robolectric.buildActivity(PowerUseBaseActivity.class, next).setup().get();
        TestBackend.waitFor(() -> prices.binding.tvPowerAiChat.getText().length() > 0);
        assertEquals("1算力", prices.binding.tvPowerAiChat.getText().toString());
        assertEquals("0.5算力", prices.binding.tvPowerTtsScript.getText().toString());
    }

    /** The recharge records list the point cards used and send "去充值" to the power screen. */
    @Test
    public void rechargeRecordsOpenThePowerScreen() {
        RechargeRecordActivity records = Robolectric.buildActivity(RechargeRecordActivity.class).setup().get();
        records.binding.actionBar.tvRight.performClick();
        assertEquals(PowerActivity.class.getName(), shadowOf(records).getNextStartedActivity().getComponent().getClassName());
    }
}
