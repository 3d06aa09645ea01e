/*
 * Plays one video, whose title and file path come in the launching intent, in a full-screen
 * ExoPlayer view. initView reads the extras, builds the player, attaches it to the view and starts
 * playback only when a path was supplied. A size listener turns the screen to landscape for videos
 * wider than tall. The saved-state callbacks carry the playback position and play flag across
 * recreation under fixed keys, and onDestroy releases the player.
 */
package com.ralneno.aiyizhiboapp;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.video.VideoListener;
import com.gyf.immersionbar.ImmersionBar;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.databinding.ActivityVideoBinding;

public class VideoActivity extends BaseActivity<ActivityVideoBinding> {

    /**
     * Both come from the "name" and "path" extras, which VirtualPlayActivity fills from the
     * video's name and its bound audio file path.
     */
    private String path, name;
    private SimpleExoPlayer player;

    @Override
    public int setupView() {
        return R.layout.activity_video;
    }

    /**
     * Parses the path into a Uri and reads it as one progressive stream through a default data
     * source that sends "use-agent" as its user agent, then wraps that single source in a
     * concatenating source.
     */
    private MediaSource buildMediaSource(String path) {
        Uri uri = Uri.parse(path);
        DefaultDataSourceFactory dateSourceFactory = new DefaultDataSourceFactory(this, "use-agent");
        MediaSource videoSource = new ProgressiveMediaSource.Factory(dateSourceFactory).createMediaSource(uri);
        return new ConcatenatingMediaSource(videoSource);
    }

    @Override
    public void initView() {
        // statusBarDarkFont(false) keeps the status bar icons light, for the dark player screen.
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        binding.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent data = getIntent();
        if (data != null) {
            name = data.getStringExtra("name");
            path = data.getStringExtra("path");
        }
        // The player must exist before the listener, the view binding and the saved-state methods
        // touch it.
        player = new SimpleExoPlayer.Builder(this).setTrackSelector(new DefaultTrackSelector(this)).setLoadControl(new DefaultLoadControl()).build();
        player.addVideoListener(new VideoListener() {
            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                // Only landscape-shaped frames change the orientation. A 1920x1080 video rotates
                // the screen, while a 720x1280 one leaves the current orientation alone.
                if (width > height) {
                    //视频宽大于高，翻转横屏
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        }
                    }, 100);
                }
            }
        });
        binding.playerView.setPlayer(player);
        // With no path the player stays attached but unprepared, so the screen shows no video, and
        // the title is also left unset.
        if (path != null) {
            binding.tvTitle.setText(name);
            player.prepare(buildMediaSource(path));
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the decoders and the network or file resources held by the player.
        player.release();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The position in milliseconds and the play flag are read back by onRestoreInstanceState
        // under the same two keys.
        outState.putLong("playbackPosition", player.getCurrentPosition());
        outState.putBoolean("playWhenReady", player.getPlayWhenReady());
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        long playbackPosition = savedInstanceState.getLong("playbackPosition");
        boolean playWhenReady = savedInstanceState.getBoolean("playWhenReady");
        // Seeks back to the saved position and restores whether playback should run, so rotating
        // the screen continues playback instead of restarting it.
        player.seekTo(playbackPosition);
        player.setPlayWhenReady(playWhenReady);
    }
}
