/*
 * Plain holder for one keyword text reply row of a text control library, with getters and setters
 * for each stored column. Its keywords are a list of texts and its replies one joined text, and
 * both are stored and returned as given. The backup id can only be written.
 */
package com.ralneno.aiyizhiboapp.beans.db;

import java.util.List;

/**
 * A keyword text reply of a text control library. config holds the keywords; reply holds the
 * replies joined by "&".
 */
public class TextControlReplyEntity {
    private Long id;
    private Long libraryId;
    /**
     * A primitive int, 0 after the no-argument constructor. Nothing in this class checks its
     * value.
     */
    private int events;
    /**
     * Null after the no-argument constructor, not an empty list. Callers must check for null
     * before they iterate.
     */
    private List<String> config;
    private String reply;
    private String createUser;
    private String createTime;
    private String updateUser;
    private String updateTime;
    /**
     * A nullable Boolean, null until set, so unboxing getIsDelete() in a condition throws
     * NullPointerException.
     */
    private Boolean isDelete;

    private Long BackupId;

    /**
     * Parameter order follows the stored columns. The fields below them are not taken.
     */
    public TextControlReplyEntity(Long id, Long libraryId, int events, List<String> config, String reply, String createUser, String createTime, String updateUser, String updateTime, Boolean isDelete) {
        this.id = id;
        this.libraryId = libraryId;
        this.events = events;
        // The list is stored by reference, so changes the caller later makes to it show through
        // getConfig().
        this.config = config;
        this.reply = reply;
        this.createUser = createUser;
        this.createTime = createTime;
        this.updateUser = updateUser;
        this.updateTime = updateTime;
        this.isDelete = isDelete;
    }

    public TextControlReplyEntity() {
    }

    public List<String> getConfig() {
        return this.config;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getCreateUser() {
        return this.createUser;
    }

    public int getEvents() {
        return this.events;
    }

    public Long getId() {
        return this.id;
    }

    public Boolean getIsDelete() {
        return this.isDelete;
    }

    public Long getLibraryId() {
        return this.libraryId;
    }

    /**
     * Returns the joined text. Splitting is left to the caller; for example, "Hi&Welcome" holds
     * the two replies "Hi" and "Welcome".
     */
    public String getReply() {
        return this.reply;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getUpdateUser() {
        return this.updateUser;
    }

    public void setBackupId(Long backupId) {
        this.BackupId = backupId;
    }

    /**
     * Keeps the given list itself and not a copy, so later edits to it change this entity.
     */
    public void setConfig(List<String> config) {
        this.config = config;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setEvents(int events) {
        this.events = events;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsDelete(Boolean isDelete) {
        this.isDelete = isDelete;
    }

    public void setLibraryId(Long libraryId) {
        this.libraryId = libraryId;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
}
