/*
 * Passes a click in a MusicLibraryActivity dialog, with the dialog and the clicked view, to a
 * primary or a secondary static handler.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;

public final class MusicLibraryClickListener implements View.OnClickListener {
    public final MusicLibraryActivity activity;
    public final AlertDialog dialog;
    /**
     * 0 calls onDialogPrimaryClick; every other value, including negatives, calls
     * onDialogSecondaryClick.
     */
    public final int action;

    public MusicLibraryClickListener(MusicLibraryActivity activity, AlertDialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            default:
                MusicLibraryActivity.onDialogSecondaryClick(activity, dialog, v);
                return;
            case 0:
                MusicLibraryActivity.onDialogPrimaryClick(activity, dialog, v);
                return;
        }
    }
}
