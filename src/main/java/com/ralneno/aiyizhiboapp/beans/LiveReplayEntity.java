/*
 * Holds one live session record parsed by Gson: an id, a maintenance code and name, a platform
 * key/value object, several counters and the created and updated timestamps kept as raw strings.
 * The counters are boxed Integers, so a missing key gives null rather than 0.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

public class LiveReplayEntity {

    /**
     * A boxed Integer, so a missing "audio_count" gives null, and unboxing it, as in int n =
     * getAudioCount(), throws NullPointerException. The same holds for commentCount, enterCount,
     * id and replyCount.
     */
    @SerializedName("audio_count")
    private Integer audioCount;
    @SerializedName("comment_count")
    private Integer commentCount;
    /**
     * Timestamps stay in whatever text form the JSON carries; no parsing or time-zone handling
     * happens here.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("enter_count")
    private Integer enterCount;
    @SerializedName("id")
    private Integer id;
    @SerializedName("maintenance_code")
    private String maintenanceCode;
    @SerializedName("maintenance_name")
    private String maintenanceName;
    /**
     * Here "platform" is an object with key and value, so the JSON must send it as an object; a
     * plain string under this key makes Gson throw a JsonSyntaxException.
     */
    @SerializedName("platform")
    private PlatformDTO platform;
    /**
     * Unlike the other counters, power_count is a String, and getPowerCount returns it unchanged,
     * null included; LiveRoomUpdateEntity.LivesContent replaces a null or empty value with "0"
     * instead.
     */
    @SerializedName("power_count")
    private String powerCount;
    @SerializedName("reply_count")
    private Integer replyCount;
    @SerializedName("updated_at")
    private String updatedAt;

    public Integer getAudioCount() {
        return audioCount;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getEnterCount() {
        return enterCount;
    }

    public Integer getId() {
        return id;
    }

    public String getMaintenanceCode() {
        return maintenanceCode;
    }

    public String getMaintenanceName() {
        return maintenanceName;
    }

    public PlatformDTO getPlatform() {
        return platform;
    }

    public String getPowerCount() {
        return powerCount;
    }

    public Integer getReplyCount() {
        return replyCount;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setAudioCount(Integer audioCount) {
        this.audioCount = audioCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEnterCount(Integer enterCount) {
        this.enterCount = enterCount;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMaintenanceCode(String maintenanceCode) {
        this.maintenanceCode = maintenanceCode;
    }

    public void setMaintenanceName(String maintenanceName) {
        this.maintenanceName = maintenanceName;
    }

    public void setPlatform(PlatformDTO platform) {
        this.platform = platform;
    }

    public void setPowerCount(String powerCount) {
        this.powerCount = powerCount;
    }

    public void setReplyCount(Integer replyCount) {
        this.replyCount = replyCount;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * A key/value pair describing the platform; both strings can be null, and the class does no
     * lookup or validation of the key.
     */
    public static class PlatformDTO {

        @SerializedName("key")
        private String key;
        @SerializedName("value")
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
