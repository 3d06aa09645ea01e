package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

/**
 * Gson bean for one synthesised TTS record: its text and the audio file at path. is_colony is
 * copied from the list envelope.
 */
public class TtsRecordEntity {
    @SerializedName("file_name")
    private String fileName;
    @SerializedName("path")
    private String path;
    @SerializedName("text")
    private String text;
    private int is_colony;

    public String getFileName() {
        return fileName;
    }

    public String getPath() {
        return path;
    }

    public String getText() {
        return text;
    }

    public void setIs_colony(int is_colony) {
        this.is_colony = is_colony;
    }
}
