/*
 * Holds one lazily created greenDAO session over the audio_library database for the whole app. The
 * first getInstance call builds it from the application context; the constructor opens the
 * database through MyOpenHelper, which runs any schema upgrade, then wraps it in a DaoMaster and
 * one shared DaoSession.
 */
package com.ralneno.aiyizhiboapp.greendao.tool;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.greendao.DaoMaster;
import com.ralneno.aiyizhiboapp.greendao.DaoSession;

/**
 * 数据库操作类
 */
public class DBManager {
    private final static String dbName = "audio_library";
    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile DBManager mInstance;
    private MyOpenHelper openHelper;
    private SQLiteDatabase db;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;

    /**
     * 获取单例
     */
    public static DBManager getInstance() {
        if (mInstance == null) {
            synchronized (DBManager.class) {
                if (mInstance == null) {
                    mInstance = new DBManager(AppApplication.getAppContext());
                }
            }
        }
        return mInstance;
    }

    private DBManager(Context context) {
        openHelper = new MyOpenHelper(context, dbName, null);
        db = openHelper.getWritableDatabase();
        db.disableWriteAheadLogging();//禁用预写日志
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }
}
