/*
 * Maps only the nested path LiveRoom → liveRoomUserInfo → user or liveRoom, so Gson skips every
 * other key of the page state. Reading a value means walking each level, and any level may be null
 * when its key is missing.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

/**
 * The part of a TikTok live page's SIGI_STATE JSON that fetchTiktokRoomId reads:
 * LiveRoom.liveRoomUserInfo.user (room id, nickname, avatar) and .liveRoom.title.
 */
public class TiktokLiveInfoEntity {
    @SerializedName("LiveRoom")
    private LiveRoomDTO liveRoom;

    public LiveRoomDTO getLiveRoom() {
        return liveRoom;
    }

    public static class LiveRoomDTO {
        @SerializedName("liveRoomUserInfo")
        private LiveRoomUserInfoDTO liveRoomUserInfo;

        public LiveRoomUserInfoDTO getLiveRoomUserInfo() {
            return liveRoomUserInfo;
        }
    }

    public static class LiveRoomUserInfoDTO {
        @SerializedName("user")
        private UserDTO user;
        /**
         * This liveRoom sits under liveRoomUserInfo and maps to RoomDTO. It is distinct from the
         * top-level LiveRoom key, with a capital L, that maps to LiveRoomDTO, since JSON keys are
         * case-sensitive.
         */
        @SerializedName("liveRoom")
        private RoomDTO liveRoom;

        public UserDTO getUser() {
            return user;
        }

        public RoomDTO getLiveRoom() {
            return liveRoom;
        }
    }

    public static class UserDTO {
        /**
         * Read as text: Gson also turns a JSON number here into its string form.
         */
        @SerializedName("roomId")
        private String roomId;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("avatarMedium")
        private String avatarMedium;

        public String getRoomId() {
            return roomId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatarMedium() {
            return avatarMedium;
        }
    }

    public static class RoomDTO {
        @SerializedName("title")
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
