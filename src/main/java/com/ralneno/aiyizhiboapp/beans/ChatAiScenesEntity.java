package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * AI writing scenes. Only the scene itself is used: TtsFragment builds the list and passes the
 * chosen scene to CreateFormActivity as a Serializable extra.
 */
public class ChatAiScenesEntity {

    /**
     * badge "hot" or "new" adds a marker in AttributeScenesAdapter; icon is an image URL.
     */
    public static class ScenesDTO implements Serializable {
        @SerializedName("name")
        private String name;
        @SerializedName("content")
        private String content;
        @SerializedName("icon")
        private String icon;
        @SerializedName("badge")
        private String badge;

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getIcon() {
            return icon;
        }

        public String getBadge() {
            return badge;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
