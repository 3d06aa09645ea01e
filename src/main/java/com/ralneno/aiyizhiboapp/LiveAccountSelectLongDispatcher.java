/*
 * Adapts one LoginCheckSteps to an RxJava Consumer. Each emitted Long is passed, with that owner,
 * to a static handler on LiveAccountSelectActivity, and the type fixed at construction picks the
 * handler.
 */
package com.ralneno.aiyizhiboapp;

import io.reactivex.functions.Consumer;

/**
 * Sends Long values to the start, check or stop handler on LiveAccountSelectActivity, for one
 * LoginCheckSteps.
 */
public final class LiveAccountSelectLongDispatcher implements Consumer {
    public final int type;
    public final LiveAccountSelectActivity.LoginCheckSteps owner;

    public LiveAccountSelectLongDispatcher(LiveAccountSelectActivity.LoginCheckSteps loginCheckSteps, int i) {
        this.type = i;
        this.owner = loginCheckSteps;
    }

    @Override
    public final void accept(Object obj) {
        // Any type other than 0 or 1, negatives included, reaches onStopTick. A non-Long item
        // fails the cast with ClassCastException.
        switch (this.type) {
            case 0:
                LiveAccountSelectActivity.onStartTick(this.owner, (Long) obj);
                return;
            case 1:
                LiveAccountSelectActivity.startCookieCheck(this.owner, (Long) obj);
                return;
            default:
                LiveAccountSelectActivity.onStopTick(this.owner, (Long) obj);
                return;
        }
    }
}
