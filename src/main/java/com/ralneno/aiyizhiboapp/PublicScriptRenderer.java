/*
 * Passes a loaded library list and a captured position to PublicScriptDetailActivity, choosing
 * between its first-load handler and its reload handler.
 */
package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

public final class PublicScriptRenderer implements LibraryBiz.LibraryListListener {
    public final PublicScriptDetailActivity activity;
    public final int position;
    /**
     * 0 calls onLibraryListLoaded and any other value calls onLibraryListReloaded. The default
     * label is listed first but matches only non-zero values.
     */
    public final int action;

    public PublicScriptRenderer(PublicScriptDetailActivity activity, int position, int action) {
        this.action = action;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void render(List list) {
        switch (action) {
            default:
                PublicScriptDetailActivity.onLibraryListReloaded(activity, position, list);
                return;
            case 0:
                PublicScriptDetailActivity.onLibraryListLoaded(activity, position, list);
                return;
        }
    }
}
