/*
 * RxJava Consumer for Long emissions, tied to one LiveNewActivity$30 instance. Kind 0 goes to the
 * interval handler, 1 to the delay handler, and any other value to the timer handler. Each emitted
 * value is cast to Long and passed on with the held instance.
 */
package com.ralneno.aiyizhiboapp;

import io.reactivex.functions.Consumer;

public final class LiveNew30LongConsumer implements Consumer {
    public final int kind;
    public final LiveNewActivity$30 activity;

    public LiveNew30LongConsumer(LiveNewActivity$30 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0 :
                LiveNewActivity$30.onIntervalTick(this.activity, ((Long) value));
                break;
            case 1 :
                LiveNewActivity$30.onDelayTick(this.activity, ((Long) value));
                break;
            default :
                LiveNewActivity$30.onTimerTick(this.activity, ((Long) value));
        }
    }
}
