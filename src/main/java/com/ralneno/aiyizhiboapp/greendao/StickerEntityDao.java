/*
 * Maps StickerEntity objects to STICKER_ENTITY rows holding an auto-incremented "_id" and an
 * INTEGER LIBRARY_ID. bindValues puts id and libraryId into insert slots 1 and 2, and readEntity
 * reads them back from cursor offsets 0 and 1. updateKeyAfterInsert stores the row id SQLite
 * assigned. Both columns accept NULL, and a null field is written and read back as null.
 */
package com.ralneno.aiyizhiboapp.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.ralneno.aiyizhiboapp.beans.db.StickerEntity;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "STICKER_ENTITY".
 */
public class StickerEntityDao extends AbstractDao<StickerEntity, Long> {

    public static final String TABLENAME = "STICKER_ENTITY";

    /**
     * Properties of entity StickerEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LibraryId = new Property(1, Long.class, "libraryId", false, "LIBRARY_ID");
    }

    public StickerEntityDao(DaoConfig config) {
        super(config);
    }

    public StickerEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"STICKER_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"LIBRARY_ID\" INTEGER);"); // 1: libraryId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STICKER_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StickerEntity entity) {
        // Clearing first makes skipped null fields NULL. Leaving id unbound lets AUTOINCREMENT
        // choose it.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long libraryId = entity.getLibraryId();
        if (libraryId != null) {
            stmt.bindLong(2, libraryId);
        }
    }

    /**
     * Android SQLiteStatement counterpart of the overload above; both must bind the same slots.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, StickerEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long libraryId = entity.getLibraryId();
        if (libraryId != null) {
            stmt.bindLong(2, libraryId);
        }
    }

    /**
     * Returns null when the id column is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public StickerEntity readEntity(Cursor cursor, int offset) {
        // Both constructor arguments come straight from the cursor, so no setter is called
        // afterwards.
        StickerEntity entity = new StickerEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1) // libraryId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, StickerEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLibraryId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
    }

    /**
     * For example, an insert that lands in row 15 sets the entity's id to 15 and returns 15 as its
     * key.
     */
    @Override
    protected final Long updateKeyAfterInsert(StickerEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(StickerEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True once an id is set; an unsaved entity returns false.
     */
    @Override
    public boolean hasKey(StickerEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
