/*
 * Checks the block list against a running backend that is started and logged in before each test
 * and stopped after it. The first test walks the real UI path: it goes from the replay list to a
 * replay's comments and blocks an author there, then opens the block list from the replay screen's
 * right action and unblocks the row. The second seeds two blocks through RequestUtils.blockStore
 * and taps both unblock buttons so that the second tap lands while the first reply is still
 * queued. Both tests confirm the result by rebuilding BlockAccountActivity and reading the total
 * label as fetched again.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ralneno.aiyizhiboapp.adapter.BlockAccountAdapter;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.fragment.LiveReplayContentFragment;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BlockAccountActivityTest {

    @Before
    public void start() throws Exception {
        // The backend has to be running before login can reach it.
        TestBackend.start();
        TestBackend.login("13800138000");
    }

    @After
    public void stop() {
        TestBackend.stop();
    }

    /**
     * Blocking a comment's author on the replay adds the viewer to the list that the replay
     * screen's tv_right opens; unblocking removes it there and on the server.
     */
    @Test
    public void blocksListsAndUnblocks() {
        // Seeds a recorded live so that the replay list has a row to open.
        LiveReplayActivityTest.recordLive();
        LiveReplayActivity replays = Robolectric.buildActivity(LiveReplayActivity.class).setup().get();
        // The wait ends only once the first row holds item_replay_enter, so the click below lands
        // on a data row.
        TestBackend.waitFor(() -> TestBackend.firstRow(replays.binding.rvTarget).findViewById(R.id.item_replay_enter) != null);
        TestBackend.firstRow(replays.binding.rvTarget).performClick();
        // The detail screen is built from the intent that the row click recorded, so it receives
        // that replay's extras.
        LiveReplayDetailActivity detail = Robolectric.buildActivity(LiveReplayDetailActivity.class,
                shadowOf(replays).getNextStartedActivity()).setup().get();
        // Index 1 is taken as the comments tab; the cast fails if the fragment order changes.
        LiveReplayContentFragment comments = (LiveReplayContentFragment) detail.getSupportFragmentManager().getFragments().get(1);
        TestBackend.waitFor(() -> TestBackend.firstRow(comments.binding.rvTarget).findViewById(R.id.item_replay_content_log_btn) != null);
        TestBackend.firstRow(comments.binding.rvTarget).findViewById(R.id.item_replay_content_log_btn).performClick();
        // The toast marks the block request's answer; opening the list before it could show no
        // blocked viewer.
        TestBackend.waitFor(() -> TestBackend.toast() != null);

        replays.binding.actionBar.tvRight.performClick();
        // The intent is kept so that the same list screen can be built a second time for the
        // reopen check.
        Intent intent = shadowOf(replays).getNextStartedActivity();
        BlockAccountActivity blocks = Robolectric.buildActivity(BlockAccountActivity.class, intent).setup().get();
        // The total label is filled from an asynchronous fetch, so the assertion waits for any
        // text first.
        TestBackend.waitFor(() -> blocks.binding.tvTotalBlock.length() > 0);
        assertEquals("当前屏蔽 1 条", blocks.binding.tvTotalBlock.getText().toString());
        assertEquals("小明", ((TextView) TestBackend.firstRow(blocks.binding.rvTarget).findViewById(R.id.tv_block_account_nickname)).getText().toString());

        TestBackend.firstRow(blocks.binding.rvTarget).findViewById(R.id.tv_block_account_unblock).performClick();
        TestBackend.waitFor(() -> "解封成功".equals(TestBackend.toast()));
        // A new instance is used so that the count comes from the server and not from the
        // adapter's local removal.
        BlockAccountActivity reopened = Robolectric.buildActivity(BlockAccountActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> reopened.binding.tvTotalBlock.length() > 0);
        assertEquals("当前屏蔽 0 条", reopened.binding.tvTotalBlock.getText().toString());
    }

    /** Unblocking two rows quickly, before the first answer arrives, removes both and nothing else. */
    @Test
    public void twoQuickUnblocksRemoveBothRows() throws InterruptedException {
        for (String viewer : new String[]{"小明", "小红"}) {
            // A one-element array lets the anonymous callback set a flag that the lambda below can
            // read.
            boolean[] stored = new boolean[1];
            RequestUtils.blockStore("douyin", viewer, "id-" + viewer, new JsonCallback<BaseEntity<Object>>() {
                @Override
                public void onResponse(BaseEntity<Object> response, int id) {
                    // A status of 1 counts as stored; each viewer is awaited in turn so that both
                    // rows exist before the screen opens.
                    stored[0] = response.status == 1;
                }
            });
            TestBackend.waitFor(() -> stored[0]);
        }
        BlockAccountActivity blocks = Robolectric.buildActivity(BlockAccountActivity.class).setup().get();
        // Both rows have to be bound before their unblock views can be looked up by position.
        TestBackend.waitFor(() -> blocks.binding.rvTarget.getAdapter().getItemCount() == 2);
        // Both views are taken before any click, because removing row 0 shifts row 1 to index 0.
        View first = TestBackend.row(blocks.binding.rvTarget, 0, R.id.tv_block_account_unblock);
        View second = TestBackend.row(blocks.binding.rvTarget, 1, R.id.tv_block_account_unblock);
        // The baseline lets the wait below require exactly two new toasts, one for each unblock.
        int toasts = ShadowToast.shownToastCount();
        first.performClick();
        // The first answer is in, not yet handled by the screen, when row 1 is tapped.
        long end = System.currentTimeMillis() + 15000;
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) Thread.sleep(10);
        // The tap happens while the first reply is still pending on the main looper, so both
        // replies have to remove their own row.
        second.performClick();
        TestBackend.waitFor(() -> ShadowToast.shownToastCount() == toasts + 2);
        assertEquals("解封成功", TestBackend.toast());
        // An empty adapter list shows that both rows went locally; the rebuilt screen below shows
        // that both went on the server.
        assertTrue(((BlockAccountAdapter) blocks.binding.rvTarget.getAdapter()).getData().isEmpty());
        BlockAccountActivity reopened = Robolectric.buildActivity(BlockAccountActivity.class).setup().get();
        TestBackend.waitFor(() -> reopened.binding.tvTotalBlock.length() > 0);
        assertEquals("当前屏蔽 0 条", reopened.binding.tvTotalBlock.getText().toString());
    }
}
