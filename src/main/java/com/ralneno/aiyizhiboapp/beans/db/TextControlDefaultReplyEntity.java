/*
 * Plain holder for one default reply row: its id, library id, an int events value and a reply
 * text. They are filled through the column-order constructor or the setters; the backup id can
 * only be written.
 */
package com.ralneno.aiyizhiboapp.beans.db;

/**
 * A default text reply of a text control library.
 */
public class TextControlDefaultReplyEntity {
    private Long id;
    private Long libraryId;
    /**
     * A primitive int, so it is never null and is 0 after the no-argument constructor, while
     * libraryId is null there.
     */
    private int events;
    private String reply;

    /**
     * Only written through setBackupId; this class has no getter for it.
     */
    private Long BackupId;

    /**
     * Parameter order follows the stored columns. The fields below them are not taken.
     */
    public TextControlDefaultReplyEntity(Long id, Long libraryId, int events, String reply) {
        this.id = id;
        this.libraryId = libraryId;
        this.events = events;
        this.reply = reply;
    }

    public TextControlDefaultReplyEntity() {
    }

    public int getEvents() {
        return this.events;
    }

    public Long getId() {
        return this.id;
    }

    public Long getLibraryId() {
        return this.libraryId;
    }

    public String getReply() {
        return this.reply;
    }

    public void setBackupId(Long backupId) {
        this.BackupId = backupId;
    }

    public void setEvents(int events) {
        this.events = events;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLibraryId(Long libraryId) {
        this.libraryId = libraryId;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }
}
