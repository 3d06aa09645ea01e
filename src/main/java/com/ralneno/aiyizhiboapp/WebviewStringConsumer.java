/*
 * Binds a LoginPageClient and a fixed string to an RxJava Consumer. Each Long emission calls a
 * WebviewActivity handler with the client, the string and the tick in that order, and the type set
 * at construction picks the handler.
 */
package com.ralneno.aiyizhiboapp;

import io.reactivex.functions.Consumer;

/**
 * Carries a string along with WebviewActivity.LoginPageClient, so each Long tick is handled with
 * that text.
 */
public final class WebviewStringConsumer implements Consumer {
    public final int type;
    public final WebviewActivity.LoginPageClient owner;
    public final String text;

    public WebviewStringConsumer(WebviewActivity.LoginPageClient loginPageClient, String str, int i) {
        this.type = i;
        this.owner = loginPageClient;
        this.text = str;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.type;
        // The cast happens before the switch, so a non-Long item fails whatever the type. Any type
        // other than 0 or 1 reaches onMessageTick.
        Long l = (Long) obj;
        switch (i) {
            case 0:
                WebviewActivity.onScriptTick(this.owner, this.text, l);
                return;
            case 1:
                WebviewActivity.onUrlTick(this.owner, this.text, l);
                return;
            default:
                WebviewActivity.onMessageTick(this.owner, this.text, l);
                return;
        }
    }
}
