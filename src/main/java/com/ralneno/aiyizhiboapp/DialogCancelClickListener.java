package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;

import com.ralneno.aiyizhiboapp.customfragment.MainAccountFragment;

/**
 * Sends the account dialog's close click to the activity or the fragment handler. kind 2 selects
 * MainAccountActivity and every other value selects MainAccountFragment; target must be of that
 * class, or the cast fails on click.
 */
public final class DialogCancelClickListener implements View.OnClickListener {
    public final Object target;
    public final AlertDialog dialog;
    public final int kind;

    public DialogCancelClickListener(Object target, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 2:
                MainAccountActivity.onAccountDialogCancel((MainAccountActivity) target, dialog, v);
                return;
            default:
                MainAccountFragment.onAccountDialogCancel((MainAccountFragment) target, dialog, v);
                return;
        }
    }
}
