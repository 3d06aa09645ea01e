/*
 * One timed piece of a transcription, read by Gson from the start, end and text keys. Both times
 * default to 0.0 when missing, and nothing here checks that start is not after end.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

public class SentenceEntity {
    @SerializedName("start")
    private double start;
    @SerializedName("end")
    private double end;
    @SerializedName("text")
    private String text;
    public double getStart() {
        return start;
    }
    public void setStart(double start) {
        this.start = start;
    }
    public double getEnd() {
        return end;
    }
    public void setEnd(double end) {
        this.end = end;
    }
    public String getText() {
        return text;
    }
    public void setText(String text) {
        this.text = text;
    }
}
