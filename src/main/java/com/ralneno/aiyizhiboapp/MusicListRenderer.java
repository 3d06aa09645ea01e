package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz;

import java.util.List;

/**
 * key goes unchanged to the handler along with the loaded list. Action 0 selects
 * PublicMusicLibraryActivity, and any other value selects PublicScriptDetailActivity.
 */
public final class MusicListRenderer implements MusicBiz.MusicListListener, AudioBiz.AudioListListener {
    public final Long key;
    public final int action;

    public MusicListRenderer(int action, Long key) {
        this.action = action;
        this.key = key;
    }

    @Override
    public void render(List list) {
        switch (action) {
            case 0:
                PublicMusicLibraryActivity.renderMusics(key, list);
                return;
            default:
                PublicScriptDetailActivity.onAudiosLoaded(key, list);
                return;
        }
    }
}
