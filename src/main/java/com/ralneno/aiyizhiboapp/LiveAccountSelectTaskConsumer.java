package com.ralneno.aiyizhiboapp;

import io.reactivex.functions.Consumer;

/**
 * Lets a Long callback reach static handlers on LiveAccountSelectActivity, carrying a
 * LiveAccountSelectActivity.FailedPageCookieCheck and a string with it.
 */
public final class LiveAccountSelectTaskConsumer implements Consumer {
    public final int type;
    public final LiveAccountSelectActivity.FailedPageCookieCheck owner;
    public final String text;

    public LiveAccountSelectTaskConsumer(LiveAccountSelectActivity.FailedPageCookieCheck failedPageCookieCheck, String str, int i) {
        this.type = i;
        this.owner = failedPageCookieCheck;
        this.text = str;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.type;
        Long l = (Long) obj;
        // Type 0 selects checkFailedPageCookies, and every other value selects reloadFailedPage.
        switch (i) {
            case 0:
                LiveAccountSelectActivity.checkFailedPageCookies(this.owner, this.text, l);
                return;
            default:
                LiveAccountSelectActivity.reloadFailedPage(this.owner, this.text, l);
                return;
        }
    }
}
