/*
 * Tells a click apart from a repeat: a view counts as double-clicked when it has the same id as
 * the last view checked and comes within INTERVAL milliseconds.
 */
package com.ralneno.aiyizhiboapp.utils;

import android.view.View;

/**
 * 防止快速重复点击
 */
public class ViewClickUtils {
    private static final long INTERVAL = 500;
    private static long lastClickTime;
    private static int lastViewId;

    /**
     * 同一个控件 500 毫秒内的再次点击算作重复点击
     */
    public static boolean isFastDoubleClick(View view) {
        long time = System.currentTimeMillis();
        // A different view's id resets the window. The time and id are stored even for a repeat,
        // so taps every 400 ms keep counting as repeats.
        boolean fast = view.getId() == lastViewId && time - lastClickTime < INTERVAL;
        lastClickTime = time;
        lastViewId = view.getId();
        return fast;
    }
}
