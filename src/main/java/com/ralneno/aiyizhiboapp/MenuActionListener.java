package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;

/**
 * The bottom menu of TextControlActivity: action 0 is edit, any other value is delete. The menu
 * dialog is passed on so that the handler can close it.
 */
public final class MenuActionListener implements View.OnClickListener {
    public final int action;
    public final TextControlActivity activity;
    public final AlertDialog dialog;

    public MenuActionListener(TextControlActivity activity, AlertDialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (this.action == 0) {
            TextControlActivity.onMenuEditClick(this.activity, this.dialog, view);
        } else {
            TextControlActivity.onMenuDeleteClick(this.activity, this.dialog, view);
        }
    }
}
