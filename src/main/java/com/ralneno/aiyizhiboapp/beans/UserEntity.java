/*
 * Holds a user profile reply as Gson decodes it: account counts and codes, a phone number, an
 * invite code, and a referrer of open type. It also has eleven repeated groups, each with three
 * keys under one prefix: a live status, a service-day count and a stop-at string. Every field is a
 * wrapper or reference type, so any key the reply leaves out stays null rather than taking a 0 or
 * false default. There are only plain getters and setters; no method here combines or checks the
 * groups.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

public class UserEntity {

    /**
     * Integer rather than int, so a missing activate_status yields null. Comparing it with == to
     * an int unboxes it and throws NullPointerException when it is null.
     */
    @SerializedName("activate_status")
    private Integer activateStatus;

    /**
     * The first of eleven prefixed groups that share one layout: a Boolean live status, an Integer
     * service-day count and a stop-at String kept unparsed. The Boolean is null when absent, so
     * Boolean.TRUE.equals(value) is the test that tolerates null.
     */
    @SerializedName("al1688_live_status")
    private Boolean al1688LiveStatus;

    /**
     * Unboxing this Integer throws when the key was absent; read it as, for example, value == null
     * ? 0 : value.
     */
    @SerializedName("al1688_service_day")
    private Integer al1688ServiceDay;

    /**
     * Stored as the raw string from the reply. No parsing happens here, so the caller must convert
     * these values before ordering or comparing them.
     */
    @SerializedName("al1688_stop_at")
    private String al1688StopAt;

    @SerializedName("backup_count")
    private Integer backupCount;

    /**
     * Holds the phone number as a plain String with no format check.
     */
    @SerializedName("cell_phone")
    private String cellPhone;

    /**
     * Same three-key layout as the first group; a reply that omits the whole group leaves all
     * three fields null.
     */
    @SerializedName("douyin_live_status")
    private Boolean douyinLiveStatus;

    @SerializedName("douyin_service_day")
    private Integer douyinServiceDay;

    @SerializedName("douyin_stop_at")
    private String douyinStopAt;

    /**
     * The invite code, kept as the text received; null when the key is absent.
     */
    @SerializedName("invite_code")
    private String inviteCode;

    /**
     * Kept as the raw Integer; this class does not interpret its values, and it is null when
     * is_colony is missing.
     */
    @SerializedName("is_colony")
    private Integer isColony;

    @SerializedName("jingdong_live_status")
    private Boolean jingdongLiveStatus;

    /**
     * In every group the service-day Integer is a separate value; nothing here derives it from the
     * stop-at string or the reverse.
     */
    @SerializedName("jingdong_service_day")
    private Integer jingdongServiceDay;

    @SerializedName("jingdong_stop_at")
    private String jingdongStopAt;

    @SerializedName("kuaishou_live_status")
    private Boolean kuaishouLiveStatus;

    @SerializedName("kuaishou_service_day")
    private Integer kuaishouServiceDay;

    @SerializedName("kuaishou_stop_at")
    private String kuaishouStopAt;

    /**
     * These counts, like backup_count, are Integers copied as sent, with null rather than 0 for a
     * missing key.
     */
    @SerializedName("live_count")
    private Integer liveCount;

    @SerializedName("maintenance_count")
    private Integer maintenanceCount;

    /**
     * Each group is independent: a true live status in one group says nothing about the others,
     * and no field combines them.
     */
    @SerializedName("meituan_live_status")
    private Boolean meituanLiveStatus;

    @SerializedName("meituan_service_day")
    private Integer meituanServiceDay;

    @SerializedName("meituan_stop_at")
    private String meituanStopAt;

    @SerializedName("pinduoduo_live_status")
    private Boolean pinduoduoLiveStatus;

    @SerializedName("pinduoduo_service_day")
    private Integer pinduoduoServiceDay;

    @SerializedName("pinduoduo_stop_at")
    private String pinduoduoStopAt;

    /**
     * power_count arrives as a String, not a number, so sums or comparisons need Integer.parseInt
     * or similar. Integer.parseInt throws NumberFormatException on null or non-numeric text.
     */
    @SerializedName("power_count")
    private String powerCount;

    /**
     * Declared as Object, so Gson fills it with a generic value that matches the JSON: null, a
     * String, a Double for a number, a Boolean, a list or a map. Callers must check its type
     * before casting.
     */
    @SerializedName("referrer")
    private Object referrer;

    @SerializedName("shipinhao_live_status")
    private Boolean shipinhaoLiveStatus;

    @SerializedName("shipinhao_service_day")
    private Integer shipinhaoServiceDay;

    @SerializedName("shipinhao_stop_at")
    private String shipinhaoStopAt;

    /**
     * A group may arrive only in part; for instance, a live status present with stop_at missing
     * leaves just the string null.
     */
    @SerializedName("taobao_live_status")
    private Boolean taobaoLiveStatus;

    @SerializedName("taobao_service_day")
    private Integer taobaoServiceDay;

    @SerializedName("taobao_stop_at")
    private String taobaoStopAt;

    @SerializedName("tiktok_live_status")
    private Boolean tiktokLiveStatus;

    @SerializedName("tiktok_service_day")
    private Integer tiktokServiceDay;

    @SerializedName("tiktok_stop_at")
    private String tiktokStopAt;

    /**
     * Two separate Integers; nothing here relates used to deduct or checks either against a limit,
     * and each is null when missing.
     */
    @SerializedName("voice_clone_deduct")
    private Integer voiceCloneDeduct;

    @SerializedName("voice_clone_used")
    private Integer voiceCloneUsed;

    @SerializedName("xiaohongshu_live_status")
    private Boolean xiaohongshuLiveStatus;

    @SerializedName("xiaohongshu_service_day")
    private Integer xiaohongshuServiceDay;

    @SerializedName("xiaohongshu_stop_at")
    private String xiaohongshuStopAt;

    @SerializedName("zhifubao_live_status")
    private Boolean zhifubaoLiveStatus;

    @SerializedName("zhifubao_service_day")
    private Integer zhifubaoServiceDay;

    @SerializedName("zhifubao_stop_at")
    private String zhifubaoStopAt;

    /**
     * Each getter returns the stored wrapper as it is, so any of them may return null; none
     * supplies a default.
     */
    public Integer getActivateStatus() {
        return activateStatus;
    }

    public Boolean getAl1688LiveStatus() {
        return al1688LiveStatus;
    }

    public Integer getAl1688ServiceDay() {
        return al1688ServiceDay;
    }

    public String getAl1688StopAt() {
        return al1688StopAt;
    }

    public Integer getBackupCount() {
        return backupCount;
    }

    /**
     * Returns the phone string as stored, or null if the reply omitted it.
     */
    public String getCellPhone() {
        return cellPhone;
    }

    public Boolean getDouyinLiveStatus() {
        return douyinLiveStatus;
    }

    public Integer getDouyinServiceDay() {
        return douyinServiceDay;
    }

    public String getDouyinStopAt() {
        return douyinStopAt;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public Integer getIsColony() {
        return isColony;
    }

    public Boolean getJingdongLiveStatus() {
        return jingdongLiveStatus;
    }

    public Integer getJingdongServiceDay() {
        return jingdongServiceDay;
    }

    public String getJingdongStopAt() {
        return jingdongStopAt;
    }

    public Boolean getKuaishouLiveStatus() {
        return kuaishouLiveStatus;
    }

    public Integer getKuaishouServiceDay() {
        return kuaishouServiceDay;
    }

    public String getKuaishouStopAt() {
        return kuaishouStopAt;
    }

    public Integer getLiveCount() {
        return liveCount;
    }

    public Integer getMaintenanceCount() {
        return maintenanceCount;
    }

    public Boolean getMeituanLiveStatus() {
        return meituanLiveStatus;
    }

    public Integer getMeituanServiceDay() {
        return meituanServiceDay;
    }

    public String getMeituanStopAt() {
        return meituanStopAt;
    }

    public Boolean getPinduoduoLiveStatus() {
        return pinduoduoLiveStatus;
    }

    public Integer getPinduoduoServiceDay() {
        return pinduoduoServiceDay;
    }

    public String getPinduoduoStopAt() {
        return pinduoduoStopAt;
    }

    public String getPowerCount() {
        return powerCount;
    }

    /**
     * Returns the same generic object Gson built. A cast such as (String) getReferrer() throws
     * ClassCastException when the reply held an object or a number.
     */
    public Object getReferrer() {
        return referrer;
    }

    public Boolean getShipinhaoLiveStatus() {
        return shipinhaoLiveStatus;
    }

    public Integer getShipinhaoServiceDay() {
        return shipinhaoServiceDay;
    }

    public String getShipinhaoStopAt() {
        return shipinhaoStopAt;
    }

    public Boolean getTaobaoLiveStatus() {
        return taobaoLiveStatus;
    }

    public Integer getTaobaoServiceDay() {
        return taobaoServiceDay;
    }

    public String getTaobaoStopAt() {
        return taobaoStopAt;
    }

    public Boolean getTiktokLiveStatus() {
        return tiktokLiveStatus;
    }

    public Integer getTiktokServiceDay() {
        return tiktokServiceDay;
    }

    public String getTiktokStopAt() {
        return tiktokStopAt;
    }

    public Integer getVoiceCloneDeduct() {
        return voiceCloneDeduct;
    }

    public Integer getVoiceCloneUsed() {
        return voiceCloneUsed;
    }

    public Boolean getXiaohongshuLiveStatus() {
        return xiaohongshuLiveStatus;
    }

    public Integer getXiaohongshuServiceDay() {
        return xiaohongshuServiceDay;
    }

    public String getXiaohongshuStopAt() {
        return xiaohongshuStopAt;
    }

    public Boolean getZhifubaoLiveStatus() {
        return zhifubaoLiveStatus;
    }

    public Integer getZhifubaoServiceDay() {
        return zhifubaoServiceDay;
    }

    public String getZhifubaoStopAt() {
        return zhifubaoStopAt;
    }

    /**
     * Setters assign without checks, so passing null puts a field back in the state of a missing
     * key.
     */
    public void setActivateStatus(Integer activateStatus) {
        this.activateStatus = activateStatus;
    }

    public void setAl1688LiveStatus(Boolean al1688LiveStatus) {
        this.al1688LiveStatus = al1688LiveStatus;
    }

    public void setAl1688ServiceDay(Integer al1688ServiceDay) {
        this.al1688ServiceDay = al1688ServiceDay;
    }

    public void setAl1688StopAt(String al1688StopAt) {
        this.al1688StopAt = al1688StopAt;
    }

    public void setBackupCount(Integer backupCount) {
        this.backupCount = backupCount;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public void setDouyinLiveStatus(Boolean douyinLiveStatus) {
        this.douyinLiveStatus = douyinLiveStatus;
    }

    public void setDouyinServiceDay(Integer douyinServiceDay) {
        this.douyinServiceDay = douyinServiceDay;
    }

    public void setDouyinStopAt(String douyinStopAt) {
        this.douyinStopAt = douyinStopAt;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setIsColony(Integer isColony) {
        this.isColony = isColony;
    }

    public void setJingdongLiveStatus(Boolean jingdongLiveStatus) {
        this.jingdongLiveStatus = jingdongLiveStatus;
    }

    public void setJingdongServiceDay(Integer jingdongServiceDay) {
        this.jingdongServiceDay = jingdongServiceDay;
    }

    public void setJingdongStopAt(String jingdongStopAt) {
        this.jingdongStopAt = jingdongStopAt;
    }

    public void setKuaishouLiveStatus(Boolean kuaishouLiveStatus) {
        this.kuaishouLiveStatus = kuaishouLiveStatus;
    }

    public void setKuaishouServiceDay(Integer kuaishouServiceDay) {
        this.kuaishouServiceDay = kuaishouServiceDay;
    }

    public void setKuaishouStopAt(String kuaishouStopAt) {
        this.kuaishouStopAt = kuaishouStopAt;
    }

    public void setLiveCount(Integer liveCount) {
        this.liveCount = liveCount;
    }

    public void setMaintenanceCount(Integer maintenanceCount) {
        this.maintenanceCount = maintenanceCount;
    }

    public void setMeituanLiveStatus(Boolean meituanLiveStatus) {
        this.meituanLiveStatus = meituanLiveStatus;
    }

    public void setMeituanServiceDay(Integer meituanServiceDay) {
        this.meituanServiceDay = meituanServiceDay;
    }

    public void setMeituanStopAt(String meituanStopAt) {
        this.meituanStopAt = meituanStopAt;
    }

    public void setPinduoduoLiveStatus(Boolean pinduoduoLiveStatus) {
        this.pinduoduoLiveStatus = pinduoduoLiveStatus;
    }

    public void setPinduoduoServiceDay(Integer pinduoduoServiceDay) {
        this.pinduoduoServiceDay = pinduoduoServiceDay;
    }

    public void setPinduoduoStopAt(String pinduoduoStopAt) {
        this.pinduoduoStopAt = pinduoduoStopAt;
    }

    /**
     * Takes the count as text, with no check that it is numeric.
     */
    public void setPowerCount(String powerCount) {
        this.powerCount = powerCount;
    }

    /**
     * Accepts any object; whatever is set here comes back unchanged from getReferrer.
     */
    public void setReferrer(Object referrer) {
        this.referrer = referrer;
    }

    public void setShipinhaoLiveStatus(Boolean shipinhaoLiveStatus) {
        this.shipinhaoLiveStatus = shipinhaoLiveStatus;
    }

    public void setShipinhaoServiceDay(Integer shipinhaoServiceDay) {
        this.shipinhaoServiceDay = shipinhaoServiceDay;
    }

    public void setShipinhaoStopAt(String shipinhaoStopAt) {
        this.shipinhaoStopAt = shipinhaoStopAt;
    }

    public void setTaobaoLiveStatus(Boolean taobaoLiveStatus) {
        this.taobaoLiveStatus = taobaoLiveStatus;
    }

    public void setTaobaoServiceDay(Integer taobaoServiceDay) {
        this.taobaoServiceDay = taobaoServiceDay;
    }

    public void setTaobaoStopAt(String taobaoStopAt) {
        this.taobaoStopAt = taobaoStopAt;
    }

    public void setTiktokLiveStatus(Boolean tiktokLiveStatus) {
        this.tiktokLiveStatus = tiktokLiveStatus;
    }

    public void setTiktokServiceDay(Integer tiktokServiceDay) {
        this.tiktokServiceDay = tiktokServiceDay;
    }

    public void setTiktokStopAt(String tiktokStopAt) {
        this.tiktokStopAt = tiktokStopAt;
    }

    /**
     * Stored directly; no upper or lower bound is enforced, so negative values pass through.
     */
    public void setVoiceCloneDeduct(Integer voiceCloneDeduct) {
        this.voiceCloneDeduct = voiceCloneDeduct;
    }

    public void setVoiceCloneUsed(Integer voiceCloneUsed) {
        this.voiceCloneUsed = voiceCloneUsed;
    }

    public void setXiaohongshuLiveStatus(Boolean xiaohongshuLiveStatus) {
        this.xiaohongshuLiveStatus = xiaohongshuLiveStatus;
    }

    public void setXiaohongshuServiceDay(Integer xiaohongshuServiceDay) {
        this.xiaohongshuServiceDay = xiaohongshuServiceDay;
    }

    public void setXiaohongshuStopAt(String xiaohongshuStopAt) {
        this.xiaohongshuStopAt = xiaohongshuStopAt;
    }

    public void setZhifubaoLiveStatus(Boolean zhifubaoLiveStatus) {
        this.zhifubaoLiveStatus = zhifubaoLiveStatus;
    }

    public void setZhifubaoServiceDay(Integer zhifubaoServiceDay) {
        this.zhifubaoServiceDay = zhifubaoServiceDay;
    }

    public void setZhifubaoStopAt(String zhifubaoStopAt) {
        this.zhifubaoStopAt = zhifubaoStopAt;
    }
}
