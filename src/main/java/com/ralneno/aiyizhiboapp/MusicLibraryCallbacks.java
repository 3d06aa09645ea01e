/*
 * Implements five callback interfaces for MusicLibraryActivity. Each one passes its arguments to a
 * static handler with the activity first: an import result, a click, a list item click, an item
 * child click and a loaded library list. Only the click path reads action; the other four
 * callbacks ignore it.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

public final class MusicLibraryCallbacks implements BaseActivity.OnClickListener, BaseQuickAdapter.OnItemClickListener, LibraryBiz.LibraryListListener, ActivityResultCallback, BaseQuickAdapter.OnItemChildClickListener {
    public final MusicLibraryActivity activity;
    /**
     * Read only by onClick: 0 calls onPrimaryActionClick and any other value calls
     * onSecondaryActionClick.
     */
    public final int action;

    public MusicLibraryCallbacks(MusicLibraryActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        // Anything other than an ActivityResult throws ClassCastException at this cast.
        MusicLibraryActivity.onImportResult(activity, (ActivityResult) result);
    }

    @Override
    public boolean onClick(Object view) {
        switch (action) {
            default:
                return MusicLibraryActivity.onSecondaryActionClick(activity, (View) view);
            case 0:
                return MusicLibraryActivity.onPrimaryActionClick(activity, (View) view);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MusicLibraryActivity.onLibraryItemChildClick(activity, baseQuickAdapter, view, i);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MusicLibraryActivity.onLibraryItemClick(activity, baseQuickAdapter, view, i);
    }

    @Override
    public void render(List list) {
        MusicLibraryActivity.onLibrariesLoaded(activity, list);
    }
}
