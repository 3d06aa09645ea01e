package com.ralneno.aiyizhiboapp.beans.db;

import com.ralneno.aiyizhiboapp.greendao.DaoSession;

/**
 * One background music of a music library. keywords holds the file path; the audio row with the
 * details is bound through audioID.
 */
public class MusicEntity {
    private Long id;
    private String name;
    private String keywords;
    private Long libraryId;
    private Long audioID;
    private Integer sort;
    private String createUser;
    private String createTime;
    private String updateUser;
    private String updateTime;
    private Boolean isDelete;

    /**
     * The audio that quick live setups play and edit, seeded from getAudio(). Not stored.
     */
    private AudioEntity musicAudio;
    public boolean isPlaying;
    private Long BackupId;
    private AudioEntity audio;
    private transient Long audio__resolvedKey;
    private transient DaoSession daoSession;

    /**
     * Parameter order follows the stored columns. The fields below them are not taken.
     */
    public MusicEntity(Long id, String name, String keywords, Long libraryId, Long audioID, Integer sort, String createUser, String createTime, String updateUser, String updateTime, Boolean isDelete) {
        this.id = id;
        this.name = name;
        this.keywords = keywords;
        this.libraryId = libraryId;
        this.audioID = audioID;
        this.sort = sort;
        this.createUser = createUser;
        this.createTime = createTime;
        this.updateUser = updateUser;
        this.updateTime = updateTime;
        this.isDelete = isDelete;
    }

    public MusicEntity() {
    }

    /**
     * Loads the audio bound through audioID again whenever audioID changed. A detached entity (one
     * parsed from JSON) returns the audio it holds; a row with none bound yet, its musicAudio.
     */
    public AudioEntity getAudio() {
        Long __key = this.audioID;
        if (daoSession != null && (audio__resolvedKey == null || !audio__resolvedKey.equals(__key))) {
            audio = __key == null ? null : daoSession.getAudioEntityDao().load(__key);
            audio__resolvedKey = __key;
        }
        return audio == null ? musicAudio : audio;
    }

    public Long getAudioID() {
        return this.audioID;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getCreateUser() {
        return this.createUser;
    }

    public Long getId() {
        return this.id;
    }

    public Boolean getIsDelete() {
        return this.isDelete;
    }

    public String getKeywords() {
        return this.keywords;
    }

    public Long getLibraryId() {
        return this.libraryId;
    }

    public AudioEntity getMusicAudio() {
        return this.musicAudio;
    }

    public String getName() {
        return this.name;
    }

    public Integer getSort() {
        return this.sort;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getUpdateUser() {
        return this.updateUser;
    }

    public void setAudioID(Long audioID) {
        this.audioID = audioID;
    }

    public void setBackupId(Long backupId) {
        this.BackupId = backupId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * Called by the DAO.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsDelete(Boolean isDelete) {
        this.isDelete = isDelete;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setLibraryId(Long libraryId) {
        this.libraryId = libraryId;
    }

    public void setMusicAudio(AudioEntity musicAudio) {
        this.musicAudio = musicAudio;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
}
