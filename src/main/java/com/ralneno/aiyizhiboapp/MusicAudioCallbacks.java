/*
 * Adapts five callback interfaces for MusicAudioActivity into calls to its static handlers: a file
 * import result, a delete click, item clicks and long clicks from a BaseQuickAdapter list, and a
 * loaded music list. Each method passes its arguments on with the captured activity first, and no
 * method branches.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz;

import java.util.List;

public final class MusicAudioCallbacks implements BaseActivity.OnClickListener, ActivityResultCallback, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener, MusicBiz.MusicListListener {
    public final MusicAudioActivity activity;

    public MusicAudioCallbacks(MusicAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        // The raw interface delivers an Object, and anything other than an ActivityResult throws
        // ClassCastException here.
        MusicAudioActivity.onFileImportResult(activity, (ActivityResult) result);
    }

    @Override
    public boolean onClick(Object view) {
        return MusicAudioActivity.onDeleteMusicClick(activity, (View) view);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MusicAudioActivity.onItemClick(activity, baseQuickAdapter, view, i);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The handler's boolean is returned unchanged as the long-click result.
        return MusicAudioActivity.onItemLongClick(activity, baseQuickAdapter, view, i);
    }

    @Override
    public void render(List list) {
        MusicAudioActivity.onMusicsLoaded(activity, list);
    }
}
