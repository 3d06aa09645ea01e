package com.ralneno.aiyizhiboapp;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

/**
 * The load, delete-confirm, result and adapter callbacks of AudioTextLibraryActivity in one class.
 * kind 0 loads the libraries, 1 and 2 confirm a delete, 3 is the launcher result, 4 a row's child
 * click and 5 a row click; each interface method serves the kinds that use it.
 */
public final class ActivityCallbackListener implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, BaseActivity.OnClickListener, LibraryBiz.LibraryListListener, ActivityResultCallback {
    public final int kind;
    public final AudioTextLibraryActivity activity;

    public ActivityCallbackListener(AudioTextLibraryActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        AudioTextLibraryActivity.onLaunchResult(this.activity, ((ActivityResult) result));
    }

    @Override
    public boolean onClick(Object view) {
        // kind 1 comes from the bottom menu, kind 2 from the row's remove button.
        return this.kind == 1 ? AudioTextLibraryActivity.onItemLongClickDelete(this.activity, ((View) view)) : AudioTextLibraryActivity.onDeleteClick(this.activity, ((View) view));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        AudioTextLibraryActivity.onItemClickDelete(this.activity, adapter, view, position);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AudioTextLibraryActivity.onItemClick(this.activity, adapter, view, position);
    }

    @Override
    public void render(List list) {
        AudioTextLibraryActivity.onLoadLibraries(this.activity, list);
    }
}
