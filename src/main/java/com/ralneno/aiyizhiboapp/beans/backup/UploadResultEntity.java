/*
 * Upload reply; file_id is boxed, so it stays null when absent.
 */
package com.ralneno.aiyizhiboapp.beans.backup;

public class UploadResultEntity {
    public String data;
    public Integer file_id;
    public String msg;
    public int status;
}
