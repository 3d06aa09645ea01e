package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

/**
 * Gson bean for one replay log line. comment reads "name：text"; types is a key/value pair whose
 * key picks the colour (1 to 5; 0 and 4 can be blocked).
 */
public class LiveReplayContentEntity {

    @SerializedName("comment")
    private String comment;
    @SerializedName("reply")
    private String reply;
    @SerializedName("types")
    private TypesDTO types;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("platform_user_id")
    private String platformUserId;

    public String getComment() {
        return comment;
    }

    public String getReply() {
        return reply;
    }

    public TypesDTO getTypes() {
        return types;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getPlatformUserId() {
        return platformUserId;
    }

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
    }
}
