/*
 * Forwards a click from a VirtualPlayActivity dialog, along with a fixed item index, to that
 * activity's primary item handler when mode is 0 and to the secondary one for any other mode,
 * passing activity, index, dialog and view.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;

public final class DialogIntClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Position of the item the dialog belongs to; fixed at construction and handed to either
     * handler.
     */
    public final int index;
    public final VirtualPlayActivity activity;
    public final AlertDialog dialog;

    public DialogIntClickListener(VirtualPlayActivity virtualPlayActivity, int index, AlertDialog alertDialog, int mode) {
        this.mode = mode;
        this.activity = virtualPlayActivity;
        this.index = index;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                VirtualPlayActivity.onItemDialogPrimaryClick(this.activity, this.index, this.dialog, view);
                return;
            default:
                VirtualPlayActivity.onItemDialogSecondaryClick(this.activity, this.index, this.dialog, view);
                return;
        }
    }
}
