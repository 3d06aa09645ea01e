/*
 * Handles clicks that edit or remove a nickname entry at a fixed position, delegating to
 * ReplySettingFragment with the index, the dialog, the clicked view and the fragment, in that
 * order.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.app.AlertDialog;
import android.view.View;

public final class ReplySettingPickClickListener implements View.OnClickListener {

    public final int mode;
    public final ReplySettingFragment fragment;
    public final int index;
    public final AlertDialog dialog;

    /**
     * The overload is chosen by argument order: index before dialog sets mode 1, which routes to
     * removeNickNameBehind, while dialog before index sets mode 0, which routes to
     * editNickNameBehind.
     */
    public ReplySettingPickClickListener(ReplySettingFragment replySettingFragment, int i, AlertDialog alertDialog) {
        mode = 1;
        fragment = replySettingFragment;
        index = i;
        dialog = alertDialog;
    }

    public ReplySettingPickClickListener(ReplySettingFragment replySettingFragment, AlertDialog alertDialog, int i) {
        mode = 0;
        fragment = replySettingFragment;
        dialog = alertDialog;
        index = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ReplySettingFragment.editNickNameBehind(index, dialog, view, fragment);
                return;
            default:
                ReplySettingFragment.removeNickNameBehind(index, dialog, view, fragment);
                return;
        }
    }
}
