/*
 * Binds one AlertDialog to a click listener, and the int kind picks which screen's static handler
 * gets that dialog and the tapped view. Kinds 0 to 28 each name a handler across many activities.
 * Any other value, negative or above 28, goes to PublicScriptDetailActivity. Both fields are
 * final, so an instance always acts on the same dialog through the same handler. The listener
 * itself keeps no state between clicks.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;

public final class DialogClickListener2 implements View.OnClickListener {
    public final int kind;
    public final AlertDialog dialog;

    public DialogClickListener2(AlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is copied into a local once so every branch passes the same reference.
        AlertDialog dialog = this.dialog;
        switch (this.kind) {
            case 0 :
                AudioLibraryActivity.onFileSelectCancelClick(dialog, view);
                break;
            case 1 :
                AudioLibraryActivity.onMenuCancelClick(dialog, view);
                break;
            case 2 :
                AudioLibraryActivity.onSelectCancelClick(dialog, view);
                break;
            case 3 :
                AudioListActivity.cancelMenuDialog(dialog, view);
                break;
            case 4 :
                AudioListActivity.cancelSelectDialog(dialog, view);
                break;
            case 5 :
                AudioListActivity.cancelEditDialog(dialog, view);
                break;
            case 6 :
                AudioListActivity.cancelDialog(dialog, view);
                break;
            case 7 :
                AudioTextLibraryActivity.dismissDialog(dialog, view);
                break;
            case 8 :
                AudioTextLibraryActivity.dismissSelectDialog(dialog, view);
                break;
            case 9 :
                AudioTextListActivity.cancelDialog(dialog, view);
                break;
            case 10 :
                KeywordAudioActivity.cancelMenuDialog(dialog, view);
                break;
            case 11 :
                KeywordAudioActivity.cancelSelectDialog(dialog, view);
                break;
            case 12 :
                KeywordLibraryActivity.onCancelClick(dialog, view);
                break;
            case 13 :
                KeywordLibraryActivity.onCancelDialog(dialog, view);
                break;
            case 14 :
                KnowledgeDetailActivity.cancelDialog(dialog, view);
                break;
            case 15 :
                KnowledgeLibraryActivity.cancelDialog(dialog, view);
                break;
            case 16 :
                LiveAccountSelectActivity.cancelDialog(dialog, view);
                break;
            case 17 :
                LiveAccountSelectActivity.cancelSelectDialog(dialog, view);
                break;
            case 18 :
                // Unlike most neighbouring branches, kinds 18 and 19 call handlers not named as
                // cancel or dismiss. What happens to the dialog there depends on
                // LiveConfigActivity.
                LiveConfigActivity.callShowAddNickNameBehindDialogLambda(dialog, view);
                break;
            case 19 :
                LiveConfigActivity.onAlertDialogButtonClick(dialog, view);
                break;
            case 20 :
                LiveConfigActivity.cancelTimeOperateDialog(dialog, view);
                break;
            case 21 :
                LiveConfigActivity.cancelBottomFileSelect(dialog, view);
                break;
            case 22 :
                LiveNewActivity.cancelDialog(dialog, view);
                break;
            case 23 :
                LiveNewActivity.cancelSelectDialog(dialog, view);
                break;
            case 24 :
                MusicAudioActivity.onBottomMenuCancelClick(dialog, view);
                break;
            case 25 :
                MusicAudioActivity.onFileSelectCancelClick(dialog, view);
                break;
            case 26 :
                MusicLibraryActivity.cancelMenuDialog(dialog, view);
                break;
            case 27 :
                MusicLibraryActivity.cancelSelectDialog(dialog, view);
                break;
            case 28 :
                PublicMusicLibraryActivity.cancelDialog(dialog, view);
                break;
            // Reached by every kind not listed, so a mistyped kind silently closes through this
            // handler.
            default:
                PublicScriptDetailActivity.cancelDialog(dialog, view);
        }
    }
}
