/*
 * Supplies the background-music details that LibraryListFragment needs: type code 3, the tab
 * title, how to create a library, which screen lists a library's items, dialog action 12, and how
 * a library's music rows are removed. The base class runs the flow and calls these hooks. The
 * static confirm method passes a dialog's input, type and dialog to the base saveLibrary.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ralneno.aiyizhiboapp.MusicAudioActivity;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

/**
 * 背景音乐库 tab of the library hub.
 */
public class MusicLibraryFragment extends LibraryListFragment {

    @Override
    protected int libraryType() {
        return 3;
    }

    @Override
    protected String libraryName() {
        return "背景音乐库";
    }

    @Override
    protected LibraryEntity addLibrary(String name) {
        return LibraryBiz.addMusicLibrary(name);
    }

    @Override
    protected Intent itemsIntent(long libraryId) {
        Intent intent = new Intent(getActivity(), MusicAudioActivity.class);
        intent.putExtra(MusicAudioActivity.EXTRA_LIBRARY_ID, libraryId);
        return intent;
    }

    @Override
    protected int dialogAction() {
        return 12;
    }

    @Override
    protected void deleteItems(LibraryEntity library) {
        // Fetches the music rows for this library's id and deletes them one at a time. For an
        // empty library the loop does nothing.
        for (MusicEntity music : MusicBiz.getMusics(library.getId())) {
            MusicBiz.deleteMusic(music);
        }
    }

    public static void onLibraryDialogConfirm(MusicLibraryFragment fragment, EditText input, int type, AlertDialog dialog, View v) {
        fragment.saveLibrary(input, type, dialog);
    }
}
