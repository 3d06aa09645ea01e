/*
 * Acts as one adapter from several callback interfaces into MusicSettingFragment's static
 * handlers. It covers activity results, RecyclerView item clicks and long clicks, and
 * BaseActivity's click callback.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;

public final class MusicSettingListener implements BaseActivity.OnClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener, ActivityResultCallback {
    public final int type;
    public final MusicSettingFragment fragment;

    public MusicSettingListener(MusicSettingFragment musicSettingFragment, int i) {
        this.type = i;
        this.fragment = musicSettingFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // type matters only here: 3 is an audio pick result, 4 a music list result, and any other
        // value a music library result. The other callbacks ignore it.
        switch (this.type) {
            case 3:
                MusicSettingFragment.onAudioPickResult(this.fragment, (ActivityResult) obj);
                return;
            case 4:
                MusicSettingFragment.onMusicListResult(this.fragment, (ActivityResult) obj);
                return;
            default:
                MusicSettingFragment.onMusicLibraryResult(this.fragment, (ActivityResult) obj);
                return;
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MusicSettingFragment.onMusicItemClick(this.fragment, baseQuickAdapter, view, i);
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The handler's boolean is returned unchanged, so it decides whether the long click counts
        // as consumed.
        return MusicSettingFragment.onMusicItemLongClick(this.fragment, baseQuickAdapter, view, i);
    }

    @Override
    public final boolean onClick(Object obj) {
        // obj must be a View, or the cast throws ClassCastException.
        return MusicSettingFragment.onRemoveMusicAction(this.fragment, (View) obj);
    }
}
