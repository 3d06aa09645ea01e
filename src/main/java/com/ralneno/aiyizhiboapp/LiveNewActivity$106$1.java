/*
 * Runnable that sends one polished line's text, voice and generated file name to the TTS submit
 * request, with the $106$1$1 callback handling the reply.
 */
package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.http.RequestUtils;

    class LiveNewActivity$106$1 implements Runnable {
        final LiveNewActivity$106 polishCallback;
        final String finalContent;
        final String finalVoice;
        final String filename;

        public LiveNewActivity$106$1(LiveNewActivity$106 polishCallback, String finalContent, String finalVoice, String filename) {
            this.polishCallback = polishCallback;
            this.finalContent = finalContent;
            this.finalVoice = finalVoice;
            this.filename = filename;
        }

        @Override // java.lang.Runnable
        public void run() {
            // The first argument is passed as the fixed string "1" on every call.
            RequestUtils.ttsSubmit("1", finalContent, finalVoice, filename, new LiveNewActivity$106$1$1(this));
        }
    }
