/*
 * Groups backup items into one list per kind of record. With no @SerializedName, Gson matches each
 * JSON key to the exact field name, including its case, and leaves any missing list null.
 */
package com.ralneno.aiyizhiboapp.beans.backup;

import java.util.List;

public class BackupBean {
    public List<BackupBeanItem> AUDIO_ENTITY;
    public List<BackupBeanItem> AUDIO_LIBRARY_RELATION_ENTITY;
    public List<BackupBeanItem> KEYWORD_ENTITY;
    public List<BackupBeanItem> LIBRARY_ENTITY;
    public List<BackupBeanItem> MUSIC_ENTITY;
    public List<BackupBeanItem> QUICK_LIVE_ENTITY;
    public List<BackupBeanItem> TEXT_ENTITY;
    public List<BackupBeanItem> VIDEO_ENTITY;
    public List<BackupBeanItem> defaultReplyEntities;
    public List<BackupBeanItem> eventEntities;
    public List<BackupBeanItem> goodsEntities;
    public List<BackupBeanItem> replyEntities;
}
