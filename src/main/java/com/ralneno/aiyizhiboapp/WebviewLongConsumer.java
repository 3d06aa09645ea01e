/*
 * Binds one LoginPageClient to an RxJava Consumer, so that each Long emission calls a
 * WebviewActivity handler with that client as the first argument.
 */
package com.ralneno.aiyizhiboapp;

import io.reactivex.functions.Consumer;

/**
 * Forwards each Long it receives to one of four static handlers on WebviewActivity, chosen by
 * type.
 */
public final class WebviewLongConsumer implements Consumer {
    public final int type;
    public final WebviewActivity.LoginPageClient owner;

    public WebviewLongConsumer(WebviewActivity.LoginPageClient loginPageClient, int i) {
        this.type = i;
        this.owner = loginPageClient;
    }

    @Override
    public final void accept(Object obj) {
        // Type 3 and every value outside 0 to 2, including negatives, reach onFinishTick. A
        // non-Long item throws ClassCastException in the cast.
        switch (this.type) {
            case 0:
                WebviewActivity.onLoadTick(this.owner, (Long) obj);
                return;
            case 1:
                WebviewActivity.onCheckTick(this.owner, (Long) obj);
                return;
            case 2:
                WebviewActivity.onRefreshTick(this.owner, (Long) obj);
                return;
            default:
                WebviewActivity.onFinishTick(this.owner, (Long) obj);
                return;
        }
    }
}
