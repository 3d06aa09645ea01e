/*
 * Gson reads one track per entry from music/lists: its id, name, cover picture url and duration,
 * exposed through read-only getters.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

/**
 * One track of the public music library (music/lists).
 */
public class PublicMusicEntity {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("pic_url")
    private String picUrl;
    /**
     * An int, so a missing duration reads as 0.
     */
    @SerializedName("duration")
    private int duration;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getDuration() {
        return duration;
    }
}
