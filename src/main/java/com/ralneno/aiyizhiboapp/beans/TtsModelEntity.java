/*
 * Describes one text-to-speech voice entry as Gson decodes it, with nested ApisEntity and
 * PowerEntity objects. It has three tunable settings, pitch rate, speech rate and volume, and each
 * comes as an Integer default plus a range list of Float. Because the defaults are Integer, a
 * missing key stays null. A checked flag sits beside the JSON fields and is read and written
 * through getChecked and setChecked. The setters for the three defaults come in int and Integer
 * overloads.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TtsModelEntity {

    @SerializedName("apis")
    private ApisEntity apis;

    @SerializedName("audition_url")
    private String auditionUrl;

    @SerializedName("avatar_url")
    private String avatarUrl;

    private boolean checked;

    /**
     * These int fields fall back to 0 when their key is missing, unlike the Integer defaults
     * below, which fall back to null.
     */
    @SerializedName("group_id")
    private int groupId;

    @SerializedName("id")
    private int id;

    /**
     * Kept as the int that was sent; this class does not interpret its values.
     */
    @SerializedName("is_private")
    private int isPrivate;

    @SerializedName("is_private_power")
    private int isPrivatePower;

    @SerializedName("language")
    private String language;

    @SerializedName("name")
    private String name;

    /**
     * Null when pitch_rate_default is absent, so unboxing it into an int throws
     * NullPointerException; test for null first.
     */
    @SerializedName("pitch_rate_default")
    private Integer pitchRateDefault;

    /**
     * No fixed length is checked for this list, and no check ties the default above to it, so
     * callers that read bounds from it must confirm its size first.
     */
    @SerializedName("pitch_rate_range")
    private List<Float> pitchRateRange;

    @SerializedName("power")
    private PowerEntity power;

    @SerializedName("scene")
    private String scene;

    @SerializedName("speech_rate_default")
    private Integer speechRateDefault;

    @SerializedName("speech_rate_range")
    private List<Float> speechRateRange;

    @SerializedName("voice")
    private String voice;

    @SerializedName("volume_default")
    private Integer volumeDefault;

    @SerializedName("volume_range")
    private List<Float> volumeRange;

    /**
     * Overload for primitive arguments. A call such as setPitchRateDefault(3) with an int picks
     * this one, because Java prefers an exact primitive match over boxing. The value is boxed on
     * assignment, so this path can never store null.
     */
    public void setPitchRateDefault(int selectedPitchRate) {
        pitchRateDefault = selectedPitchRate;
    }
    /**
     * Same int and Integer overload pair as pitch rate; setSpeechRateDefault(2) with an int
     * literal takes this int form.
     */
    public void setSpeechRateDefault(int selectedSpeechRate) {
        speechRateDefault = selectedSpeechRate;
    }
    public void setVolumeDefault(int selectedVolume) {
        volumeDefault = selectedVolume;
    }

    /**
     * Overload for Integer arguments: setPitchRateDefault(someInteger) lands here and may store
     * null, which getPitchRateDefault then returns unchanged.
     */
    public void setPitchRateDefault(Integer pitchRateDefault) {
        this.pitchRateDefault = pitchRateDefault;
    }

    public void setSpeechRateDefault(Integer selectedSpeechRate) {
        this.speechRateDefault = selectedSpeechRate;
    }

    public void setVolumeDefault(Integer volumeDefault) {
        this.volumeDefault = volumeDefault;
    }

    public ApisEntity getApis() {
        return apis;
    }

    public String getAuditionUrl() {
        return auditionUrl;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public boolean getChecked() {
        return checked;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getId() {
        return id;
    }

    public int getIsPrivate() {
        return isPrivate;
    }

    public int getIsPrivatePower() {
        return isPrivatePower;
    }

    public String getLanguage() {
        return language;
    }

    public String getName() {
        return name;
    }

    public Integer getPitchRateDefault() {
        return pitchRateDefault;
    }

    /**
     * Returns the stored list itself, so any change made through it shows up in this entity.
     */
    public List<Float> getPitchRateRange() {
        return pitchRateRange;
    }

    public PowerEntity getPower() {
        return power;
    }

    public String getScene() {
        return scene;
    }

    public Integer getSpeechRateDefault() {
        return speechRateDefault;
    }

    public List<Float> getSpeechRateRange() {
        return speechRateRange;
    }

    public String getVoice() {
        return voice;
    }

    public Integer getVolumeDefault() {
        return volumeDefault;
    }

    public List<Float> getVolumeRange() {
        return volumeRange;
    }

    public void setApis(ApisEntity apis) {
        this.apis = apis;
    }

    public void setAuditionUrl(String auditionUrl) {
        this.auditionUrl = auditionUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsPrivate(int isPrivate) {
        this.isPrivate = isPrivate;
    }

    public void setIsPrivatePower(int isPrivatePower) {
        this.isPrivatePower = isPrivatePower;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPitchRateRange(List<Float> pitchRateRange) {
        this.pitchRateRange = pitchRateRange;
    }

    public void setPower(PowerEntity power) {
        this.power = power;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setSpeechRateRange(List<Float> speechRateRange) {
        this.speechRateRange = speechRateRange;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public void setVolumeRange(List<Float> volumeRange) {
        this.volumeRange = volumeRange;
    }

    /**
     * A key and value pair nested under apis; key is an int, so a missing key reads as 0.
     */
    public static class ApisEntity {
        @SerializedName("key")
        private int key;
        @SerializedName("value")
        private String value;

        public int getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setKey(int key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Nested under power: six String fields read from the power_tts_* keys, plus an int types that
     * reads as 0 when absent. The strings stay null when absent and are not parsed here.
     */
    public static class PowerEntity {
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

        @SerializedName("power_tts_welcome")
        private String powerTtsWelcome;

        @SerializedName("types")
        private int types;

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

        public String getPowerTtsWelcome() {
            return powerTtsWelcome;
        }

        public int getTypes() {
            return types;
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

        public void setPowerTtsWelcome(String powerTtsWelcome) {
            this.powerTtsWelcome = powerTtsWelcome;
        }

        public void setTypes(int types) {
            this.types = types;
        }
    }
}
