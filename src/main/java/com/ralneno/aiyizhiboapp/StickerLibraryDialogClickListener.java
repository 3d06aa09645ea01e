/*
 * Routes a button click in a StickerLibraryActivity dialog to either the edit or the delete
 * action, passing the activity, the dialog and the clicked view. Index 0 picks onEditMenuClick and
 * every other value picks onDeleteMenuClick, so one class serves both buttons.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;

public final class StickerLibraryDialogClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final StickerLibraryActivity activity;
    public final AlertDialog dialog;

    public StickerLibraryDialogClickListener(StickerLibraryActivity activity, AlertDialog dialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                StickerLibraryActivity.onEditMenuClick(this.activity, this.dialog, view);
                return;
            default:
                StickerLibraryActivity.onDeleteMenuClick(this.activity, this.dialog, view);
                return;
        }
    }
}
