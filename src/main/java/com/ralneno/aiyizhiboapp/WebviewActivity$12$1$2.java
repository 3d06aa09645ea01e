package com.ralneno.aiyizhiboapp;

/**
 * The page gave no account yet: reads it again.
 */
class WebviewActivity$12$1$2 {
    final WebviewActivity activity;

    public WebviewActivity$12$1$2(WebviewActivity activity) {
        this.activity = activity;
    }

    public static void onTimerTick(WebviewActivity$12$1$2 target, Long tick) {
        target.activity.readAccount();
    }
}
