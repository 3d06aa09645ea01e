package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

/**
 * Gson bean for an article's or a common question's details; is_power marks an article only
 * activated users may open.
 */
public class QuestionEntity {
    @SerializedName("id")
    private int id;
    @SerializedName("is_power")
    private Boolean isPower;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("created_at")
    private String createdAt;

    public int getId() {
        return id;
    }

    public Boolean getIsPower() {
        return isPower;
    }

    public String getTitle() {
        return title;
    }

    /**
     * HTML.
     */
    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
