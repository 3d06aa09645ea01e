/*
 * Routes every listener callback that TextControlActivity registers to a matching static method on
 * that activity, passing the held activity first. One instance can serve as click, library-list,
 * activity-result and adapter listener at once. The selector changes only the onClick branch; the
 * other callbacks always go to the same handler.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

// Routes the listener callbacks of TextControlActivity; selector picks the click handler.
public final class TextControlForwarder implements BaseActivity.OnClickListener, LibraryBiz.LibraryListListener, ActivityResultCallback, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Read only by onClick: 0 chooses the primary handler, and any other value chooses the
     * secondary one.
     */
    public final int selector;
    public final TextControlActivity activity;

    public TextControlForwarder(TextControlActivity textControlActivity, int i) {
        this.selector = i;
        this.activity = textControlActivity;
    }

    @Override // com.ralneno.aiyizhiboapp.base.BaseActivity.OnClickListener
    public final boolean onClick(Object obj) {
        switch (this.selector) {
            case 0:
                return TextControlActivity.onPrimaryViewClick(this.activity, (View) obj);
            default:
                return TextControlActivity.onSecondaryViewClick(this.activity, (View) obj);
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The result is cast to ActivityResult and forwarded whatever the selector is.
        TextControlActivity.handleActivityResult(this.activity, (ActivityResult) obj);
    }

    @Override // com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz.LibraryListListener
    public final void render(List list) {
        // The raw list from LibraryBiz is forwarded as it is, with no copy or filtering here.
        TextControlActivity.renderLibraryList(this.activity, list);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Child-view clicks and whole-item clicks go to separate handlers, each receiving the
        // adapter, the clicked view and the position.
        TextControlActivity.onAdapterItemChildClick(this.activity, baseQuickAdapter, view, i);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        TextControlActivity.onAdapterItemClick(this.activity, baseQuickAdapter, view, i);
    }
}
