package com.ralneno.aiyizhiboapp.beans.db;

import com.ralneno.aiyizhiboapp.greendao.DaoSession;

import java.util.List;

/**
 * A library of one type: 1 audio, 2 keyword reply, 3 music, 4 virtual play, 5 text control, 6
 * sticker, 7 text script. Its items are read through the relation getters, which need the entity
 * to come from the database.
 */
public class LibraryEntity {
    private Long id;
    private String name;
    private int type;
    private int itemCount;
    private String createUser;
    private String createTime;
    private String updateUser;
    private String updateTime;

    /**
     * Selection state on the library screens. Not stored.
     */
    public boolean isChecked;
    private Long BackupId;
    /**
     * The items of the library, each loaded on the first call of its getter and kept. A detached
     * entity (one parsed from JSON) returns what it holds.
     */
    private List<AudioEntity> audioEntities;
    private List<KeywordEntity> keywordEntities;
    private List<VideoEntity> videoEntities;
    private List<TextControlEventEntity> eventEntities;
    private List<TextControlReplyEntity> replyEntities;
    private List<TextControlDefaultReplyEntity> defaultReplyEntities;
    private List<TextControlGoodsEntity> goodsEntities;
    /**
     * Set by the DAO when the entity is loaded or inserted. Transient, so Gson leaves it out.
     */
    private transient DaoSession daoSession;

    /**
     * Parameter order follows the stored columns. The fields below them are not taken.
     */
    public LibraryEntity(Long id, String name, int type, int itemCount, String createUser, String createTime, String updateUser, String updateTime) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.itemCount = itemCount;
        this.createUser = createUser;
        this.createTime = createTime;
        this.updateUser = updateUser;
        this.updateTime = updateTime;
    }

    public LibraryEntity() {
    }

    /**
     * Audios bound to this library through AudioLibraryRelationEntity.
     */
    public List<AudioEntity> getAudioEntities() {
        if (audioEntities == null && daoSession != null) {
            audioEntities = daoSession.getAudioEntityDao()._queryLibraryEntity_AudioEntities(id);
        }
        return audioEntities;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getCreateUser() {
        return this.createUser;
    }

    public List<TextControlDefaultReplyEntity> getDefaultReplyEntities() {
        if (defaultReplyEntities == null && daoSession != null) {
            defaultReplyEntities = daoSession.getTextControlDefaultReplyEntityDao()._queryLibraryEntity_DefaultReplyEntities(id);
        }
        return defaultReplyEntities;
    }

    public List<TextControlEventEntity> getEventEntities() {
        if (eventEntities == null && daoSession != null) {
            eventEntities = daoSession.getTextControlEventEntityDao()._queryLibraryEntity_EventEntities(id);
        }
        return eventEntities;
    }

    public List<TextControlGoodsEntity> getGoodsEntities() {
        if (goodsEntities == null && daoSession != null) {
            goodsEntities = daoSession.getTextControlGoodsEntityDao()._queryLibraryEntity_GoodsEntities(id);
        }
        return goodsEntities;
    }

    public Long getId() {
        return this.id;
    }

    public int getItemCount() {
        return this.itemCount;
    }

    public List<KeywordEntity> getKeywordEntities() {
        if (keywordEntities == null && daoSession != null) {
            keywordEntities = daoSession.getKeywordEntityDao()._queryLibraryEntity_KeywordEntities(id);
        }
        return keywordEntities;
    }

    public String getName() {
        return this.name;
    }

    public List<TextControlReplyEntity> getReplyEntities() {
        if (replyEntities == null && daoSession != null) {
            replyEntities = daoSession.getTextControlReplyEntityDao()._queryLibraryEntity_ReplyEntities(id);
        }
        return replyEntities;
    }

    public int getType() {
        return this.type;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getUpdateUser() {
        return this.updateUser;
    }

    public List<VideoEntity> getVideoEntities() {
        if (videoEntities == null && daoSession != null) {
            videoEntities = daoSession.getVideoEntityDao()._queryLibraryEntity_VideoEntities(id);
        }
        return videoEntities;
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

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
}
