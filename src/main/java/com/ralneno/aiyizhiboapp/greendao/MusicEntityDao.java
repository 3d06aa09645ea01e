/*
 * Maps MusicEntity objects to rows of the MUSIC_ENTITY SQLite table for the greenDAO base class,
 * which calls these methods during inserts, loads and refreshes. Writes go through bindValues,
 * which copies eleven getters into statement slots 1 to 11. Reads go through readEntity, which
 * turns cursor columns offset+0 to offset+10 back into the same fields in the same order. The
 * Properties ordinals, the CREATE TABLE column order, the bind indexes and the cursor offsets must
 * all agree, so adding or moving a column means changing each of them together. After an insert
 * the base class calls updateKeyAfterInsert, and attachEntity hands the stored session to each
 * managed entity.
 */
package com.ralneno.aiyizhiboapp.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MUSIC_ENTITY".
 */
public class MusicEntityDao extends AbstractDao<MusicEntity, Long> {

    public static final String TABLENAME = "MUSIC_ENTITY";

    /**
     * Properties of entity MusicEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's ordinal equals the column's position in the table and its cursor offset.
         * The id field is stored in the column "_id"; every other field is stored in an upper-case
         * column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Keywords = new Property(2, String.class, "keywords", false, "KEYWORDS");
        public final static Property LibraryId = new Property(3, Long.class, "libraryId", false, "LIBRARY_ID");
        public final static Property AudioID = new Property(4, Long.class, "audioID", false, "AUDIO_ID");
        public final static Property Sort = new Property(5, Integer.class, "sort", false, "SORT");
        public final static Property CreateUser = new Property(6, String.class, "createUser", false, "CREATE_USER");
        public final static Property CreateTime = new Property(7, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateUser = new Property(8, String.class, "updateUser", false, "UPDATE_USER");
        public final static Property UpdateTime = new Property(9, String.class, "updateTime", false, "UPDATE_TIME");
        /**
         * Boolean field kept in an INTEGER column as 1 or 0; bindValues and readEntity do the
         * conversion.
         */
        public final static Property IsDelete = new Property(10, Boolean.class, "isDelete", false, "IS_DELETE");
    }

    /**
     * Set only by the two-argument constructor and stays null when the DAO is built with config
     * alone. attachEntity passes whatever it holds to each entity.
     */
    private DaoSession daoSession;

    public MusicEntityDao(DaoConfig config) {
        super(config);
    }

    public MusicEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" is INTEGER PRIMARY KEY AUTOINCREMENT, so inserting with the id left unbound (NULL)
        // lets SQLite pick a new row id, which updateKeyAfterInsert then copies back into the
        // entity.
        db.execSQL("CREATE TABLE " + constraint + "\"MUSIC_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"KEYWORDS\" TEXT," + // 2: keywords
                "\"LIBRARY_ID\" INTEGER," + // 3: libraryId
                "\"AUDIO_ID\" INTEGER," + // 4: audioID
                "\"SORT\" INTEGER," + // 5: sort
                "\"CREATE_USER\" TEXT," + // 6: createUser
                "\"CREATE_TIME\" TEXT," + // 7: createTime
                "\"UPDATE_USER\" TEXT," + // 8: updateUser
                "\"UPDATE_TIME\" TEXT," + // 9: updateTime
                "\"IS_DELETE\" INTEGER);"); // 10: isDelete
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MUSIC_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert statement whose eleven placeholders follow the column order. The bind index
     * is the Property ordinal plus one because SQLite parameters start at 1; for example, name
     * (ordinal 1) goes to index 2.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MusicEntity entity) {
        // The statement may be reused between rows, so earlier values are cleared first. Any field
        // skipped below because it is null is then written as NULL rather than keeping the
        // previous row's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String keywords = entity.getKeywords();
        if (keywords != null) {
            stmt.bindString(3, keywords);
        }

        Long libraryId = entity.getLibraryId();
        if (libraryId != null) {
            stmt.bindLong(4, libraryId);
        }

        Long audioID = entity.getAudioID();
        if (audioID != null) {
            stmt.bindLong(5, audioID);
        }

        Integer sort = entity.getSort();
        if (sort != null) {
            // The Integer sort is widened to long for bindLong and stored as INTEGER.
            stmt.bindLong(6, sort);
        }

        String createUser = entity.getCreateUser();
        if (createUser != null) {
            stmt.bindString(7, createUser);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(8, createTime);
        }

        String updateUser = entity.getUpdateUser();
        if (updateUser != null) {
            stmt.bindString(9, updateUser);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(10, updateTime);
        }

        Boolean isDelete = entity.getIsDelete();
        if (isDelete != null) {
            // true is stored as 1 and false as 0; a null Boolean leaves the slot NULL.
            stmt.bindLong(11, isDelete ? 1L : 0L);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for Android's own SQLiteStatement; the two
     * must stay in step when a column changes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MusicEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String keywords = entity.getKeywords();
        if (keywords != null) {
            stmt.bindString(3, keywords);
        }

        Long libraryId = entity.getLibraryId();
        if (libraryId != null) {
            stmt.bindLong(4, libraryId);
        }

        Long audioID = entity.getAudioID();
        if (audioID != null) {
            stmt.bindLong(5, audioID);
        }

        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(6, sort);
        }

        String createUser = entity.getCreateUser();
        if (createUser != null) {
            stmt.bindString(7, createUser);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(8, createTime);
        }

        String updateUser = entity.getUpdateUser();
        if (updateUser != null) {
            stmt.bindString(9, updateUser);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(10, updateTime);
        }

        Boolean isDelete = entity.getIsDelete();
        if (isDelete != null) {
            stmt.bindLong(11, isDelete ? 1L : 0L);
        }
    }

    /**
     * Lets the base class register the entity, then gives it the DAO session so the entity can
     * reach other DAOs through it.
     */
    @Override
    protected final void attachEntity(MusicEntity entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * Reads only the primary key at the given offset; a NULL id column yields null rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * offset is the index of this entity's first column in the cursor row, so with offset 3 the id
     * is read from column 3 and isDelete from column 13.
     */
    @Override
    public MusicEntity readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first so SQL NULL becomes a Java null instead of a
        // zero or empty value. For isDelete, any non-zero stored value reads as true, so 1 gives
        // true and 0 gives false.
        MusicEntity entity = new MusicEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // keywords
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // libraryId
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // audioID
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // sort
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // createUser
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // createTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // updateUser
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // updateTime
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0 // isDelete
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing instance from the cursor row, using the same offsets
     * as the two-argument readEntity, so a refreshed object matches a freshly built one.
     */
    @Override
    public void readEntity(Cursor cursor, MusicEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setKeywords(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLibraryId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setAudioID(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setSort(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setCreateUser(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreateTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUpdateUser(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUpdateTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsDelete(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
    }

    /**
     * Called after a successful insert with the row id SQLite assigned. For example, an entity
     * inserted with no id that lands in row 42 gets id 42, and 42 is returned as its key.
     */
    @Override
    protected final Long updateKeyAfterInsert(MusicEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null both for a null entity and for one not yet inserted.
     */
    @Override
    public Long getKey(MusicEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * An entity counts as keyed only once its id is set, by updateKeyAfterInsert, a load or its
     * own setter.
     */
    @Override
    public boolean hasKey(MusicEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Returns true: every column has a setter, which the three-argument readEntity uses to refresh
     * an existing instance.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
