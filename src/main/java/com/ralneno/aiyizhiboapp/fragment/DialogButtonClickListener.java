/*
 * Routes a button click on an AlertDialog to one of several static handlers in the reply-setting,
 * script-select, script-text-section and TTS fragments, picked by an integer fixed at
 * construction. Each handler receives the same dialog together with the clicked view, so one
 * listener class serves many dialogs without each fragment declaring its own listener type.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.app.AlertDialog;
import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {

    /**
     * Chooses the handler in onClick: values 0 to 9 each have a case, and every other value, such
     * as 10 or -1, falls to TtsFragment.cancelDialog.
     */
    public final int mode;
    public final AlertDialog dialog;

    public DialogButtonClickListener(AlertDialog alertDialog, int i) {
        mode = i;
        dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case returns at once, so exactly one handler runs per click.
        switch (mode) {
            case 0:
                ReplySettingFragment.cancelShouTimeOperateDialog(dialog, view);
                return;
            case 1:
                ReplySettingFragment.cancelAddNickNameDialog(dialog, view);
                return;
            case 2:
                ScriptSelectFragment.cancelTextSelect(dialog, view);
                return;
            case 3:
                ScriptSelectFragment.cancelAudioSelect(dialog, view);
                return;
            case 4:
                ScriptSelectFragment.cancelAudioFileSelect(dialog, view);
                return;
            case 5:
                ScriptSelectFragment.cancelGoodsNameDialog(dialog, view);
                return;
            case 6:
                ScriptTextSectionCreateFragment.dismissCreateDialog(dialog, view);
                return;
            case 7:
                ScriptTextSectionCreateFragment.dismissEditDialog(dialog, view);
                return;
            case 8:
                ScriptTextSectionCreateFragment.dismissDeleteDialog(dialog, view);
                return;
            case 9:
                ScriptTextSectionCreateFragment.dismissSaveDialog(dialog, view);
                return;
            default:
                TtsFragment.cancelDialog(dialog, view);
                return;
        }
    }
}
