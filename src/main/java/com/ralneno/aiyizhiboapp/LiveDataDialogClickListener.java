/*
 * Gives each option button in QuickLiveDataListActivity's dialogs its own listener; all instances
 * share this class and are told apart by an index. Every branch passes the same three values, the
 * activity, the dialog and the clicked view, to a static helper on QuickLiveDataListActivity. That
 * helper decides both the action and what happens to the dialog. The options cover picking music
 * or audio from the system or a picker, opening text or audio editors, adding a live event,
 * editing music and confirming a delete.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;

public final class LiveDataDialogClickListener implements View.OnClickListener {
    /**
     * 0 to 13 map to named helpers; any other value opens the reply text editor.
     */
    public final int caseIndex;
    public final QuickLiveDataListActivity activity;
    public final AlertDialog dialog;

    public LiveDataDialogClickListener(QuickLiveDataListActivity activity, AlertDialog dialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Example: index 7 calls pickKeywordAudioFromSystem while 8 calls
        // pickKeywordAudioFromPicker, so the two options differ only in this number.
        switch (this.caseIndex) {
            case 0:
                QuickLiveDataListActivity.pickMusicFromSystem(this.activity, this.dialog, view);
                return;
            case 1:
                QuickLiveDataListActivity.pickMusicFromPicker(this.activity, this.dialog, view);
                return;
            case 2:
                QuickLiveDataListActivity.openAudioTextEditor(this.activity, this.dialog, view);
                return;
            case 3:
                QuickLiveDataListActivity.handleDialogOption(this.activity, this.dialog, view);
                return;
            case 4:
                QuickLiveDataListActivity.openAudioRecorder(this.activity, this.dialog, view);
                return;
            case 5:
                QuickLiveDataListActivity.pickAudioFromSystem(this.activity, this.dialog, view);
                return;
            case 6:
                QuickLiveDataListActivity.addLiveEvent(this.activity, this.dialog, view);
                return;
            case 7:
                QuickLiveDataListActivity.pickKeywordAudioFromSystem(this.activity, this.dialog, view);
                return;
            case 8:
                QuickLiveDataListActivity.pickKeywordAudioFromPicker(this.activity, this.dialog, view);
                return;
            case 9:
                QuickLiveDataListActivity.pickAudioFilesFromPicker(this.activity, this.dialog, view);
                return;
            case 10:
                QuickLiveDataListActivity.editMusicEntity(this.activity, this.dialog, view);
                return;
            case 11:
                QuickLiveDataListActivity.confirmDeleteMusic(this.activity, this.dialog, view);
                return;
            case 12:
                QuickLiveDataListActivity.openKeywordAudioEditor(this.activity, this.dialog, view);
                return;
            case 13:
                QuickLiveDataListActivity.cancelMusicDialog(this.activity, this.dialog, view);
                return;
            default:
                QuickLiveDataListActivity.openReplyTextEditor(this.activity, this.dialog, view);
                return;
        }
    }
}
