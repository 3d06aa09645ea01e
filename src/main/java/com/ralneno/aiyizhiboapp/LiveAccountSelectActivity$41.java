package com.ralneno.aiyizhiboapp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observables.ConnectableObservable;
import java.util.concurrent.TimeUnit;

/**
 * Reads the logged-in account from the live page in three steps: nickname (page title),
 * avatar and account ID (from the page address). Each answer goes through its $29$1/$30$1/$31$1.
 */
class LiveAccountSelectActivity$41 {
    final LiveAccountSelectActivity activity;

    public LiveAccountSelectActivity$41(LiveAccountSelectActivity activity) {
        this.activity = activity;
    }

    public static void onFirstTick(LiveAccountSelectActivity$41 owner, Long tick) {
        owner.activity.binding.webView.evaluateJavascript("document.title", new CallbackDispatcher(new LiveAccountSelectActivity$44(owner.activity), 0));
    }

    public static void onSecondTick(LiveAccountSelectActivity$41 owner, Long tick) {
        owner.activity.binding.webView.evaluateJavascript("(document.querySelector('img[src*=\"avatar\"]')||{}).src||''",
                new CallbackDispatcher(new LiveAccountSelectActivity$45(owner.activity), 1));
    }

    public static void onThirdTick(LiveAccountSelectActivity$41 owner, Long tick) {
        android.net.Uri uri = android.net.Uri.parse(String.valueOf(owner.activity.binding.webView.getUrl()));
        String id = uri.getQueryParameter("appId") != null ? uri.getQueryParameter("appId") : uri.getQueryParameter("uid");
        ConnectableObservable<Long> timer = Observable.timer(0L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).publish();
        timer.subscribe(new MultiActivityEventHandler(new LiveAccountSelectActivity$31$1(owner.activity), id, 2));
        // Runs after the ID is stored, since both share one tick and are called in subscription order.
        timer.subscribe(new ActivityCallbackRouter(new LiveAccountSelectActivity$52(owner.activity), 8));
        timer.connect();
    }
}
