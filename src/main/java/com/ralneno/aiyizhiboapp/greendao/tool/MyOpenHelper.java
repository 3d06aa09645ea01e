/*
 * Upgrades an existing greenDAO database in place when its schema version rises. Inside one
 * transaction, onUpgrade adds the columns that the stored schema lacks and runs
 * MigrationHelper.migrate for three DAO classes, in a fixed order. Each column check asks
 * sqlite_master whether the table's stored CREATE text contains the column name, and adds the
 * column only when the count is zero.
 */
package com.ralneno.aiyizhiboapp.greendao.tool;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralneno.aiyizhiboapp.greendao.AccountEntityDao;
import com.ralneno.aiyizhiboapp.greendao.DaoMaster;
import com.ralneno.aiyizhiboapp.greendao.MusicEntityDao;
import com.ralneno.aiyizhiboapp.greendao.QuickLiveSettingSaveEntityDao;

public class MyOpenHelper extends DaoMaster.OpenHelper {

    public MyOpenHelper(Context context, String name) {
        super(context, name);
    }

    public MyOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Nothing runs on an equal or lower version; for any rise, all steps run regardless of the
        // old version, since each one checks the schema itself.
        if (oldVersion < newVersion) {
            //在事务中逐项补齐缺失的列并迁移表
            db.beginTransaction();
            // Counts the sqlite_master rows named AUDIO_ENTITY whose CREATE text holds SENTENCE: 1
            // means the column exists, 0 means it is missing.
            Cursor cursor = db.rawQuery("select count(*) from sqlite_master where name='AUDIO_ENTITY' and sql like '%SENTENCE%'", null);
            // moveToFirst guards against an empty result; only a count of 0 or less leads to the
            // add.
            if (cursor.moveToFirst() && cursor.getInt(0) <= 0) {
                // SQLite rewrites the stored CREATE text on ALTER TABLE ADD, so the same check on
                // a later upgrade finds the column and skips it.
                db.execSQL("alter table AUDIO_ENTITY add SENTENCE TEXT");
            }
            cursor.close();
            Cursor cursor2 = db.rawQuery("select count(*) from sqlite_master where name='LIBRARY_ENTITY' and sql like '%KNOW_ID%'", null);
            if (cursor2.moveToFirst() && cursor2.getInt(0) <= 0) {
                db.execSQL("alter table LIBRARY_ENTITY add KNOW_ID INTEGER default 0");
            }
            cursor2.close();
            // Called with the DAO class between column checks, inside the same transaction as
            // them.
            MigrationHelper.migrate(db, QuickLiveSettingSaveEntityDao.class);
            Cursor cursor3 = db.rawQuery("select count(*) from sqlite_master where name='AUDIO_ENTITY' and sql like '%XIAOHONGSHU_GOODS_NAME%'", null);
            if (cursor3.moveToFirst() && cursor3.getInt(0) <= 0) {
                db.execSQL("alter table AUDIO_ENTITY add XIAOHONGSHU_GOODS_NAME TEXT");
            }
            cursor3.close();
            Cursor cursor4 = db.rawQuery("select count(*) from sqlite_master where name='AUDIO_ENTITY' and sql like '%ZHIFUBAO_GOODS_NAME%'", null);
            if (cursor4.moveToFirst() && cursor4.getInt(0) <= 0) {
                // Only ZHIFUBAO_GOODS_NAME is checked, yet three columns are added, so these three
                // are treated as present or absent together.
                db.execSQL("alter table AUDIO_ENTITY add ZHIFUBAO_GOODS_NAME TEXT");
                db.execSQL("alter table AUDIO_ENTITY add ALI1688_GOODS_NAME TEXT");
                db.execSQL("alter table AUDIO_ENTITY add JINGDONG_GOODS_NAME TEXT");
            }
            cursor4.close();
            Cursor cursor5 = db.rawQuery("select count(*) from sqlite_master where name='KEYWORD_ENTITY' and sql like '%AUDIO_IDS%'", null);
            if (cursor5.moveToFirst() && cursor5.getInt(0) <= 0) {
                db.execSQL("alter table KEYWORD_ENTITY add AUDIO_IDS TEXT");
                db.execSQL("alter table KEYWORD_ENTITY add AUDIOS TEXT");
            }
            cursor5.close();
            Cursor cursor6 = db.rawQuery("select count(*) from sqlite_master where name='AUDIO_ENTITY' and sql like '%TAOBAO_GOODS_NAME%'", null);
            if (cursor6.moveToFirst() && cursor6.getInt(0) <= 0) {
                db.execSQL("alter table AUDIO_ENTITY add TAOBAO_GOODS_NAME TEXT");
            }
            cursor6.close();
            MigrationHelper.migrate(db, MusicEntityDao.class);
            Cursor cursor7 = db.rawQuery("select count(*) from sqlite_master where name='AUDIO_ENTITY' and sql like '%MEITUAN_GOODS_NAME%'", null);
            if (cursor7.moveToFirst() && cursor7.getInt(0) <= 0) {
                // The check is on MEITUAN_GOODS_NAME, but SHIPINHAOG_GOODS_NAME and
                // KUAISHOU_GOODS_NAME are added with it, tying all three to that one check.
                db.execSQL("alter table AUDIO_ENTITY add SHIPINHAOG_GOODS_NAME TEXT");
                db.execSQL("alter table AUDIO_ENTITY add MEITUAN_GOODS_NAME TEXT");
                db.execSQL("alter table AUDIO_ENTITY add KUAISHOU_GOODS_NAME TEXT");
            }
            cursor7.close();
            MigrationHelper.migrate(db, AccountEntityDao.class);
            Cursor cursor8 = db.rawQuery("select count(*) from sqlite_master where name='AUDIO_ENTITY' and sql like '%WEIGHT%'", null);
            if (cursor8.moveToFirst() && cursor8.getInt(0) <= 0) {
                db.execSQL("alter table AUDIO_ENTITY add WEIGHT INTEGER default 1");
                // Sets WEIGHT to 1 on any row holding null or 0, so no row keeps an empty or zero
                // weight.
                db.execSQL("update AUDIO_ENTITY set WEIGHT=1 where WEIGHT is null or WEIGHT=0");
            }
            cursor8.close();
            Cursor cursor9 = db.rawQuery("select count(*) from sqlite_master where name='AUDIO_ENTITY' and sql like '%GOODS_ID%'", null);
            if (cursor9.moveToFirst() && cursor9.getInt(0) <= 0) {
                db.execSQL("alter table AUDIO_ENTITY add GOODS_ID TEXT");
            }
            cursor9.close();
            Cursor cursor10 = db.rawQuery("select count(*) from sqlite_master where name='AUDIO_ENTITY' and sql like '%GOODS_NAME%'", null);
            if (cursor10.moveToFirst() && cursor10.getInt(0) <= 0) {
                db.execSQL("alter table AUDIO_ENTITY add GOODS_NAME TEXT");
            }
            cursor10.close();
            Cursor cursor11 = db.rawQuery("select count(*) from sqlite_master where name='AUDIO_ENTITY' and sql like '%SORT%'", null);
            if (cursor11.moveToFirst() && cursor11.getInt(0) <= 0) {
                db.execSQL("alter table AUDIO_ENTITY add SORT INTEGER default 1");
                // Same pattern as WEIGHT: null or zero SORT values become 1.
                db.execSQL("update AUDIO_ENTITY set SORT=1 where SORT is null or SORT=0");
            }
            cursor11.close();
            // Marking success before endTransaction commits every added column and migration
            // together; without it endTransaction would roll all of them back.
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }
}
