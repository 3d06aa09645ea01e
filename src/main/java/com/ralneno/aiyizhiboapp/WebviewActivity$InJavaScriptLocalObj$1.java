package com.ralneno.aiyizhiboapp;

/**
 * Carries the account JSON the login page gave the bridge over to the main thread.
 */
class WebviewActivity$InJavaScriptLocalObj$1 {
    final WebviewActivity activity;
    final String json;

    public WebviewActivity$InJavaScriptLocalObj$1(WebviewActivity activity, String json) {
        this.activity = activity;
        this.json = json;
    }

    public static void onTimerTick(WebviewActivity$InJavaScriptLocalObj$1 target, Long tick) {
        target.activity.saveAccount(target.json);
    }
}
