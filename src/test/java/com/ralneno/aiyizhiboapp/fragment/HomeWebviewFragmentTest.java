/*
 * Checks the web home tab that MainActivity shows when the system WebView reports a recent
 * version. After login, the loaded page must be the app home URL with the stored TOKEN as its
 * query. The JavaScript interface registered as "Android" is then called directly, as the page
 * would call it. Each bridge call is judged by the next activity MainActivity started. Gated
 * screens and articles depend on the logged-in user not being activated, and startWebview starts
 * an activity only for web links.
 */
package com.ralneno.aiyizhiboapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.webkit.WebView;

import com.blankj.utilcode.util.SPUtils;
import com.ralneno.aiyizhiboapp.ActiveActivity;
import com.ralneno.aiyizhiboapp.ClassRoomActivity;
import com.ralneno.aiyizhiboapp.MainActivity;
import com.ralneno.aiyizhiboapp.QuestionDetailActivity;
import com.ralneno.aiyizhiboapp.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class HomeWebviewFragmentTest {

    @Before
    public void start() throws Exception {
        TestBackend.start();
        TestBackend.login("13800138000");
    }

    @After
    public void stop() {
        TestBackend.stop();
    }

    /**
     * With a recent system WebView the home tab is the web page with the token; its bridge sends
     * a gated screen to ActiveActivity, opens an ungated one, opens an article by id, and hands web
     * links, and nothing else, to the browser.
     */
    @Test
    public void bridgeOpensScreensBehindTheGate() {
        // A WebView reporting version 120.0.6099.0 makes MainActivity's first fragment the web
        // home rather than HomeFragment.
        PackageInfo webView = new PackageInfo();
        webView.versionName = "120.0.6099.0";
        ShadowWebView.setCurrentWebViewPackage(webView);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeWebviewFragment home = (HomeWebviewFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // homeWebView's getView yields the WebView whose shadow records the loaded URL and the
        // registered interfaces.
        WebView page = (WebView) home.binding.homeWebView.getView();
        assertEquals("http://app.example/api/diy/app_home/index?token=" + SPUtils.getInstance().getString("TOKEN"),
                shadowOf(page).getLastLoadedUrl());
        HomeWebviewFragment.WebAppInterface bridge = (HomeWebviewFragment.WebAppInterface) shadowOf(page).getJavascriptInterface("Android");

        // Screens are named as class-name strings. AiChatActivity and TtsActivity are gated and
        // lead to ActiveActivity, while ClassRoomActivity opens as itself.
        bridge.startActivityInner("AiChatActivity");
        assertEquals(ActiveActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        bridge.startActivityInner("TtsActivity");
        assertEquals(ActiveActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        bridge.startActivityInner("ClassRoomActivity");
        assertEquals(ClassRoomActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The article is started only after an asynchronous step, so the test waits for a started
        // intent instead of reading it at once.
        bridge.startActivityLiveSkillDetail("2");
        TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra(QuestionDetailActivity.ID_EXTRA, 0));
        // Article 3 is for activated users only.
        bridge.startActivityLiveSkillDetail("3");
        TestBackend.waitFor(() -> "请激活账号！".equals(TestBackend.toast()));
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);

        // The bridge opens web links only.
        bridge.startWebview("file:///sdcard/Download/notes.txt");
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);
        // An http link becomes the data of the started intent, while the file URL above started
        // nothing.
        bridge.startWebview("http://app.example/help");
        assertEquals("http://app.example/help", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
