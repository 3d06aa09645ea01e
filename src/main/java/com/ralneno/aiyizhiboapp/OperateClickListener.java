package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;

/**
 * The two buttons of LiveConfigActivity's time/nickname operate dialog. The constructor chosen
 * picks the button: (activity, dialog, type, position) edits the row, (activity, type, position,
 * dialog) deletes it.
 */
public final class OperateClickListener implements View.OnClickListener {
    public final boolean delete;
    public final int type;
    public final int position;
    public final LiveConfigActivity activity;
    public final AlertDialog dialog;

    public OperateClickListener(LiveConfigActivity activity, AlertDialog dialog, int type, int position) {
        this.delete = false;
        this.activity = activity;
        this.dialog = dialog;
        this.type = type;
        this.position = position;
    }

    public OperateClickListener(LiveConfigActivity activity, int type, int position, AlertDialog dialog) {
        this.delete = true;
        this.activity = activity;
        this.dialog = dialog;
        this.type = type;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (delete) {
            activity.deleteTimeOperate(type, position, dialog, view);
        } else {
            LiveConfigActivity.callShouTimeOperateDialogLambda(type, position, dialog, view, activity);
        }
    }
}
