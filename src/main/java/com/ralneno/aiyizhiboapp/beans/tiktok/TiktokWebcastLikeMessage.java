package com.ralneno.aiyizhiboapp.beans.tiktok;

import com.google.gson.annotations.SerializedName;

/**
 * The "data" of a relayed TikTok like message. FetchDouYin also reads gift, member and social
 * messages with it, since only the user's nickname is taken from them.
 */
public class TiktokWebcastLikeMessage {
    @SerializedName("user")
    private UserDTO user;

    public UserDTO getUser() {
        return user;
    }

    public static class UserDTO {
        @SerializedName("nickname")
        private String nickname;

        public String getNickname() {
            return nickname;
        }
    }
}
