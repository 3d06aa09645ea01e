/*
 * Drives registration end to end under Robolectric against the backend the test inherits from
 * TestBackend. The login screen's register button starts the register screen, and the number asks
 * for a code. The code the backend issued is typed back in with matching passwords, and the same
 * credentials then log in.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest extends TestBackend {

    /**
     * config.json's registerType 0 is the SMS flow: the code sent to the new number registers
     * it, the screen closes, and the new account logs in.
     */
    @Test
    public void registersWithSmsCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.btnRegister.performClick();
        // The register screen is built from the intent the login screen actually started, so it
        // receives whatever that screen passes along.
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, activity.binding.llGetCode.getVisibility());
        assertEquals(View.GONE, activity.binding.llGetImage.getVisibility());
        activity.binding.etPhone.setText("13900139000");
        activity.binding.tvGetCode.performClick();
        assertEquals("验证码已发送", awaitToast("验证码已发送"));
        // The code is read from the backend's record for this number, so the test never needs a
        // real SMS.
        activity.binding.etCode.setText(BackendStandIn.smsCode("13900139000"));
        activity.binding.etPassword.setText("abc123");
        activity.binding.etPassword2.setText("abc123");
        activity.binding.cbProtocol.setChecked(true);
        activity.binding.btRegister.performClick();
        // Registration completes off the main thread; the toast is only checked once the screen
        // has closed.
        waitFor(activity::isFinishing);

        assertEquals("注册成功", toast());
        // The returned login screen only finishes once the new number and password are accepted.
        assertTrue(logIn("13900139000", "abc123").isFinishing());
    }
}
