package com.ralneno.aiyizhiboapp;

/**
 * Clears the stale page of the check WebView before a new check.
 */
class LiveAccountSelectActivity$28$1 {
    final LiveAccountSelectActivity activity;

    public LiveAccountSelectActivity$28$1(LiveAccountSelectActivity activity) {
        this.activity = activity;
    }

    public static void onTimerTick(LiveAccountSelectActivity$28$1 target, Long tick) {
        target.activity.binding.webView.loadUrl("about:blank");
    }
}
