/*
 * Plain holder for one stored keyword reply row, read and written through getters and setters,
 * with one loading getter. getAudio() uses the daoSession handed in by __setDaoSession to fetch
 * the audio for audioID, and keeps it until audioID changes. audioIDs and audios are set
 * separately, so the caller must keep them in step. quickLiveAudios, isPlaying and BackupId are
 * taken by no constructor and exist only on the object.
 */
package com.ralneno.aiyizhiboapp.beans.db;

import com.ralneno.aiyizhiboapp.greendao.DaoSession;

import java.util.ArrayList;
import java.util.List;

/**
 * One keyword reply of a keyword library. keywords holds the words joined by ","; audioIDs and
 * audios hold the bound audios in the same order, so one index addresses both lists.
 */
public class KeywordEntity {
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
    private Boolean waitSynchronization;
    /**
     * Both lists start empty, so an entity built with the no-argument constructor never returns
     * null from getAudioIDs() or getAudios(). The full constructor replaces them with whatever it
     * is given, including null.
     */
    private List<Long> audioIDs = new ArrayList<>();
    private List<AudioEntity> audios = new ArrayList<>();

    /**
     * The audios a quick live setup edits, seeded from getAudios(). Not stored.
     */
    private List<AudioEntity> quickLiveAudios = new ArrayList<>();
    /**
     * Public, and false on every new instance; the database constructor does not set it.
     */
    public boolean isPlaying;
    /**
     * Only written here; this class has no getter for it.
     */
    private Long BackupId;
    /**
     * The single audio that keywords bound through audioID before audioIDs was added.
     */
    private AudioEntity audio;
    /**
     * The audioID that audio was last loaded for. For example, audioID 5 loads once and stores 5;
     * after setAudioID(8) the keys differ, so the next getAudio() loads again. Transient, so Gson
     * leaves it out.
     */
    private transient Long audio__resolvedKey;
    /**
     * Stays null until __setDaoSession runs. While it is null, getAudio() skips loading and
     * returns the audio field as it is.
     */
    private transient DaoSession daoSession;

    /**
     * Parameter order follows the stored columns. The fields below them are not taken.
     */
    public KeywordEntity(Long id, String name, String keywords, Long libraryId, Long audioID, Integer sort, String createUser, String createTime, String updateUser, String updateTime, Boolean isDelete, Boolean waitSynchronization, List<Long> audioIDs, List<AudioEntity> audios) {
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
        this.waitSynchronization = waitSynchronization;
        // The given lists are stored by reference, not copied, so later changes to them show
        // through this entity.
        this.audioIDs = audioIDs;
        this.audios = audios;
    }

    public KeywordEntity() {
    }

    /**
     * Loads the audio bound through audioID again whenever audioID changed. A detached entity (one
     * parsed from JSON) returns the audio it holds.
     */
    public AudioEntity getAudio() {
        // Reads audioID once, so the check and the load use the same key.
        Long __key = this.audioID;
        // A null audioID stores a null resolved key. Each later call then runs the branch again,
        // which only sets audio back to null and runs no query.
        if (daoSession != null && (audio__resolvedKey == null || !audio__resolvedKey.equals(__key))) {
            audio = __key == null ? null : daoSession.getAudioEntityDao().load(__key);
            audio__resolvedKey = __key;
        }
        return audio;
    }

    public Long getAudioID() {
        return this.audioID;
    }

    public List<Long> getAudioIDs() {
        return this.audioIDs;
    }

    public List<AudioEntity> getAudios() {
        return this.audios;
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

    public String getName() {
        return this.name;
    }

    /**
     * Returns the live list, so edits a caller makes change this entity's quickLiveAudios.
     */
    public List<AudioEntity> getQuickLiveAudios() {
        return this.quickLiveAudios;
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

    public Boolean getWaitSynchronization() {
        return this.waitSynchronization;
    }

    public void setAudioID(Long audioID) {
        this.audioID = audioID;
    }

    public void setAudioIDs(List<Long> audioIDs) {
        // Does not touch audios. To keep one index valid in both lists, call setAudios with a list
        // of the same length and order.
        this.audioIDs = audioIDs;
    }

    public void setAudios(List<AudioEntity> audios) {
        this.audios = audios;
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
        // Until this is called, getAudio() cannot load anything.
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

    public void setName(String name) {
        this.name = name;
    }

    public void setQuickLiveAudios(List<AudioEntity> quickLiveAudios) {
        this.quickLiveAudios = quickLiveAudios;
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

    public void setWaitSynchronization(Boolean waitSynchronization) {
        this.waitSynchronization = waitSynchronization;
    }
}
