/*
 * Maps QuickLiveSettingSaveEntity objects for greenDAO to the two-column
 * QUICK_LIVE_SETTING_SAVE_ENTITY table, which holds an auto-incremented "_id" and a text CONTENT.
 * bindValues writes the id to slot 1 and content to slot 2, and readEntity reads them back from
 * cursor offsets 0 and 1. After an insert, updateKeyAfterInsert copies the new row id into the
 * entity. The property ordinals, column order, bind indexes and cursor offsets must stay aligned.
 */
package com.ralneno.aiyizhiboapp.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.ralneno.aiyizhiboapp.beans.db.QuickLiveSettingSaveEntity;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "QUICK_LIVE_SETTING_SAVE_ENTITY".
 */
public class QuickLiveSettingSaveEntityDao extends AbstractDao<QuickLiveSettingSaveEntity, Long> {

    public static final String TABLENAME = "QUICK_LIVE_SETTING_SAVE_ENTITY";

    /**
     * Properties of entity QuickLiveSettingSaveEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
    }

    public QuickLiveSettingSaveEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session goes only to the base class; this DAO keeps no session field and attaches none
     * to entities.
     */
    public QuickLiveSettingSaveEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true, making repeated creation a no-op.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"QUICK_LIVE_SETTING_SAVE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"CONTENT\" TEXT);"); // 1: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QUICK_LIVE_SETTING_SAVE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QuickLiveSettingSaveEntity entity) {
        // Old bindings are cleared so a null id or null content is inserted as NULL. An unbound id
        // lets SQLite assign one through AUTOINCREMENT.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement; change both together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, QuickLiveSettingSaveEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public QuickLiveSettingSaveEntity readEntity(Cursor cursor, int offset) {
        // The constructor takes only the id, so content is set afterwards. A NULL column becomes
        // null in either case.
        QuickLiveSettingSaveEntity entity = new QuickLiveSettingSaveEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        return entity;
    }

    /**
     * Refreshes an existing instance from the same offsets the two-argument readEntity uses.
     */
    @Override
    public void readEntity(Cursor cursor, QuickLiveSettingSaveEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /**
     * Copies the row id from the insert back into the entity and returns it as the key; for
     * example, row 7 gives id 7.
     */
    @Override
    protected final Long updateKeyAfterInsert(QuickLiveSettingSaveEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(QuickLiveSettingSaveEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True only once an id is set; a new, unsaved entity returns false.
     */
    @Override
    public boolean hasKey(QuickLiveSettingSaveEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
