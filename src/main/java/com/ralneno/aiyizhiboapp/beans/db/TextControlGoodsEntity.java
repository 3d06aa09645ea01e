/*
 * Plain holder for one goods row of a text control library. It has six per-platform name texts
 * (douyin, kuaishou, meituan, shipinhao, taobao, zhifubao) and one reply text, read and written
 * through getters and setters. The backup id can only be written. Each text is null until set.
 */
package com.ralneno.aiyizhiboapp.beans.db;

/**
 * Goods names per platform of a text control library, answered with reply.
 */
public class TextControlGoodsEntity {
    private Long id;
    private Long libraryId;
    private String douyin;
    private String kuaishou;
    private String meituan;
    private String shipinhao;
    private String taobao;
    private String zhifubao;
    /**
     * Public, unlike the other fields, so it can be changed either directly or through setReply;
     * both write the same field.
     */
    public String reply;

    /**
     * Only written through setBackupId; this class has no getter for it.
     */
    private Long BackupId;

    /**
     * Parameter order follows the stored columns. The fields below them are not taken.
     */
    public TextControlGoodsEntity(Long id, Long libraryId, String douyin, String kuaishou, String meituan, String shipinhao, String taobao, String zhifubao, String reply) {
        // The platform texts are taken in the order douyin, kuaishou, meituan, shipinhao, taobao,
        // zhifubao. Swapping two arguments of the same type compiles but stores each name under
        // the wrong platform.
        this.id = id;
        this.libraryId = libraryId;
        this.douyin = douyin;
        this.kuaishou = kuaishou;
        this.meituan = meituan;
        this.shipinhao = shipinhao;
        this.taobao = taobao;
        this.zhifubao = zhifubao;
        this.reply = reply;
    }

    /**
     * Leaves every field null, including reply.
     */
    public TextControlGoodsEntity() {
    }

    public String getDouyin() {
        return this.douyin;
    }

    public Long getId() {
        return this.id;
    }

    public String getKuaishou() {
        return this.kuaishou;
    }

    public Long getLibraryId() {
        return this.libraryId;
    }

    public String getMeituan() {
        return this.meituan;
    }

    public String getReply() {
        return this.reply;
    }

    public String getShipinhao() {
        return this.shipinhao;
    }

    public String getTaobao() {
        return this.taobao;
    }

    public String getZhifubao() {
        return this.zhifubao;
    }

    public void setBackupId(Long backupId) {
        this.BackupId = backupId;
    }

    public void setDouyin(String douyin) {
        this.douyin = douyin;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setKuaishou(String kuaishou) {
        this.kuaishou = kuaishou;
    }

    public void setLibraryId(Long libraryId) {
        this.libraryId = libraryId;
    }

    public void setMeituan(String meituan) {
        this.meituan = meituan;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setShipinhao(String shipinhao) {
        this.shipinhao = shipinhao;
    }

    public void setTaobao(String taobao) {
        this.taobao = taobao;
    }

    public void setZhifubao(String zhifubao) {
        this.zhifubao = zhifubao;
    }
}
