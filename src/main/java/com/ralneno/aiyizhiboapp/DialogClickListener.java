/*
 * Forwards a click from a VirtualPlayActivity dialog to one of two static handlers on that
 * activity, chosen by mode: 0 goes to the primary handler, any other value to the secondary one.
 * The activity, dialog and clicked view are passed through unchanged.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final VirtualPlayActivity activity;
    public final AlertDialog dialog;

    public DialogClickListener(VirtualPlayActivity virtualPlayActivity, AlertDialog alertDialog, int mode) {
        this.mode = mode;
        this.activity = virtualPlayActivity;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                VirtualPlayActivity.onDialogPrimaryClick(this.activity, this.dialog, view);
                return;
            default:
                VirtualPlayActivity.onDialogSecondaryClick(this.activity, this.dialog, view);
                return;
        }
    }
}
