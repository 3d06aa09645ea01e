/*
 * Checks the live-replay flow end to end against TestBackend. recordLive posts a live room and
 * then an update that carries one comment and one audio clip, and the test opens
 * LiveReplayActivity, follows its first row into LiveReplayDetailActivity and inspects both tabs.
 * Requests go through the app's own HttpUtils with the TOKEN that TestBackend.login stored, so
 * start and login must both run before any post. The clip's play button is checked through a
 * ShadowMediaPlayer entry registered for CLIP, which gives the fragment's player media it can
 * prepare.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonParser;
import com.ralneno.aiyizhiboapp.beans.LiveRoomUpdateEntity;
import com.ralneno.aiyizhiboapp.constants.URLFinal;
import com.ralneno.aiyizhiboapp.fragment.LiveReplayContentFragment;
import com.ralneno.aiyizhiboapp.fragment.LiveReplayVideoFragment;
import com.ralneno.aiyizhiboapp.http.HttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

@RunWith(RobolectricTestRunner.class)
public class LiveReplayActivityTest {

    /**
     * The clip URL is saved with the update and is also the key for the ShadowMediaPlayer media
     * info registered later, so both uses must match or the player has nothing to prepare.
     */
    static final String CLIP = "http://server.example/storage/clip.wav";

    @Before
    public void start() throws Exception {
        TestBackend.start();
        // Login runs after start, so the TOKEN that post reads comes from this backend.
        TestBackend.login("13800138000");
    }

    @After
    public void stop() {
        TestBackend.stop();
    }

    /** Posts one reply and waits for it. */
    private static String post(String url, Object params) {
        // A one-slot array lets the anonymous callback hand back its result. The slot stays null
        // until either callback fires.
        String[] reply = new String[1];
        HttpUtils.request(url, SPUtils.getInstance().getString("TOKEN"), params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failure is stored as its string form, which is never null. The wait therefore
                // also ends on error, and the caller gets the error text instead of waiting
                // forever.
                reply[0] = String.valueOf(e);
            }

            @Override
            public void onResponse(String response, int id) {
                reply[0] = response;
            }
        });
        // Returns only once one of the two callbacks has filled the slot.
        TestBackend.waitFor(() -> reply[0] != null);
        return reply[0];
    }

    /** A live on douyin as LiveNewActivity records it: live/store, then live/update with a comment and a clip. */
    public static void recordLive() {
        Map<String, Object> params = new HashMap<>();
        params.put("platform", "douyin");
        params.put("nickname", "小店");
        // Reads data.id from the live/store reply. The update must carry this id so that it
        // attaches to the same room.
        String id = JsonParser.parseString(post(URLFinal.LIVE_ROOM_URL, params)).getAsJsonObject()
                .getAsJsonObject("data").get("id").getAsString();
        LiveRoomUpdateEntity entity = new LiveRoomUpdateEntity();
        entity.setId(id);
        LiveRoomUpdateEntity.LivesContent lives = new LiveRoomUpdateEntity.LivesContent();
        // The enter count of 5 is the value the list row later shows in item_replay_enter.
        lives.setEnterCount(5);
        lives.setCommentCount(1);
        lives.setAudioCount(1);
        lives.setReplyCount(1);
        entity.setLives(lives);
        LiveRoomUpdateEntity.CommentContent comment = new LiveRoomUpdateEntity.CommentContent();
        comment.setComment("小明：有优惠吗");
        comment.setPlatformUserId("u42");
        comment.setReply("有的");
        comment.setTypes(1);
        entity.setComments(comment);
        LiveRoomUpdateEntity.AudioContent audio = new LiveRoomUpdateEntity.AudioContent();
        audio.setContent("欢迎来到直播间");
        audio.setTypes(1);
        audio.setUrl(CLIP);
        entity.setAudios(audio);
        // The update counts as accepted only if the reply contains status 1.
        assertTrue(post(URLFinal.LIVE_ROOM_UPDATE_URL, entity).contains("\"status\":1"));
    }

    /**
     * A recorded live shows in the list; its row opens the detail, whose tabs show the comment
     * and the clip, and the clip's play button plays it.
     */
    @Test
    public void recordedLiveShowsWithCommentsAndClips() {
        recordLive();
        // setup() takes the activity through create, start and resume before the list is polled.
        LiveReplayActivity list = Robolectric.buildActivity(LiveReplayActivity.class).setup().get();
        // Waits until the list's first row has been bound.
        TestBackend.waitFor(() -> TestBackend.firstRow(list.binding.rvTarget).findViewById(R.id.item_replay_enter) != null);
        assertEquals("5", ((TextView) TestBackend.firstRow(list.binding.rvTarget).findViewById(R.id.item_replay_enter)).getText().toString());
        TestBackend.firstRow(list.binding.rvTarget).performClick();
        // Clicking the row starts the detail screen. Its intent is captured here, checked for the
        // platform, and then reused to build that screen.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals("douyin", intent.getStringExtra("platform"));

        LiveReplayDetailActivity detail = Robolectric.buildActivity(LiveReplayDetailActivity.class, intent).setup().get();
        // Fragment 0 is taken as the clip tab and fragment 1 as the comment tab, by their order in
        // the fragment manager.
        LiveReplayVideoFragment clips = (LiveReplayVideoFragment) detail.getSupportFragmentManager().getFragments().get(0);
        LiveReplayContentFragment comments = (LiveReplayContentFragment) detail.getSupportFragmentManager().getFragments().get(1);
        TestBackend.waitFor(() -> TestBackend.firstRow(comments.binding.rvTarget).findViewById(R.id.item_replay_content_content) != null
                && TestBackend.firstRow(clips.binding.rvTarget).findViewById(R.id.item_replay_video_play_btn) != null);
        assertEquals("小明：有优惠吗", ((TextView) TestBackend.firstRow(comments.binding.rvTarget).findViewById(R.id.item_replay_content_content)).getText().toString());
        // The clip row shows the audio's content text in its reply field.
        assertEquals("欢迎来到直播间", ((TextView) TestBackend.firstRow(clips.binding.rvTarget).findViewById(R.id.item_replay_content_reply)).getText().toString());

        // Registers CLIP as a 60000 ms clip with a preparation delay of 0, so the shadow player
        // can prepare it right away.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(CLIP), new ShadowMediaPlayer.MediaInfo(60000, 0));
        TestBackend.firstRow(clips.binding.rvTarget).findViewById(R.id.item_replay_video_play_btn).performClick();
        // The fragment's private mMediaPlayer is read by reflection after the click.
        MediaPlayer player = ReflectionHelpers.getField(clips, "mMediaPlayer");
        // Idles before the check so the playback started by the click can take effect.
        TestBackend.idle();
        assertTrue(player.isPlaying());
    }
}
