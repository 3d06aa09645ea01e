/*
 * Sets up the SQLite schema for fourteen entity tables and hands out sessions over one database.
 * createAllTables issues each table's CREATE statement, and the OpenHelper subclass runs it when
 * the database file is first created. A DaoMaster wraps an open database and registers a config
 * per DAO class. Each newSession call then gives those configs to a fresh DaoSession.
 */
package com.ralneno.aiyizhiboapp.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;


/**
 * Master of DAO (schema version 14): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the base DaoMaster and the OpenHelper, so a database stored at a different
     * version makes the platform helper take its upgrade path instead of onCreate.
     */
    public static final int SCHEMA_VERSION = 14;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each DAO issues its own CREATE TABLE; with ifNotExists false, a table that already
        // exists makes its statement fail.
        AudioEntityDao.createTable(db, ifNotExists);
        AudioLibraryRelationEntityDao.createTable(db, ifNotExists);
        LibraryEntityDao.createTable(db, ifNotExists);
        KeywordEntityDao.createTable(db, ifNotExists);
        MusicEntityDao.createTable(db, ifNotExists);
        VideoEntityDao.createTable(db, ifNotExists);
        StickerEntityDao.createTable(db, ifNotExists);
        StickerChildEntityDao.createTable(db, ifNotExists);
        TextControlEventEntityDao.createTable(db, ifNotExists);
        TextControlReplyEntityDao.createTable(db, ifNotExists);
        TextControlDefaultReplyEntityDao.createTable(db, ifNotExists);
        TextControlGoodsEntityDao.createTable(db, ifNotExists);
        QuickLiveSettingSaveEntityDao.createTable(db, ifNotExists);
        AccountEntityDao.createTable(db, ifNotExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform database in greenDAO's Database interface and defers to the other
        // constructor.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Each registerDaoClass below adds a DaoConfig keyed by DAO class to daoConfigMap.
        // DaoSession looks up every one of them, so a DAO left out of this list makes session
        // construction fail.
        super(db, SCHEMA_VERSION);
        registerDaoClass(AudioEntityDao.class);
        registerDaoClass(AudioLibraryRelationEntityDao.class);
        registerDaoClass(LibraryEntityDao.class);
        registerDaoClass(KeywordEntityDao.class);
        registerDaoClass(MusicEntityDao.class);
        registerDaoClass(VideoEntityDao.class);
        registerDaoClass(StickerEntityDao.class);
        registerDaoClass(StickerChildEntityDao.class);
        registerDaoClass(TextControlEventEntityDao.class);
        registerDaoClass(TextControlReplyEntityDao.class);
        registerDaoClass(TextControlDefaultReplyEntityDao.class);
        registerDaoClass(TextControlGoodsEntityDao.class);
        registerDaoClass(QuickLiveSettingSaveEntityDao.class);
        registerDaoClass(AccountEntityDao.class);
    }

    /**
     * Sessions keep no identity scope: callers reuse loaded entities as templates for copies
     * (clearing their ids), so every query hands out objects of its own.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.None, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // Same as newSession() but lets the caller pick the identity scope, for example
        // IdentityScopeType.Session to get one shared instance per key.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // onCreate runs on a database that has no tables yet, so plain CREATE TABLE without IF
            // NOT EXISTS is used.
            createAllTables(db, false);
        }
    }
}
