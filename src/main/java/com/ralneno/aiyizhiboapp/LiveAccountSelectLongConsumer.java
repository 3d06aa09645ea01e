package com.ralneno.aiyizhiboapp;

import io.reactivex.functions.Consumer;

/**
 * Lets a Long callback reach static handlers on LiveAccountSelectActivity$26$1, carrying the owner
 * and a string with it.
 */
public final class LiveAccountSelectLongConsumer implements Consumer {
    public final int type;
    public final LiveAccountSelectActivity$26$1 owner;
    public final String text;

    public LiveAccountSelectLongConsumer(LiveAccountSelectActivity$26$1 liveAccountSelectActivity$26$1, String str, int i) {
        this.type = i;
        this.owner = liveAccountSelectActivity$26$1;
        this.text = str;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.type;
        Long l = (Long) obj;
        // Type 0 selects onCheckTick, and every other value selects onRetryTick.
        switch (i) {
            case 0:
                LiveAccountSelectActivity$26$1.onCheckTick(this.owner, this.text, l);
                return;
            default:
                LiveAccountSelectActivity$26$1.onRetryTick(this.owner, this.text, l);
                return;
        }
    }
}
