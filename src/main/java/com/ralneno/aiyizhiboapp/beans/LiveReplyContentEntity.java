package com.ralneno.aiyizhiboapp.beans;

/**
 * One spoken reply in the live console: audioStatus 1 while playing, 2 once played.
 */
public class LiveReplyContentEntity {
    public String name;
    public String reply;
    public String audioName;
    public String time;
    public int audioStatus;
}
