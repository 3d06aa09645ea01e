/*
 * Launches LiveNewActivity for a Douyin account and then a Kuaishou account, and posts a sticky
 * comment on EventBus. It waits for the comment to appear as the first row of LiveEventFragment's
 * list, taps that row's block button, and waits for the nickname to land in the activity's
 * blockNicknames. Each test starts with a reset DBManager holder and a logged-in backend, and ends
 * with sticky events cleared.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.db.AccountEntity;
import com.ralneno.aiyizhiboapp.fragment.LiveEventFragment;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LiveEventFragmentTest {

    @Before
    public void startBackend() throws Exception {
        ReflectionHelpers.setStaticField(DBManager.class, "mInstance", null);
        TestBackend.start();
        TestBackend.login("13800138000");
    }

    @After
    public void stopBackend() {
        // The comment is posted sticky, so it is cleared here to keep a later test's subscribers
        // from receiving it when they register.
        EventBus.getDefault().removeAllStickyEvents();
        TestBackend.stop();
    }

    /**
     * A Douyin or Kuaishou comment shows in the console's event panel; tapping its viewer blocks
     * them on that platform through block/store, and the console then holds their nickname as
     * blocked.
     */
    @Test
    public void tappingAViewerBlocksThem() {
        // Event codes 1 and 105 are the comment types used for each platform.
        blockFromPanel("douyin", "douyin_putong", 1, "小王");
        blockFromPanel("kuaishou", "kuaishou_putong", 105, "小张");
    }

    private static void blockFromPanel(String platform, String type, int event, String name) {
        AccountEntity account = new AccountEntity();
        account.setId(1L);
        account.setPlatformType(platform);
        account.setDouyinType(type);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveNewActivity.class)
                .putExtra(LiveNewActivity.EXTRA_ACCOUNT, new Gson().toJson(account));
        LiveNewActivity activity = Robolectric.buildActivity(LiveNewActivity.class, intent).setup().get();
        LiveEventFragment panel = null;
        // Keeps the last LiveEventFragment found; if none is attached, panel stays null.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveEventFragment) panel = (LiveEventFragment) f;
        }
        // Posted sticky so the panel still receives it if it subscribes after the post.
        EventBus.getDefault().postSticky(new MessageEventBean(event, "这个多少钱", name, "id-10086"));

        // panel is reassigned in the loop, so it is not effectively final; this copy lets the
        // lambdas below capture it.
        LiveEventFragment events = panel;
        TestBackend.waitFor(() -> TestBackend.firstRow(events.binding.rvTarget) != null
                && TestBackend.firstRow(events.binding.rvTarget).findViewById(R.id.item_live_event_content_name) != null);
        assertEquals(name, ((TextView) TestBackend.firstRow(events.binding.rvTarget).findViewById(R.id.item_live_event_content_name)).getText().toString());
        TestBackend.firstRow(events.binding.rvTarget).findViewById(R.id.item_live_event_content_log_btn).performClick();
        // The block goes through the backend asynchronously, so the set is polled before the
        // assertion.
        TestBackend.waitFor(() -> activity.blockNicknames.contains(name));
        assertTrue(activity.blockNicknames.contains(name));
    }
}
