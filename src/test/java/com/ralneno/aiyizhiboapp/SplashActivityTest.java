/*
 * Checks the splash screen's routing from saved preferences. On a first launch, the disclaimer is
 * confirmed and a recent token leads to the main screen. When the disclaimer was already accepted,
 * a token over six days old is cleared and leads to login.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void currentWebView() {
        // Clearing the preferences makes each test start as a first launch, with no token or
        // disclaimer flag left over.
        SPUtils.getInstance().clear();
        PackageInfo webView = new PackageInfo();
        webView.versionName = "120.0.6099.230";
        // The splash is given an installed WebView package to read.
        ShadowWebView.setCurrentWebViewPackage(webView);
    }

    /** Where the splash goes by itself once its timers have run. */
    static Intent route(SplashActivity splash) {
        // Routing happens after the splash's timers; it finishes once it has started the next
        // screen, which is then read from the shadow.
        TestBackend.waitFor(splash::isFinishing);
        return shadowOf(splash).getNextStartedActivity();
    }

    /**
     * The first launch asks for the disclaimer; once confirmed, a fresh login token goes straight
     * to the main screen.
     */
    @Test
    public void disclaimerThenMainWithFreshToken() {
        SPUtils.getInstance().put("TOKEN", "token");
        // A token saved one minute ago is well within the six-day limit.
        SPUtils.getInstance().put("TOKEN_TIME", System.currentTimeMillis() - 60000);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog disclaimer = ShadowDialog.getLatestDialog();
        assertTrue(disclaimer.isShowing());
        disclaimer.findViewById(R.id.tv_confirm).performClick();

        assertTrue(SPUtils.getInstance().getBoolean("DISCLAIMERS"));
        assertEquals(MainActivity.class.getName(), route(splash).getComponent().getClassName());
    }

    /** A token older than 6 days is cleared and the login screen opens. */
    @Test
    public void expiredTokenGoesToLogin() {
        // The disclaimer is marked as already confirmed, so no dialog stands in the way.
        SPUtils.getInstance().put("DISCLAIMERS", true);
        SPUtils.getInstance().put("TOKEN", "token");
        // 7 × 24 × 3600 × 1000 = 604,800,000 ms, one day past the limit.
        SPUtils.getInstance().put("TOKEN_TIME", System.currentTimeMillis() - 7 * 24 * 3600 * 1000L);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(LoginActivity.class.getName(), route(splash).getComponent().getClassName());
        // The expired token is overwritten with an empty string rather than left in place.
        assertEquals("", SPUtils.getInstance().getString("TOKEN"));
    }
}
