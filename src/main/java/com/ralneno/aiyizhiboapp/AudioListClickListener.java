/*
 * Passes a click in an AudioListActivity item dialog, with the item position and the dialog, to
 * one of two static handlers.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;

public final class AudioListClickListener implements View.OnClickListener {
    public final AudioListActivity activity;
    public final int position;
    public final AlertDialog dialog;
    /**
     * 0 calls onItemDialogPrimaryClick; every other value calls onItemDialogSecondaryClick.
     * position is passed along with no range check.
     */
    public final int action;

    public AudioListClickListener(AudioListActivity activity, int position, AlertDialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                AudioListActivity.onItemDialogPrimaryClick(activity, position, dialog, v);
                return;
            default:
                AudioListActivity.onItemDialogSecondaryClick(activity, position, dialog, v);
                return;
        }
    }
}
