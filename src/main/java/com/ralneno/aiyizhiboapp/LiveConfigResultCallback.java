/*
 * One callback object serves one launcher, and the index given at construction picks the handler
 * on every result. The raw result is cast to ActivityResult before it is handed on, so a result of
 * any other type throws ClassCastException here.
 */
package com.ralneno.aiyizhiboapp;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Routes the results of LiveConfigActivity's pickers by launcher: 0 knowledge, 1 keyword, 2 music,
 * 3 text control, and any other index the rule audio file.
 */
public final class LiveConfigResultCallback implements ActivityResultCallback {
    public final int index;
    public final LiveConfigActivity activity;

    public LiveConfigResultCallback(LiveConfigActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Each case returns at once, so exactly one handler runs per result, and a negative index
        // also falls through to the default branch.
        switch (index) {
            case 0:
                activity.handleKnowledgeResult((ActivityResult) obj);
                return;
            case 1:
                activity.handleKeywordResult((ActivityResult) obj);
                return;
            case 2:
                activity.handleMusicResult((ActivityResult) obj);
                return;
            case 3:
                activity.handleTextControlResult((ActivityResult) obj);
                return;
            default:
                LiveConfigActivity.deliverActivityResult(activity, (ActivityResult) obj);
                return;
        }
    }
}
