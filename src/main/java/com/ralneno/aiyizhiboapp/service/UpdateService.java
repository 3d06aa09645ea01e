/*
 * Downloads a file, typically an installer, on a worker thread while showing progress in a
 * notification and passing it to a listener. Callers use Builder, which stores the listener in a
 * static field and starts the service with the URL, target directory, icons and completion flags
 * as extras. onStartCommand builds the notification and starts the thread. The thread streams the
 * body to disk and posts all notification and listener work to the main thread. finish replaces
 * the progress notification with an optional result notification, clears the listener and stops
 * the service.
 */
package com.ralneno.aiyizhiboapp.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载安装包：通知栏显示进度，进度回调给 UpdateProgressListener
 */
public class UpdateService extends Service {
    private static final String CHANNEL_ID = "update";
    private static final int NOTIFICATION_ID = 1003;
    private static final String URL = "url";
    private static final String STORE_DIR = "storeDir";
    private static final String ICO_RES_ID = "icoResId";
    private static final String ICO_SMALL_RES_ID = "icoSmallResId";
    private static final String SUCCESS_FLAG = "downloadSuccessNotificationFlag";
    private static final String ERROR_FLAG = "downloadErrorNotificationFlag";

    // 通过 Builder.build 传入，Intent 带不了回调
    private static UpdateProgressListener updateProgressListener;

    /**
     * Bound to the main looper, so every posted notification update and listener callback runs on
     * the main thread, in posting order.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private NotificationManager manager;
    private NotificationCompat.Builder notification;
    /**
     * Read and written only on the main thread, in onStartCommand and in the posted finish block.
     * While a download runs, any further start request is therefore ignored.
     */
    private boolean downloading;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Returns without touching any state for a null intent or while a download runs, so the
        // running download keeps its notification and thread.
        if (intent == null || downloading) {
            return START_NOT_STICKY;
        }
        downloading = true;
        String url = intent.getStringExtra(URL);
        String storeDir = intent.getStringExtra(STORE_DIR);
        int successFlag = intent.getIntExtra(SUCCESS_FLAG, -1);
        int errorFlag = intent.getIntExtra(ERROR_FLAG, -1);
        manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(intent.getIntExtra(ICO_SMALL_RES_ID, 0))
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), intent.getIntExtra(ICO_RES_ID, 0)))
                .setContentTitle(getString(R.string.app_name))
                .setContentText("正在下载...")
                .setProgress(100, 0, false);
        // The HTTP call blocks, so it runs off the main thread, with the extras passed in as
        // arguments.
        new Thread(() -> download(url, storeDir, successFlag, errorFlag)).start();
        return START_NOT_STICKY;
    }

    private void download(String url, String storeDir, int successFlag, int errorFlag) {
        post(() -> {
            manager.notify(NOTIFICATION_ID, notification.build());
            if (updateProgressListener != null) updateProgressListener.start();
        });
        Request request = new Request.Builder().url(url).build();
        try (Response response = OkHttpUtils.getOkHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body is thrown into the catch block, so it ends in the
            // same error path as an I/O failure.
            if (!response.isSuccessful() || body == null) {
                throw new Exception("download error code " + response.code());
            }
            String name = url.substring(url.lastIndexOf('/') + 1);
            // The name is the text after the last '/'. For example, a URL path ending in
            // /files/app.apk gives app.apk, while a URL ending in '/' gives an empty name and
            // falls back to update.apk.
            File file = new File(storeDir, name.isEmpty() ? "update.apk" : name);
            // contentLength is -1 when the size is unknown. total then stays non-positive, and the
            // reported percent stays 0 for the whole download.
            int total = (int) body.contentLength();
            int cursor = 0;
            int lastPercent = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    cursor += len;
                    // The product is computed as a long so cursor * 100 cannot overflow int. For
                    // example, 8192 bytes of 200000 gives 819200 / 200000 = 4 percent.
                    int percent = total > 0 ? (int) (cursor * 100L / total) : 0;
                    // 百分比变化时才刷新
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        // The lambda needs an effectively final copy because cursor keeps changing
                        // after the post.
                        int size = cursor;
                        post(() -> {
                            manager.notify(NOTIFICATION_ID, notification.setProgress(100, percent, false).build());
                            if (updateProgressListener != null) updateProgressListener.update(percent, size, total);
                        });
                    }
                }
            }
            finish("下载完成", successFlag, true);
        } catch (Exception e) {
            LogUtil.getInstance().e("UpdateService", e.getMessage());
            finish("下载失败", errorFlag, false);
        }
    }

    /**
     * flag 为 -1 时不提示，否则用它作为通知的默认效果
     */
    private void finish(String text, int flag, boolean success) {
        post(() -> {
            // The progress notification is removed first, so with flag -1 nothing is left in the
            // status bar.
            manager.cancel(NOTIFICATION_ID);
            if (flag != -1) {
                // flag is passed to setDefaults as a Notification DEFAULT_* bitmask. A progress of
                // 0 of 0 removes the bar, and auto-cancel lets a tap dismiss the notification.
                manager.notify(NOTIFICATION_ID, notification.setContentText(text).setProgress(0, 0, false)
                        .setDefaults(flag).setAutoCancel(true).build());
            }
            if (updateProgressListener != null) {
                if (success) {
                    updateProgressListener.success();
                } else {
                    updateProgressListener.error();
                }
            }
            // Cleared so the static field no longer holds the caller's listener once the download
            // has ended.
            updateProgressListener = null;
            downloading = false;
            stopSelf();
        });
    }

    private void post(Runnable runnable) {
        handler.post(runnable);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static class Builder {
        private final String downloadUrl;
        private String storeDir;
        /**
         * Every int option starts at -1. For the two notification flags, that value turns the
         * result notification off.
         */
        private int icoResId = -1;
        private int icoSmallResId = -1;
        private int downloadSuccessNotificationFlag = -1;
        private int downloadErrorNotificationFlag = -1;

        private Builder(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public static Builder create(String downloadUrl) {
            return new Builder(downloadUrl);
        }

        public Builder setStoreDir(String storeDir) {
            this.storeDir = storeDir;
            return this;
        }

        public Builder setIcoResId(int icoResId) {
            this.icoResId = icoResId;
            return this;
        }

        public Builder setIcoSmallResId(int icoSmallResId) {
            this.icoSmallResId = icoSmallResId;
            return this;
        }

        public Builder setDownloadSuccessNotificationFlag(int flag) {
            this.downloadSuccessNotificationFlag = flag;
            return this;
        }

        public Builder setDownloadErrorNotificationFlag(int flag) {
            this.downloadErrorNotificationFlag = flag;
            return this;
        }

        /**
         * 启动下载服务
         */
        public Builder build(Context context, UpdateProgressListener listener) {
            // Set before startService so the listener is in place when onStartCommand runs. If a
            // download is already running, that download reports to this new listener while the
            // new intent is ignored.
            updateProgressListener = listener;
            Intent intent = new Intent(context, UpdateService.class);
            intent.putExtra(URL, downloadUrl);
            intent.putExtra(STORE_DIR, storeDir);
            intent.putExtra(ICO_RES_ID, icoResId);
            intent.putExtra(ICO_SMALL_RES_ID, icoSmallResId);
            intent.putExtra(SUCCESS_FLAG, downloadSuccessNotificationFlag);
            intent.putExtra(ERROR_FLAG, downloadErrorNotificationFlag);
            context.startService(intent);
            return this;
        }
    }
}
