package com.ralneno.aiyizhiboapp;

import com.tencent.smtt.sdk.CookieManager;

/**
 * After login: reads the synced cookies of the logged-in page, then the account on it.
 */
class WebviewActivity$10$1$1 {
    final WebviewActivity activity;

    public WebviewActivity$10$1$1(WebviewActivity activity) {
        this.activity = activity;
    }

    public static void onTimerTick(WebviewActivity$10$1$1 target, Long tick) {
        target.activity.cookies = CookieManager.getInstance().getCookie(target.activity.loggedInUrl);
        target.activity.readAccount();
    }
}
