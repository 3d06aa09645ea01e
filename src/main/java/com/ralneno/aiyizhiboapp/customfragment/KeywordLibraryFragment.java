/*
 * Plugs the keyword reply library into LibraryListFragment. It names the LibraryBiz type and the
 * dialog label, creates libraries through LibraryBiz.addKeywordLibrary, and opens
 * KeywordAudioActivity for a library's items.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ralneno.aiyizhiboapp.AudioListActivity;
import com.ralneno.aiyizhiboapp.KeywordAudioActivity;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

/**
 * 关键词回复库 tab of the library hub.
 */
public class KeywordLibraryFragment extends LibraryListFragment {

    @Override
    protected int libraryType() {
        return 2;
    }

    @Override
    protected String libraryName() {
        return "关键词回复库";
    }

    @Override
    protected LibraryEntity addLibrary(String name) {
        return LibraryBiz.addKeywordLibrary(name);
    }

    @Override
    protected Intent itemsIntent(long libraryId) {
        Intent intent = new Intent(getActivity(), KeywordAudioActivity.class);
        // The library id travels under AudioListActivity's extra key, not a key declared by
        // KeywordAudioActivity.
        intent.putExtra(AudioListActivity.EXTRA_LIBRARY_ID, libraryId);
        return intent;
    }

    @Override
    protected int dialogAction() {
        return 11;
    }

    @Override
    protected void deleteItems(LibraryEntity library) {
        // Fetches every keyword stored under the library and deletes them, before the base removes
        // the library itself.
        KeywordBiz.deleteKeywords(KeywordBiz.getKeywords(library.getId()));
    }

    /**
     * Static entry for the confirm listener. It forwards to the base saveLibrary.
     */
    public static void onLibraryDialogConfirm(KeywordLibraryFragment fragment, EditText input, int type, AlertDialog dialog, View v) {
        fragment.saveLibrary(input, type, dialog);
    }
}
