package com.ralneno.aiyizhiboapp;

/**
 * The account read from the live page is saved and the live console opens.
 */
class LiveAccountSelectActivity$52 {
    final LiveAccountSelectActivity activity;

    public LiveAccountSelectActivity$52(LiveAccountSelectActivity activity) {
        this.activity = activity;
    }

    public static void onTimerTick(LiveAccountSelectActivity$52 target, Long tick) {
        target.activity.startLiveConsole();
    }
}
