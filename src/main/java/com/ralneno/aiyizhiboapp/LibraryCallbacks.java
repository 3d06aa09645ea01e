/*
 * Serves two callback roles. As a click listener it sends a click on a list item at a known
 * position to a delete handler. As a library-list listener it passes loaded libraries to a
 * public-library screen. The same action field picks the handler in both methods, and target is
 * cast differently in each, so an instance works only through the method whose case fits its
 * target's type.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

public final class LibraryCallbacks implements LibraryBiz.LibraryListListener, BaseActivity.OnClickListener {
    public final int position;
    /**
     * In onClick, 2 means AudioListActivity, 3 means QuickLiveDataListActivity, and other values
     * mean VirtualPlayActivity. In render, 0 means
     * PublicMusicLibraryActivity.DownloadButtonListener and other values mean
     * PublicScriptLibraryActivity.ImportButtonListener.
     */
    public final int action;
    public final Object target;

    /**
     * Parameters come in the order position, action, target, unlike most routers here, which take
     * target first and action last.
     */
    public LibraryCallbacks(int position, int action, Object target) {
        this.action = action;
        this.target = target;
        this.position = position;
    }

    @Override
    public boolean onClick(Object view) {
        // view arrives as Object and is cast to View, so a non-View argument throws
        // ClassCastException. The handler's boolean is returned as the click result.
        switch (action) {
            case 2: {
                int pos = position;
                View clicked = (View) view;
                return AudioListActivity.onDeleteLongClick((AudioListActivity) target, pos, clicked);
            }
            case 3: {
                int pos = position;
                View clicked = (View) view;
                return QuickLiveDataListActivity.deleteScriptAudioOnLongClick((QuickLiveDataListActivity) target, pos, clicked);
            }
            default: {
                int pos = position;
                View clicked = (View) view;
                return VirtualPlayActivity.onDeleteLongClick((VirtualPlayActivity) target, pos, clicked);
            }
        }
    }

    @Override
    public void render(List list) {
        switch (action) {
            case 0:
                PublicMusicLibraryActivity.renderLibraries((PublicMusicLibraryActivity.DownloadButtonListener) target, position, list);
                return;
            default:
                PublicScriptLibraryActivity.renderLibraries((PublicScriptLibraryActivity.ImportButtonListener) target, position, list);
                return;
        }
    }
}
