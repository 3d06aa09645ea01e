/*
 * Holds AI chat configuration that Gson reads from JSON, mapping seven snake_case keys such as
 * ai_name and ai_avatar onto String fields through @SerializedName, with plain accessors and no
 * logic.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

/**
 * 功能：聊天AI配置实体类
 */

public class ChatAiConfigEntity {
    @SerializedName("ai_avatar")
    private String aiAvatar; // AI头像
    @SerializedName("ai_chats")
    private String aiChats;
    @SerializedName("ai_name")
    private String aiName; // AI名字
    /**
     * ai_powers, enter_token_powers and out_token_powers are Strings even when the JSON sends
     * numbers, so Gson keeps their text, for example 2 becomes "2", and a caller must null-check
     * and parse them before any arithmetic.
     */
    @SerializedName("ai_powers")
    private String aiPowers;
    @SerializedName("enter_token_powers")
    private String enterTokenPowers;
    @SerializedName("out_token_powers")
    private String outTokenPowers;
    /**
     * rule_types is also kept as raw text, and nothing here limits it to a fixed set of values.
     */
    @SerializedName("rule_types")
    private String ruleTypes;

    public String getAiAvatar() {
        return aiAvatar;
    }

    public String getAiChats() {
        return aiChats;
    }

    public String getAiName() {
        return aiName;
    }

    public String getAiPowers() {
        return aiPowers;
    }

    public String getEnterTokenPowers() {
        return enterTokenPowers;
    }

    public String getOutTokenPowers() {
        return outTokenPowers;
    }

    public String getRuleTypes() {
        return ruleTypes;
    }

    public void setAiAvatar(String aiAvatar) {
        this.aiAvatar = aiAvatar;
    }

    public void setAiChats(String aiChats) {
        this.aiChats = aiChats;
    }

    public void setAiName(String aiName) {
        this.aiName = aiName;
    }

    public void setAiPowers(String aiPowers) {
        this.aiPowers = aiPowers;
    }

    public void setEnterTokenPowers(String enterTokenPowers) {
        this.enterTokenPowers = enterTokenPowers;
    }

    public void setOutTokenPowers(String outTokenPowers) {
        this.outTokenPowers = outTokenPowers;
    }

    /**
     * Setters assign without checks, and Gson does not call them when it deserializes, so code
     * placed in a setter would not run for values read from JSON.
     */
    public void setRuleTypes(String ruleTypes) {
        this.ruleTypes = ruleTypes;
    }
}
