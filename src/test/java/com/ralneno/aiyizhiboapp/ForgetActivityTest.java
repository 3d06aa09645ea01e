/*
 * Checks the reset password screen opened from login, using TestBackend's helpers through
 * inheritance. One test requests an SMS code, enters it with a new password and expects the screen
 * to close and that password to log in. The other gives a confirmation that differs from the new
 * password and expects the screen to refuse it at once.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class ForgetActivityTest extends TestBackend {

    private ForgetActivity openFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.tvForget.performClick();
        ForgetActivity activity = Robolectric.buildActivity(ForgetActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // The test phone number is entered here; every later step, including the final login, uses
        // it.
        activity.binding.etPhone.setText("13800138001");
        return activity;
    }

    /** The SMS code sets a new password: the screen closes and the new password logs in. */
    @Test
    public void resetsPasswordWithSmsCode() {
        ForgetActivity activity = openFromLogin();
        activity.binding.tvGetCode.performClick();
        assertEquals("验证码已发送", awaitToast("验证码已发送"));
        // The code is read from BackendStandIn for this number, so it matches the one the backend
        // issued.
        activity.binding.etCode.setText(BackendStandIn.smsCode("13800138001"));
        activity.binding.etPassword.setText("654321");
        activity.binding.etPassword2.setText("654321");
        activity.binding.btRegister.performClick();
        // The reset is answered asynchronously, and the screen finishes only after it succeeds.
        waitFor(activity::isFinishing);

        assertEquals("密码已重置，请重新登录", toast());
        // logIn returns the login screen, and the screen finishing means the new password was
        // accepted.
        assertTrue(logIn("13800138001", "654321").isFinishing());
    }

    /** A confirmation that differs from the new password is refused before anything is sent. */
    @Test
    public void mismatchedConfirmationIsRefused() {
        ForgetActivity activity = openFromLogin();
        // The code is never checked, because the mismatch is caught first; no wait is needed since
        // the toast comes at once.
        activity.binding.etCode.setText("123456");
        activity.binding.etPassword.setText("654321");
        activity.binding.etPassword2.setText("654320");
        activity.binding.btRegister.performClick();

        assertEquals("确认密码不正确", toast());
        assertFalse(activity.isFinishing());
    }
}
