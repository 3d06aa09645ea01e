/*
 * Holds an AudioEntity, eight text fields and a dialog, so one OnClickListener class can serve
 * four edit dialogs. On a click it passes everything, in constructor order, to a static save
 * handler picked by action.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.fragment.ScriptSelectFragment;

public final class AudioEntityDialogListener implements View.OnClickListener {
    public final AudioEntity entity;
    public final EditText nameInput;
    public final EditText authorInput;
    public final EditText timeInput;
    public final EditText pathInput;
    public final EditText sourceInput;
    public final EditText categoryInput;
    public final EditText noteInput;
    public final EditText tagInput;
    public final AlertDialog dialog;
    /**
     * 1 calls AudioTextListActivity, 2 calls QuickLiveDataListActivity, 0 calls AudioListActivity,
     * and any other value calls ScriptSelectFragment. No cast depends on action, so an unexpected
     * value reaches the fragment handler instead of failing.
     */
    public final int action;

    public AudioEntityDialogListener(AudioEntity entity, EditText nameInput, EditText authorInput, EditText timeInput, EditText pathInput, EditText sourceInput, EditText categoryInput, EditText noteInput, EditText tagInput, AlertDialog dialog, int action) {
        this.action = action;
        this.entity = entity;
        this.nameInput = nameInput;
        this.authorInput = authorInput;
        this.timeInput = timeInput;
        this.pathInput = pathInput;
        this.sourceInput = sourceInput;
        this.categoryInput = categoryInput;
        this.noteInput = noteInput;
        this.tagInput = tagInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Every branch passes the fields in constructor order. Adding, removing or reordering a
        // field means changing all four calls together.
        switch (action) {
            case 1:
                AudioTextListActivity.saveGoodsNames(entity, nameInput, authorInput, timeInput, pathInput, sourceInput, categoryInput, noteInput, tagInput, dialog, v);
                return;
            case 2:
                QuickLiveDataListActivity.saveGoodsNames(entity, nameInput, authorInput, timeInput, pathInput, sourceInput, categoryInput, noteInput, tagInput, dialog, v);
                return;
            case 0:
                AudioListActivity.saveGoodsNames(entity, nameInput, authorInput, timeInput, pathInput, sourceInput, categoryInput, noteInput, tagInput, dialog, v);
                return;
            default:
                ScriptSelectFragment.confirmGoodsName(entity, nameInput, authorInput, timeInput, pathInput, sourceInput, categoryInput, noteInput, tagInput, dialog, v);
                return;
        }
    }
}
