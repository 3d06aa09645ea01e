package com.ralneno.aiyizhiboapp.beans;

import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;

import java.util.List;

/**
 * One keyword word of a keyword entry, with the entry, its library and the audios that answer it.
 * A keyword entry "a,b" gives two sessions that share the entry, library and audios.
 */
public class KeywordSessionEntity {
    public String keyword;
    public KeywordEntity entity;
    public LibraryEntity library;
    public List<AudioEntity> audios;

    public KeywordSessionEntity(String keyword, KeywordEntity entity, LibraryEntity library, List<AudioEntity> audios) {
        this.keyword = keyword;
        this.entity = entity;
        this.library = library;
        this.audios = audios;
    }
}
