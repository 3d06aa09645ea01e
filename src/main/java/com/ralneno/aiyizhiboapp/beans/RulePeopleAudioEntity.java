package com.ralneno.aiyizhiboapp.beans;

/**
 * One timed announcement of the live setup: time as text such as "9点5分", and the audio file
 * chosen for it (name for display, path to play).
 */
public class RulePeopleAudioEntity {
    private String time;
    private String fileName;
    private String filePath;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
