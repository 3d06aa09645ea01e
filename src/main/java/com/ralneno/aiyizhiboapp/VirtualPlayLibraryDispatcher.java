/*
 * Gives VirtualPlayLibraryActivity one object that it can register as a BaseActivity click
 * listener, a library list listener, an activity result callback and both adapter click listeners.
 * Each callback goes to a static method of the activity, with the stored activity as the first
 * argument. Only onClick reads the type, so the other callbacks take the same route in every
 * instance.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

public final class VirtualPlayLibraryDispatcher implements BaseActivity.OnClickListener, LibraryBiz.LibraryListListener, ActivityResultCallback, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    public final int type;
    public final VirtualPlayLibraryActivity activity;

    public VirtualPlayLibraryDispatcher(VirtualPlayLibraryActivity virtualPlayLibraryActivity, int i) {
        this.type = i;
        this.activity = virtualPlayLibraryActivity;
    }

    @Override
    public void render(List list) {
        VirtualPlayLibraryActivity.onDataLoaded(this.activity, list);
    }

    @Override
    public void onActivityResult(Object obj) {
        // The raw result is cast to ActivityResult, so the callback must be registered for a
        // contract that yields that type.
        VirtualPlayLibraryActivity.onLaunchResult(this.activity, (ActivityResult) obj);
    }

    @Override
    public boolean onClick(Object obj) {
        // Type 0 calls deleteLibrary, and any other value calls onDeleteLongClick. Either
        // handler's boolean goes back to the caller unchanged.
        switch (this.type) {
            case 0:
                return VirtualPlayLibraryActivity.deleteLibrary(this.activity, (View) obj);
            default:
                return VirtualPlayLibraryActivity.onDeleteLongClick(this.activity, (View) obj);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        VirtualPlayLibraryActivity.onItemClickPlay(this.activity, baseQuickAdapter, view, i);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        VirtualPlayLibraryActivity.onItemChildClick(this.activity, baseQuickAdapter, view, i);
    }
}
