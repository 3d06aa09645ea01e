/*
 * Routes clicks on script-select dialog options to handlers on ScriptSelectFragment for creating
 * text, the permission option, recording, getting content or picking a file, always passing the
 * fragment, its dialog and the clicked view.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.app.AlertDialog;
import android.view.View;

public final class ScriptSelectDialogClickListener implements View.OnClickListener {

    public final int mode;
    public final ScriptSelectFragment fragment;
    public final AlertDialog dialog;

    public ScriptSelectDialogClickListener(ScriptSelectFragment scriptSelectFragment, AlertDialog alertDialog, int i) {
        mode = i;
        fragment = scriptSelectFragment;
        dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Modes 0 to 3 have cases; every other value falls to onFilePickClick, so an out-of-range
        // mode still reaches a handler instead of failing.
        switch (mode) {
            case 0:
                ScriptSelectFragment.onCreateTextClick(fragment, dialog, view);
                return;
            case 1:
                ScriptSelectFragment.onPermissionOptionClick(fragment, dialog, view);
                return;
            case 2:
                ScriptSelectFragment.onRecordOptionClick(fragment, dialog, view);
                return;
            case 3:
                ScriptSelectFragment.onGetContentClick(fragment, dialog, view);
                return;
            default:
                ScriptSelectFragment.onFilePickClick(fragment, dialog, view);
                return;
        }
    }
}
