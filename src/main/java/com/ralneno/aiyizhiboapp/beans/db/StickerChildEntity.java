package com.ralneno.aiyizhiboapp.beans.db;

/**
 * One picture of a sticker.
 */
public class StickerChildEntity {
    private Long id;
    private Long stickerId;
    // 图片文件路径（StickerActivity）
    private String filePath;

    private Long BackupId;

    /**
     * Parameter order follows the stored columns. The fields below them are not taken.
     */
    public StickerChildEntity(Long id, Long stickerId) {
        this.id = id;
        this.stickerId = stickerId;
    }

    public StickerChildEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public Long getStickerId() {
        return this.stickerId;
    }

    public void setBackupId(Long backupId) {
        this.BackupId = backupId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setStickerId(Long stickerId) {
        this.stickerId = stickerId;
    }
}
