/*
 * Maps TextControlReplyEntity objects to and from rows of the TEXT_CONTROL_REPLY_ENTITY table for
 * greenDAO's AbstractDao. The entity's config is a List<String>, which a StringListConverter turns
 * into text for the CONFIG column and back into a list when reading. The other fields are bound
 * only when they are non-null and are read back null-aware in Property order, with the boolean
 * flag stored as 1 or 0. After an insert the generated _id goes back into the entity, and a cached
 * query lists one library's rows.
 */
package com.ralneno.aiyizhiboapp.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.ralneno.aiyizhiboapp.beans.db.StringListConverter;
import com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO for table "TEXT_CONTROL_REPLY_ENTITY".
 */
public class TextControlReplyEntityDao extends AbstractDao<TextControlReplyEntity, Long> {

    /**
     * createTable and dropTable also write this name literally, so a rename must change all three.
     */
    public static final String TABLENAME = "TEXT_CONTROL_REPLY_ENTITY";

    /**
     * Properties of entity TextControlReplyEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Property position is the readEntity offset and one less than the bind index;
         * IsDelete, for example, is position 9, read at offset + 9 and bound at index 10.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LibraryId = new Property(1, Long.class, "libraryId", false, "LIBRARY_ID");
        public final static Property Events = new Property(2, int.class, "events", false, "EVENTS");
        /**
         * Config is declared as String because the column holds the converted text, even though
         * the entity field is a list.
         */
        public final static Property Config = new Property(3, String.class, "config", false, "CONFIG");
        public final static Property Reply = new Property(4, String.class, "reply", false, "REPLY");
        public final static Property CreateUser = new Property(5, String.class, "createUser", false, "CREATE_USER");
        public final static Property CreateTime = new Property(6, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateUser = new Property(7, String.class, "updateUser", false, "UPDATE_USER");
        public final static Property UpdateTime = new Property(8, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property IsDelete = new Property(9, Boolean.class, "isDelete", false, "IS_DELETE");
    }

    /**
     * A single converter instance, shared by both bindValues overloads and both readEntity
     * methods, handles the list-to-text and text-to-list conversions.
     */
    private final StringListConverter configConverter = new StringListConverter();
    /**
     * Built on first use under this DAO's lock and then reused by every call to
     * _queryLibraryEntity_ReplyEntities.
     */
    private Query<TextControlReplyEntity> libraryEntity_ReplyEntitiesQuery;

    public TextControlReplyEntityDao(DaoConfig config) {
        super(config);
    }

    public TextControlReplyEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, so running this on a database that already has the table
        // is a no-op rather than an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // EVENTS is the only NOT NULL column, which matches the int that bindValues binds without
        // a check; the column order must follow the Property positions.
        db.execSQL("CREATE TABLE " + constraint + "\"TEXT_CONTROL_REPLY_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"LIBRARY_ID\" INTEGER," + // 1: libraryId
                "\"EVENTS\" INTEGER NOT NULL," + // 2: events
                "\"CONFIG\" TEXT," + // 3: config
                "\"REPLY\" TEXT," + // 4: reply
                "\"CREATE_USER\" TEXT," + // 5: createUser
                "\"CREATE_TIME\" TEXT," + // 6: createTime
                "\"UPDATE_USER\" TEXT," + // 7: updateUser
                "\"UPDATE_TIME\" TEXT," + // 8: updateTime
                "\"IS_DELETE\" INTEGER);"); // 9: isDelete
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS so that dropping an absent table does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEXT_CONTROL_REPLY_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Binds the fields to 1-based slots 1 through 10, skipping nulls. clearBindings first makes
     * sure a skipped slot is NULL and does not hold a value from an entity bound earlier on the
     * same statement.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TextControlReplyEntity entity) {
        stmt.clearBindings();

        // Without a bound id, SQLite generates the AUTOINCREMENT key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long libraryId = entity.getLibraryId();
        if (libraryId != null) {
            stmt.bindLong(2, libraryId);
        }
        // Always bound, because events is a primitive int.
        stmt.bindLong(3, entity.getEvents());

        // A null list is skipped in the same way as an empty one, so it is also stored as NULL and
        // reads back as an empty list; the converter is only ever handed a list with at least one
        // element.
        List<String> config = entity.getConfig();
        // An empty list is stored as NULL and read back as an empty list.
        if (config != null && !config.isEmpty()) {
            stmt.bindString(4, configConverter.convertToDatabaseValue(config));
        }

        String reply = entity.getReply();
        if (reply != null) {
            stmt.bindString(5, reply);
        }

        String createUser = entity.getCreateUser();
        if (createUser != null) {
            stmt.bindString(6, createUser);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(7, createTime);
        }

        String updateUser = entity.getUpdateUser();
        if (updateUser != null) {
            stmt.bindString(8, updateUser);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(9, updateTime);
        }

        Boolean isDelete = entity.getIsDelete();
        if (isDelete != null) {
            // true becomes 1 and false becomes 0; null leaves the column NULL.
            stmt.bindLong(10, isDelete ? 1L : 0L);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for Android's SQLiteStatement; both must
     * change together whenever a column changes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TextControlReplyEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long libraryId = entity.getLibraryId();
        if (libraryId != null) {
            stmt.bindLong(2, libraryId);
        }
        stmt.bindLong(3, entity.getEvents());

        List<String> config = entity.getConfig();
        // An empty list is stored as NULL and read back as an empty list.
        if (config != null && !config.isEmpty()) {
            stmt.bindString(4, configConverter.convertToDatabaseValue(config));
        }

        String reply = entity.getReply();
        if (reply != null) {
            stmt.bindString(5, reply);
        }

        String createUser = entity.getCreateUser();
        if (createUser != null) {
            stmt.bindString(6, createUser);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(7, createTime);
        }

        String updateUser = entity.getUpdateUser();
        if (updateUser != null) {
            stmt.bindString(8, updateUser);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(9, updateTime);
        }

        Boolean isDelete = entity.getIsDelete();
        if (isDelete != null) {
            stmt.bindLong(10, isDelete ? 1L : 0L);
        }
    }

    /**
     * Reads only _id at the offset and returns null when it is SQL NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TextControlReplyEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from ten columns starting at offset. CONFIG is the one column where
        // NULL does not give null: it gives a fresh ArrayList, so an entity built here always has
        // a non-null config list. Any non-NULL text is passed to the converter.
        TextControlReplyEntity entity = new TextControlReplyEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // libraryId
            cursor.getInt(offset + 2), // events
            cursor.isNull(offset + 3) ? new ArrayList<>() : configConverter.convertToEntityProperty(cursor.getString(offset + 3)), // config
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // reply
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // createUser
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // createTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // updateUser
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // updateTime
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0 // isDelete
        );
        return entity;
    }

    /**
     * Refreshes an existing instance in place. config gets a new list object on every call, either
     * a fresh empty list or the converter's result, rather than having its old list modified.
     */
    @Override
    public void readEntity(Cursor cursor, TextControlReplyEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLibraryId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setEvents(cursor.getInt(offset + 2));
        entity.setConfig(cursor.isNull(offset + 3) ? new ArrayList<>() : configConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setReply(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreateUser(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreateTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUpdateUser(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUpdateTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsDelete(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
    }

    /**
     * Writes the row id that SQLite returned into the entity. For example, inserting with a null
     * id into a table whose largest id is 9 usually yields 10, and getId() then returns it.
     */
    @Override
    protected final Long updateKeyAfterInsert(TextControlReplyEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity and for an entity that has not yet been inserted.
     */
    @Override
    public Long getKey(TextControlReplyEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True as soon as the entity carries an id.
     */
    @Override
    public boolean hasKey(TextControlReplyEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets the base class set the new key through updateKeyAfterInsert after each
     * insert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "replyEntities" to-many relationship of LibraryEntity. */
    public List<TextControlReplyEntity> _queryLibraryEntity_ReplyEntities(Long libraryId) {
        // Returns the reply rows for one library in ascending _id order; libraryId 2, for example,
        // gives only rows with LIBRARY_ID 2. The lock ensures that only one thread compiles the
        // query the first time.
        synchronized (this) {
            if (libraryEntity_ReplyEntitiesQuery == null) {
                QueryBuilder<TextControlReplyEntity> queryBuilder = queryBuilder();
                // This condition becomes parameter 0, and its value is replaced on each call by
                // setParameter below.
                queryBuilder.where(Properties.LibraryId.eq(null));
                queryBuilder.orderAsc(Properties.Id);
                libraryEntity_ReplyEntitiesQuery = queryBuilder.build();
            }
        }
        // A per-thread copy of the cached query is used so that setting the parameter cannot
        // interfere with another thread running the same query.
        Query<TextControlReplyEntity> query = libraryEntity_ReplyEntitiesQuery.forCurrentThread();
        query.setParameter(0, libraryId);
        return query.list();
    }

}
