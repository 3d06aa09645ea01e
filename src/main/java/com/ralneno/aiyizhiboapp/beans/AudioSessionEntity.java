package com.ralneno.aiyizhiboapp.beans;

import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;

/**
 * One script line queued for the live console: the audio and the library it came from. The audio
 * is read from the database; the synthesised file and name the console gives it stay in memory.
 */
public class AudioSessionEntity {
    public AudioEntity audio;
    public LibraryEntity library;

    public AudioSessionEntity(AudioEntity audio, LibraryEntity library) {
        this.audio = audio;
        this.library = library;
    }
}
