/*
 * Forwards Long values from an RxJava source to one of seven SplashActivity handlers, picked by an
 * index set at construction. Each value is cast to Long, so the source must emit Long or the cast
 * fails.
 */
package com.ralneno.aiyizhiboapp;

import io.reactivex.functions.Consumer;

public final class SplashLongCallback implements Consumer {
    /**
     * 0 through 5 select the first six handlers; any other value reaches onSeventhTimerTick.
     */
    public final int caseIndex;
    public final SplashActivity activity;

    public SplashLongCallback(SplashActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    /**
     * Declared to throw Exception because Consumer.accept permits it; each branch here only
     * forwards the value.
     */
    @Override
    public final void accept(Object obj) throws Exception {
        switch (this.caseIndex) {
            case 0:
                SplashActivity.onFirstTimerTick(this.activity, (Long) obj);
                return;
            case 1:
                SplashActivity.onSecondTimerTick(this.activity, (Long) obj);
                return;
            case 2:
                SplashActivity.onThirdTimerTick(this.activity, (Long) obj);
                return;
            case 3:
                SplashActivity.onFourthTimerTick(this.activity, (Long) obj);
                return;
            case 4:
                SplashActivity.onFifthTimerTick(this.activity, (Long) obj);
                return;
            case 5:
                SplashActivity.onSixthTimerTick(this.activity, (Long) obj);
                return;
            default:
                SplashActivity.onSeventhTimerTick(this.activity, (Long) obj);
                return;
        }
    }
}
