/*
 * Holds a transcription reply as Gson decodes it: the whole text, its duration, a success flag,
 * and a list of SentenceEntity segments, each with its own start, end and text.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrivateCloudTranscribeEntity {
    @SerializedName("text")
    private String text;
    /**
     * Null rather than empty when the segments key is absent, so iterate only after a null check.
     */
    @SerializedName("segments")
    private List<SentenceEntity> segments;
    /**
     * These are primitive fields, so a missing duration reads as 0.0 and a missing success reads
     * as false.
     */
    @SerializedName("duration")
    private double duration;
    @SerializedName("success")
    private boolean success;
    public String getText() {
        return text;
    }
    public void setText(String text) {
        this.text = text;
    }
    public List<SentenceEntity> getSegments() {
        return segments;
    }
    public void setSegments(List<SentenceEntity> segments) {
        this.segments = segments;
    }
    public double getDuration() {
        return duration;
    }
    public void setDuration(double duration) {
        this.duration = duration;
    }
    public boolean isSuccess() {
        return success;
    }
    public void setSuccess(boolean success) {
        this.success = success;
    }
}
