package com.ralneno.aiyizhiboapp;

/**
 * No cookies found by LiveAccountSelectActivity$27$1: the account is logged out.
 */
class LiveAccountSelectActivity$27$1$1 {
    final LiveAccountSelectActivity$27$1 parent;

    public LiveAccountSelectActivity$27$1$1(LiveAccountSelectActivity$27$1 parent) {
        this.parent = parent;
    }

    public static void onTimerTick(LiveAccountSelectActivity$27$1$1 target, Long tick) {
        target.parent.activity.onLoginExpired();
    }
}
