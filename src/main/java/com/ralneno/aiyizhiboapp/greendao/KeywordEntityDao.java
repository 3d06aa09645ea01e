/*
 * Maps keyword rows between the KEYWORD_ENTITY table and KeywordEntity objects for greenDAO. Each
 * column's ordinal in Properties is its cursor offset on read and one less than its bind index on
 * write, and createTable lists the columns in that same order. Two list fields are turned into
 * TEXT by converters the DAO holds, and empty lists are not written.
 * _queryLibraryEntity_KeywordEntities lazily builds and caches one query that fetches a library's
 * keywords sorted by SORT, then by _id.
 */
package com.ralneno.aiyizhiboapp.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.ralneno.aiyizhiboapp.beans.db.AudioConverter;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.beans.db.LongListConverter;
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
 * DAO for table "KEYWORD_ENTITY".
 */
public class KeywordEntityDao extends AbstractDao<KeywordEntity, Long> {

    /**
     * Must match the table name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "KEYWORD_ENTITY";

    /**
     * Properties of entity KeywordEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set: greenDAO treats _id as the row key, which
         * readKey and getKey read.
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
         * Boolean columns hold INTEGER 1 or 0, or NULL when the Boolean is null.
         */
        public final static Property IsDelete = new Property(10, Boolean.class, "isDelete", false, "IS_DELETE");
        public final static Property WaitSynchronization = new Property(11, Boolean.class, "waitSynchronization", false, "WAIT_SYNCHRONIZATION");
        /**
         * Typed String because the column holds the converter's text form, while the entity
         * property is a List<Long>.
         */
        public final static Property AudioIDs = new Property(12, String.class, "audioIDs", false, "AUDIO_IDS");
        public final static Property Audios = new Property(13, String.class, "audios", false, "AUDIOS");
    }

    /**
     * Stays null when the config-only constructor is used, and attachEntity then hands entities a
     * null session.
     */
    private DaoSession daoSession;

    /**
     * Both converter instances live with the DAO and are reused for every bind and read of the
     * AUDIO_IDS and AUDIOS columns.
     */
    private final LongListConverter audioIDsConverter = new LongListConverter();
    private final AudioConverter audiosConverter = new AudioConverter();
    /**
     * Built on first use by _queryLibraryEntity_KeywordEntities and kept for the DAO's lifetime.
     */
    private Query<KeywordEntity> libraryEntity_KeywordEntitiesQuery;

    public KeywordEntityDao(DaoConfig config) {
        super(config);
    }

    public KeywordEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With IF NOT EXISTS a repeated call leaves the existing table alone; without it a second
        // call fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is AUTOINCREMENT, so SQLite does not hand out again an id that a deleted row had;
        // LIBRARY_ID is a plain INTEGER with no foreign-key constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"KEYWORD_ENTITY\" (" + //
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
                "\"IS_DELETE\" INTEGER," + // 10: isDelete
                "\"WAIT_SYNCHRONIZATION\" INTEGER," + // 11: waitSynchronization
                "\"AUDIO_IDS\" TEXT," + // 12: audioIDs
                "\"AUDIOS\" TEXT);"); // 13: audios
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"KEYWORD_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, KeywordEntity entity) {
        // Bindings persist on a reused statement, so clearing them first makes every field skipped
        // below bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        // Bind indexes are 1-based while Properties ordinals are 0-based: id (ordinal 0) goes to
        // index 1 and sort (ordinal 5) to index 6.
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves index 1 NULL, so on insert SQLite assigns the next AUTOINCREMENT
            // value.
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
            // The Integer widens to long for binding; readEntity reads it back with getInt.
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
            // A Boolean becomes 1 or 0, and a null Boolean leaves the column NULL, so the column
            // has three states.
            stmt.bindLong(11, isDelete ? 1L : 0L);
        }

        Boolean waitSynchronization = entity.getWaitSynchronization();
        if (waitSynchronization != null) {
            stmt.bindLong(12, waitSynchronization ? 1L : 0L);
        }

        List<Long> audioIDs = entity.getAudioIDs();
        // An empty list is stored as NULL and read back as an empty list.
        if (audioIDs != null && !audioIDs.isEmpty()) {
            // The converter turns the List<Long> into the TEXT kept in AUDIO_IDS; readEntity
            // reverses it with the same converter instance.
            stmt.bindString(13, audioIDsConverter.convertToDatabaseValue(audioIDs));
        }

        List<AudioEntity> audios = entity.getAudios();
        // An empty list is stored as NULL and read back as an empty list.
        if (audios != null && !audios.isEmpty()) {
            stmt.bindString(14, audiosConverter.convertToDatabaseValue(audios));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, KeywordEntity entity) {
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

        Boolean waitSynchronization = entity.getWaitSynchronization();
        if (waitSynchronization != null) {
            stmt.bindLong(12, waitSynchronization ? 1L : 0L);
        }

        List<Long> audioIDs = entity.getAudioIDs();
        // An empty list is stored as NULL and read back as an empty list.
        if (audioIDs != null && !audioIDs.isEmpty()) {
            stmt.bindString(13, audioIDsConverter.convertToDatabaseValue(audioIDs));
        }

        List<AudioEntity> audios = entity.getAudios();
        // An empty list is stored as NULL and read back as an empty list.
        if (audios != null && !audios.isEmpty()) {
            stmt.bindString(14, audiosConverter.convertToDatabaseValue(audios));
        }
    }

    @Override
    protected final void attachEntity(KeywordEntity entity) {
        super.attachEntity(entity);
        // Runs after the base attach and gives the entity the session that owns this DAO.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at the row's offset; a NULL key gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public KeywordEntity readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row: with offset 3, name comes
        // from column 4 and audios from column 16. For the two Boolean columns, getShort != 0
        // turns a stored 1/0 back into true/false, and NULL stays null.
        KeywordEntity entity = new KeywordEntity( //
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
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // isDelete
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // waitSynchronization
            cursor.isNull(offset + 12) ? new ArrayList<>() : audioIDsConverter.convertToEntityProperty(cursor.getString(offset + 12)), // audioIDs
            cursor.isNull(offset + 13) ? new ArrayList<>() : audiosConverter.convertToEntityProperty(cursor.getString(offset + 13)) // audios
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, KeywordEntity entity, int offset) {
        // Refills an existing entity in place with the same offsets and null handling as the
        // constructor form, overwriting every field including both lists.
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
        entity.setWaitSynchronization(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        // A NULL column gives a fresh empty list rather than null, so callers can iterate audioIDs
        // and audios without a null check.
        entity.setAudioIDs(cursor.isNull(offset + 12) ? new ArrayList<>() : audioIDsConverter.convertToEntityProperty(cursor.getString(offset + 12)));
        entity.setAudios(cursor.isNull(offset + 13) ? new ArrayList<>() : audiosConverter.convertToEntityProperty(cursor.getString(offset + 13)));
    }

    @Override
    protected final Long updateKeyAfterInsert(KeywordEntity entity, long rowId) {
        // After an insert, copies SQLite's row id into the entity so later updates and deletes by
        // key reach the row; for an INTEGER PRIMARY KEY the row id is the _id value.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(KeywordEntity entity) {
        // A null entity gives a null key instead of failing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(KeywordEntity entity) {
        // An entity whose id is null has no row yet; greenDAO's save uses this to choose between
        // insert and update.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "keywordEntities" to-many relationship of LibraryEntity. */
    public List<KeywordEntity> _queryLibraryEntity_KeywordEntities(Long libraryId) {
        // Creating the query under the lock means concurrent first calls build it only once.
        synchronized (this) {
            if (libraryEntity_KeywordEntitiesQuery == null) {
                QueryBuilder<KeywordEntity> queryBuilder = queryBuilder();
                // The null is only a placeholder for parameter 0, which setParameter replaces on
                // each call.
                queryBuilder.where(Properties.LibraryId.eq(null));
                // Orders by SORT with _id breaking ties; SQLite puts NULL sort values first in
                // ascending order.
                queryBuilder.orderAsc(Properties.Sort, Properties.Id);
                libraryEntity_KeywordEntitiesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a per-thread copy, so setting the parameter here does not
        // disturb the same query running on another thread.
        Query<KeywordEntity> query = libraryEntity_KeywordEntitiesQuery.forCurrentThread();
        // A null libraryId turns the condition into LIBRARY_ID = NULL, which SQL treats as
        // unknown, so no rows come back.
        query.setParameter(0, libraryId);
        return query.list();
    }

}
