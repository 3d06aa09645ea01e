/*
 * Sends a click on a MusicSettingFragment dialog button to the matching static handler: edit,
 * delete, system audio pick, file pick or cancel. The fragment and dialog fixed at construction
 * are passed along.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.app.AlertDialog;
import android.view.View;

public final class MusicSettingClickListener implements View.OnClickListener {
    public final int type;
    public final MusicSettingFragment fragment;
    public final AlertDialog dialog;

    public MusicSettingClickListener(MusicSettingFragment musicSettingFragment, AlertDialog alertDialog, int i) {
        this.type = i;
        this.fragment = musicSettingFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // 0 to 3 select fixed handlers; 4 and any other value, negative ones too, run the cancel
        // handler.
        switch (this.type) {
            case 0:
                MusicSettingFragment.onEditMusicClick(this.fragment, this.dialog, view);
                return;
            case 1:
                MusicSettingFragment.onDeleteMusicClick(this.fragment, this.dialog, view);
                return;
            case 2:
                MusicSettingFragment.onSystemAudioPickClick(this.fragment, this.dialog, view);
                return;
            case 3:
                MusicSettingFragment.onFilePickerClick(this.fragment, this.dialog, view);
                return;
            default:
                MusicSettingFragment.onMusicDialogCancelClick(this.fragment, this.dialog, view);
                return;
        }
    }
}
