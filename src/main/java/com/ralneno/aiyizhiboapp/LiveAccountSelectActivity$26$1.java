package com.ralneno.aiyizhiboapp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.concurrent.TimeUnit;

/**
 * Cookie check of the chosen account (cookies of the live page, the url in text): with none the
 * account is logged out (onCheckTick); onRetryTick loads the page once more.
 */
class LiveAccountSelectActivity$26$1 {
    final LiveAccountSelectActivity activity;

    public LiveAccountSelectActivity$26$1(LiveAccountSelectActivity activity) {
        this.activity = activity;
    }

    public static void onCheckTick(LiveAccountSelectActivity$26$1 owner, String text, Long tick) {
        String cookie = com.tencent.smtt.sdk.CookieManager.getInstance().getCookie(text);
        if (cookie == null || cookie.isEmpty()) {
            Observable.timer(0L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ActivityCallbackRouter(new LiveAccountSelectActivity$26$1$1(owner), 2));
        }
    }

    public static void onRetryTick(LiveAccountSelectActivity$26$1 owner, String text, Long tick) {
        if (owner.activity.checkDisposable != null) {
            owner.activity.binding.webView.loadUrl(text);
        }
    }
}
