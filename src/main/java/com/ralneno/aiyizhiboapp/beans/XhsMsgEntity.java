package com.ralneno.aiyizhiboapp.beans;

/**
 * A Xiaohongshu room message (the customData JSON of a push). type is "audience_join", "text",
 * "praise" or "gift_dock_and_effect"; desc is the comment text; profile is the sender, and
 * sendUserInfo the gift's sender.
 */
public class XhsMsgEntity {
    private String type;
    private String desc;
    private ProfileDTO profile;
    private SendUserInfoDTO sendUserInfo;

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public ProfileDTO getProfile() {
        return profile;
    }

    public SendUserInfoDTO getSendUserInfo() {
        return sendUserInfo;
    }

    public static class ProfileDTO {
        private String nickname;
        private String userId;

        public String getNickname() {
            return nickname;
        }

        public String getUserId() {
            return userId;
        }
    }

    public static class SendUserInfoDTO {
        private String nickName;

        public String getNickName() {
            return nickName;
        }
    }
}
