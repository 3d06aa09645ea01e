/*
 * Maps TextControlEventEntity objects to and from rows of the TEXT_CONTROL_EVENT_ENTITY SQLite
 * table through greenDAO's AbstractDao, which calls these overrides when it inserts, loads and
 * keys entities. On the way in, bindValues puts each non-null field into a numbered statement
 * slot. On the way out, the two readEntity methods take the same columns, in the same order,
 * starting at a cursor offset. Booleans travel as INTEGER 1 or 0, and the _id that SQLite
 * generates is copied back into the entity after an insert. A query built once and then cached
 * lists the rows that belong to one library id.
 */
package com.ralneno.aiyizhiboapp.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import java.util.List;

/**
 * DAO for table "TEXT_CONTROL_EVENT_ENTITY".
 */
public class TextControlEventEntityDao extends AbstractDao<TextControlEventEntity, Long> {

    /**
     * The same table name is also written out literally in createTable and dropTable, so renaming
     * it means changing all three.
     */
    public static final String TABLENAME = "TEXT_CONTROL_EVENT_ENTITY";

    /**
     * Properties of entity TextControlEventEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument of each Property is its column position. It is the cursor offset used
         * in readEntity and one less than the bind index in bindValues; Events, for example, has
         * position 2, is read at offset + 2 and is bound at index 3. Only Id is flagged as the
         * primary key, and it maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LibraryId = new Property(1, Long.class, "libraryId", false, "LIBRARY_ID");
        public final static Property Events = new Property(2, int.class, "events", false, "EVENTS");
        public final static Property Config = new Property(3, String.class, "config", false, "CONFIG");
        public final static Property Reply = new Property(4, String.class, "reply", false, "REPLY");
        public final static Property CreateUser = new Property(5, String.class, "createUser", false, "CREATE_USER");
        public final static Property CreateTime = new Property(6, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateUser = new Property(7, String.class, "updateUser", false, "UPDATE_USER");
        public final static Property UpdateTime = new Property(8, String.class, "updateTime", false, "UPDATE_TIME");
        /**
         * IsDelete and WaitSynchronization are Boolean objects rather than primitives, so an unset
         * flag stays SQL NULL instead of becoming false.
         */
        public final static Property IsDelete = new Property(9, Boolean.class, "isDelete", false, "IS_DELETE");
        public final static Property WaitSynchronization = new Property(10, Boolean.class, "waitSynchronization", false, "WAIT_SYNCHRONIZATION");
    }

    /**
     * Built on the first call to _queryLibraryEntity_EventEntities and reused afterwards; it is
     * created under the lock on this DAO.
     */
    private Query<TextControlEventEntity> libraryEntity_EventEntitiesQuery;

    public TextControlEventEntityDao(DaoConfig config) {
        super(config);
    }

    public TextControlEventEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of raising an SQLite
        // error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here must match the Property positions. AUTOINCREMENT on _id lets
        // SQLite assign the key when none is bound. EVENTS is the only NOT NULL column, which
        // matches the primitive int that bindValues always binds.
        db.execSQL("CREATE TABLE " + constraint + "\"TEXT_CONTROL_EVENT_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"LIBRARY_ID\" INTEGER," + // 1: libraryId
                "\"EVENTS\" INTEGER NOT NULL," + // 2: events
                "\"CONFIG\" TEXT," + // 3: config
                "\"REPLY\" TEXT," + // 4: reply
                "\"CREATE_USER\" TEXT," + // 5: createUser
                "\"CREATE_TIME\" TEXT," + // 6: createTime
                "\"UPDATE_USER\" TEXT," + // 7: updateUser
                "\"UPDATE_TIME\" TEXT," + // 8: updateTime
                "\"IS_DELETE\" INTEGER," + // 9: isDelete
                "\"WAIT_SYNCHRONIZATION\" INTEGER);"); // 10: waitSynchronization
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is not there does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEXT_CONTROL_EVENT_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement for one entity, using 1-based indexes equal to the
     * Property position plus one. Null fields are never bound. clearBindings first resets every
     * slot to NULL, so when a statement is reused, a value bound for an earlier entity cannot stay
     * in a column this entity leaves null.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TextControlEventEntity entity) {
        stmt.clearBindings();

        // A null id leaves slot 1 NULL, and SQLite then picks the next AUTOINCREMENT key on
        // insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long libraryId = entity.getLibraryId();
        if (libraryId != null) {
            stmt.bindLong(2, libraryId);
        }
        // events is a primitive int, so it is bound without a null check and always satisfies the
        // NOT NULL constraint.
        stmt.bindLong(3, entity.getEvents());

        String config = entity.getConfig();
        if (config != null) {
            stmt.bindString(4, config);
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
            // true is stored as 1 and false as 0; a null flag leaves column 10 NULL.
            stmt.bindLong(10, isDelete ? 1L : 0L);
        }

        Boolean waitSynchronization = entity.getWaitSynchronization();
        if (waitSynchronization != null) {
            stmt.bindLong(11, waitSynchronization ? 1L : 0L);
        }
    }

    /**
     * Binds exactly as the DatabaseStatement overload above does, but on a plain Android
     * SQLiteStatement; when a column changes, both overloads must change in the same way.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TextControlEventEntity entity) {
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

        String config = entity.getConfig();
        if (config != null) {
            stmt.bindString(4, config);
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

        Boolean waitSynchronization = entity.getWaitSynchronization();
        if (waitSynchronization != null) {
            stmt.bindLong(11, waitSynchronization ? 1L : 0L);
        }
    }

    /**
     * Reads only the _id column at the given offset and returns null when it is SQL NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity from columns offset through offset + 10, in Property order; the offset
     * lets these columns start partway through a wider cursor row. Every nullable column is
     * checked with isNull first, so SQL NULL becomes Java null. For the two flags, a stored 1
     * reads as true and 0 as false.
     */
    @Override
    public TextControlEventEntity readEntity(Cursor cursor, int offset) {
        TextControlEventEntity entity = new TextControlEventEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // libraryId
            cursor.getInt(offset + 2), // events
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // config
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // reply
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // createUser
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // createTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // updateUser
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // updateTime
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0, // isDelete
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0 // waitSynchronization
        );
        return entity;
    }

    /**
     * Refills an existing instance in place using the same column mapping. Every field is
     * overwritten, and a NULL column sets the field to null.
     */
    @Override
    public void readEntity(Cursor cursor, TextControlEventEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLibraryId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setEvents(cursor.getInt(offset + 2));
        entity.setConfig(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setReply(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreateUser(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreateTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUpdateUser(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUpdateTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsDelete(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setWaitSynchronization(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
    }

    /**
     * Receives the row id that SQLite returned for the insert. For example, inserting an entity
     * with a null id that is stored as row 12 leaves getId() returning 12.
     */
    @Override
    protected final Long updateKeyAfterInsert(TextControlEventEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null both for a null entity and for an entity that has not been inserted yet.
     */
    @Override
    public Long getKey(TextControlEventEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True once the entity has an id, whether the caller set it or updateKeyAfterInsert did.
     */
    @Override
    public boolean hasKey(TextControlEventEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets the base class write the generated key back through updateKeyAfterInsert
     * after an insert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "eventEntities" to-many relationship of LibraryEntity. */
    public List<TextControlEventEntity> _queryLibraryEntity_EventEntities(Long libraryId) {
        // Returns the rows whose LIBRARY_ID equals libraryId, in ascending _id order; libraryId 3,
        // for example, yields every event row of library 3, lowest id first. The query is compiled
        // only once, and the lock keeps two concurrent first calls from both building it.
        synchronized (this) {
            if (libraryEntity_EventEntitiesQuery == null) {
                QueryBuilder<TextControlEventEntity> queryBuilder = queryBuilder();
                // The value given to eq here is replaced on every call, because setParameter(0,
                // libraryId) sets this first condition's value.
                queryBuilder.where(Properties.LibraryId.eq(null));
                queryBuilder.orderAsc(Properties.Id);
                libraryEntity_EventEntitiesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns this thread's own copy of the cached query, so setting the
        // parameter here cannot disturb another thread that is running the same query.
        Query<TextControlEventEntity> query = libraryEntity_EventEntitiesQuery.forCurrentThread();
        query.setParameter(0, libraryId);
        return query.list();
    }

}
