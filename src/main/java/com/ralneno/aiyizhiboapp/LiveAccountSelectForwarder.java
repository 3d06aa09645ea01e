/*
 * Adapts an RxJava Consumer so Long emissions reach one of five static handlers on
 * LiveAccountSelectActivity, based on the selector fixed at construction. The held activity is
 * passed as the first argument to every handler.
 */
package com.ralneno.aiyizhiboapp;

import io.reactivex.functions.Consumer;

// Routes Long emissions to the matching LiveAccountSelectActivity handler chosen by selector.
public final class LiveAccountSelectForwarder implements Consumer {
    /**
     * Fixed for the lifetime of the forwarder, so each subscription needs its own instance.
     */
    public final int selector;
    public final LiveAccountSelectActivity activity;

    public LiveAccountSelectForwarder(LiveAccountSelectActivity liveAccountSelectActivity, int i) {
        this.selector = i;
        this.activity = liveAccountSelectActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0:
                LiveAccountSelectActivity.onTimerTick(this.activity, (Long) obj);
                break;
            case 1:
                LiveAccountSelectActivity.onIntervalTick(this.activity, (Long) obj);
                break;
            case 2:
                LiveAccountSelectActivity.onDelayTick(this.activity, (Long) obj);
                break;
            case 3:
                LiveAccountSelectActivity.onPollTick(this.activity, (Long) obj);
                break;
            // Any selector other than 0 to 3, including negative values, falls through to the
            // countdown handler.
            default:
                LiveAccountSelectActivity.onCountdownTick(this.activity, (Long) obj);
                break;
        }
    }
}
