package com.ralneno.aiyizhiboapp;

import io.reactivex.functions.Consumer;

/**
 * Forwards each Long it receives to one of four static handlers on WebviewActivity$2, chosen by
 * type.
 */
public final class WebviewLongConsumer implements Consumer {
    public final int type;
    public final WebviewActivity$2 owner;

    public WebviewLongConsumer(WebviewActivity$2 webviewActivity$2, int i) {
        this.type = i;
        this.owner = webviewActivity$2;
    }

    @Override
    public final void accept(Object obj) {
        // Types 0 to 2 are matched exactly. Type 3, and any value outside 0 to 3, reaches
        // onFinishTick.
        switch (this.type) {
            case 0:
                WebviewActivity$2.onLoadTick(this.owner, (Long) obj);
                return;
            case 1:
                WebviewActivity$2.onCheckTick(this.owner, (Long) obj);
                return;
            case 2:
                WebviewActivity$2.onRefreshTick(this.owner, (Long) obj);
                return;
            default:
                WebviewActivity$2.onFinishTick(this.owner, (Long) obj);
                return;
        }
    }
}
