/*
 * Tests the native home tab of MainActivity against the test backend. Before each test the backend
 * starts and 13800138000 logs in; after each test it stops and the stored user is cleared. The
 * home fragment is read as the first fragment of MainActivity's manager. Its notice, articles and
 * counters arrive over HTTP, so each check first waits for text or an item count to appear. The
 * second test records a live before MainActivity is built, so the header has counts to show.
 */
package com.ralneno.aiyizhiboapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralneno.aiyizhiboapp.ActiveActivity;
import com.ralneno.aiyizhiboapp.LiveReplayActivityTest;
import com.ralneno.aiyizhiboapp.MainActivity;
import com.ralneno.aiyizhiboapp.QuestionDetailActivity;
import com.ralneno.aiyizhiboapp.QuestionListActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void start() throws Exception {
        TestBackend.start();
        TestBackend.login("13800138000");
    }

    @After
    public void stop() {
        TestBackend.stop();
    }

    private static HomeFragment home(MainActivity activity) {
        return (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * The home shows the notice and the first group's articles; an article opens its detail, a
     * gated tile sends the unactivated user to ActiveActivity, an ungated one opens its screen.
     */
    @Test
    public void showsHomeAndOpensTiles() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(activity);
        // Waits for both the notice and the first group's two articles, since either may still be
        // empty right after setup.
        TestBackend.waitFor(() -> home.binding.tvHomeTips.length() > 0 && home.binding.rvTarget.getAdapter().getItemCount() == 2);
        assertEquals("欢迎使用AI直播助手，直播前请先配置话术库和关键词回复。", home.binding.tvHomeTips.getText().toString());
        assertEquals(2, home.binding.tlPlaza.getTabCount());
        TestBackend.firstRow(home.binding.rvTarget).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first article is opened by id 1 under ID_EXTRA.
        assertEquals(1, detail.getIntExtra(QuestionDetailActivity.ID_EXTRA, 0));

        // The arrays pair by index. The logged-in user is not activated, so the AI chat and
        // quick-live library tiles lead to ActiveActivity, while the question tile opens
        // QuestionListActivity.
        int[] tiles = {R.id.ll_ai_chat, R.id.ll_quiklive_library, R.id.ll_question};
        Class<?>[] opened = {ActiveActivity.class, ActiveActivity.class, QuestionListActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            home.getView().findViewById(tiles[i]).performClick();
            assertEquals(opened[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** The header counts the lives the console recorded through live/store and live/update. */
    @Test
    public void headerShowsRecordedLives() {
        // The live is recorded first, so the backend already holds it when the home loads its
        // header.
        LiveReplayActivityTest.recordLive();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(activity);
        TestBackend.waitFor(() -> home.binding.tvLiveCount.length() > 0);
        assertEquals("直播场次：1", home.binding.tvLiveCount.getText().toString());
        // The four counters are joined into one string: 5 entries and one each of comments, audio
        // plays and replies.
        assertEquals("5 1 1 1", home.binding.tvEnterCount.getText() + " " + home.binding.tvCommentCount.getText()
                + " " + home.binding.tvAudioCount.getText() + " " + home.binding.tvReplyCount.getText());
    }
}
