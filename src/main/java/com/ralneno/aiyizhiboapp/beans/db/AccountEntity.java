/*
 * Stores one platform account: platform and account type, nickname, avatar, cookies, remaining
 * time, and audit fields for who created or changed it and when, plus a soft-delete flag. The long
 * constructor fills every stored field in one call. The checked flag is left out of that
 * constructor and changes only through setChecked, so it works as an in-memory selection mark.
 */
package com.ralneno.aiyizhiboapp.beans.db;

public class AccountEntity {
    /**
     * id is the Long database key, while ID below is a separate String with no link to it. getId
     * and getID return different fields, so the casing matters.
     */
    private Long id;// ==> 数据库id
    private String platformType;// ==> 平台类型
    private String douyinType;
    private String nickName;// ==> 平台昵称
    private String header;// ==> 头像
    private String ID;
    /**
     * remain_time is kept as text; nothing here parses or checks it.
     */
    private String remain_time;
    /**
     * Selection state that no constructor sets; it starts false on every new instance.
     */
    private boolean checked;


    private String cookies;// ==> cookies
    private String remark; //备注
    private String createUser;//创建人	唯一id
    private String createTime;//创建时间
    private String updateUser;//修改人	唯一id
    private String updateTime;//修改时间
    /**
     * Boxed, so it can be null, and an unboxing such as if (getIsDelete()) would then throw
     * NullPointerException.
     */
    private Boolean isDelete;//该记录是否被删除
    public AccountEntity() {
    }

    /**
     * Assigns each argument straight to its field with no checks or defaults. Almost all
     * parameters are Strings, so arguments in the wrong position still compile, and checked is not
     * among them.
     */
    public AccountEntity(Long id, String platformType, String douyinType, String nickName, String header, String ID, String remain_time, String cookies, String remark, String createUser, String createTime, String updateUser, String updateTime, Boolean isDelete) {
        this.id = id;
        this.platformType = platformType;
        this.douyinType = douyinType;
        this.nickName = nickName;
        this.header = header;
        this.ID = ID;
        this.remain_time = remain_time;
        this.cookies = cookies;
        this.remark = remark;
        this.createUser = createUser;
        this.createTime = createTime;
        this.updateUser = updateUser;
        this.updateTime = updateTime;
        this.isDelete = isDelete;
    }

    public String getCookies() {
        return this.cookies;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getCreateUser() {
        return this.createUser;
    }

    public String getDouyinType() {
        return this.douyinType;
    }

    public String getHeader() {
        return this.header;
    }

    public String getID() {
        return this.ID;
    }

    public Long getId() {
        return this.id;
    }

    public Boolean getIsDelete() {
        return this.isDelete;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getPlatformType() {
        return this.platformType;
    }

    public String getRemain_time() {
        return this.remain_time;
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

    public boolean isChecked() {
        return this.checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCookies(String cookies) {
        this.cookies = cookies;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDouyinType(String douyinType) {
        this.douyinType = douyinType;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsDelete(Boolean isDelete) {
        this.isDelete = isDelete;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public void setRemain_time(String remain_time) {
        this.remain_time = remain_time;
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
}
