package com.ralneno.aiyizhiboapp;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

/**
 * A row's download button: the music libraries are loaded and the picker opens for that row.
 */
class PublicMusicLibraryActivity$2 implements BaseQuickAdapter.OnItemChildClickListener {
    final PublicMusicLibraryActivity this$0;

    PublicMusicLibraryActivity$2(PublicMusicLibraryActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_public_music_download) {
            LibraryBiz.getLibraries(3, new LibraryCallbacks(position, 0, this));
        }
    }

    public static void renderLibraries(PublicMusicLibraryActivity$2 target, int position, List list) {
        target.this$0.showLibraryDialog(position, list);
    }
}
