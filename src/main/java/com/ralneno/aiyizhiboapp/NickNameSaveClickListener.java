package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

/**
 * Save button of LiveConfigActivity's nickname suffix dialog. Kind 0 (the only one used) saves the
 * input text as a new suffix (mode 0) or over the suffix at position.
 */
public final class NickNameSaveClickListener implements View.OnClickListener {
    public final int kind;
    public final int mode;
    public final int position;
    public final TextView input;
    public final LiveConfigActivity activity;
    public final AlertDialog dialog;

    public NickNameSaveClickListener(LiveConfigActivity activity, TextView input, int mode, int position, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.input = input;
        this.mode = mode;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default:
                LiveConfigActivity.callShowAddNickNameBehindTextLambda(activity, input, mode, position, dialog, view);
                return;
        }
    }
}
