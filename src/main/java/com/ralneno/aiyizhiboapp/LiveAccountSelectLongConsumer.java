package com.ralneno.aiyizhiboapp;

import io.reactivex.functions.Consumer;

/**
 * Lets a Long callback reach static handlers on LiveAccountSelectActivity, carrying a
 * LiveAccountSelectActivity.LivePageCookieCheck and a string with it.
 */
public final class LiveAccountSelectLongConsumer implements Consumer {
    public final int type;
    public final LiveAccountSelectActivity.LivePageCookieCheck owner;
    public final String text;

    public LiveAccountSelectLongConsumer(LiveAccountSelectActivity.LivePageCookieCheck livePageCookieCheck, String str, int i) {
        this.type = i;
        this.owner = livePageCookieCheck;
        this.text = str;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.type;
        Long l = (Long) obj;
        // Type 0 selects checkLivePageCookies, and every other value selects reloadLivePage.
        switch (i) {
            case 0:
                LiveAccountSelectActivity.checkLivePageCookies(this.owner, this.text, l);
                return;
            default:
                LiveAccountSelectActivity.reloadLivePage(this.owner, this.text, l);
                return;
        }
    }
}
