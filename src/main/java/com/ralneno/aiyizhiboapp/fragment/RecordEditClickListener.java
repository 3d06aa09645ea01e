/*
 * Sends a confirm click to the model-creation handler of either RecordModelFragment or
 * RecordPrivateModelFragment, handing over the input field and label captured at construction
 * along with the clicked view.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralneno.aiyizhiboapp.base.BaseFragment;

public final class RecordEditClickListener implements View.OnClickListener {

    public final int mode;
    public final BaseFragment fragment;
    public final EditText input;
    public final TextView label;

    public RecordEditClickListener(BaseFragment baseFragment, EditText editText, TextView textView, int i) {
        mode = i;
        fragment = baseFragment;
        input = editText;
        label = textView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 requires fragment to be a RecordModelFragment and any other mode a
        // RecordPrivateModelFragment, or the cast throws ClassCastException.
        switch (mode) {
            case 0:
                RecordModelFragment.submitModelCreate((RecordModelFragment) fragment, input, label, view);
                return;
            default:
                RecordPrivateModelFragment.onCreateModelConfirmClick((RecordPrivateModelFragment) fragment, input, label, view);
                return;
        }
    }
}
