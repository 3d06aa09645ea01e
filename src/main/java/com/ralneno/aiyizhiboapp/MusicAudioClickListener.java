/*
 * Sends a click from one of MusicAudioActivity's dialogs or bottom menus to a static handler
 * chosen by action, passing the activity, the dialog and the clicked view.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;

public final class MusicAudioClickListener implements View.OnClickListener {
    public final MusicAudioActivity activity;
    public final AlertDialog dialog;
    /**
     * 1 calls onFilePickerClick, 2 calls onMusicDialogCancelClick, 3 calls onBottomMenuEditClick,
     * 0 calls onBottomMenuDeleteClick, and any other value calls onFileSelectAudioClick.
     */
    public final int action;

    public MusicAudioClickListener(MusicAudioActivity activity, AlertDialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 1:
                MusicAudioActivity.onFilePickerClick(activity, dialog, v);
                return;
            case 2:
                MusicAudioActivity.onMusicDialogCancelClick(activity, dialog, v);
                return;
            case 3:
                MusicAudioActivity.onBottomMenuEditClick(activity, dialog, v);
                return;
            case 0:
                MusicAudioActivity.onBottomMenuDeleteClick(activity, dialog, v);
                return;
            default:
                MusicAudioActivity.onFileSelectAudioClick(activity, dialog, v);
                return;
        }
    }
}
