package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson bean for a public script: content holds its lines, each with the script text that is
 * imported into a library.
 */
public class PublicScriptDetailEntity {

    @SerializedName("content")
    private List<ContentDTO> content;

    public List<ContentDTO> getContent() {
        return content;
    }

    public static class ContentDTO {
        @SerializedName("script")
        private String script;

        public String getScript() {
            return script;
        }
    }
}
