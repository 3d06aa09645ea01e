/*
 * Serves two unrelated activities through one type. As an RxJava Consumer it forwards each Long
 * tick to RegisterActivity, and as an item click listener it forwards to StickerActivity. The
 * stored BaseActivity is cast on each call, so each use needs the matching activity, or a
 * ClassCastException is thrown.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;

import io.reactivex.functions.Consumer;

public final class RegisterStickerCallbacks implements Consumer, BaseQuickAdapter.OnItemClickListener {
    public final BaseActivity activity;

    public RegisterStickerCallbacks(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        RegisterActivity.onTimerTick((RegisterActivity) this.activity, (Long) obj);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        StickerActivity.handleItemClick((StickerActivity) this.activity, baseQuickAdapter, view, position);
    }
}
