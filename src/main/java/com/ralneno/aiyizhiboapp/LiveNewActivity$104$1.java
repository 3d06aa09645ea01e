/*
 * Finishes one text line after the TTS service answered, on the worker thread that
 * LiveNewActivity$104 starts. For a local-audio-tts voice it hands the returned data string to
 * private-cloud transcription, and LiveNewActivity$104$1$1 completes the line. For other voices it
 * writes the base64 audio to a file, fills the sentence JSON, saves through AudioBiz and posts the
 * text-created event here. It then makes the same choice between starting playback and running the
 * next start-live step.
 */
package com.ralneno.aiyizhiboapp;

import android.os.Environment;

import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.MD5Utils;
import com.ralneno.aiyizhiboapp.utils.Utils;
import org.greenrobot.eventbus.EventBus;

import java.io.File;

class LiveNewActivity$104$1 implements Runnable {
    final LiveNewActivity$104 this$1;
    /**
     * The TTS reply: the local branch reads only data; the other branch reads base64, format and
     * sentence.
     */
    final BaseEntity val$response;

    public LiveNewActivity$104$1(LiveNewActivity$104 this$1, BaseEntity baseEntity) {
        this.this$1 = this$1;
        this.val$response = baseEntity;
    }

    @Override
    public void run() {
        // In this branch the name and file path are set in memory now, but the database save and
        // the event wait for the transcription callback.
        if (this.this$1.val$finalVoice.startsWith("local-audio-tts")) {
            // The name is the MD5 of remark followed by voice, as in the other branch, so the same
            // text and voice give the same name.
            String md5Name = MD5Utils.md5(this.this$1.this$0.audioTextSessionList.get(this.this$1.val$position).audio.getRemark() + this.this$1.val$finalVoice);
            this.this$1.this$0.audioTextSessionList.get(this.this$1.val$position).audio.setName(md5Name);
            this.this$1.this$0.audioTextSessionList.get(this.this$1.val$position).audio.setFilePath((String) this.val$response.data);
            RequestUtils.privateCloudTranscribe((String) this.val$response.data, new LiveNewActivity$104$1$1(this));
            return;
        }
        // Eight random characters followed by the current time in milliseconds, so the file
        // becomes <public downloads>/liveTts/<random><millis>.<format>, e.g. ending in .mp3 when
        // format is mp3.
        String filename = Utils.getRandomString(8) + System.currentTimeMillis();
        StringBuilder files = new StringBuilder();
        files.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()).append(File.separator).append("liveTts/").append(filename).append(".").append(this.val$response.format);
        String file = files.toString();
        // The audio is decoded to the path first, so the stored filePath refers to the file this
        // step writes.
        Utils.decoderBase64File(this.val$response.base64, file);
        this.this$1.this$0.audioTextSessionList.get(this.this$1.val$position).audio.setFilePath(file);
        String md5Name = new StringBuilder().append(this.this$1.this$0.audioTextSessionList.get(this.this$1.val$position).audio.getRemark()).append(this.this$1.val$finalVoice).toString();
        md5Name = MD5Utils.md5(md5Name);
        this.this$1.this$0.audioTextSessionList.get(this.this$1.val$position).audio.setName(md5Name);
        this.this$1.this$0.audioTextSessionList.get(this.this$1.val$position).audio.setSentence(new Gson().toJson(this.val$response.sentence));
        AudioBiz.updateAudio(this.this$1.this$0.audioTextSessionList.get(this.this$1.val$position).audio);
        EventBus.getDefault().post(new MessageEventBean(MessageEventType.LiveScriptStatusTextCreated, "", Integer.valueOf(this.this$1.val$position)));
        // In local model only a one-line list or index 1 plays and closes the dialog. Index 0 runs
        // playStartLive(1), and any other index does nothing. Example: size 3 with index 0 gives
        // playStartLive(1); size 3 with index 2 gives nothing.
        if (this.this$1.this$0.isLocalModel) {
            if (this.this$1.this$0.audioTextSessionList.size() == 1) {
                this.this$1.this$0.play();
                this.this$1.this$0.dismissDialog();
                return;
            }
            if (this.this$1.val$index != 1) {
                if (this.this$1.val$index == 0) {
                    this.this$1.this$0.playStartLive(1);
                }
                return;
            }
            this.this$1.this$0.play();
            this.this$1.this$0.dismissDialog();
        } else if ((this.this$1.this$0.audioTextSessionList.size() == 1 && this.this$1.val$index == 1) || (this.this$1.this$0.audioTextSessionList.size() == 2 && this.this$1.val$index == 2)) {
            this.this$1.this$0.play();
            this.this$1.this$0.dismissDialog();
        } else if (this.this$1.val$index != 3) {
            if (this.this$1.val$index == 0) {
                this.this$1.this$0.playStartLive(1);
            } else if (this.this$1.val$index == 1) {
                this.this$1.this$0.playStartLive(2);
            } else if (this.this$1.val$index == 2) {
                this.this$1.this$0.playStartLive(3);
            }
        } else {
            this.this$1.this$0.play();
            this.this$1.this$0.dismissDialog();
        }
    }
}
