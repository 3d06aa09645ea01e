/*
 * Implements five callback interfaces for QuickLiveDataListActivity, so one object type can act as
 * a click, list-item, long-press and activity-result listener. Each callback forwards to a static
 * helper on the activity. An index fixed at construction picks the helper in the three callbacks
 * that branch, while onClick and onItemClick ignore it. The result handler branches on 2, 3, 4, 6,
 * 7, 10 to 13, 16, 17 and 19, the child-click handler on 1, 5 and 14, and the long-click handler
 * on 9. Because one number feeds every callback, an instance built for a child click still answers
 * onActivityResult, through that method's default branch.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import androidx.activity.result.ActivityResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;

public final class LiveDataListCallbacks implements BaseActivity.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, androidx.activity.result.ActivityResultCallback, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {
    /**
     * Read by onActivityResult, onItemChildClick and onItemLongClick, each of whose switches
     * covers its own set of numbers.
     */
    public final int caseIndex;
    public final QuickLiveDataListActivity activity;

    public LiveDataListCallbacks(QuickLiveDataListActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    /**
     * Casts the result object to ActivityResult in every branch, so a launcher delivering another
     * type causes ClassCastException here.
     */
    @Override
    public void onActivityResult(Object obj) {
        // Example: index 10 goes to handleMusicFileResult, while index 18 is not listed and so
        // reaches handleKeywordAudioFileResult.
        switch (this.caseIndex) {
            case 2:
                QuickLiveDataListActivity.handleKeywordLibResult(this.activity, (ActivityResult) obj);
                return;
            case 3:
                QuickLiveDataListActivity.handleReplyTextEdit(this.activity, (ActivityResult) obj);
                return;
            case 4:
                QuickLiveDataListActivity.handleControlReplyLibResult(this.activity, (ActivityResult) obj);
                return;
            case 6:
                QuickLiveDataListActivity.handleLiveEventEdit(this.activity, (ActivityResult) obj);
                return;
            case 7:
                QuickLiveDataListActivity.handleControlEventLibResult(this.activity, (ActivityResult) obj);
                return;
            case 10:
                QuickLiveDataListActivity.handleMusicFileResult(this.activity, (ActivityResult) obj);
                return;
            case 11:
                QuickLiveDataListActivity.handleMusicLibResult(this.activity, (ActivityResult) obj);
                return;
            case 12:
                QuickLiveDataListActivity.handleScriptTextEditResult(this.activity, (ActivityResult) obj);
                return;
            case 13:
                QuickLiveDataListActivity.handleScriptTextLibResult(this.activity, (ActivityResult) obj);
                return;
            case 16:
                QuickLiveDataListActivity.handleAudioFileResult(this.activity, (ActivityResult) obj);
                return;
            case 17:
                QuickLiveDataListActivity.handleScriptAudioResult(this.activity, (ActivityResult) obj);
                return;
            case 19:
                QuickLiveDataListActivity.handleKeywordEditResult(this.activity, (ActivityResult) obj);
                return;
            default:
                QuickLiveDataListActivity.handleKeywordAudioFileResult(this.activity, (ActivityResult) obj);
                return;
        }
    }

    /**
     * Ignores the index and always forwards to deleteMusicOnLongClick, passing its boolean back
     * unchanged.
     */
    @Override 
    public boolean onClick(Object view) {
        return QuickLiveDataListActivity.deleteMusicOnLongClick(this.activity, (View) view);
    }

    @Override 
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // 1, 5 and 14 have their own helpers; every other index, including the ones chosen for
        // results, reaches onKeywordAudioChildClick.
        switch (this.caseIndex) {
            case 1:
                QuickLiveDataListActivity.onScriptTextChildClick(this.activity, baseQuickAdapter, view, position);
                return;
            case 5:
                QuickLiveDataListActivity.onKnowChildClick(this.activity, baseQuickAdapter, view, position);
                return;
            case 14:
                QuickLiveDataListActivity.onScriptAudioChildClick(this.activity, baseQuickAdapter, view, position);
                return;
            default:
                QuickLiveDataListActivity.onKeywordAudioChildClick(this.activity, baseQuickAdapter, view, position);
                return;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // No branching here: every item click, whatever the index, goes to toggleMusicPlay on the
        // activity.
        QuickLiveDataListActivity.toggleMusicPlay(this.activity, baseQuickAdapter, view, position);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Only index 9 opens the music menu; any other value goes to
        // confirmDeleteAudioOnLongClick. Either helper's boolean is handed back to the adapter.
        switch (this.caseIndex) {
            case 9:
                return QuickLiveDataListActivity.openMusicMenuOnLongClick(this.activity, baseQuickAdapter, view, position);
            default:
                return QuickLiveDataListActivity.confirmDeleteAudioOnLongClick(this.activity, baseQuickAdapter, view, position);
        }
    }
}
