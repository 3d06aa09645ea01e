/*
 * Forwards two callback roles to LiveReplayActivity: activity results and adapter item clicks.
 * There is no kind field, so each callback always reaches the same static dispatcher with the held
 * activity.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class LiveReplayListener implements BaseQuickAdapter.OnItemClickListener, ActivityResultCallback {
    public final LiveReplayActivity activity;

    public LiveReplayListener(LiveReplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        LiveReplayActivity.dispatchActivityResult(this.activity, ((ActivityResult) result));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LiveReplayActivity.dispatchItemClick(this.activity, adapter, view, position);
    }
}
