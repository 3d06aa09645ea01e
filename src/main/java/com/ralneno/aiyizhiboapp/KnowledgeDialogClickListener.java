/*
 * Carries two input fields, a list position and the dialog from the moment an edit dialog is built
 * until its confirm button is pressed. It then hands them to a confirmEdit-style routine on one of
 * four owners. The owner is stored as Object and cast in onClick, so a mismatched index raises
 * ClassCastException on click.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.ralneno.aiyizhiboapp.customfragment.KnowledgeLibraryFragment;

public final class KnowledgeDialogClickListener implements View.OnClickListener {
    /**
     * 0 is KnowledgeDetailActivity, 1 is KnowledgeLibraryActivity, 2 is QuickLiveDataListActivity,
     * and any other value is KnowledgeLibraryFragment.
     */
    public final int caseIndex;
    public final Object target;
    public final EditText editText;
    public final EditText secondEditText;
    /**
     * Captured at construction, so it names the row as it stood when the listener was built, not
     * when the button is pressed.
     */
    public final int position;
    public final AlertDialog dialog;

    public KnowledgeDialogClickListener(Object target, EditText editText, EditText secondEditText, int position, AlertDialog dialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.editText = editText;
        this.secondEditText = secondEditText;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                KnowledgeDetailActivity.confirmEdit((KnowledgeDetailActivity) this.target, this.editText, this.secondEditText, this.position, this.dialog, view);
                return;
            case 1:
                KnowledgeLibraryActivity.confirmEdit((KnowledgeLibraryActivity) this.target, this.editText, this.secondEditText, this.position, this.dialog, view);
                return;
            case 2:
                QuickLiveDataListActivity.confirmKnowEdit((QuickLiveDataListActivity) this.target, this.editText, this.secondEditText, this.position, this.dialog, view);
                return;
            default:
                KnowledgeLibraryFragment.confirmEdit((KnowledgeLibraryFragment) this.target, this.editText, this.secondEditText, this.position, this.dialog, view);
                return;
        }
    }
}
