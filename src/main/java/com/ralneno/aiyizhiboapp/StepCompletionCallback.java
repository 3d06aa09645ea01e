/*
 * Holds an activity, a list and an index for two different flows. As a Consumer it passes each
 * Long tick, with the list and index, to LiveNewActivity. As a StepCallback it has
 * QuickStartLiveDetailActivity handle the next step. The constructor used decides which callback
 * works, since the other callback's cast fails.
 */
package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class StepCompletionCallback implements QuickStartLiveDetailActivity.StepCallback, Consumer {
    public final BaseActivity activity;
    public final int index;
    public final List items;

    /**
     * Takes ArrayList before index, while the other overload takes index before list; argument
     * order is what tells the two constructors apart.
     */
    public StepCompletionCallback(LiveNewActivity activity, ArrayList items, int index) {
        this.activity = activity;
        this.items = items;
        this.index = index;
    }

    public StepCompletionCallback(QuickStartLiveDetailActivity activity, int index, List items) {
        this.activity = activity;
        this.index = index;
        this.items = items;
    }

    @Override
    public void accept(Object obj) {
        LiveNewActivity.onTimerTick((LiveNewActivity) this.activity, (ArrayList) this.items, this.index, (Long) obj);
    }

    @Override
    public void onNext() {
        QuickStartLiveDetailActivity.handleNextStep((QuickStartLiveDetailActivity) this.activity, this.index, this.items);
    }
}
