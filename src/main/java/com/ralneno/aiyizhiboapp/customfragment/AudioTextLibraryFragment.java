/*
 * Plugs the text script library into LibraryListFragment. It names the LibraryBiz type and the
 * dialog label, creates libraries through LibraryBiz.addAudioTextLibrary, and opens
 * AudioTextListActivity for a library's items.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ralneno.aiyizhiboapp.AudioTextListActivity;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

/**
 * 文本话术库 tab of the library hub.
 */
public class AudioTextLibraryFragment extends LibraryListFragment {

    @Override
    protected int libraryType() {
        return 7;
    }

    @Override
    protected String libraryName() {
        return "文本话术库";
    }

    @Override
    protected LibraryEntity addLibrary(String name) {
        return LibraryBiz.addAudioTextLibrary(name);
    }

    @Override
    protected Intent itemsIntent(long libraryId) {
        Intent intent = new Intent(getActivity(), AudioTextListActivity.class);
        // The item screen gets the library's id under AudioTextListActivity's own extra key.
        intent.putExtra(AudioTextListActivity.EXTRA_LIBRARY_ID, libraryId);
        return intent;
    }

    @Override
    protected int dialogAction() {
        return 10;
    }

    @Override
    protected void deleteItems(LibraryEntity library) {
        // Cleans up through AudioBiz with this library's id, the same calls the audio tab makes,
        // before the base deletes the library row.
        AudioBiz.deleteAudiosAndUnbind(library.getId(), AudioBiz.getAudios(library.getId()));
    }

    /**
     * Static entry for the confirm listener. It forwards to the base saveLibrary, which checks the
     * name and then renames or creates.
     */
    public static void onLibraryDialogConfirm(AudioTextLibraryFragment fragment, EditText input, int type, AlertDialog dialog, View v) {
        fragment.saveLibrary(input, type, dialog);
    }
}
