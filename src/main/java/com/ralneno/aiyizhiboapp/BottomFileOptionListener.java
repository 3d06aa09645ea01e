package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;

/**
 * Options of LiveConfigActivity's bottom sheets: 0 picks an audio file through the system, 1 through
 * the file picker, and any other option closes the voice dialog and stops its preview.
 */
public final class BottomFileOptionListener implements View.OnClickListener {
    public final int option;
    public final LiveConfigActivity activity;
    public final AlertDialog dialog;

    public BottomFileOptionListener(LiveConfigActivity activity, AlertDialog dialog, int option) {
        this.option = option;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (option) {
            case 0:
                activity.launchAudioSelect(dialog, view);
                return;
            case 1:
                LiveConfigActivity.callOpenBottomFileSelectLambda(activity, dialog, view);
                return;
            default:
                LiveConfigActivity.callShowPlayModeSelectDialogLambda(activity, dialog, view);
                return;
        }
    }
}
