package com.ralneno.aiyizhiboapp;

/**
 * An account was deleted: the list is read again and the user told.
 */
class LiveAccountSelectActivity$1$1 {
    final LiveAccountSelectActivity activity;

    public LiveAccountSelectActivity$1$1(LiveAccountSelectActivity activity) {
        this.activity = activity;
    }

    public static void onTimerTick(LiveAccountSelectActivity$1$1 target, Long tick) {
        target.activity.loadAccounts();
        com.blankj.utilcode.util.ToastUtils.showLong("账号已删除");
    }
}
