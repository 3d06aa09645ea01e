/*
 * Submits the polished text, voice and file name to TTS on its own thread, so the request is
 * issued off the thread that ran LiveNewActivity$105. The reply goes to LiveNewActivity$105$1$1,
 * which reaches the list position through this$1.
 */
package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.http.RequestUtils;

class LiveNewActivity$105$1 implements Runnable {
    final LiveNewActivity$105 this$1;
    final String val$finalContent;
    final String val$finalVoice;
    final String val$filename;

    public LiveNewActivity$105$1(LiveNewActivity$105 this$1, String str, String str2, String str3) {
        this.this$1 = this$1;
        this.val$finalContent = str;
        this.val$finalVoice = str2;
        this.val$filename = str3;
    }

    @Override
    public void run() {
        RequestUtils.ttsSubmit("1", this.val$finalContent, this.val$finalVoice, this.val$filename, new LiveNewActivity$105$1$1(this));
    }
}
