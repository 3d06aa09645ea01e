/*
 * Gson fills the fields from the snake_case keys below; nickname and platformUserId can also be
 * set in code, and platformUserId has no getter here.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

/**
 * Gson bean for a blocked viewer. platform is an object with key and value, as in
 * LiveReplayEntity.
 */
public class BlockAccountEntity {

    /**
     * Boxed, so a response without id leaves null rather than 0.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("platform")
    private PlatformDTO platform;
    @SerializedName("platform_user_id")
    private String platformUserId;
    /**
     * Kept as the raw string from the JSON; nothing here parses it into a date.
     */
    @SerializedName("created_at")
    private String createdAt;

    public Integer getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public PlatformDTO getPlatform() {
        return platform;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPlatformUserId(String platformUserId) {
        this.platformUserId = platformUserId;
    }

    /**
     * Both key and value are strings here, unlike the Integer keys of the other key/value beans.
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
    }
}
