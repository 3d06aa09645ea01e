/*
 * Sends a click on an HourlySettingFragment dialog button to one of two static handlers, together
 * with the fragment and dialog fixed at construction.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.app.AlertDialog;
import android.view.View;

public final class HourlySettingClickListener implements View.OnClickListener {
    public final int type;
    public final HourlySettingFragment fragment;
    public final AlertDialog dialog;

    public HourlySettingClickListener(int i, AlertDialog alertDialog, HourlySettingFragment hourlySettingFragment) {
        this.type = i;
        this.fragment = hourlySettingFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // Only type 0 reaches the first-button handler; every other value, negative ones included,
        // falls to the second.
        switch (this.type) {
            case 0:
                HourlySettingFragment.onDialogFirstButtonClick(this.fragment, this.dialog, view);
                return;
            default:
                HourlySettingFragment.onDialogSecondButtonClick(this.fragment, this.dialog, view);
                return;
        }
    }
}
