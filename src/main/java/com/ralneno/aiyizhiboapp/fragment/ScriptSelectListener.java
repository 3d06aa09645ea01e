/*
 * Bundles three callback roles for ScriptSelectFragment: activity results from the text and audio
 * library, list and file screens, child clicks on list items, and long clicks on audio items. The
 * mode picks the handler within the first two roles, and the fragment is always the first
 * argument, so the handlers share its state.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.view.View;

import androidx.activity.result.ActivityResult;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ScriptSelectListener implements androidx.activity.result.ActivityResultCallback, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemLongClickListener {

    /**
     * Modes 0 to 4 select result handlers and mode 5 selects the audio child-click handler; mode
     * has no effect on long clicks.
     */
    public final int mode;
    public final ScriptSelectFragment fragment;

    public ScriptSelectListener(ScriptSelectFragment scriptSelectFragment, int i) {
        mode = i;
        fragment = scriptSelectFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // Any mode above 4, including 5, reaches onScriptTextResult, with the result cast to
        // ActivityResult.
        switch (mode) {
            case 0:
                ScriptSelectFragment.onTextLibraryResult(fragment, (ActivityResult) result);
                return;
            case 1:
                ScriptSelectFragment.onTextListResult(fragment, (ActivityResult) result);
                return;
            case 2:
                ScriptSelectFragment.onAudioListResult(fragment, (ActivityResult) result);
                return;
            case 3:
                ScriptSelectFragment.onAudioFilePicked(fragment, (ActivityResult) result);
                return;
            case 4:
                ScriptSelectFragment.onAudioLibraryResult(fragment, (ActivityResult) result);
                return;
            default:
                ScriptSelectFragment.onScriptTextResult(fragment, (ActivityResult) result);
                return;
        }
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Every mode except 5 routes to onScriptTextItemChildClick.
        switch (mode) {
            case 5:
                ScriptSelectFragment.onAudioItemChildClick(fragment, baseQuickAdapter, view, position);
                return;
            default:
                ScriptSelectFragment.onScriptTextItemChildClick(fragment, baseQuickAdapter, view, position);
                return;
        }
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemLongClickListener
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Returns the handler's boolean unchanged, whatever the mode.
        return ScriptSelectFragment.onAudioItemLongClick(fragment, baseQuickAdapter, view, position);
    }
}
