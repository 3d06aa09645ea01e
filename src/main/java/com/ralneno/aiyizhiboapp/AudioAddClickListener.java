/*
 * Keeps a title field, a URL field, an add listener and a dialog. On a click it passes them, with
 * the view, to one of three static music-dialog confirm handlers chosen by action.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.fragment.MusicSettingFragment;

public final class AudioAddClickListener implements View.OnClickListener {
    public final EditText titleInput;
    public final EditText urlInput;
    public final BaseActivity.OnAudioAddListener listener;
    public final AlertDialog dialog;
    /**
     * 1 calls QuickLiveDataListActivity, 0 calls MusicAudioActivity, and any other value calls
     * MusicSettingFragment. target must be an instance of the chosen class, or the cast throws
     * ClassCastException.
     */
    public final int action;
    public final Object target;

    public AudioAddClickListener(Object target, EditText titleInput, EditText urlInput, BaseActivity.OnAudioAddListener listener, AlertDialog dialog, int action) {
        this.action = action;
        this.target = target;
        this.titleInput = titleInput;
        this.urlInput = urlInput;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 1:
                QuickLiveDataListActivity.confirmMusicDialog((QuickLiveDataListActivity) target, titleInput, urlInput, listener, dialog, v);
                return;
            case 0:
                MusicAudioActivity.onMusicDialogConfirmClick((MusicAudioActivity) target, titleInput, urlInput, listener, dialog, v);
                return;
            default:
                MusicSettingFragment.confirmMusicDialog((MusicSettingFragment) target, titleInput, urlInput, listener, dialog, v);
                return;
        }
    }
}
