package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;

/**
 * The bottom menu of AudioTextLibraryActivity: action 0 is delete, any other value is edit. The
 * menu dialog is passed on so that the handler can close it.
 */
public final class DialogMenuClickListener implements View.OnClickListener {
    public final int action;
    public final AudioTextLibraryActivity activity;
    public final AlertDialog dialog;

    public DialogMenuClickListener(AudioTextLibraryActivity activity, AlertDialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (this.action == 0) {
            AudioTextLibraryActivity.onDeleteClickBtn(this.activity, this.dialog, view);
        } else {
            AudioTextLibraryActivity.onEditClick(this.activity, this.dialog, view);
        }
    }
}
