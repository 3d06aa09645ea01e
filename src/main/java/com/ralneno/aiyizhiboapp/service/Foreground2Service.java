/*
 * Keeps the app running as a foreground service during a live session. When the service is
 * created, it registers a low-importance notification channel on Android 8.0 and later, posts an
 * ongoing notification and calls startForeground. Destroying the service removes that
 * notification, and onBind returns null, so the service can only be started, not bound.
 */
package com.ralneno.aiyizhiboapp.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.ralneno.aiyizhiboapp.R;

/**
 * 直播时的前台服务：常驻通知让应用在后台继续运行
 */
public class Foreground2Service extends Service {
    private static final String CHANNEL_ID = "foreground_live";
    private static final int NOTIFICATION_ID = 1002;

    @Override
    public void onCreate() {
        super.onCreate();
        // Notification channels exist only from API 26. The channel must be registered before the
        // notification built with CHANNEL_ID is posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("直播助手正在运行")
                .setOngoing(true)
                .build();
        startForeground(NOTIFICATION_ID, notification);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after killing it. The intent, which
        // may then be null, is never read here.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
