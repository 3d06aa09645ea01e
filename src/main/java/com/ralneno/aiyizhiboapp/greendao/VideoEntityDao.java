/*
 * Maps VideoEntity objects to and from rows of the VIDEO_ENTITY table for greenDAO's AbstractDao.
 * It stores a name, a file path, a library id and an audio id next to the generated _id, binding
 * only the non-null fields and reading SQL NULL back as null. Unlike the plain DAOs, it keeps the
 * DaoSession it was built with and hands it to every entity it attaches, so entities can reach the
 * session later. A cached query lists the videos of one library in id order.
 */
package com.ralneno.aiyizhiboapp.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.ralneno.aiyizhiboapp.beans.db.VideoEntity;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import java.util.List;

/**
 * DAO for table "VIDEO_ENTITY".
 */
public class VideoEntityDao extends AbstractDao<VideoEntity, Long> {

    /**
     * createTable and dropTable also write this name literally, so the three must agree.
     */
    public static final String TABLENAME = "VIDEO_ENTITY";

    /**
     * Properties of entity VideoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The position in each Property is the readEntity offset and one less than the bind index;
         * LibraryId, for example, is position 3, read at offset + 3 and bound at index 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property FilePath = new Property(2, String.class, "filePath", false, "FILE_PATH");
        public final static Property LibraryId = new Property(3, Long.class, "libraryId", false, "LIBRARY_ID");
        public final static Property AudioID = new Property(4, Long.class, "audioID", false, "AUDIO_ID");
    }

    /**
     * Set only by the two-argument constructor; if the single-argument one is used, it stays null
     * and attachEntity passes null on to entities.
     */
    private DaoSession daoSession;

    /**
     * Created once under the DAO's lock by _queryLibraryEntity_VideoEntities and kept for later
     * calls.
     */
    private Query<VideoEntity> libraryEntity_VideoEntitiesQuery;

    public VideoEntityDao(DaoConfig config) {
        super(config);
    }

    public VideoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS so that repeating the call on an existing table does not
        // fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column except _id is nullable, and the order must match the Property positions and
        // bind indexes.
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"FILE_PATH\" TEXT," + // 2: filePath
                "\"LIBRARY_ID\" INTEGER," + // 3: libraryId
                "\"AUDIO_ID\" INTEGER);"); // 4: audioID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS is added when ifExists is true, so dropping a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Binds the five fields to slots 1 through 5 and skips nulls; clearBindings first keeps values
     * from an entity bound earlier on a reused statement out of the slots that are skipped.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(3, filePath);
        }

        Long libraryId = entity.getLibraryId();
        if (libraryId != null) {
            stmt.bindLong(4, libraryId);
        }

        Long audioID = entity.getAudioID();
        if (audioID != null) {
            stmt.bindLong(5, audioID);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for Android's SQLiteStatement; the two must
     * change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(3, filePath);
        }

        Long libraryId = entity.getLibraryId();
        if (libraryId != null) {
            stmt.bindLong(4, libraryId);
        }

        Long audioID = entity.getAudioID();
        if (audioID != null) {
            stmt.bindLong(5, audioID);
        }
    }

    /**
     * After the base class attaches the entity, the stored session is handed to it, which gives
     * the entity the session it uses for lookups through this session's DAOs.
     */
    @Override
    protected final void attachEntity(VideoEntity entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public VideoEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from five columns starting at offset, in Property order, turning
        // each SQL NULL into null.
        VideoEntity entity = new VideoEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // filePath
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // libraryId
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // audioID
        );
        return entity;
    }

    /**
     * Overwrites all five fields of an existing instance from the cursor, setting null wherever a
     * column is NULL.
     */
    @Override
    public void readEntity(Cursor cursor, VideoEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFilePath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLibraryId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setAudioID(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
    }

    /**
     * Puts the row id of the insert into the entity, so a video stored as row 7 reports getId() 7.
     */
    @Override
    protected final Long updateKeyAfterInsert(VideoEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * A null entity gives a null key rather than an exception.
     */
    @Override
    public Long getKey(VideoEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VideoEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets the base class write the generated key back after an insert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "videoEntities" to-many relationship of LibraryEntity. */
    public List<VideoEntity> _queryLibraryEntity_VideoEntities(Long libraryId) {
        // Returns the videos with LIBRARY_ID equal to libraryId, in ascending _id order. The lock
        // keeps two threads from both building the query on the first call.
        synchronized (this) {
            if (libraryEntity_VideoEntitiesQuery == null) {
                QueryBuilder<VideoEntity> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.LibraryId.eq(null));
                queryBuilder.orderAsc(Properties.Id);
                libraryEntity_VideoEntitiesQuery = queryBuilder.build();
            }
        }
        // Each thread works on its own copy of the cached query, so the parameter set next only
        // affects this call.
        Query<VideoEntity> query = libraryEntity_VideoEntitiesQuery.forCurrentThread();
        query.setParameter(0, libraryId);
        return query.list();
    }

}
