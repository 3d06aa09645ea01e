/*
 * Maps StickerChildEntity objects to STICKER_CHILD_ENTITY rows, each with an auto-incremented
 * "_id", an INTEGER STICKER_ID and a text FILE_PATH. greenDAO calls bindValues to fill insert
 * statements at slots 1 to 3 and readEntity to rebuild or refresh an entity from cursor offsets 0
 * to 2. It then calls updateKeyAfterInsert to store the assigned row id. The slot index is the
 * Property ordinal plus one, and the cursor offset is the ordinal added to the caller's starting
 * offset.
 */
package com.ralneno.aiyizhiboapp.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.ralneno.aiyizhiboapp.beans.db.StickerChildEntity;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "STICKER_CHILD_ENTITY".
 */
public class StickerChildEntityDao extends AbstractDao<StickerChildEntity, Long> {

    public static final String TABLENAME = "STICKER_CHILD_ENTITY";

    /**
     * Properties of entity StickerChildEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Plain numeric column; the table declares no foreign key, so nothing in the schema ties
         * it to an existing row.
         */
        public final static Property StickerId = new Property(1, Long.class, "stickerId", false, "STICKER_ID");
        public final static Property FilePath = new Property(2, String.class, "filePath", false, "FILE_PATH");
    }

    public StickerChildEntityDao(DaoConfig config) {
        super(config);
    }

    public StickerChildEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"STICKER_CHILD_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"STICKER_ID\" INTEGER," + // 1: stickerId
                "\"FILE_PATH\" TEXT);"); // 2: filePath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STICKER_CHILD_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StickerChildEntity entity) {
        // Cleared first so that null fields, which are skipped below, end up NULL and not with the
        // last row's values.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long stickerId = entity.getStickerId();
        if (stickerId != null) {
            stmt.bindLong(2, stickerId);
        }

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(3, filePath);
        }
    }

    /**
     * Same binding for Android's SQLiteStatement; keep both overloads in step when columns change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, StickerChildEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long stickerId = entity.getStickerId();
        if (stickerId != null) {
            stmt.bindLong(2, stickerId);
        }

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(3, filePath);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL id column yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public StickerChildEntity readEntity(Cursor cursor, int offset) {
        // The constructor accepts only id and stickerId, so filePath is filled by its setter
        // afterwards. With offset 2, id comes from column 2 and filePath from column 4.
        StickerChildEntity entity = new StickerChildEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1) // stickerId
        );
        entity.setFilePath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        return entity;
    }

    /**
     * Refreshes an existing instance field by field using the same offsets as the two-argument
     * readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, StickerChildEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStickerId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setFilePath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /**
     * Writes the row id from the insert into the entity so later updates and deletes can find the
     * row; the same value is returned as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(StickerChildEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity or for one that has not been saved.
     */
    @Override
    public Long getKey(StickerChildEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StickerChildEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
