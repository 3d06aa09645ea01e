/*
 * Static helpers for reading and writing text views, converting to and from JSON with Gson, and
 * sizing and filling dialog windows. Two instance callbacks pass their input on to static handlers
 * in other activities. Each JSON helper builds a new Gson on every call, and the class holds no
 * state.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import io.reactivex.functions.Consumer;

public final class AppUiUtils implements Consumer, AudioBiz.AudioListListener {

    public static boolean isPlatformType(LiveNewActivity liveNewActivity, String str) {
        // str is the receiver, so a null str throws NullPointerException, while a null platform
        // type only yields false.
        return str.equals(liveNewActivity.accountEntity.getPlatformType());
    }

    public static void logEntityJson(BaseEntity baseEntity, LogUtil logUtil, String str) {
        logUtil.e(str, new Gson().toJson(baseEntity));
    }

    public static void setTextColorRes(CreateFormActivity createFormActivity, int i, TextView textView) {
        textView.setTextColor(createFormActivity.getResources().getColor(i));
    }

    public static void copyTextTo(TextView textView, EditText editText) {
        editText.setText(textView.getText().toString());
    }

    public static boolean isTextEmpty(EditText editText) {
        // Whitespace counts as content here, so "  " is not empty; isTrimmedEmpty below treats it
        // as empty.
        return TextUtils.isEmpty(editText.getText().toString());
    }

    public static boolean isTrimmedEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString().trim());
    }

    public static String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static void setPrefixedText(TextView textView, int i, String str) {
        // The int comes first in the concatenation, so i = 3 and str = "s" show "3s".
        textView.setText(i + str);
    }

    public static <T> T fromJsonType(String str, Type type) {
        return new Gson().fromJson(str, type);
    }

    /**
     * The width is always the app screen width and i is the height. The layout and gravity go to
     * window, while the content view goes to the dialog's own window.
     */
    public static void applyDialogContent(Window window, int i, int i2, AlertDialog alertDialog, View view) {
        window.setLayout(ScreenUtils.getAppScreenWidth(), i);
        window.setGravity(i2);
        Window window2 = alertDialog.getWindow();
        // A dialog with no window fails here with NullPointerException, before setContentView is
        // reached.
        Objects.requireNonNull(window2);
        window2.setContentView(view);
    }

    public static <T> T logAndParseJson(String str, String str2, String str3, Class<T> cls) {
        LogUtil.getInstance().e(str, str2);
        return new Gson().fromJson(str3, cls);
    }

    /**
     * hashMap is raw, so both ints are autoboxed to Integer. If str equals str2, the second put
     * overwrites the first and only i2 remains.
     */
    public static void putIntPair(int i, HashMap hashMap, String str, int i2, String str2) {
        hashMap.put(str, i);
        hashMap.put(str2, i2);
    }

    public static void setDialogViewWithGravity(Window window, int i, AlertDialog alertDialog, View view) {
        window.setGravity(i);
        Window window2 = alertDialog.getWindow();
        Objects.requireNonNull(window2);
        window2.setContentView(view);
    }

    /**
     * i2 is a flag mask removed from window, and i3 becomes the soft input mode of the dialog's
     * own window.
     */
    public static void configureDialogWindow(Window window, int i, int i2, AlertDialog alertDialog, int i3) {
        window.setLayout(ScreenUtils.getAppScreenWidth(), i);
        window.clearFlags(i2);
        alertDialog.getWindow().setSoftInputMode(i3);
    }

    public static <T> T fromJson2(Class<T> cls, String str) {
        return new Gson().fromJson(str, cls);
    }

    @Override
    public void render(List list) {
        // The loaded audio list is passed on unchanged.
        BackupActivity.markRemarkedAudiosDeleted(list);
    }

    @Override
    public void accept(Object obj) {
        // obj must be a Long; any other type throws ClassCastException at this cast.
        WebviewVersionTipsActivity.onTick((Long) obj);
    }
}
