/*
 * Plain holder for one saved quick live setup: an id and a content text, with getters and setters.
 * The backup id can only be written.
 */
package com.ralneno.aiyizhiboapp.beans.db;

/**
 * A saved quick live setup.
 */
public class QuickLiveSettingSaveEntity {
    private Long id;
    // 开播方案的设置（LiveSettingSaveEntity 的 JSON）；id 与方案的库 id 相同
    private String content;

    private Long BackupId;

    /**
     * Sets only the id; content stays null until setContent is called.
     */
    public QuickLiveSettingSaveEntity(Long id) {
        this.id = id;
    }

    public QuickLiveSettingSaveEntity() {
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getId() {
        return this.id;
    }

    public void setBackupId(Long backupId) {
        this.BackupId = backupId;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
