/*
 * Loads the stored captcha URL into the reply WebView; it is posted with runOnUiThread because
 * WebView calls must run on the main thread.
 */
package com.ralneno.aiyizhiboapp;


    class LiveNewActivity$158$1 implements Runnable {
        final LiveNewActivity$158 parseTask;

        public LiveNewActivity$158$1(LiveNewActivity$158 parseTask) {
            this.parseTask = parseTask;
        }

        @Override
        public void run() {
            parseTask.activity.binding.replyWebView.loadUrl(parseTask.activity.captchaSrc);
        }
    }
