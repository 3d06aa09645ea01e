/*
 * Consumer for Long ticks that passes a fixed text and each tick to one of two static
 * LiveAccountSelectActivity handlers on the given CheckStatusText: mode 0 selects the primary
 * handler, any other mode the secondary one.
 */
package com.ralneno.aiyizhiboapp;

import io.reactivex.functions.Consumer;

public final class StringLongConsumer implements Consumer {
    public final int mode;
    public final LiveAccountSelectActivity.CheckStatusText target;
    public final String text;

    public StringLongConsumer(LiveAccountSelectActivity.CheckStatusText target, String text, int mode) {
        this.mode = mode;
        this.target = target;
        this.text = text;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        // Throws ClassCastException if the stream emits anything but Long.
        Long l = (Long) obj;
        switch (i) {
            case 0:
                LiveAccountSelectActivity.onDelayedTextPrimary(this.target, this.text, l);
                return;
            default:
                LiveAccountSelectActivity.onDelayedTextSecondary(this.target, this.text, l);
                return;
        }
    }
}
