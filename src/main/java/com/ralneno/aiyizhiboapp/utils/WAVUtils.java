/*
 * Reads the duration of the media file at a path, in milliseconds, through MediaMetadataRetriever.
 * The audio and video entry points share one helper, which returns 0 whenever the file or its
 * duration can't be read.
 */
package com.ralneno.aiyizhiboapp.utils;

import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * 音视频时长
 */
public class WAVUtils {

    /**
     * 音频时长，毫秒；读不出时为 0
     */
    public static int getAudioDuration(String path) {
        return getDuration(path);
    }

    /**
     * 视频时长，毫秒；读不出时为 0
     */
    public static int getVideoDuration(String path) {
        return getDuration(path);
    }

    private static int getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A file with no duration tag gives 0. A tag that isn't a number throws
            // NumberFormatException, which the RuntimeException catch below turns into 0.
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (RuntimeException e) {
            LogUtil.getInstance().e("getDuration", e.getMessage());
            return 0;
        } finally {
            try {
                // release runs on success and on failure alike, so the retriever is always let go.
                retriever.release();
            } catch (IOException e) {
                LogUtil.getInstance().e("getDuration", e.getMessage());
            }
        }
    }
}
