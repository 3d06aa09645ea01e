package com.ralneno.aiyizhiboapp.beans;

import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;

/**
 * One script line queued for the live console: the audio and the library it came from. The audio
 * is the database row itself, so changes made through it are what AudioBiz.updateAudio saves.
 */
public class AudioSessionEntity {
    public AudioEntity audio;
    public LibraryEntity library;

    public AudioSessionEntity(AudioEntity audio, LibraryEntity library) {
        this.audio = audio;
        this.library = library;
    }
}
