/*
 * Passes the Uri straight to the utilcode UriUtils.uri2File and returns its File unchanged.
 */
package com.ralneno.aiyizhiboapp.utils;

import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/**
 * Uri 转文件：能找到路径时用原文件，否则（如其它应用的 content uri）复制到缓存目录
 */
public class UriUtils2 {

    public static File uri2File(Uri uri) {
        return UriUtils.uri2File(uri);
    }
}
