/*
 * One backed-up record: its data, local and cloud paths, and file MD5.
 */
package com.ralneno.aiyizhiboapp.beans.backup;

public class BackupBeanItem {
    public String cloud_path;
    public String data;
    public String file_md5;
    public String local_path;
}
