/*
 * RxJava Consumer that captures a list and an index at construction. Every Long it later receives
 * is handled against that same list slot. Kind 0 routes to the interval handler, and any other
 * value to the timer handler.
 */
package com.ralneno.aiyizhiboapp;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class LiveNewLongConsumer implements Consumer {
    public final int kind;
    public final LiveNewActivity activity;
    public final List list;
    public final int index;

    public LiveNewLongConsumer(LiveNewActivity activity, List list, int index, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.list = list;
        this.index = index;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        // The cast happens before the switch, so a non-Long value fails for both kinds.
        Long number = (Long) value;
        switch (kind) {
            case 0 :
                LiveNewActivity.onListIntervalTick(this.activity, this.list, this.index, number);
                break;
            default :
                LiveNewActivity.onListTimerTick(this.activity, this.list, this.index, number);
        }
    }
}
