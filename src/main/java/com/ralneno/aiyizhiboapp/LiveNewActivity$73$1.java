/*
 * Finishes a TTS result on the thread that LiveNewActivity$73 starts. For a remote voice it
 * decodes the returned base64 audio into a file, sets that file, a name and the sentence JSON on
 * the session audio at the request's position, and saves it. For a voice id starting with
 * "local-audio-tts" the response data already holds the file path; it sets the name and path and
 * hands the file to privateCloudTranscribe, whose callback LiveNewActivity$73$1$1 fills in and
 * saves the sentences.
 */
package com.ralneno.aiyizhiboapp;

class LiveNewActivity$73$1 implements java.lang.Runnable {

    public LiveNewActivity$73$1(com.ralneno.aiyizhiboapp.LiveNewActivity$73 parent, com.ralneno.aiyizhiboapp.beans.BaseEntity response) {
        this.parent = parent;
        this.response = response;
    }

    @Override
    public void run() {
        String filePath;
        if (!parent.finalVoice.startsWith("local-audio-tts")) {
            // Remote TTS result: write the base64 audio to Downloads/liveTts/
            long timestamp = java.lang.System.currentTimeMillis();
            // The tag is 8 random characters followed by the current millisecond time, e.g.
            // "aB3dE9fG" + 1234567890123.
            String tag = new StringBuilder().append(com.ralneno.aiyizhiboapp.utils.Utils.getRandomString(8)).append(timestamp).toString();
            // e.g. Downloads/liveTts/aB3dE9fG1234567890123.mp3 when format is "mp3"; the extension
            // comes from the response.
            filePath = new StringBuilder().append(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()).append(java.io.File.separator).append("liveTts/").append(tag).append(".").append(this.response.format).toString();
            com.ralneno.aiyizhiboapp.utils.Utils.decoderBase64File(this.response.base64, filePath);
            this.parent.activity.audioTextSessionList.get(this.parent.position).audio.setFilePath(filePath);
            // The name is the MD5 of the audio's remark followed by the voice id, so the same
            // remark and voice always give the same name.
            this.parent.activity.audioTextSessionList.get(this.parent.position).audio.setName(com.ralneno.aiyizhiboapp.utils.MD5Utils.md5(new StringBuilder().append(this.parent.activity.audioTextSessionList.get(this.parent.position).audio.getRemark()).append(this.parent.finalVoice).toString()));
            this.parent.activity.audioTextSessionList.get(this.parent.position).audio.setSentence(new com.google.gson.Gson().toJson(this.response.sentence));
            // The save goes through tempList's entry at the same position, while the setters above
            // go through audioTextSessionList.
            com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz.updateAudio(((com.ralneno.aiyizhiboapp.beans.AudioSessionEntity)this.parent.tempList.get(this.parent.position)).audio);
        } else {
            // Local TTS result: data holds the file path, sentences come from transcription
            this.parent.activity.audioTextSessionList.get(this.parent.position).audio.setName(com.ralneno.aiyizhiboapp.utils.MD5Utils.md5(new StringBuilder().append(this.parent.activity.audioTextSessionList.get(this.parent.position).audio.getRemark()).append(this.parent.finalVoice).toString()));
            this.parent.activity.audioTextSessionList.get(this.parent.position).audio.setFilePath((String) this.response.data);
            // No sentence is set in this branch; it arrives only if the transcription succeeds.
            com.ralneno.aiyizhiboapp.http.RequestUtils.privateCloudTranscribe((String) this.response.data, new LiveNewActivity$73$1$1(this));
        }
    }

    final com.ralneno.aiyizhiboapp.LiveNewActivity$73 parent;
    final com.ralneno.aiyizhiboapp.beans.BaseEntity response;
}
