/*
 * Lets an RxJava stream of Long ticks drive one WebView. Each tick goes, with that WebView, to a
 * static handler chosen by the type fixed at construction: LiveAccountSelectActivity for type 0,
 * and LiveNewActivity helper classes for the other types.
 */
package com.ralneno.aiyizhiboapp;

import com.tencent.smtt.sdk.WebView;

import io.reactivex.functions.Consumer;

public final class WebViewTickConsumer implements Consumer {
    public final int type;
    public final WebView webView;

    public WebViewTickConsumer(WebView webView, int i) {
        this.type = i;
        this.webView = webView;
    }

    @Override
    public final void accept(Object obj) {
        // Every type from 3 up, and any negative type, goes to injectWebsocketScript.
        switch (this.type) {
            case 0:
                LiveAccountSelectActivity.onWebViewTick(this.webView, (Long) obj);
                return;
            case 1:
                LiveNewActivity$30.onWebViewTick(this.webView, (Long) obj);
                return;
            case 2:
                LiveNewActivity$77.injectVerifyScript(this.webView, (Long) obj);
                return;
            default:
                LiveNewActivity$77.injectWebsocketScript(this.webView, (Long) obj);
                return;
        }
    }
}
