/*
 * Links one library id to one audio id, with a remark, audit fields, a soft-delete flag and a
 * wait-for-sync flag. Its @Expose marks take effect only when Gson is built with
 * excludeFieldsWithoutExposeAnnotation. Such a Gson skips createTime and updateTime, which have no
 * mark, while a default Gson writes every field.
 */
package com.ralneno.aiyizhiboapp.beans.db;

import com.google.gson.annotations.Expose;

public class AudioLibraryRelationEntity {
    @Expose
    private Long id;
    @Expose
    private Long libraryId;
    @Expose
    private Long audioID;
    @Expose
    private String remark;
    @Expose
    private String createUser;
    private String createTime;
    @Expose
    private String updateUser;
    private String updateTime;
    @Expose
    private Boolean isDelete;
    @Expose
    private Boolean waitSynchronization;


    /**
     * Copies all ten values as given, with no checks; libraryId and audioID are both Long, so
     * swapping them still compiles.
     */
    public AudioLibraryRelationEntity(Long id, Long libraryId, Long audioID, String remark, String createUser, String createTime, String updateUser, String updateTime, Boolean isDelete, Boolean waitSynchronization) {
        this.id = id;
        this.libraryId = libraryId;
        this.audioID = audioID;
        this.remark = remark;
        this.createUser = createUser;
        this.createTime = createTime;
        this.updateUser = updateUser;
        this.updateTime = updateTime;
        this.isDelete = isDelete;
        this.waitSynchronization = waitSynchronization;
    }

    /**
     * Leaves every field null, including isDelete and waitSynchronization, so reads of those boxed
     * values need a null check.
     */
    public AudioLibraryRelationEntity() {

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

    public Long getLibraryId() {
        return this.libraryId;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getUpdateUser() {
        return this.updateUser;
    }

    /**
     * Boxed Boolean; it is null when never set, and unboxing it then throws NullPointerException.
     */
    public Boolean getWaitSynchronization() {
        return this.waitSynchronization;
    }

    public void setAudioID(Long audioID) {
        this.audioID = audioID;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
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

    public void setRemark(String remark) {
        this.remark = remark;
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
