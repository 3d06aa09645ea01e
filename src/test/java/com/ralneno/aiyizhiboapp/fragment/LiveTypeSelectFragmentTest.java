/*
 * Checks the live-type dialog of LiveTypeSelectFragment, hosted in a bare FragmentActivity with no
 * stored user. Tapping the Douyin entry shows an AlertDialog, and its six type rows are counted by
 * visibility. One type is then tapped and the started intent is read to see where the user was
 * sent.
 */
package com.ralneno.aiyizhiboapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ralneno.aiyizhiboapp.ActiveActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.application.AppApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LiveTypeSelectFragmentTest {

    /**
     * Douyin's dialog offers only Douyin's four live types, and a user who is not activated who
     * picks one is sent to activation instead of the account list.
     */
    @Test
    public void douyinTypesThenActivationGate() {
        // Clearing userInfo leaves the user not activated, which is why picking a type ends at
        // ActiveActivity.
        AppApplication.userInfo = null;
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveTypeSelectFragment fragment = LiveTypeSelectFragment.newInstance();
        // commitNow attaches the fragment at once, so its binding exists before the click.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        fragment.binding.llDouyin.performClick();
        // Idling lets the dialog show before it is fetched as the latest one.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        View content = dialog.getWindow().getDecorView();
        // Six type rows exist in the dialog. Four visible means two of types 0 to 4 and 11 are
        // hidden for Douyin.
        int[] rows = {R.id.tv_live_type_0, R.id.tv_live_type_1, R.id.tv_live_type_2, R.id.tv_live_type_3,
                R.id.tv_live_type_4, R.id.tv_live_type_11};
        int visible = 0;
        for (int row : rows) {
            visible += content.findViewById(row).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(4, visible);

        content.findViewById(R.id.tv_live_type_1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActiveActivity.class.getName(), next.getComponent().getClassName());
    }
}
