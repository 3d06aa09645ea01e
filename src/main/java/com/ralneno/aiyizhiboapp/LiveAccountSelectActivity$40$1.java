package com.ralneno.aiyizhiboapp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.concurrent.TimeUnit;

/**
 * The steps of one login check: start (cookies set, check page loading), check (the
 * cookies are still there) and stop (the check is over; the button is reset).
 */
class LiveAccountSelectActivity$40$1 {
    final LiveAccountSelectActivity activity;

    public LiveAccountSelectActivity$40$1(LiveAccountSelectActivity activity) {
        this.activity = activity;
    }

    public static void onStartTick(LiveAccountSelectActivity$40$1 owner, Long tick) {
        Observable.timer(0L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActivityCallbackRouter(new LiveAccountSelectActivity$28$1(owner.activity), 4));
        Observable.timer(300L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveAccountSelectForwarder(owner.activity, 2));
    }

    public static void onCheckTick(LiveAccountSelectActivity$40$1 owner, Long tick) {
        Observable.timer(0L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveAccountSelectLongConsumer(new LiveAccountSelectActivity$26$1(owner.activity),
                        LiveAccountSelectActivity.liveUrlOf(owner.activity.douyinType), 0));
    }

    public static void onStopTick(LiveAccountSelectActivity$40$1 owner, Long tick) {
        owner.activity.stopCheck();
    }
}
