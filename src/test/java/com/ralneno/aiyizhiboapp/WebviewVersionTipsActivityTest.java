/*
 * Follows the WebView warning path from splash to login with no WebView package present.
 * SplashActivityTest.route yields the intent the splash ends with, and the tips screen is built
 * from it. That screen marks WEBVIEW_VERSION after staying up, and its continue button blanks an
 * expired TOKEN before starting LoginActivity. A second splash over the same preferences then
 * routes straight to login.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebviewVersionTipsActivityTest {

    /**
     * Without a supported WebView the splash shows the tips; after 3 s on screen they count as
     * read, "continue" blanks a token older than 6 days and goes on to login, and the next launch
     * skips them.
     */
    @Test
    public void tipsShownOnceThenLogin() {
        // This class does not extend TestBackend, so preferences are cleared here by hand.
        // DISCLAIMERS is set so that the route checked is the WebView one.
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("DISCLAIMERS", true);
        ShadowWebView.setCurrentWebViewPackage(null);
        Intent tips = SplashActivityTest.route(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals(WebviewVersionTipsActivity.class.getName(), tips.getComponent().getClassName());

        WebviewVersionTipsActivity activity = Robolectric.buildActivity(WebviewVersionTipsActivity.class, tips).setup().get();
        assertEquals("当前系统WebView版本：未知", activity.binding.tvVersion.getText().toString());
        // WEBVIEW_VERSION reads -1 until the tips count as read, so waitFor idles the looper past
        // the on-screen delay. The value stored afterwards is 1.
        TestBackend.waitFor(() -> SPUtils.getInstance().getInt("WEBVIEW_VERSION") != -1);
        assertEquals(1, SPUtils.getInstance().getInt("WEBVIEW_VERSION"));
        SPUtils.getInstance().put("TOKEN", "old");
        // A TOKEN_TIME seven days back is past the 6-day limit, so continue leaves TOKEN as the
        // empty string.
        SPUtils.getInstance().put("TOKEN_TIME", System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000L);
        activity.binding.tvContinue.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SPUtils.getInstance().getString("TOKEN"));

        Intent next = SplashActivityTest.route(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
