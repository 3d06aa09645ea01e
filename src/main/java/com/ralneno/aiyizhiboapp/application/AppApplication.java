/*
 * Sets up app-wide state when the process starts: the application context, the utility and toast
 * libraries, and the OkHttp client that OkHttpUtils requests go through. It also holds static
 * fields for a download URL and the logged-in user.
 */
package com.ralneno.aiyizhiboapp.application;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.ralneno.aiyizhiboapp.beans.UserEntity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class AppApplication extends Application {
    private static Context context;
    // 越狱版下载地址
    public static String rootUrl;
    // 当前登录的用户
    public static UserEntity userInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Utils.init(this);
        Toaster.init(this);
        // Connecting gives up after 10 s, while reads and writes may each wait up to 60 s.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(60000L, TimeUnit.MILLISECONDS)
                .writeTimeout(60000L, TimeUnit.MILLISECONDS)
                .build();
        OkHttpUtils.initClient(okHttpClient);
    }

    public static Context getAppContext() {
        return context;
    }
}
