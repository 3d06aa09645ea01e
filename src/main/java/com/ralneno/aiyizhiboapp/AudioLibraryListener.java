/*
 * Bundles five callback roles for AudioLibraryActivity into one object: activity result, a boolean
 * click, adapter item click, adapter child click, and library list delivery. Each callback
 * forwards to a static method on the activity, passing the held activity. The kind field only
 * matters for the activity-result and boolean-click callbacks. Item clicks, child clicks and
 * render always behave the same whatever the kind.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

public final class AudioLibraryListener implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, BaseActivity.OnClickListener, LibraryBiz.LibraryListListener, ActivityResultCallback {
    public final int kind;
    public final AudioLibraryActivity activity;

    public AudioLibraryListener(AudioLibraryActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (this.kind) {
            case 5 :
                // Kind 5 handles the audio list result. Every other kind is treated as a folder
                // pick.
                AudioLibraryActivity.onAudioListResult(this.activity, ((ActivityResult) result));
                break;
            default:
                AudioLibraryActivity.onFolderPickedResult(this.activity, ((ActivityResult) result));
        }
    }

    @Override
    public boolean onClick(Object view) {
        // Kind 2 routes to the menu delete handler, and any other kind to the library delete
        // handler. The returned boolean is passed straight back to the caller.
        return this.kind != 2 ? AudioLibraryActivity.onDeleteLibraryLongClick(this.activity, ((View) view)) : AudioLibraryActivity.onMenuDeleteLongClick(this.activity, ((View) view));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        AudioLibraryActivity.onLibraryChildClick(this.activity, adapter, view, position);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AudioLibraryActivity.onLibraryItemClick(this.activity, adapter, view, position);
    }

    @Override
    public void render(List list) {
        // The loaded library list goes to the activity unchanged.
        AudioLibraryActivity.onLibrariesLoaded(this.activity, list);
    }
}
