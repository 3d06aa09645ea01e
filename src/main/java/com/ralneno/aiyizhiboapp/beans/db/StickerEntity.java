package com.ralneno.aiyizhiboapp.beans.db;

/**
 * One sticker of a sticker library.
 */
public class StickerEntity {
    private Long id;
    private Long libraryId;

    private Long BackupId;

    /**
     * Parameter order follows the stored columns. The fields below them are not taken.
     */
    public StickerEntity(Long id, Long libraryId) {
        this.id = id;
        this.libraryId = libraryId;
    }

    public StickerEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public Long getLibraryId() {
        return this.libraryId;
    }

    public void setBackupId(Long backupId) {
        this.BackupId = backupId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLibraryId(Long libraryId) {
        this.libraryId = libraryId;
    }
}
