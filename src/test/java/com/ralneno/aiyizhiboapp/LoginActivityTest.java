package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.blankj.utilcode.util.SPUtils;
import com.ralneno.aiyizhiboapp.application.AppApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends TestBackend {

    /**
     * The seeded account logs in (the password is sent trimmed): the token, its time and the
     * phone are kept, the user is held in memory, and the main screen opens.
     */
    @Test
    public void logsInAndOpensMain() {
        LoginActivity activity = logIn("13800138000", " 123456 ");

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertFalse(SPUtils.getInstance().getString("TOKEN").isEmpty());
        assertTrue(System.currentTimeMillis() - SPUtils.getInstance().getLong("TOKEN_TIME") < 10000);
        assertEquals("13800138000", SPUtils.getInstance().getString("PHONE"));
        assertEquals("13800138000", AppApplication.userInfo.getCellPhone());
    }

    /** A wrong password shows the backend's refusal, keeps the login screen and stores no token. */
    @Test
    public void wrongPasswordStaysOnLogin() {
        LoginActivity activity = logIn("13800138000", "654321");

        assertEquals("账号或密码错误", toast());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", SPUtils.getInstance().getString("TOKEN"));
    }
}
