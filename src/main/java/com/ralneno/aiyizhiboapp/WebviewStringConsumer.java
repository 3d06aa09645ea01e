package com.ralneno.aiyizhiboapp;

import io.reactivex.functions.Consumer;

/**
 * Carries a string along with WebviewActivity$2, so each Long tick is handled with that text.
 */
public final class WebviewStringConsumer implements Consumer {
    public final int type;
    public final WebviewActivity$2 owner;
    public final String text;

    public WebviewStringConsumer(WebviewActivity$2 webviewActivity$2, String str, int i) {
        this.type = i;
        this.owner = webviewActivity$2;
        this.text = str;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.type;
        Long l = (Long) obj;
        // Types 0 and 1 are matched exactly. Type 2, and any other value, goes to onMessageTick.
        switch (i) {
            case 0:
                WebviewActivity$2.onScriptTick(this.owner, this.text, l);
                return;
            case 1:
                WebviewActivity$2.onUrlTick(this.owner, this.text, l);
                return;
            default:
                WebviewActivity$2.onMessageTick(this.owner, this.text, l);
                return;
        }
    }
}
