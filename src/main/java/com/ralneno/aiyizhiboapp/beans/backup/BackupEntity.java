/*
 * Backup listing reply with status, message, total and a max_backup limit.
 */
package com.ralneno.aiyizhiboapp.beans.backup;

import java.util.List;

public class BackupEntity {
    public List<BackupListItem> data;
    public int max_backup;
    public String msg;
    public int status;
    public int total;
}
