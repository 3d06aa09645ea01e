package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

/**
 * Gson bean for the home statistics. Every value is text, since the counts are set straight into
 * TextViews; Gson reads a JSON number into a String field as its text.
 */
public class StatisticsEntity {
    @SerializedName("live_count")
    private String liveCount;
    @SerializedName("live_time")
    private String liveTime;
    @SerializedName("enter_count")
    private String enterCount;
    @SerializedName("comment_count")
    private String commentCount;
    @SerializedName("audio_count")
    private String audioCount;
    @SerializedName("reply_count")
    private String replyCount;

    public String getLiveCount() {
        return liveCount;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public String getEnterCount() {
        return enterCount;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getAudioCount() {
        return audioCount;
    }

    public String getReplyCount() {
        return replyCount;
    }
}
