/*
 * Groups unrelated helpers: device name and id lookups, random strings, network checks, asset and
 * directory reading, size formatting, base64 decoding to a file or Bitmap, and downloads into the
 * public Download folder. Both public download methods go through the private download method. It
 * fixes the file name, calls the listener's start at once, and reports success or error from an
 * OkHttpUtils FileCallBack.
 */
package com.ralneno.aiyizhiboapp.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Random;

import okhttp3.Call;

/**
 * 通用工具
 */
public class Utils {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    /**
     * 下载进度，回调在主线程
     */
    public interface DownloadProgressListener {
        void start();

        void success(String path);

        void error();
    }

    /**
     * 设备名称，没有时用型号
     */
    public static String getPhoneName(Context context) {
        String name = Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
        // Falls back to Build.MODEL when the setting is missing or empty.
        return TextUtils.isEmpty(name) ? Build.MODEL : name;
    }

    /**
     * 设备唯一标识
     */
    public static String getPhoneUUID() {
        return DeviceUtils.getUniqueDeviceId();
    }

    public static String getRandomString(int length) {
        // Each character is picked independently from the 62 in CHARS. A length of 0 gives an
        // empty string.
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Only a connected active network of TYPE_WIFI counts, so a connected mobile network gives
        // false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 读取 assets 下的 json 文件
     */
    public static String getAssetJson(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            // All bytes are collected first and decoded as UTF-8 once, so a multi-byte character
            // split across two 4096-byte reads is not broken.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            LogUtil.getInstance().e("getAssetJson", e.getMessage());
            // A missing or unreadable asset gives an empty string rather than an exception.
            return "";
        }
    }

    /**
     * 目录（含子目录）下以 suffix 结尾的文件
     */
    public static ArrayList<File> getAllFiles(String dirPath, String suffix) {
        ArrayList<File> result = new ArrayList<>();
        File[] files = new File(dirPath).listFiles();
        // listFiles returns null when the path is not a readable directory, which ends that branch
        // with an empty list.
        if (files == null) {
            return result;
        }
        // Matching ignores case, so a suffix of .MP3 also finds a.mp3. Directories are searched
        // but are never added themselves.
        for (File file : files) {
            if (file.isDirectory()) {
                result.addAll(getAllFiles(file.getAbsolutePath(), suffix));
            } else if (file.getName().toLowerCase().endsWith(suffix.toLowerCase())) {
                result.add(file);
            }
        }
        return result;
    }

    /**
     * 字节数转成 B/KB/MB/GB
     */
    public static String getFileSize(long size) {
        // Each unit is 1024 of the one below. For example, 1023 gives 1023B and 1536 gives 1.50KB,
        // with the decimal separator taken from the default locale.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format("%.2fKB", size / 1024.0);
        } else if (size < 1024 * 1024 * 1024) {
            return String.format("%.2fMB", size / 1024.0 / 1024.0);
        }
        return String.format("%.2fGB", size / 1024.0 / 1024.0 / 1024.0);
    }

    /**
     * base64 解码后写入文件
     */
    public static void decoderBase64File(String base64, String savePath) {
        File file = new File(savePath);
        // Parent directories are created first so the FileOutputStream can open a file in a new
        // folder. A write failure is only logged.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode(base64, Base64.DEFAULT));
        } catch (IOException e) {
            LogUtil.getInstance().e("decoderBase64File", e.getMessage());
        }
    }

    /**
     * base64 图片（可带 data:image/...;base64, 前缀）转 Bitmap
     */
    public static Bitmap stringToBitmap(String string) {
        // Everything up to the first comma is dropped, so data:image/png;base64,XYZ and a bare XYZ
        // decode alike. decodeByteArray gives null if the bytes are not an image.
        String data = string.contains(",") ? string.substring(string.indexOf(',') + 1) : string;
        byte[] bytes = Base64.decode(data.trim(), Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * 下载到 Download 目录，完成后提示
     */
    public static void startDownLoad(Activity activity, String url, String fileName) {
        // Shows a toast when the download starts, the saved path on success, and a failure notice
        // on error.
        download(url, fileName, new DownloadProgressListener() {
            @Override
            public void start() {
                ToastUtils.showLong("开始下载");
            }

            @Override
            public void success(String path) {
                ToastUtils.showLong("已下载到：" + path);
            }

            @Override
            public void error() {
                ToastUtils.showLong("下载失败");
            }
        });
    }

    /**
     * 下载合成的音频到 Download 目录
     */
    public static void startDownLoadTts(Activity activity, String url, String fileName, DownloadProgressListener listener) {
        download(url, fileName, listener);
    }

    /**
     * 文件名没有扩展名时用地址的扩展名
     */
    private static void download(String url, String fileName, DownloadProgressListener listener) {
        // The extension comes from the URL path, so any query string is ignored. For example, a
        // path ending in voice.mp3 turns fileName hello into hello.mp3, while hello.wav is kept as
        // given.
        String extension = FileUtils.getFileExtension(Uri.parse(url).getPath());
        String name = TextUtils.isEmpty(FileUtils.getFileExtension(fileName)) && !TextUtils.isEmpty(extension)
                ? fileName + "." + extension : fileName;
        String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        // start runs synchronously on the calling thread, before the request is queued.
        listener.start();
        // FileCallBack writes the response into dir under name and passes the resulting File to
        // onResponse.
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(dir, name) {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.getInstance().e("download", e.getMessage());
                listener.error();
            }

            @Override
            public void onResponse(File response, int id) {
                listener.success(response.getAbsolutePath());
            }
        });
    }
}
