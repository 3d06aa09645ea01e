/*
 * Dispatches activity results and list item-child clicks to static handlers on
 * ReplySettingFragment, using a mode number set at construction to pick the handler. Modes 0 to 3
 * and 6 to 9 each name a specific result handler, and mode 4 names the audio-list child-click
 * handler. The fragment is passed as the first argument to every handler, so all of them act on
 * that fragment's state.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.view.View;

import androidx.activity.result.ActivityResult;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ReplySettingActivityListener implements androidx.activity.result.ActivityResultCallback, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Both methods read mode independently, so a value picks a handler only within the method it
     * has a case in.
     */
    public final int mode;
    public final ReplySettingFragment fragment;

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // Any mode without a case, including 4 and 5, reaches onKeywordAudioListReplaced; every
        // result is cast to ActivityResult.
        switch (mode) {
            case 0:
                ReplySettingFragment.onKeywordTextListReplaced(fragment, (ActivityResult) result);
                return;
            case 1:
                ReplySettingFragment.onControlReplysLoaded(fragment, (ActivityResult) result);
                return;
            case 2:
                ReplySettingFragment.onKnowListResult(fragment, (ActivityResult) result);
                return;
            case 3:
                ReplySettingFragment.onKnowContentResult(fragment, (ActivityResult) result);
                return;
            case 6:
                ReplySettingFragment.onKeywordAudioResult(fragment, (ActivityResult) result);
                return;
            case 7:
                ReplySettingFragment.onAudioFileSelected(fragment, (ActivityResult) result);
                return;
            case 8:
                ReplySettingFragment.onLibraryKeywordsImported(fragment, (ActivityResult) result);
                return;
            case 9:
                ReplySettingFragment.onKeywordTextResult(fragment, (ActivityResult) result);
                return;
            default:
                ReplySettingFragment.onKeywordAudioListReplaced(fragment, (ActivityResult) result);
                return;
        }
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Every mode except 4, the result modes included, routes to onKnowItemChildClick.
        switch (mode) {
            case 4:
                ReplySettingFragment.onAudioListItemChildClick(fragment, baseQuickAdapter, view, position);
                return;
            default:
                ReplySettingFragment.onKnowItemChildClick(fragment, baseQuickAdapter, view, position);
                return;
        }
    }

    public ReplySettingActivityListener(ReplySettingFragment replySettingFragment, int i) {
        mode = i;
        fragment = replySettingFragment;
    }
}
