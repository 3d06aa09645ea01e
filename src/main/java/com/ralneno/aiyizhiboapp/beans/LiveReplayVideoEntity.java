/*
 * Holds one replay voice line as Gson reads it: the text, a typed category, the audio url and its
 * creation time. It also carries a play state that the screen sets through setAudioStatus.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

/**
 * Gson bean for one recorded voice line of a replay. audioStatus is local play state: 0 idle,
 * 2 playing.
 */
public class LiveReplayVideoEntity {

    @SerializedName("content")
    private String content;
    @SerializedName("types")
    private TypesDTO types;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("url")
    private String url;

    private int audioStatus;

    public String getContent() {
        return content;
    }

    public TypesDTO getTypes() {
        return types;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUrl() {
        return url;
    }

    public int getAudioStatus() {
        return audioStatus;
    }

    public void setAudioStatus(int audioStatus) {
        this.audioStatus = audioStatus;
    }

    public static class TypesDTO {
        @SerializedName("key")
        private Integer key;
        @SerializedName("value")
        private String value;

        public Integer getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
