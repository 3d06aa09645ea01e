package com.ralneno.aiyizhiboapp;

import io.reactivex.functions.Consumer;

/**
 * Sends Long values to the start, check or stop handler on LiveAccountSelectActivity$40$1.
 */
public final class LiveAccountSelectLongDispatcher implements Consumer {
    public final int type;
    public final LiveAccountSelectActivity$40$1 owner;

    public LiveAccountSelectLongDispatcher(LiveAccountSelectActivity$40$1 liveAccountSelectActivity$40$1, int i) {
        this.type = i;
        this.owner = liveAccountSelectActivity$40$1;
    }

    @Override
    public final void accept(Object obj) {
        // Only 0 and 1 are matched. Every other type, including an unexpected one, reaches
        // onStopTick.
        switch (this.type) {
            case 0:
                LiveAccountSelectActivity$40$1.onStartTick(this.owner, (Long) obj);
                return;
            case 1:
                LiveAccountSelectActivity$40$1.onCheckTick(this.owner, (Long) obj);
                return;
            default:
                LiveAccountSelectActivity$40$1.onStopTick(this.owner, (Long) obj);
                return;
        }
    }
}
