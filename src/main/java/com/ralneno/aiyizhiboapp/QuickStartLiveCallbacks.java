/*
 * Bundles five callbacks for QuickStartLiveActivity into one object with no branching. Result,
 * click, item child click, item click and library list rendering each forward to a matching static
 * handler, with the held activity passed first. The result and click arguments arrive as Object
 * and are cast to ActivityResult and View, so other types fail at the cast.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import androidx.activity.result.ActivityResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

public final class QuickStartLiveCallbacks implements androidx.activity.result.ActivityResultCallback, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, LibraryBiz.LibraryListListener, BaseActivity.OnClickListener {
    public final QuickStartLiveActivity activity;

    public QuickStartLiveCallbacks(QuickStartLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object obj) {
        QuickStartLiveActivity.handleActivityResult(this.activity, (ActivityResult) obj);
    }

    @Override 
    public boolean onClick(Object view) {
        // The handler's boolean is returned as is to whoever invoked the click listener.
        return QuickStartLiveActivity.handleOnClick(this.activity, (View) view);
    }

    @Override 
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        QuickStartLiveActivity.handleItemChildClick(this.activity, baseQuickAdapter, view, position);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        QuickStartLiveActivity.handleItemClick(this.activity, baseQuickAdapter, view, position);
    }

    @Override 
    public void render(List list) {
        // Receives the list untyped, as LibraryBiz delivers it, and hands it to the activity
        // unchanged.
        QuickStartLiveActivity.handleLibraryList(this.activity, list);
    }
}
