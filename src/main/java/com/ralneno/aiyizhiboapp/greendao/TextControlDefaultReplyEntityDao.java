/*
 * Maps TextControlDefaultReplyEntity objects to TEXT_CONTROL_DEFAULT_REPLY_ENTITY rows and serves
 * the lookup that loads all replies carrying a given LIBRARY_ID. Inserts and loads go through
 * bindValues and readEntity, using slots 1 to 4 and offsets 0 to 3. The events column is a
 * primitive int declared NOT NULL, so it is always bound and read without a null check. The lookup
 * builds its query once and caches it in a field shared by all callers, then gives each thread its
 * own copy before setting the parameter.
 */
package com.ralneno.aiyizhiboapp.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.ralneno.aiyizhiboapp.beans.db.TextControlDefaultReplyEntity;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import java.util.List;

/**
 * DAO for table "TEXT_CONTROL_DEFAULT_REPLY_ENTITY".
 */
public class TextControlDefaultReplyEntityDao extends AbstractDao<TextControlDefaultReplyEntity, Long> {

    public static final String TABLENAME = "TEXT_CONTROL_DEFAULT_REPLY_ENTITY";

    /**
     * Properties of entity TextControlDefaultReplyEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LibraryId = new Property(1, Long.class, "libraryId", false, "LIBRARY_ID");
        /**
         * int.class rather than Integer.class: the field cannot be null, matching the NOT NULL
         * column.
         */
        public final static Property Events = new Property(2, int.class, "events", false, "EVENTS");
        public final static Property Reply = new Property(3, String.class, "reply", false, "REPLY");
    }

    /**
     * Built on first use inside _queryLibraryEntity_DefaultReplyEntities and reused afterwards; it
     * is created under the DAO's own monitor.
     */
    private Query<TextControlDefaultReplyEntity> libraryEntity_DefaultReplyEntitiesQuery;

    public TextControlDefaultReplyEntityDao(DaoConfig config) {
        super(config);
    }

    public TextControlDefaultReplyEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // EVENTS is the only NOT NULL column here; the others accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TEXT_CONTROL_DEFAULT_REPLY_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"LIBRARY_ID\" INTEGER," + // 1: libraryId
                "\"EVENTS\" INTEGER NOT NULL," + // 2: events
                "\"REPLY\" TEXT);"); // 3: reply
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEXT_CONTROL_DEFAULT_REPLY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TextControlDefaultReplyEntity entity) {
        // Clearing first makes skipped null fields NULL instead of keeping earlier values.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long libraryId = entity.getLibraryId();
        if (libraryId != null) {
            stmt.bindLong(2, libraryId);
        }
        // Bound unconditionally because getEvents returns a primitive, so slot 3 is never left
        // NULL and the NOT NULL constraint holds.
        stmt.bindLong(3, entity.getEvents());

        String reply = entity.getReply();
        if (reply != null) {
            stmt.bindString(4, reply);
        }
    }

    /**
     * Android SQLiteStatement version; keep it in step with the one above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TextControlDefaultReplyEntity entity) {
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

        String reply = entity.getReply();
        if (reply != null) {
            stmt.bindString(4, reply);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TextControlDefaultReplyEntity readEntity(Cursor cursor, int offset) {
        // events is read with getInt and no isNull check, since the column cannot hold NULL. The
        // other columns turn NULL into null.
        TextControlDefaultReplyEntity entity = new TextControlDefaultReplyEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // libraryId
            cursor.getInt(offset + 2), // events
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // reply
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TextControlDefaultReplyEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLibraryId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setEvents(cursor.getInt(offset + 2));
        entity.setReply(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /**
     * Copies the row id assigned by the insert into the entity and returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(TextControlDefaultReplyEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TextControlDefaultReplyEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TextControlDefaultReplyEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "defaultReplyEntities" to-many relationship of LibraryEntity. */
    public List<TextControlDefaultReplyEntity> _queryLibraryEntity_DefaultReplyEntities(Long libraryId) {
        // Synchronizing on this ensures that two threads calling at once build the shared query
        // only once.
        synchronized (this) {
            if (libraryEntity_DefaultReplyEntitiesQuery == null) {
                QueryBuilder<TextControlDefaultReplyEntity> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0; the real library id is supplied on each call
                // below.
                queryBuilder.where(Properties.LibraryId.eq(null));
                // Results come back in ascending id order, which is oldest first when ids were
                // assigned by AUTOINCREMENT.
                queryBuilder.orderAsc(Properties.Id);
                libraryEntity_DefaultReplyEntitiesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a query instance for this thread, so setting the parameter here
        // cannot change a query running on another thread.
        Query<TextControlDefaultReplyEntity> query = libraryEntity_DefaultReplyEntitiesQuery.forCurrentThread();
        query.setParameter(0, libraryId);
        return query.list();
    }

}
