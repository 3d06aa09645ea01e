package com.ralneno.aiyizhiboapp;

/**
 * Hides the tips line of LiveAccountSelectActivity$25$1 unless a check is running.
 */
class LiveAccountSelectActivity$25$1$1 {
    final LiveAccountSelectActivity$25$1 parent;

    public LiveAccountSelectActivity$25$1$1(LiveAccountSelectActivity$25$1 parent) {
        this.parent = parent;
    }

    public static void onTimerTick(LiveAccountSelectActivity$25$1$1 target, Long tick) {
        if (target.parent.activity.checkDisposable == null) {
            target.parent.activity.binding.tvLoginTips.setVisibility(android.view.View.GONE);
        }
    }
}
