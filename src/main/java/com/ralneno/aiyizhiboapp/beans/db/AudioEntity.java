/*
 * Holds one audio clip record: name, duration, size, file path and extension, weight, sort order,
 * a sentence text, per-platform goods names, and audit fields with a soft-delete and a
 * wait-for-sync flag. Besides the stored fields it has public in-memory fields for playing and
 * polish state, parent and child ids, and progress positions. AudioConverter writes whole
 * instances to JSON with Gson, which by default includes every non-transient field, so those
 * in-memory values are saved with the list too.
 */
package com.ralneno.aiyizhiboapp.beans.db;

import java.util.List;

public class AudioEntity {
    private Long id;
    /**
     * Public list with no default; it is null until setChildrenId or a direct assignment. The
     * getter returns this same list, not a copy.
     */
    public List<Integer> childrenId;
    private String name;
    /**
     * time, size, weight and sort are boxed and may be null; the no-argument constructor leaves
     * every one of them null.
     */
    private Integer time;
    private Long size;
    private String filePath;
    private String fileExt;
    private Integer weight;
    private String remark;
    private String createUser;
    /**
     * Audit times are kept as strings; nothing here formats or parses them.
     */
    private String createTime;
    private String updateUser;
    private String updateTime;
    private Boolean isDelete;
    /**
     * isPlaying and isPolish are public fields that the isPlaying() and isPolish() getters also
     * read, so direct writes and setter calls change the same state.
     */
    public boolean isPlaying;
    public boolean isPolish;
    /**
     * Boxed Boolean like isDelete, so it can be null on instances built without the long
     * constructor.
     */
    private Boolean waitSynchronization;
    /**
     * DouYinGoodsName starts with a capital letter, unlike the other goods-name fields, so Gson
     * writes it under that exact capitalised key.
     */
    private String DouYinGoodsName;
    private String shipinhaoGoodsName;
    private String meituanGoodsName;
    private String kuaishouGoodsName;
    private String taobaoGoodsName;
    private String zhifubaoGoodsName;
    private String ali1688GoodsName;
    private String jingdongGoodsName;
    private String xiaohongshuGoodsName;//小红书
    /**
     * BackupId is also capitalised and is not a constructor parameter; it is set only through
     * setBackupId.
     */
    private Long BackupId;
    private Integer sort;
    /**
     * sentence is the last constructor argument and, like the goods names, is stored as given
     * without trimming or checks.
     */
    private String sentence;


    /**
     * parentId, progressStart and progressCurrent are primitive ints, so they start at 0 rather
     * than null, and no constructor sets them.
     */
    public int parentId;
    public int progressStart;
    public int progressCurrent;

    /**
     * Fills the stored fields in parameter order. childrenId, BackupId, parentId, the progress
     * fields and the two public flags keep their defaults, so a copy made through this constructor
     * loses them.
     */
    public AudioEntity(Long id, String name, Integer time, Long size, String filePath, String fileExt, Integer weight, String remark, String createUser, String createTime, String updateUser, String updateTime, Boolean isDelete, Boolean waitSynchronization, String douYinGoodsName, String shipinhaoGoodsName, String meituanGoodsName, String kuaishouGoodsName, String taobaoGoodsName, String zhifubaoGoodsName, String ali1688GoodsName, String jingdongGoodsName, String xiaohongshuGoodsName, Integer sort, String sentence) {
        this.id = id;
        this.name = name;
        this.time = time;
        this.size = size;
        this.filePath = filePath;
        this.fileExt = fileExt;
        this.weight = weight;
        this.remark = remark;
        this.createUser = createUser;
        this.createTime = createTime;
        this.updateUser = updateUser;
        this.updateTime = updateTime;
        this.isDelete = isDelete;
        this.waitSynchronization = waitSynchronization;
        this.DouYinGoodsName = douYinGoodsName;
        this.shipinhaoGoodsName = shipinhaoGoodsName;
        this.meituanGoodsName = meituanGoodsName;
        this.kuaishouGoodsName = kuaishouGoodsName;
        this.taobaoGoodsName = taobaoGoodsName;
        this.zhifubaoGoodsName = zhifubaoGoodsName;
        this.ali1688GoodsName = ali1688GoodsName;
        this.jingdongGoodsName = jingdongGoodsName;
        this.xiaohongshuGoodsName = xiaohongshuGoodsName;
        this.sort = sort;
        this.sentence = sentence;
    }

    public AudioEntity() {
    }

    public String getAli1688GoodsName() {
        return this.ali1688GoodsName;
    }

    public Long getBackupId() {
        return this.BackupId;
    }

    public List<Integer> getChildrenId() {
        return this.childrenId;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getCreateUser() {
        return this.createUser;
    }

    /**
     * getDelete and getIsDelete both return isDelete, and setDelete and setIsDelete both write it,
     * so either pair can be used.
     */
    public Boolean getDelete() {
        return this.isDelete;
    }

    public String getDouYinGoodsName() {
        return this.DouYinGoodsName;
    }

    public String getFileExt() {
        return this.fileExt;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public Long getId() {
        return this.id;
    }

    public Boolean getIsDelete() {
        return this.isDelete;
    }

    public String getJingdongGoodsName() {
        return this.jingdongGoodsName;
    }

    public String getKuaishouGoodsName() {
        return this.kuaishouGoodsName;
    }

    public String getMeituanGoodsName() {
        return this.meituanGoodsName;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns the public parentId field, which is 0 when it was never set.
     */
    public int getParentId() {
        return this.parentId;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getSentence() {
        return this.sentence;
    }

    public String getShipinhaoGoodsName() {
        return this.shipinhaoGoodsName;
    }

    public Long getSize() {
        return this.size;
    }

    public Integer getSort() {
        return this.sort;
    }

    public String getTaobaoGoodsName() {
        return this.taobaoGoodsName;
    }

    public Integer getTime() {
        return this.time;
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

    public Integer getWeight() {
        return this.weight;
    }

    public String getXiaohongshuGoodsName() {
        return this.xiaohongshuGoodsName;
    }

    public String getZhifubaoGoodsName() {
        return this.zhifubaoGoodsName;
    }

    public boolean isPlaying() {
        return this.isPlaying;
    }

    public boolean isPolish() {
        return this.isPolish;
    }

    public void setAli1688GoodsName(String ali1688GoodsName) {
        this.ali1688GoodsName = ali1688GoodsName;
    }

    public void setBackupId(Long backupId) {
        this.BackupId = backupId;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through this entity.
     */
    public void setChildrenId(List<Integer> childrenId) {
        this.childrenId = childrenId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDelete(Boolean delete) {
        this.isDelete = delete;
    }

    public void setDouYinGoodsName(String douYinGoodsName) {
        this.DouYinGoodsName = douYinGoodsName;
    }

    public void setFileExt(String fileExt) {
        this.fileExt = fileExt;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsDelete(Boolean isDelete) {
        this.isDelete = isDelete;
    }

    public void setJingdongGoodsName(String jingdongGoodsName) {
        this.jingdongGoodsName = jingdongGoodsName;
    }

    public void setKuaishouGoodsName(String kuaishouGoodsName) {
        this.kuaishouGoodsName = kuaishouGoodsName;
    }

    public void setMeituanGoodsName(String meituanGoodsName) {
        this.meituanGoodsName = meituanGoodsName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setPlaying(boolean playing) {
        this.isPlaying = playing;
    }

    public void setPolish(boolean polish) {
        this.isPolish = polish;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public void setShipinhaoGoodsName(String shipinhaoGoodsName) {
        this.shipinhaoGoodsName = shipinhaoGoodsName;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setTaobaoGoodsName(String taobaoGoodsName) {
        this.taobaoGoodsName = taobaoGoodsName;
    }

    public void setTime(Integer time) {
        this.time = time;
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

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public void setXiaohongshuGoodsName(String xiaohongshuGoodsName) {
        this.xiaohongshuGoodsName = xiaohongshuGoodsName;
    }

    public void setZhifubaoGoodsName(String zhifubaoGoodsName) {
        this.zhifubaoGoodsName = zhifubaoGoodsName;
    }
}
