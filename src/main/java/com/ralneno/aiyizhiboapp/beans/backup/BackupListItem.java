/*
 * One listed backup: id, creation time, path, media and its nested BackupBean contents.
 */
package com.ralneno.aiyizhiboapp.beans.backup;

public class BackupListItem {
    public String created_at;
    public BackupBean data;
    public int id;
    public String maintenance_code;
    public String maintenance_name;
    public String media;
    public String path;
}
