/*
 * Binds one AlertDialog to a View click and forwards both to a static helper on one of several
 * activity classes, selected by an index fixed at construction. No activity instance is kept, so
 * each helper receives only the dialog and the clicked view and works from that dialog reference
 * alone. Indexes 1 through 12 all go to QuickLiveDataListActivity helpers, one per dialog kind
 * that activity shows. The rest are spread over the public script, quick start, sticker library,
 * text control and virtual play screens.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;

public final class DialogButtonClickHandler implements View.OnClickListener {
    /**
     * Selects the static helper: 0 to 21 have fixed targets, and any other value goes to
     * VirtualPlayLibraryActivity.dismissMenu.
     */
    public final int caseIndex;
    /**
     * Handed unchanged to the chosen helper; this listener does not show or dismiss it itself.
     */
    public final AlertDialog dialog;

    public DialogButtonClickHandler(AlertDialog dialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Example: caseIndex 15 calls StickerLibraryActivity.dismissDialogOnClick while 14 calls
        // dismissDialog on the same class, so two listeners for one activity differ only in this
        // number.
        switch (this.caseIndex) {
            case 0:
                PublicScriptLibraryActivity.onDialogButtonClick(this.dialog, view);
                return;
            case 1:
                QuickLiveDataListActivity.cancelAudioFileDialog(this.dialog, view);
                return;
            case 2:
                QuickLiveDataListActivity.cancelMusicSelectDialog(this.dialog, view);
                return;
            case 3:
                QuickLiveDataListActivity.cancelScriptTextDialog(this.dialog, view);
                return;
            case 4:
                QuickLiveDataListActivity.cancelScriptAudioDialog(this.dialog, view);
                return;
            case 5:
                QuickLiveDataListActivity.cancelLiveEventDialog(this.dialog, view);
                return;
            case 6:
                QuickLiveDataListActivity.cancelGoodsNameDialog(this.dialog, view);
                return;
            case 7:
                QuickLiveDataListActivity.cancelKeywordAudioSelectDialog(this.dialog, view);
                return;
            case 8:
                QuickLiveDataListActivity.cancelMusicMenuDialog(this.dialog, view);
                return;
            case 9:
                QuickLiveDataListActivity.cancelReplyAudioDialog(this.dialog, view);
                return;
            case 10:
                QuickLiveDataListActivity.cancelKeywordAudioNameDialog(this.dialog, view);
                return;
            case 11:
                QuickLiveDataListActivity.cancelReplyTextDialog(this.dialog, view);
                return;
            case 12:
                QuickLiveDataListActivity.cancelKnowDialog(this.dialog, view);
                return;
            case 13:
                QuickStartLiveActivity.onDialogButtonClick(this.dialog, view);
                return;
            case 14:
                StickerLibraryActivity.dismissDialog(this.dialog, view);
                return;
            case 15:
                StickerLibraryActivity.dismissDialogOnClick(this.dialog, view);
                return;
            case 16:
                TextControlActivity.onDialogButtonClick(this.dialog, view);
                return;
            case 17:
                TextControlActivity.onSecondDialogButtonClick(this.dialog, view);
                return;
            case 18:
                VirtualPlayActivity.onCancelFileSelectClick(this.dialog, view);
                return;
            case 19:
                VirtualPlayActivity.onCancelEditClick(this.dialog, view);
                return;
            case 20:
                VirtualPlayActivity.onCancelMenuClick(this.dialog, view);
                return;
            case 21:
                VirtualPlayLibraryActivity.dismissDialog(this.dialog, view);
                return;
            default:
                VirtualPlayLibraryActivity.dismissMenu(this.dialog, view);
                return;
        }
    }
}
