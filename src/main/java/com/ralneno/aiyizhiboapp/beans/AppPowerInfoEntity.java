/*
 * Carries 23 string settings that Gson reads from JSON, each bound to a power_ key through
 * @SerializedName and exposed through a plain getter and setter with no logic or validation. Gson
 * writes the private fields directly, so the setters matter only for code that builds or edits an
 * instance itself. Every value is held as text, so a caller must null-check and parse any value it
 * needs as a number.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

/**
 * @Description: APP权限信息实体类
 */
public class AppPowerInfoEntity {
    /**
     * The first ten fields share the power_ai_ prefix; because each is a String, Gson's string
     * handling also accepts a JSON number or boolean here and keeps its text, for example 0.5 is
     * stored as "0.5", while a missing key or JSON null leaves the field null.
     */
    @SerializedName("power_ai_chat")
    private String powerAiChat;
    @SerializedName("power_ai_chunk")
    private String powerAiChunk;
    @SerializedName("power_ai_comment")
    private String powerAiComment;
    /**
     * enter_token and out_token are two independent values; nothing here relates them to each
     * other or to power_ai_chat.
     */
    @SerializedName("power_ai_enter_token")
    private String powerAiEnterToken;
    @SerializedName("power_ai_out_token")
    private String powerAiOutToken;
    @SerializedName("power_ai_polish")
    private String powerAiPolish;
    @SerializedName("power_ai_script")
    private String powerAiScript;
    @SerializedName("power_ai_summarized")
    private String powerAiSummarized;
    @SerializedName("power_ai_types")
    private String powerAiTypes;
    @SerializedName("power_ai_whole")
    private String powerAiWhole;
    /**
     * The single power_captcha_ key sits apart from the ai, itts and tts groups and is handled the
     * same way, as raw text.
     */
    @SerializedName("power_captcha_douyin")
    private String powerCaptchaDouyin;
    /**
     * Five power_itts_ keys follow; their suffixes ai, chime, comment and script, along with
     * welcome, reappear in the power_tts_ group, so adding a setting to one group does not add it
     * to the other.
     */
    @SerializedName("power_itts_ai")
    private String powerIttsAi;
    @SerializedName("power_itts_chime")
    private String powerIttsChime;
    @SerializedName("power_itts_comment")
    private String powerIttsComment;
    @SerializedName("power_itts_script")
    private String powerIttsScript;
    @SerializedName("power_itts_welcome")
    private String powerIttsWelcome;
    /**
     * Seven power_tts_ keys: the five suffixes shared with the itts group plus char and types, and
     * types also appears as power_ai_types.
     */
    @SerializedName("power_tts_ai")
    private String powerTtsAi;
    @SerializedName("power_tts_char")
    private String powerTtsChar;
    @SerializedName("power_tts_chime")
    private String powerTtsChime;
    @SerializedName("power_tts_comment")
    private String powerTtsComment;
    @SerializedName("power_tts_script")
    private String powerTtsScript;
    @SerializedName("power_tts_types")
    private String powerTtsTypes;
    @SerializedName("power_tts_welcome")
    private String powerTtsWelcome;

    /**
     * Getters return the stored reference unchanged, so a caller gets null for any key the JSON
     * lacked and must check before parsing, since Double.parseDouble(null) throws
     * NullPointerException.
     */
    public String getPowerAiChat() {
        return powerAiChat;
    }

    public String getPowerAiChunk() {
        return powerAiChunk;
    }

    public String getPowerAiComment() {
        return powerAiComment;
    }

    public String getPowerAiEnterToken() {
        return powerAiEnterToken;
    }

    public String getPowerAiOutToken() {
        return powerAiOutToken;
    }

    public String getPowerAiPolish() {
        return powerAiPolish;
    }

    public String getPowerAiScript() {
        return powerAiScript;
    }

    public String getPowerAiSummarized() {
        return powerAiSummarized;
    }

    public String getPowerAiTypes() {
        return powerAiTypes;
    }

    public String getPowerAiWhole() {
        return powerAiWhole;
    }

    public String getPowerCaptchaDouyin() {
        return powerCaptchaDouyin;
    }

    public String getPowerIttsAi() {
        return powerIttsAi;
    }

    public String getPowerIttsChime() {
        return powerIttsChime;
    }

    public String getPowerIttsComment() {
        return powerIttsComment;
    }

    public String getPowerIttsScript() {
        return powerIttsScript;
    }

    public String getPowerIttsWelcome() {
        return powerIttsWelcome;
    }

    public String getPowerTtsAi() {
        return powerTtsAi;
    }

    public String getPowerTtsChar() {
        return powerTtsChar;
    }

    public String getPowerTtsChime() {
        return powerTtsChime;
    }

    public String getPowerTtsComment() {
        return powerTtsComment;
    }

    public String getPowerTtsScript() {
        return powerTtsScript;
    }

    public String getPowerTtsTypes() {
        return powerTtsTypes;
    }

    public String getPowerTtsWelcome() {
        return powerTtsWelcome;
    }

    /**
     * Setters assign with no check, and a value set here is written back under the same power_ key
     * when the object is serialized with Gson.
     */
    public void setPowerAiChat(String powerAiChat) {
        this.powerAiChat = powerAiChat;
    }

    public void setPowerAiChunk(String powerAiChunk) {
        this.powerAiChunk = powerAiChunk;
    }

    public void setPowerAiComment(String powerAiComment) {
        this.powerAiComment = powerAiComment;
    }

    public void setPowerAiEnterToken(String powerAiEnterToken) {
        this.powerAiEnterToken = powerAiEnterToken;
    }

    public void setPowerAiOutToken(String powerAiOutToken) {
        this.powerAiOutToken = powerAiOutToken;
    }

    public void setPowerAiPolish(String powerAiPolish) {
        this.powerAiPolish = powerAiPolish;
    }

    public void setPowerAiScript(String powerAiScript) {
        this.powerAiScript = powerAiScript;
    }

    public void setPowerAiSummarized(String powerAiSummarized) {
        this.powerAiSummarized = powerAiSummarized;
    }

    public void setPowerAiTypes(String powerAiTypes) {
        this.powerAiTypes = powerAiTypes;
    }

    public void setPowerAiWhole(String powerAiWhole) {
        this.powerAiWhole = powerAiWhole;
    }

    public void setPowerCaptchaDouyin(String powerCaptchaDouyin) {
        this.powerCaptchaDouyin = powerCaptchaDouyin;
    }

    public void setPowerIttsAi(String powerIttsAi) {
        this.powerIttsAi = powerIttsAi;
    }

    public void setPowerIttsChime(String powerIttsChime) {
        this.powerIttsChime = powerIttsChime;
    }

    public void setPowerIttsComment(String powerIttsComment) {
        this.powerIttsComment = powerIttsComment;
    }

    public void setPowerIttsScript(String powerIttsScript) {
        this.powerIttsScript = powerIttsScript;
    }

    public void setPowerIttsWelcome(String powerIttsWelcome) {
        this.powerIttsWelcome = powerIttsWelcome;
    }

    public void setPowerTtsAi(String powerTtsAi) {
        this.powerTtsAi = powerTtsAi;
    }

    public void setPowerTtsChar(String powerTtsChar) {
        this.powerTtsChar = powerTtsChar;
    }

    public void setPowerTtsChime(String powerTtsChime) {
        this.powerTtsChime = powerTtsChime;
    }

    public void setPowerTtsComment(String powerTtsComment) {
        this.powerTtsComment = powerTtsComment;
    }

    public void setPowerTtsScript(String powerTtsScript) {
        this.powerTtsScript = powerTtsScript;
    }

    public void setPowerTtsTypes(String powerTtsTypes) {
        this.powerTtsTypes = powerTtsTypes;
    }

    /**
     * A field left null is omitted from Gson output unless the Gson instance was built with
     * serializeNulls.
     */
    public void setPowerTtsWelcome(String powerTtsWelcome) {
        this.powerTtsWelcome = powerTtsWelcome;
    }
}
