/*
 * Supplies the virtual-live details that LibraryListFragment needs: type code 4, the tab title,
 * creation through LibraryBiz.addVirtualLibrary, the VirtualPlayActivity item screen and dialog
 * action 15. Its deleteItems removes the library's videos. The static confirm method forwards the
 * dialog's input to the base saveLibrary.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ralneno.aiyizhiboapp.VirtualPlayActivity;
import com.ralneno.aiyizhiboapp.greendao.biz.VideoBiz;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

/**
 * 虚拟直播库 tab of the library hub.
 */
public class VirtualPlayLibraryFragment extends LibraryListFragment {

    @Override
    protected int libraryType() {
        return 4;
    }

    @Override
    protected String libraryName() {
        return "虚拟直播库";
    }

    @Override
    protected LibraryEntity addLibrary(String name) {
        return LibraryBiz.addVirtualLibrary(name);
    }

    @Override
    protected Intent itemsIntent(long libraryId) {
        Intent intent = new Intent(getActivity(), VirtualPlayActivity.class);
        intent.putExtra(VirtualPlayActivity.EXTRA_LIBRARY_ID, libraryId);
        return intent;
    }

    @Override
    protected int dialogAction() {
        return 15;
    }

    @Override
    protected void deleteItems(LibraryEntity library) {
        // There is no loop here. The delete step is handed to getVideos as the
        // VideoBiz::deleteVideo method reference, so getVideos decides when, and for which videos,
        // it runs.
        VideoBiz.getVideos(library.getId(), VideoBiz::deleteVideo);
    }

    public static void onLibraryDialogConfirm(VirtualPlayLibraryFragment fragment, EditText input, int type, AlertDialog dialog, View v) {
        fragment.saveLibrary(input, type, dialog);
    }
}
