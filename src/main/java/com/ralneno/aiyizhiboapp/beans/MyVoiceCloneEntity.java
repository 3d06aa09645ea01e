/*
 * Gson-mapped record of one voice clone. Each annotated field takes the JSON key named in its
 * SerializedName, such as "demo_audios" into demoAudios, and the accessors only read or write
 * those fields.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

public class MyVoiceCloneEntity {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("audios")
    private String audios;
    @SerializedName("demo_audios")
    private String demoAudios;
    @SerializedName("avatar_url")
    private String avatarUrl;
    @SerializedName("language")
    private String language;
    /**
     * Kept as the raw integer from "is_complete". Nothing here turns it into a boolean, so callers
     * compare the number themselves.
     */
    @SerializedName("is_complete")
    private int isComplete;
    /**
     * The timestamps stay as the strings received; nothing here parses them.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Has no annotation, so under Gson's default naming it binds to a "checked" key only if one
     * appears, and otherwise stays false.
     */
    private boolean checked;

    public String getAudios() {
        return audios;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDemoAudios() {
        return demoAudios;
    }

    public int getId() {
        return id;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public String getLanguage() {
        return language;
    }

    public String getName() {
        return name;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setAudios(String audios) {
        this.audios = audios;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDemoAudios(String demoAudios) {
        this.demoAudios = demoAudios;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
