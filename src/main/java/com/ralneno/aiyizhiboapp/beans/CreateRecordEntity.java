/*
 * Serves as the row type of a multi-type list: getItemType returns type, which picks the layout,
 * and Gson fills the other fields from the record's JSON.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

/**
 * One AI writing record, or (type TYPE_NO_DATA) the list's footer row. Parsed records keep the
 * default type TYPE_DATA.
 */
public class CreateRecordEntity implements MultiItemEntity {
    public static final int TYPE_DATA = 0;
    public static final int TYPE_NO_DATA = 1;

    /**
     * transient makes Gson skip this field, so parsing never sets it and the initializer's
     * TYPE_DATA stays; only setType changes it, for example to TYPE_NO_DATA for a footer built in
     * code.
     */
    private transient int type = TYPE_DATA;

    @SerializedName("scenes")
    private String scenes;
    @SerializedName("assistant_content")
    private String assistantContent;
    /**
     * completion_tokens and ai_number are kept as strings, as the JSON sends them.
     */
    @SerializedName("completion_tokens")
    private String completionTokens;
    @SerializedName("ai_number")
    private String aiNumber;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("icon")
    private String icon;
    /**
     * The user who made the record; shown only for colony records (is_colony 1).
     */
    @SerializedName("user")
    private String user;
    /**
     * Without SerializedName, Gson reads this from the JSON key is_colony, the field's own name; a
     * missing key leaves 0.
     */
    private int is_colony;

    @Override
    public int getItemType() {
        return type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getScenes() {
        return scenes;
    }

    public String getAssistantContent() {
        return assistantContent;
    }

    public String getCompletionTokens() {
        return completionTokens;
    }

    public String getAiNumber() {
        return aiNumber;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getIcon() {
        return icon;
    }

    public String getUser() {
        return user;
    }

    public int getIs_colony() {
        return is_colony;
    }
}
