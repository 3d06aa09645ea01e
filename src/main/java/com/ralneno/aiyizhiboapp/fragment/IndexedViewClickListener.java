/*
 * Forwards a click to a long-click handler on either the private-model list adapter or the
 * script-select fragment, passing a fixed item index and the clicked object cast to View, and
 * returns that handler's boolean unchanged.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.view.View;

import com.ralneno.aiyizhiboapp.base.BaseActivity;

public final class IndexedViewClickListener implements BaseActivity.OnClickListener {

    public final int mode;
    public final Object target;
    public final int index;

    /**
     * Arguments arrive as index, mode, owner, unlike the field order; target must suit the mode's
     * cast, or onClick throws ClassCastException.
     */
    public IndexedViewClickListener(int itemIndex, int kind, Object owner) {
        mode = kind;
        target = owner;
        index = itemIndex;
    }

    @Override // com.ralneno.aiyizhiboapp.base.BaseActivity.OnClickListener
    public final boolean onClick(Object clicked) {
        switch (mode) {
            case 0:
                return RecordPrivateModelFragment.ModelListAdapter.onItemChildLongClick((RecordPrivateModelFragment.ModelListAdapter) target, index, (View) clicked);
            default:
                return ScriptSelectFragment.onAudioLongClickDelete((ScriptSelectFragment) target, index, (View) clicked);
        }
    }
}
