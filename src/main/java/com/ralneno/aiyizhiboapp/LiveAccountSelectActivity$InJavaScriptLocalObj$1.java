package com.ralneno.aiyizhiboapp;

/**
 * Carries the HTML the check page gave the bridge over to the main thread.
 */
class LiveAccountSelectActivity$InJavaScriptLocalObj$1 {
    final LiveAccountSelectActivity activity;
    final String html;

    public LiveAccountSelectActivity$InJavaScriptLocalObj$1(LiveAccountSelectActivity activity, String html) {
        this.activity = activity;
        this.html = html;
    }

    public static void onTimerTick(LiveAccountSelectActivity$InJavaScriptLocalObj$1 target, Long tick) {
        target.activity.onLiveSourceLoaded(target.html);
    }
}
