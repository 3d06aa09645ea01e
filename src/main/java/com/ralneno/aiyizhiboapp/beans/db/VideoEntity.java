package com.ralneno.aiyizhiboapp.beans.db;

import com.ralneno.aiyizhiboapp.greendao.DaoSession;

/**
 * One video of a virtual play library. The audio row bound through audioID carries the file
 * details used for playback.
 */
public class VideoEntity {
    private Long id;
    private String name;
    private String filePath;
    private Long libraryId;
    private Long audioID;

    private Long BackupId;
    private AudioEntity audio;
    private transient Long audio__resolvedKey;
    private transient DaoSession daoSession;

    /**
     * Parameter order follows the stored columns. The fields below them are not taken.
     */
    public VideoEntity(Long id, String name, String filePath, Long libraryId, Long audioID) {
        this.id = id;
        this.name = name;
        this.filePath = filePath;
        this.libraryId = libraryId;
        this.audioID = audioID;
    }

    public VideoEntity() {
    }

    /**
     * Loads the audio bound through audioID again whenever audioID changed. A detached entity (one
     * parsed from JSON) returns the audio it holds.
     */
    public AudioEntity getAudio() {
        Long __key = this.audioID;
        if (daoSession != null && (audio__resolvedKey == null || !audio__resolvedKey.equals(__key))) {
            audio = __key == null ? null : daoSession.getAudioEntityDao().load(__key);
            audio__resolvedKey = __key;
        }
        return audio;
    }

    public Long getAudioID() {
        return this.audioID;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public Long getId() {
        return this.id;
    }

    public Long getLibraryId() {
        return this.libraryId;
    }

    public String getName() {
        return this.name;
    }

    public void setAudioID(Long audioID) {
        this.audioID = audioID;
    }

    public void setBackupId(Long backupId) {
        this.BackupId = backupId;
    }

    /**
     * Called by the DAO.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLibraryId(Long libraryId) {
        this.libraryId = libraryId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
