/*
 * Maps library rows between the LIBRARY_ENTITY table and LibraryEntity objects. The column order
 * in Properties, createTable, both bindValues overloads and both readEntity forms must stay the
 * same, because ordinal n is cursor offset n and bind index n + 1. Type and item count are
 * primitive ints backed by NOT NULL columns, so they are always bound and read without null
 * checks, while the other fields are nullable. The key is the AUTOINCREMENT _id, which is copied
 * back into the entity after an insert.
 */
package com.ralneno.aiyizhiboapp.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LIBRARY_ENTITY".
 */
public class LibraryEntityDao extends AbstractDao<LibraryEntity, Long> {

    public static final String TABLENAME = "LIBRARY_ENTITY";

    /**
     * Properties of entity LibraryEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * int.class marks a primitive property, and createTable gives its column NOT NULL to
         * match.
         */
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property ItemCount = new Property(3, int.class, "itemCount", false, "ITEM_COUNT");
        public final static Property CreateUser = new Property(4, String.class, "createUser", false, "CREATE_USER");
        public final static Property CreateTime = new Property(5, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateUser = new Property(6, String.class, "updateUser", false, "UPDATE_USER");
        public final static Property UpdateTime = new Property(7, String.class, "updateTime", false, "UPDATE_TIME");
    }

    /**
     * Stays null when the config-only constructor is used, and attachEntity then passes entities a
     * null session.
     */
    private DaoSession daoSession;

    public LibraryEntityDao(DaoConfig config) {
        super(config);
    }

    public LibraryEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With IF NOT EXISTS a repeated call leaves the existing table alone; without it a second
        // call fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // TYPE and ITEM_COUNT are NOT NULL, so an insert without values for them fails; bindValues
        // always binds both for that reason.
        db.execSQL("CREATE TABLE " + constraint + "\"LIBRARY_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"TYPE\" INTEGER NOT NULL," + // 2: type
                "\"ITEM_COUNT\" INTEGER NOT NULL," + // 3: itemCount
                "\"CREATE_USER\" TEXT," + // 4: createUser
                "\"CREATE_TIME\" TEXT," + // 5: createTime
                "\"UPDATE_USER\" TEXT," + // 6: updateUser
                "\"UPDATE_TIME\" TEXT);"); // 7: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIBRARY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LibraryEntity entity) {
        // A reused statement keeps earlier bindings, so without this clear the fields skipped
        // below would carry the previous entity's values instead of NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        // No null check: the getters return int and the NOT NULL columns need a value on every
        // insert, so a library with no items binds 0 at index 4.
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getItemCount());

        String createUser = entity.getCreateUser();
        if (createUser != null) {
            stmt.bindString(5, createUser);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(6, createTime);
        }

        String updateUser = entity.getUpdateUser();
        if (updateUser != null) {
            stmt.bindString(7, updateUser);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(8, updateTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LibraryEntity entity) {
        // Uses the same column order and null rules as the DatabaseStatement overload, and both
        // must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getItemCount());

        String createUser = entity.getCreateUser();
        if (createUser != null) {
            stmt.bindString(5, createUser);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(6, createTime);
        }

        String updateUser = entity.getUpdateUser();
        if (updateUser != null) {
            stmt.bindString(7, updateUser);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(8, updateTime);
        }
    }

    @Override
    protected final void attachEntity(LibraryEntity entity) {
        super.attachEntity(entity);
        // Gives the entity this DAO's session once the base attach has run.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LibraryEntity readEntity(Cursor cursor, int offset) {
        // offset is this entity's first column in the cursor row: with offset 2, type comes from
        // column 4 and updateTime from column 9. Type and item count use getInt directly because
        // their columns cannot hold NULL.
        LibraryEntity entity = new LibraryEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.getInt(offset + 2), // type
            cursor.getInt(offset + 3), // itemCount
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // createUser
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // createTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // updateUser
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // updateTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LibraryEntity entity, int offset) {
        // Overwrites every field of the given entity in place, id included, with the same offsets
        // as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setItemCount(cursor.getInt(offset + 3));
        entity.setCreateUser(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreateTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdateUser(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUpdateTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(LibraryEntity entity, long rowId) {
        // Stores the row id SQLite assigned as the entity's id, so later updates and deletes by
        // key find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LibraryEntity entity) {
        // A null entity yields a null key.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LibraryEntity entity) {
        // An entity with a null id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
