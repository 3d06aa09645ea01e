/*
 * Keeps the widgets and dialog of an account form and, on a click, passes all of them with the
 * clicked view to a static confirm handler. The action value picks which class gets the call. No
 * field is read or changed here apart from that choice.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.ralneno.aiyizhiboapp.customfragment.MainAccountFragment;

public final class AccountFormClickListener implements View.OnClickListener {
    public final EditText nameInput;
    public final EditText phoneInput;
    public final RadioGroup radioGroup;
    public final EditText extraInput;
    public final AlertDialog dialog;
    /**
     * mode is not checked here; it reaches the handler as given.
     */
    public final int mode;
    /**
     * 0 sends the click to MainAccountActivity and any other value sends it to
     * MainAccountFragment. target must be an instance of the chosen class, or the cast in onClick
     * throws ClassCastException.
     */
    public final int action;
    public final Object target;

    public AccountFormClickListener(Object target, EditText nameInput, int mode, EditText phoneInput, RadioGroup radioGroup, EditText extraInput, AlertDialog dialog, int action) {
        this.action = action;
        this.target = target;
        this.nameInput = nameInput;
        this.mode = mode;
        this.phoneInput = phoneInput;
        this.radioGroup = radioGroup;
        this.extraInput = extraInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                MainAccountActivity.onAccountDialogConfirm((MainAccountActivity) target, nameInput, mode, phoneInput, radioGroup, extraInput, dialog, v);
                return;
            default:
                MainAccountFragment.onAccountDialogConfirm((MainAccountFragment) target, nameInput, mode, phoneInput, radioGroup, extraInput, dialog, v);
                return;
        }
    }
}
