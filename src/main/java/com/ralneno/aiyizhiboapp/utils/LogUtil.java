/*
 * A lazily created singleton that writes error-level messages to Logcat, under either the caller's
 * tag or a fixed one.
 */
package com.ralneno.aiyizhiboapp.utils;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtil {
    private static final String TAG = "LogUtil";
    private static LogUtil mInstance;

    public static LogUtil getInstance() {
        if (mInstance == null) {
            synchronized (LogUtil.class) {
                if (mInstance == null) {
                    mInstance = new LogUtil();
                }
            }
        }
        return mInstance;
    }

    private LogUtil() {
    }

    public void e(String tag, String msg) {
        // String.valueOf turns a null message, such as one from getMessage(), into the text
        // "null".
        Log.e(tag, String.valueOf(msg));
    }

    public void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
