/*
 * Holds the voice-cloning settings that Gson reads from JSON, with each field bound to its
 * snake_case key by @SerializedName. Two fields are string-to-string maps and three are plain
 * strings. It implements Serializable, so the whole object can go through Java object
 * serialization, but that works only while the map instances it holds are serializable too.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class VoiceCloneEntity implements Serializable {
    /**
     * Any key missing from the JSON leaves its field null, so callers of the getters must expect
     * null maps and null strings.
     */
    @SerializedName("clone_local_language")
    private Map<String, String> cloneLocalLanguage;
    @SerializedName("clone_local_tts_text")
    private String cloneLocalTtsText;
    @SerializedName("clone_voice_apis")
    private String cloneVoiceApis;
    @SerializedName("clone_voice_flag")
    private String cloneVoiceFlag;
    @SerializedName("clone_voice_language")
    private Map<String, String> cloneVoiceLanguage;

    public Map<String, String> getCloneLocalLanguage() {
        return cloneLocalLanguage;
    }

    public String getCloneLocalTtsText() {
        return cloneLocalTtsText;
    }

    public String getCloneVoiceApis() {
        return cloneVoiceApis;
    }

    public String getCloneVoiceFlag() {
        return cloneVoiceFlag;
    }

    public Map<String, String> getCloneVoiceLanguage() {
        return cloneVoiceLanguage;
    }

    public void setCloneLocalLanguage(Map<String, String> cloneLocalLanguage) {
        this.cloneLocalLanguage = cloneLocalLanguage;
    }

    public void setCloneLocalTtsText(String cloneLocalTtsText) {
        this.cloneLocalTtsText = cloneLocalTtsText;
    }

    public void setCloneVoiceApis(String cloneVoiceApis) {
        this.cloneVoiceApis = cloneVoiceApis;
    }

    public void setCloneVoiceFlag(String cloneVoiceFlag) {
        this.cloneVoiceFlag = cloneVoiceFlag;
    }

    public void setCloneVoiceLanguage(Map<String, String> cloneVoiceLanguage) {
        this.cloneVoiceLanguage = cloneVoiceLanguage;
    }
}
