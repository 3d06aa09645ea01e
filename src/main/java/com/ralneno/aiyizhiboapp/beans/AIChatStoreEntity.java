/*
 * Holds one stored AI chat exchange that Gson reads from or writes to JSON, with each private
 * field bound to a snake_case key through @SerializedName, for example assistant_content or
 * prompt_tokens. Gson sets the fields directly by reflection rather than through the setters, so
 * the accessors serve only code that builds or reads an instance itself; no method checks or
 * converts a value.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

/**
 * @Description: AI对话存储数据实体类
 */
public class AIChatStoreEntity {
    /**
     * Numeric fields are boxed Integer, so a key missing from the JSON, or a JSON null, leaves the
     * field null rather than 0, and unboxing a getter result into an int then throws
     * NullPointerException.
     */
    @SerializedName("apis")
    private Integer apis;
    @SerializedName("assistant_content")
    private String assistantContent; // AI回复内容
    @SerializedName("clear_history")
    private Integer clearHistory;
    /**
     * The output and input token counts are kept apart with no stored total; a caller who adds
     * them, for example 80 and 120 into 200, must null-check both first.
     */
    @SerializedName("completion_tokens")
    private Integer completionTokens; // 输出token数
    /**
     * created_at and updated_at stay as the raw JSON strings with no date parsing, so their format
     * is whatever the JSON holds.
     */
    @SerializedName("created_at")
    private String createdAt; // 创建时间
    @SerializedName("id")
    private Integer id;
    /**
     * A missing is_link key leaves this Boolean null, so a test such as if (getIsLink()) unboxes
     * and throws NullPointerException in that case.
     */
    @SerializedName("is_link")
    private Boolean isLink;
    @SerializedName("notify_content")
    private String notifyContent;
    /**
     * power_count is a String while the token counts are Integer, so Gson also accepts a JSON
     * number here and stores its text, for example 3 becomes "3", and arithmetic needs a parse
     * first.
     */
    @SerializedName("power_count")
    private String powerCount;
    @SerializedName("prompt_tokens")
    private Integer promptTokens; // 输入token数
    @SerializedName("title")
    private String title; // 标题
    @SerializedName("types")
    private Integer types;
    @SerializedName("updated_at")
    private String updatedAt; // 更新时间
    @SerializedName("user_content")
    private String userContent; // 用户提问内容
    @SerializedName("user_id")
    private Integer userId;

    public Integer getApis() {
        return apis;
    }

    public String getAssistantContent() {
        return assistantContent;
    }

    public Integer getClearHistory() {
        return clearHistory;
    }

    public Integer getCompletionTokens() {
        return completionTokens;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsLink() {
        return isLink;
    }

    public String getNotifyContent() {
        return notifyContent;
    }

    public String getPowerCount() {
        return powerCount;
    }

    public Integer getPromptTokens() {
        return promptTokens;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTypes() {
        return types;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserContent() {
        return userContent;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setApis(Integer apis) {
        this.apis = apis;
    }

    public void setAssistantContent(String assistantContent) {
        this.assistantContent = assistantContent;
    }

    public void setClearHistory(Integer clearHistory) {
        this.clearHistory = clearHistory;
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

    public void setNotifyContent(String notifyContent) {
        this.notifyContent = notifyContent;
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

    public void setTypes(Integer types) {
        this.types = types;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserContent(String userContent) {
        this.userContent = userContent;
    }

    /**
     * Setters assign with no validation; a value set here is written under the user_id key when
     * the object is serialized with Gson.
     */
    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
