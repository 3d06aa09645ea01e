package com.ralneno.aiyizhiboapp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.concurrent.TimeUnit;

/**
 * Status text of the login check: shown in the tips line (primary, hidden again after 3 s)
 * or as a toast (secondary).
 */
class LiveAccountSelectActivity$25$1 {
    final LiveAccountSelectActivity activity;

    public LiveAccountSelectActivity$25$1(LiveAccountSelectActivity activity) {
        this.activity = activity;
    }

    public static void onDelayedTextPrimary(LiveAccountSelectActivity$25$1 target, String text, Long tick) {
        target.activity.binding.tvLoginTips.setVisibility(android.view.View.VISIBLE);
        target.activity.binding.tvLoginTips.setText(text);
        Observable.timer(3L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActivityCallbackRouter(new LiveAccountSelectActivity$25$1$1(target), 1));
    }

    public static void onDelayedTextSecondary(LiveAccountSelectActivity$25$1 target, String text, Long tick) {
        com.blankj.utilcode.util.ToastUtils.showLong(text);
    }
}
