/*
 * Maps one chat record from JSON through Gson, binding each field to its snake_case key with
 * @SerializedName. It carries the user's text, the assistant's reply in two forms, token counts,
 * timestamps kept as strings, and a link flag. It also holds two nested key/value objects,
 * TypesDTO and ApisDTO, that share one shape. The fields are declared after the accessors, which
 * changes nothing for Gson or for the class.
 */
package com.ralneno.aiyizhiboapp.beans.chat;

import com.google.gson.annotations.SerializedName;

public class ChatMsgEntity {

    public ApisDTO getApis() {
        return apis;
    }

    public String getAssistantContent() {
        return assistantContent;
    }


    public String getAssistantStrip() {
        return assistantStrip;
    }

    /**
     * Both token counts are boxed Integers and stay null when the reply omits them.
     */
    public Integer getCompletionTokens() {
        return completionTokens;
    }

    /**
     * created_at and updated_at are kept as the raw strings from the JSON; no date parsing happens
     * here.
     */
    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Returns the boxed Boolean, which is null when the JSON had no is_link; unboxing it into a
     * boolean at that point throws NullPointerException.
     */
    public Boolean getIsLink() {
        return isLink;
    }


    /**
     * power_count is kept as a String, unlike the integer token counts, so any arithmetic on it
     * needs a parse by the caller.
     */
    public String getPowerCount() {
        return powerCount;
    }

    public Integer getPromptTokens() {
        return promptTokens;
    }

    public String getTitle() {
        return title;
    }

    public TypesDTO getTypes() {
        return types;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUser() {
        return user;
    }

    public String getUserContent() {
        return userContent;
    }


    public void setApis(ApisDTO apis) {
        this.apis = apis;
    }

    public void setAssistantContent(String assistantContent) {
        this.assistantContent = assistantContent;
    }


    public void setAssistantStrip(String assistantStrip) {
        this.assistantStrip = assistantStrip;
    }

    public void setCompletionTokens(Integer completionTokens) {
        this.completionTokens = completionTokens;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsLink(Boolean isLink) {
        this.isLink = isLink;
    }

    public void setPowerCount(String powerCount) {
        this.powerCount = powerCount;
    }

    public void setPromptTokens(Integer promptTokens) {
        this.promptTokens = promptTokens;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypes(TypesDTO types) {
        this.types = types;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setUserContent(String userContent) {
        this.userContent = userContent;
    }

    @SerializedName("apis")
    private ApisDTO apis;
    @SerializedName("assistant_content")
    private String assistantContent;
    @SerializedName("assistant_strip")
    private String assistantStrip;
    @SerializedName("completion_tokens")
    private Integer completionTokens;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("id")
    private Integer id;
    @SerializedName("is_link")
    private Boolean isLink;
    @SerializedName("power_count")
    private String powerCount;
    @SerializedName("prompt_tokens")
    private Integer promptTokens;
    @SerializedName("title")
    private String title;
    @SerializedName("types")
    private TypesDTO types;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("user")
    private String user;
    @SerializedName("user_content")
    private String userContent;

    /**
     * Key/value pair from the types object; key is an Integer, so a non-numeric key in the JSON
     * makes Gson fail the whole parse.
     */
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

        public void setKey(Integer key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }


    /**
     * Same shape as TypesDTO but a separate class, so the two cannot be assigned to each other
     * even though their fields match.
     */
    public static class ApisDTO {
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

        public void setKey(Integer key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
