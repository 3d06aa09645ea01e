package com.ralneno.aiyizhiboapp;

/**
 * No cookies found by LiveAccountSelectActivity$26$1: the account is logged out.
 */
class LiveAccountSelectActivity$26$1$1 {
    final LiveAccountSelectActivity$26$1 parent;

    public LiveAccountSelectActivity$26$1$1(LiveAccountSelectActivity$26$1 parent) {
        this.parent = parent;
    }

    public static void onTimerTick(LiveAccountSelectActivity$26$1$1 target, Long tick) {
        target.parent.activity.onLoginExpired();
    }
}
