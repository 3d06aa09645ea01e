package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.ralneno.aiyizhiboapp.application.AppApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActiveActivityTest extends TestBackend {

    /**
     * A logged-in user, sent here by a gated home tile, submits a code: the backend refuses it,
     * the screen stays and the user is still not activated.
     */
    @Test
    public void codeIsRefusedAndGateStays() {
        logIn("13800138000", "123456");
        ActiveActivity activity = Robolectric.buildActivity(ActiveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActiveActivity.class)).setup().get();
        activity.binding.etActiveCode.setText("ABCD-1234");
        activity.binding.btnYes.performClick();

        assertEquals("激活码无效", awaitToast("激活码无效"));
        assertFalse(activity.isFinishing());
        assertEquals(Integer.valueOf(0), AppApplication.userInfo.getActivateStatus());
    }
}
