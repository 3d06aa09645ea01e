/*
 * Sends the confirm click of a single-input dialog to one of sixteen static handlers, nine in
 * activities and seven in fragments. It passes the input field, a record position, the dialog and
 * the clicked view. The handlers have different names but share one parameter list, which lets a
 * single switch cover them all. The fields are final, so each instance is bound to one target, one
 * dialog and one route.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.ralneno.aiyizhiboapp.customfragment.AudioLibraryFragment;
import com.ralneno.aiyizhiboapp.customfragment.AudioTextLibraryFragment;
import com.ralneno.aiyizhiboapp.customfragment.KeywordLibraryFragment;
import com.ralneno.aiyizhiboapp.customfragment.MusicLibraryFragment;
import com.ralneno.aiyizhiboapp.customfragment.StickerLibraryFragment;
import com.ralneno.aiyizhiboapp.customfragment.TextControlFragment;
import com.ralneno.aiyizhiboapp.customfragment.VirtualPlayLibraryFragment;

public final class DialogActionClickListener implements View.OnClickListener {
    public final EditText input;
    public final AlertDialog dialog;
    /**
     * Only forwarded and never checked here, so any value the caller chose reaches the handler as
     * it is.
     */
    public final int recordPosition;
    /**
     * 0 to 8 go to activity handlers and 9 to 14 go to fragment handlers. Any other value,
     * negative or above 14, goes to VirtualPlayLibraryFragment.
     */
    public final int action;
    /**
     * Must be an instance of the class the action selects, or the cast in onClick throws
     * ClassCastException. For example, action 4 with a TextControlActivity target throws.
     */
    public final Object target;

    public DialogActionClickListener(Object target, EditText input, int recordPosition, AlertDialog dialog, int action) {
        this.action = action;
        this.target = target;
        this.input = input;
        this.recordPosition = recordPosition;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Java matches case labels by value, so their listed order does not matter. Adding a
        // screen means choosing a number not yet used here and passing that same number when
        // building the listener.
        switch (action) {
            case 1:
                AudioTextLibraryActivity.saveLibraryFromDialog((AudioTextLibraryActivity) target, input, recordPosition, dialog, v);
                return;
            case 2:
                KeywordLibraryActivity.onConfirmSelect((KeywordLibraryActivity) target, input, recordPosition, dialog, v);
                return;
            case 3:
                MusicLibraryActivity.onLibraryDialogConfirm((MusicLibraryActivity) target, input, recordPosition, dialog, v);
                return;
            case 4:
                QuickStartLiveActivity.onInputDialogConfirm((QuickStartLiveActivity) target, input, recordPosition, dialog, v);
                return;
            case 5:
                StickerLibraryActivity.onLibraryDialogConfirm((StickerLibraryActivity) target, input, recordPosition, dialog, v);
                return;
            case 6:
                TextControlActivity.onInputDialogConfirm((TextControlActivity) target, input, recordPosition, dialog, v);
                return;
            case 7:
                VirtualPlayActivity.onEditConfirmClick((VirtualPlayActivity) target, input, recordPosition, dialog, v);
                return;
            case 8:
                VirtualPlayLibraryActivity.onSaveLibraryClick((VirtualPlayLibraryActivity) target, input, recordPosition, dialog, v);
                return;
            case 9:
                AudioLibraryFragment.onLibraryDialogConfirm((AudioLibraryFragment) target, input, recordPosition, dialog, v);
                return;
            case 10:
                AudioTextLibraryFragment.onLibraryDialogConfirm((AudioTextLibraryFragment) target, input, recordPosition, dialog, v);
                return;
            case 11:
                KeywordLibraryFragment.onLibraryDialogConfirm((KeywordLibraryFragment) target, input, recordPosition, dialog, v);
                return;
            case 12:
                MusicLibraryFragment.onLibraryDialogConfirm((MusicLibraryFragment) target, input, recordPosition, dialog, v);
                return;
            case 13:
                StickerLibraryFragment.onLibraryDialogConfirm((StickerLibraryFragment) target, input, recordPosition, dialog, v);
                return;
            case 14:
                TextControlFragment.onInputDialogConfirm((TextControlFragment) target, input, recordPosition, dialog, v);
                return;
            // Listed after 14, but matched by value like the others.
            case 0:
                AudioLibraryActivity.onLibrarySaveClick((AudioLibraryActivity) target, input, recordPosition, dialog, v);
                return;
            default:
                // Reached for every value not listed above, so a mistyped action silently routes
                // here and then fails on the cast unless target is a VirtualPlayLibraryFragment.
                VirtualPlayLibraryFragment.onLibraryDialogConfirm((VirtualPlayLibraryFragment) target, input, recordPosition, dialog, v);
                return;
        }
    }
}
