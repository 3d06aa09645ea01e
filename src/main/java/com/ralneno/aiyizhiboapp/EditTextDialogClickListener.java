/*
 * Forwards a dialog button click to a static save routine on one of three owners chosen by index,
 * passing along an input field, a string and the dialog. The owner is kept as Object and cast in
 * onClick, so the index and the owner type must agree or a ClassCastException follows on click.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.ralneno.aiyizhiboapp.fragment.ReplySettingFragment;

public final class EditTextDialogClickListener implements View.OnClickListener {
    /**
     * 0 targets KeywordAudioActivity, 1 targets QuickLiveDataListActivity, and every other value
     * targets ReplySettingFragment.
     */
    public final int caseIndex;
    public final Object target;
    public final EditText editText;
    /**
     * Passed through untouched beside the edit field; its meaning is left to the called save
     * routine.
     */
    public final String text;
    public final AlertDialog dialog;

    public EditTextDialogClickListener(Object target, EditText editText, String text, AlertDialog dialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.editText = editText;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                KeywordAudioActivity.saveKeywordAudioName((KeywordAudioActivity) this.target, this.editText, this.text, this.dialog, view);
                return;
            case 1:
                QuickLiveDataListActivity.saveKeywordAudioName((QuickLiveDataListActivity) this.target, this.editText, this.text, this.dialog, view);
                return;
            default:
                ReplySettingFragment.saveKeywordAudioName((ReplySettingFragment) this.target, this.editText, this.text, this.dialog, view);
                return;
        }
    }
}
