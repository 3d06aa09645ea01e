/*
 * Checks that MainActivity builds three named tabs and that tapping the third one shows
 * MyFragment. For each test the backend is started, and the JVM's HTTP proxy properties point to
 * it on the loopback address, so the app's plain-HTTP requests reach it. The properties are
 * cleared afterwards so that other tests are not routed there.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralneno.aiyizhiboapp.fragment.MyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;

import standin.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void startBackend() throws Exception {
        // The returned port is the one the proxy port property must name.
        int port = BackendStandIn.start(0);
        System.setProperty("http.proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    @After
    public void stopBackend() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        BackendStandIn.stop();
    }

    /**
     * The tab bar holds the three entries of tabbar_icon_content, and tapping the last one shows
     * the "my" tab's fragment over the hidden home.
     */
    @Test
    public void showsItsThreeTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted to the main looper so that the tabs and fragments are in place
        // before they are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, activity.binding.llTabbar.getChildCount());
        for (int i = 0; i < 3; i++) {
            TextView name = activity.binding.llTabbar.getChildAt(i).findViewById(R.id.tv_tab_name);
            assertFalse(name.getText().toString().isEmpty());
        }
        assertEquals(View.VISIBLE, activity.binding.llMain.getVisibility());

        activity.binding.llTabbar.getChildAt(2).performClick();
        // Idles again so the tab switch is applied before the fragments' hidden states are read.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The last fragment that is not hidden is taken as the shown one.
            if (!fragment.isHidden()) {
                shown = fragment;
            }
        }
        assertTrue(shown instanceof MyFragment);
    }
}
