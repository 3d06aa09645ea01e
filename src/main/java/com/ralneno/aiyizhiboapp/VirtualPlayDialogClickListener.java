/*
 * Turns a view click inside an AlertDialog into a call on VirtualPlayLibraryActivity, passing the
 * activity, the dialog and the clicked view. Type 0 picks onEditMenuClick, and any other value
 * picks confirmDeleteLibrary.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;

public final class VirtualPlayDialogClickListener implements View.OnClickListener {
    public final int type;
    public final VirtualPlayLibraryActivity activity;
    public final AlertDialog dialog;

    public VirtualPlayDialogClickListener(VirtualPlayLibraryActivity virtualPlayLibraryActivity, AlertDialog alertDialog, int i) {
        this.type = i;
        this.activity = virtualPlayLibraryActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // The type is final, so one listener always runs the same one of the two actions.
        switch (this.type) {
            case 0:
                VirtualPlayLibraryActivity.onEditMenuClick(this.activity, this.dialog, view);
                return;
            default:
                VirtualPlayLibraryActivity.confirmDeleteLibrary(this.activity, this.dialog, view);
                return;
        }
    }
}
