package com.ralneno.aiyizhiboapp.beans.tiktok;

import com.google.gson.annotations.SerializedName;

/**
 * The "data" of a WebcastChatMessage relayed as JSON from a TikTok room: the comment and who sent
 * it.
 */
public class TiktokWebcastChatMessage {
    @SerializedName("comment")
    private String comment;
    @SerializedName("user")
    private UserDTO user;

    public String getComment() {
        return comment;
    }

    public UserDTO getUser() {
        return user;
    }

    public static class UserDTO {
        @SerializedName("userId")
        private String userId;
        @SerializedName("nickname")
        private String nickname;

        public String getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
