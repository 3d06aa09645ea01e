/*
 * Decides whether the device's WebView is new enough. It reads the WebView package's versionName
 * and compares the number before the first dot with MIN_MAJOR_VERSION. A package that can't be
 * found, a missing versionName or an unparsable number all count as unsupported.
 */
package com.ralneno.aiyizhiboapp.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.webkit.WebView;

/**
 * 系统 WebView 版本检查
 */
public class WebViewVersionUtil {
    // 支持的最低 WebView 主版本号
    private static final int MIN_MAJOR_VERSION = 80;

    /**
     * 系统 WebView 的主版本号不低于 MIN_MAJOR_VERSION
     */
    public static boolean isSupported(Context context) {
        PackageInfo info = null;
        // From Android O the active WebView package can be asked for directly; before that only
        // the fixed package name below is looked up, and if it is not installed the answer is
        // false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            info = WebView.getCurrentWebViewPackage();
        } else {
            try {
                info = context.getPackageManager().getPackageInfo("com.google.android.webview", 0);
            } catch (PackageManager.NameNotFoundException e) {
                LogUtil.getInstance().e("WebViewVersionUtil", e.getMessage());
            }
        }
        if (info == null || info.versionName == null) {
            return false;
        }
        try {
            // Only the leading part counts: "83.0.4103.106" gives 83, which passes; an empty or
            // non-numeric leading part throws NumberFormatException and gives false.
            return Integer.parseInt(info.versionName.split("\\.")[0]) >= MIN_MAJOR_VERSION;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
