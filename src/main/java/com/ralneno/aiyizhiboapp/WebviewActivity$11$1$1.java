package com.ralneno.aiyizhiboapp;

import com.blankj.utilcode.util.ToastUtils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * After the account is saved: tells the user, then closes the login page.
 */
class WebviewActivity$11$1$1 {
    final WebviewActivity activity;

    public WebviewActivity$11$1$1(WebviewActivity activity) {
        this.activity = activity;
    }

    public static void onTimerTick(WebviewActivity$11$1$1 target, Long tick) {
        ToastUtils.showLong("登录成功");
        Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WebviewLongConsumer(target.activity.webViewClient, 3));
    }
}
