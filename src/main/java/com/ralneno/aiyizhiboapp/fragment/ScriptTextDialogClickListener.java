/*
 * Sends a confirm or cancel click on a text dialog in ScriptTextWholeFragment to the matching
 * static handler, along with the text string and dialog captured at construction.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.app.AlertDialog;
import android.view.View;

public final class ScriptTextDialogClickListener implements View.OnClickListener {

    public final int mode;
    public final ScriptTextWholeFragment fragment;
    public final String text;
    public final AlertDialog dialog;

    public ScriptTextDialogClickListener(ScriptTextWholeFragment scriptTextWholeFragment, String textValue, AlertDialog alertDialog, int i) {
        mode = i;
        fragment = scriptTextWholeFragment;
        text = textValue;
        dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 confirms; any other mode goes to onTextCancelClick, and both handlers receive the
        // same captured text.
        switch (mode) {
            case 0:
                ScriptTextWholeFragment.onTextConfirmClick(fragment, text, dialog, view);
                return;
            default:
                ScriptTextWholeFragment.onTextCancelClick(fragment, text, dialog, view);
                return;
        }
    }
}
