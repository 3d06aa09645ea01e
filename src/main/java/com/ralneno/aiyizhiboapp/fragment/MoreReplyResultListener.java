/*
 * Receives activity results for MoreReplySettingFragment and routes each one, by type, to the
 * handler for library picks, live-event edits or live-event imports.
 */
package com.ralneno.aiyizhiboapp.fragment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class MoreReplyResultListener implements ActivityResultCallback {
    public final int type;
    public final MoreReplySettingFragment fragment;

    public MoreReplyResultListener(MoreReplySettingFragment moreReplySettingFragment, int i) {
        this.type = i;
        this.fragment = moreReplySettingFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Every branch casts obj to ActivityResult, so register this only with a contract whose
        // result is ActivityResult. Type 0 picks, 1 edits, and any other value imports.
        switch (this.type) {
            case 0:
                MoreReplySettingFragment.onLibraryEventsPicked(this.fragment, (ActivityResult) obj);
                return;
            case 1:
                MoreReplySettingFragment.onLiveEventEdited(this.fragment, (ActivityResult) obj);
                return;
            default:
                MoreReplySettingFragment.onLiveEventsImported(this.fragment, (ActivityResult) obj);
                return;
        }
    }
}
