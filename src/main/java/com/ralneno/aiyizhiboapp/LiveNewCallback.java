/*
 * Adapts an RxJava Consumer to two static LiveNewActivity handlers. The activity, a double, an
 * AtomicReference, a count and a string are captured at construction and forwarded on each accept,
 * together with the emitted value cast to Long. A kind of 0 routes to onBuyMusicLimit and any
 * other kind to onBuyReplay.
 */
package com.ralneno.aiyizhiboapp;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.functions.Consumer;

public final class LiveNewCallback implements Consumer {
    // Selects which LiveNewActivity handler receives the value
    public final int kind;
    public final LiveNewActivity activity;
    public final double value;
    public final AtomicReference reference;
    public final int count;
    public final String text;

    public LiveNewCallback(LiveNewActivity activity, double value, AtomicReference reference, int count, String text, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.value = value;
        this.reference = reference;
        this.count = count;
        this.text = text;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // A non-Long emission fails this cast with ClassCastException before either
                // handler runs.
                LiveNewActivity.onBuyMusicLimit(this.activity, this.value, this.reference, this.count, this.text, (Long) obj);
                return;
            default:
                LiveNewActivity.onBuyReplay(this.activity, this.value, this.reference, this.count, this.text, (Long) obj);
                return;
        }
    }
}
