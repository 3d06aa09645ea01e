package com.ralneno.aiyizhiboapp.service;

/**
 * UpdateService 的下载进度，回调在主线程
 */
public interface UpdateProgressListener {
    void start();

    /**
     * @param percent    百分比 0-100
     * @param cursorSize 已下载字节数
     * @param totalSize  总字节数
     */
    void update(int percent, int cursorSize, int totalSize);

    void success();

    void error();
}
