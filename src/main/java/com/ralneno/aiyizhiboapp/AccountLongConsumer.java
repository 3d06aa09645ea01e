/*
 * Adapts an RxJava Consumer to one of three static tick handlers on LiveAccountSelectActivity: the
 * int given at construction picks the handler, and each emission is cast to Long and forwarded
 * with the stored owner.
 */
package com.ralneno.aiyizhiboapp;

import io.reactivex.functions.Consumer;

public final class AccountLongConsumer implements Consumer {

    public final int branch;
    public final LiveAccountSelectActivity.AccountReader owner;

    public AccountLongConsumer(LiveAccountSelectActivity.AccountReader owner, int i) {
        this.branch = i;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        // Branches 0 and 1 pick the first and second handlers; any other value, negatives
        // included, falls to the third.
        switch (branch) {
            case 0:
                LiveAccountSelectActivity.onFirstTick(this.owner, (Long) obj);
                return;
            case 1:
                LiveAccountSelectActivity.onSecondTick(this.owner, (Long) obj);
                return;
            default:
                LiveAccountSelectActivity.onThirdTick(this.owner, (Long) obj);
                return;
        }
    }
}
