/*
 * Adapts one LiveNewActivity to three callback interfaces at once: RxJava's Consumer and Predicate
 * and the AndroidX activity-result callback. Each instance pairs the activity with a fixed index.
 * Whichever interface method is invoked switches on that index, casts its argument to Long or
 * ActivityResult, and forwards both the activity and the argument to a static method on
 * LiveNewActivity. This lets one class serve as many small listeners, one per index.
 */
package com.ralneno.aiyizhiboapp;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

// Routes timer ticks, filters and activity results to LiveNewActivity by callback index.
public final class LiveNewCallbackDispatcher
implements io.reactivex.functions.Consumer,
io.reactivex.functions.Predicate,
ActivityResultCallback {
    /**
     * Fixed at construction. Each interface method reads it on its own, so one index can lead to
     * different targets in accept, onActivityResult and test.
     */
    public final int callbackType;
    /**
     * Passed as the first argument to every forwarded static call, so each target method acts on
     * this activity instance.
     */
    public final LiveNewActivity activity;

    /**
     * Any int is accepted without checks. An index that has no case in a method falls to that
     * method's default branch.
     */
    public LiveNewCallbackDispatcher(LiveNewActivity liveNewActivity, int callbackType) {
        this.callbackType = callbackType;
        this.activity = liveNewActivity;
    }

    @Override
    public final void accept(Object object) {
        // Each listed index goes to its own method. Any other value, for example 1, 3, 13 through
        // 16 or a negative number, reaches the default branch. The cast throws ClassCastException
        // if the emitted item is not a Long, while a null item passes through unchanged.
        switch (this.callbackType) {

            default: {
                LiveNewActivity.S(this.activity, (Long) object);
                return;
            }
            case 0: {
                LiveNewActivity.L(this.activity, (Long) object);
                return;
            }
            case 2: {
                LiveNewActivity.m(this.activity, (Long) object);
                return;
            }
            case 4: {
                LiveNewActivity.o(this.activity, (Long) object);
                return;
            }
            case 5: {
                LiveNewActivity.n(this.activity, (Long) object);
                return;
            }
            case 6: {
                LiveNewActivity.B(this.activity, (Long) object);
                return;
            }
            case 7: {
                LiveNewActivity.W(this.activity, (Long) object);
                return;
            }
            case 8: {
                LiveNewActivity.T(this.activity, (Long) object);
                return;
            }
            case 9: {
                LiveNewActivity.g(this.activity, (Long) object);
                return;
            }
            case 10: {
                LiveNewActivity.z(this.activity, (Long) object);
                return;
            }
            case 11: {
                LiveNewActivity.E(this.activity, (Long) object);
                return;
            }
            case 12: {
                LiveNewActivity.p(this.activity, (Long) object);
                return;
            }
            case 17: {
                LiveNewActivity.P(this.activity, (Long) object);
                return;
            }
            case 18: {
                LiveNewActivity.R(this.activity, (Long) object);
                return;
            }
            case 19: {
                LiveNewActivity.x(this.activity, (Long) object);
                return;
            }
            case 20: {
                LiveNewActivity.K(this.activity, (Long) object);
                return;
            }
            case 21: {
                LiveNewActivity.D(this.activity, (Long) object);
                return;
            }
            case 22: {
                LiveNewActivity.r(this.activity, (Long) object);
                return;
            }
            case 23: {
                LiveNewActivity.s(this.activity, (Long) object);
                return;
            }
            case 24: {
                LiveNewActivity.f(this.activity, (Long) object);
                return;
            }
        }
    }

    @Override
    public final void onActivityResult(Object object) {
        // Only 13, 14 and 15 have their own targets. Every other index, including the ones used
        // for accept, goes to the default branch.
        switch (this.callbackType) {

            default: {
                LiveNewActivity.G(this.activity, (ActivityResult) object);
                return;
            }

            case 13: {
                LiveNewActivity.t(this.activity, (ActivityResult) object);
                return;
            }
            case 14: {
                LiveNewActivity.y(this.activity, (ActivityResult) object);
                break;
            }
            case 15: {
                LiveNewActivity.j(this.activity, (ActivityResult) object);
                break;
            }
        }
    }

    @Override
    public final boolean test(Object object) {
        // Only index 1 has its own filter, and all other indexes share the default. The returned
        // boolean is what the Predicate contract uses to keep or drop an emitted item.
        switch (this.callbackType) {

            default: {
                return LiveNewActivity.U(this.activity, (Long) object);
            }

            case 1: {
                return LiveNewActivity.J(this.activity, (Long) object);
            }
        }
    }
}
