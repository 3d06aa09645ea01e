/*
 * Passes a received Long, together with the stored activity and string, to one of two static
 * LiveNewActivity methods, chosen by kind.
 */
package com.ralneno.aiyizhiboapp;

import io.reactivex.functions.Consumer;

public final class LiveNewResultConsumer implements Consumer {
    public final int kind;
    public final LiveNewActivity activity;
    public final String value;

    public LiveNewResultConsumer(LiveNewActivity liveNewActivity, String str, int i) {
        this.kind = i;
        this.activity = liveNewActivity;
        this.value = str;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 goes to I, and every other value goes to M. A non-Long item fails the cast with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                LiveNewActivity.I(this.activity, this.value, (Long) obj);
                break;
            default:
                LiveNewActivity.M(this.activity, this.value, (Long) obj);
                break;
        }
    }
}
