package com.ralneno.aiyizhiboapp;

/**
 * Stores the account ID read from the live page on the chosen account (empty values are kept out).
 */
class LiveAccountSelectActivity$31$1 {
    final LiveAccountSelectActivity activity;

    public LiveAccountSelectActivity$31$1(LiveAccountSelectActivity activity) {
        this.activity = activity;
    }

    public static void onAccountTick(LiveAccountSelectActivity$31$1 target, String value, Long tick) {
        if (target.activity.chooseAccount != null && value != null && !value.isEmpty() && !"null".equals(value)) {
            target.activity.chooseAccount.setID(value);
        }
    }
}
