/*
 * Holds the JSON reply to a create request as Gson decodes it: a message, a success flag and one
 * nested SpeakerDTO. @SerializedName maps the snake_case keys to the camelCase fields. Gson sets
 * the fields directly, so the setters are only for code that builds or edits a reply by hand.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

public class PrivateCloudCreateEntity {
    @SerializedName("message")
    private String message;
    /**
     * A primitive, so a reply without the success key reads as false, exactly like an explicit
     * false.
     */
    @SerializedName("success")
    private boolean success;
    /**
     * Stays null when the reply has no speaker key, so check it before calling its getters.
     */
    @SerializedName("speaker")
    private SpeakerDTO speaker;
    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public boolean isSuccess() {
        return success;
    }
    public void setSuccess(boolean success) {
        this.success = success;
    }
    public SpeakerDTO getSpeaker() {
        return speaker;
    }
    public void setSpeaker(SpeakerDTO speaker) {
        this.speaker = speaker;
    }
    public static class SpeakerDTO {
        @SerializedName("prompt_text")
        private String promptText;
        /**
         * Left at 0 when sample_rate is absent, so a 0 cannot be told apart from a missing value.
         */
        @SerializedName("sample_rate")
        private int sampleRate;
        @SerializedName("audio_filename")
        private String audioFilename;
        @SerializedName("speaker_id")
        private String speakerId;
        public String getPromptText() {
            return promptText;
        }
        public void setPromptText(String promptText) {
            this.promptText = promptText;
        }
        public int getSampleRate() {
            return sampleRate;
        }
        public void setSampleRate(int sampleRate) {
            this.sampleRate = sampleRate;
        }
        public String getAudioFilename() {
            return audioFilename;
        }
        public void setAudioFilename(String audioFilename) {
            this.audioFilename = audioFilename;
        }
        public String getSpeakerId() {
            return speakerId;
        }
        public void setSpeakerId(String speakerId) {
            this.speakerId = speakerId;
        }
    }
}
