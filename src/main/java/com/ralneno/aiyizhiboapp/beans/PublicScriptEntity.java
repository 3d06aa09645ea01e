/*
 * Gson reads one script per entry from script/lists: its id, title, description and use count,
 * exposed through getters only.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

/**
 * One script of the public script library (script/lists); script/details gives its lines.
 */
public class PublicScriptEntity {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("desc")
    private String desc;
    /**
     * An int, so an absent use_count reads as 0.
     */
    @SerializedName("use_count")
    private int useCount;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public int getUseCount() {
        return useCount;
    }
}
