/*
 * Serves StickerLibraryActivity as result callback, click listener, item listeners and library
 * list listener, forwarding each event to a static method on the activity. Only onClick reads the
 * index; the other callbacks behave the same for every instance. The result object is cast to
 * ActivityResult and the click argument to View, so other types fail at the cast.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import androidx.activity.result.ActivityResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

public final class StickerLibraryCallbacks implements BaseActivity.OnClickListener, LibraryBiz.LibraryListListener, androidx.activity.result.ActivityResultCallback, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * In onClick, 0 selects onRowLongClick and any other value selects onDeleteMenuLongClick.
     */
    public final int caseIndex;
    public final StickerLibraryActivity activity;

    public StickerLibraryCallbacks(StickerLibraryActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object obj) {
        StickerLibraryActivity.onLaunchResult(this.activity, (ActivityResult) obj);
    }

    /**
     * Returns the chosen handler's boolean unchanged to the listener's caller.
     */
    @Override 
    public boolean onClick(Object view) {
        switch (this.caseIndex) {
            case 0:
                return StickerLibraryActivity.onRowLongClick(this.activity, (View) view);
            default:
                return StickerLibraryActivity.onDeleteMenuLongClick(this.activity, (View) view);
        }
    }

    @Override 
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        StickerLibraryActivity.onItemChildClick(this.activity, baseQuickAdapter, view, position);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        StickerLibraryActivity.onLibraryItemClick(this.activity, baseQuickAdapter, view, position);
    }

    @Override 
    public void render(List list) {
        StickerLibraryActivity.onLibrariesLoaded(this.activity, list);
    }
}
