/*
 * Models an update message for a live room: an id and token plus three optional sections, one for
 * an audio item, one for a comment with its reply and one for a snapshot of the room counters. The
 * outer fields have no @SerializedName, so with Gson's default naming the JSON keys must match the
 * field names audios, comments, lives, id and token exactly. Any section missing from the message
 * is null, so callers must check each one before reading it.
 */
package com.ralneno.aiyizhiboapp.beans;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class LiveRoomUpdateEntity {
    /**
     * Null unless the message has an "audios" object; a message can carry any mix of the three
     * sections.
     */
    private AudioContent audios;
    private CommentContent comments;
    private LivesContent lives;
    private String id;


    /**
     * One audio item tied to an aichat_id and a tts_id, with its text content, a URL and an int
     * type; missing ints read as 0.
     */
    public static class AudioContent{
        @SerializedName("aichat_id")
        private int aichatId;
        @SerializedName("content")
        private String content;
        @SerializedName("tts_id")
        private int ttsId;
        /**
         * A primitive int, so a missing "types" key reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        @SerializedName("types")
        private int types;
        @SerializedName("url")
        private String url;

        public int getAichatId() {
            return aichatId;
        }

        public String getContent() {
            return content;
        }

        public int getTtsId() {
            return ttsId;
        }

        public int getTypes() {
            return types;
        }

        public String getUrl() {
            return url;
        }

        public void setAichatId(int aichatId) {
            this.aichatId = aichatId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTtsId(int ttsId) {
            this.ttsId = ttsId;
        }

        public void setTypes(int types) {
            this.types = types;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One comment and the reply paired with it, keyed by a platform user id kept as a String; the
     * types and aichat_id ints default to 0 when absent.
     */
    public static class CommentContent{
        @SerializedName("aichat_id")
        private int aichatId;
        @SerializedName("comment")
        private String comment;
        @SerializedName("platform_user_id")
        private String platformUserId;
        @SerializedName("reply")
        private String reply;
        @SerializedName("types")
        private int types;

        public int getAichatId() {
            return aichatId;
        }

        public String getComment() {
            return comment;
        }

        public String getPlatformUserId() {
            return platformUserId;
        }

        public String getReply() {
            return reply;
        }

        public int getTypes() {
            return types;
        }

        public void setAichatId(int aichatId) {
            this.aichatId = aichatId;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setPlatformUserId(String platformUserId) {
            this.platformUserId = platformUserId;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        public void setTypes(int types) {
            this.types = types;
        }
    }

    /**
     * Room counters held as primitive ints, so missing counters read as 0 here, unlike
     * LiveReplayEntity, where the same keys give null.
     */
    public static class LivesContent{
        @SerializedName("audio_count")
        private int audioCount;
        @SerializedName("comment_count")
        private int commentCount;
        @SerializedName("enter_count")
        private int enterCount;
        @SerializedName("power_count")
        private String powerCount;
        @SerializedName("reply_count")
        private int replyCount;

        public int getAudioCount() {
            return audioCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public int getEnterCount() {
            return enterCount;
        }

        public String getPowerCount() {
            // TextUtils.isEmpty is true for both null and "", so a missing, null or empty
            // power_count comes back as "0", while "15" comes back as "15". Callers can parse the
            // result without a null check but cannot tell a missing value from a real "0". A blank
            // " " is not empty and is returned as is.
            if(TextUtils.isEmpty(powerCount))return "0";
            return powerCount;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public void setAudioCount(int audioCount) {
            this.audioCount = audioCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setEnterCount(int enterCount) {
            this.enterCount = enterCount;
        }

        public void setPowerCount(String powerCount) {
            this.powerCount = powerCount;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }
    }

    public AudioContent getAudios() {
        return audios;
    }

    public CommentContent getComments() {
        return comments;
    }

    public String getId() {
        return id;
    }

    public LivesContent getLives() {
        return lives;
    }

    public void setAudios(AudioContent audios) {
        this.audios = audios;
    }

    public void setComments(CommentContent comments) {
        this.comments = comments;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLives(LivesContent lives) {
        this.lives = lives;
    }

    /**
     * Reads the token field declared at the end of the class; where a field sits in the class body
     * makes no difference to Java or to Gson.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Has no annotation, so Gson fills it from a key named exactly "token"; it is null when that
     * key is absent.
     */
    private String token;

}
