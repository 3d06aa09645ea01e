package com.ralneno.aiyizhiboapp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.concurrent.TimeUnit;

/**
 * Answer of the avatar step of LiveAccountSelectActivity$41; then the next step runs.
 */
class LiveAccountSelectActivity$45 {
    final LiveAccountSelectActivity activity;

    public LiveAccountSelectActivity$45(LiveAccountSelectActivity activity) {
        this.activity = activity;
    }

    public static void onValueReceived(LiveAccountSelectActivity$45 target, String value) {
        // evaluateJavascript answers in JSON, so a string comes quoted.
        String text = value == null ? "" : value.replaceAll("^\"|\"$", "");
        Observable.timer(0L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MultiActivityEventHandler(new LiveAccountSelectActivity$30$1(target.activity), text, 1));
        Observable.timer(0L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActivityCallbackRouter(target, 7));
    }

    public static void onTimerTick(LiveAccountSelectActivity$45 target, Long tick) {
        Observable.timer(0L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AccountLongConsumer(new LiveAccountSelectActivity$41(target.activity), 2));
    }
}
