/*
 * Receives activity results for ScriptTextWholeFragment and forwards each, cast to ActivityResult,
 * to the text edit handler for mode 0 or the text create handler for any other mode.
 */
package com.ralneno.aiyizhiboapp.fragment;

import androidx.activity.result.ActivityResult;

public final class ScriptTextResultListener implements androidx.activity.result.ActivityResultCallback {

    public final int mode;
    public final ScriptTextWholeFragment fragment;

    /**
     * The fragment reference is kept for the listener's lifetime and passed unchanged to whichever
     * handler runs.
     */
    public ScriptTextResultListener(ScriptTextWholeFragment scriptTextWholeFragment, int i) {
        mode = i;
        fragment = scriptTextWholeFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        switch (mode) {
            case 0:
                ScriptTextWholeFragment.onTextEditResult(fragment, (ActivityResult) result);
                return;
            default:
                ScriptTextWholeFragment.onTextCreateResult(fragment, (ActivityResult) result);
                return;
        }
    }
}
