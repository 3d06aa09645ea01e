/*
 * Reports whether a package is installed by asking the PackageManager for its info and treating
 * NameNotFoundException as not installed.
 */
package com.ralneno.aiyizhiboapp.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用工具
 */
public class ApkUtils {

    /**
     * 手机上是否安装了该包名的应用
     */
    public static boolean isAvilible(String packageName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
