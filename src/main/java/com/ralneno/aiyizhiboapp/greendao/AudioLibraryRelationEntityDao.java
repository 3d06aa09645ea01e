/*
 * Maps AudioLibraryRelationEntity objects to rows of AUDIO_LIBRARY_RELATION_ENTITY, a link table
 * in which each row pairs a LIBRARY_ID with an AUDIO_ID. Properties ordinals, the CREATE TABLE
 * column order and the cursor offsets in readEntity share one numbering from 0 to 9, and
 * bindValues uses that number plus one as the statement parameter. AudioEntityDao joins this table
 * on AUDIO_ID and filters it on LIBRARY_ID to list a library's audio entries. After an insert, the
 * new row id is written back into the entity.
 */
package com.ralneno.aiyizhiboapp.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.ralneno.aiyizhiboapp.beans.db.AudioLibraryRelationEntity;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AUDIO_LIBRARY_RELATION_ENTITY".
 */
public class AudioLibraryRelationEntityDao extends AbstractDao<AudioLibraryRelationEntity, Long> {

    /**
     * Must match the name quoted in createTable and dropTable, since this is the table that
     * AudioEntityDao's library query joins.
     */
    public static final String TABLENAME = "AUDIO_LIBRARY_RELATION_ENTITY";

    /**
     * Properties of entity AudioLibraryRelationEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key in column _id. Each ordinal fixes the column's position in
         * createTable and its cursor offset, and the ordinal plus one is its bind index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * LibraryId is the column that AudioEntityDao's library query filters on.
         */
        public final static Property LibraryId = new Property(1, Long.class, "libraryId", false, "LIBRARY_ID");
        /**
         * AudioID is the join column, matched against the _id of AUDIO_ENTITY.
         */
        public final static Property AudioID = new Property(2, Long.class, "audioID", false, "AUDIO_ID");
        public final static Property Remark = new Property(3, String.class, "remark", false, "REMARK");
        public final static Property CreateUser = new Property(4, String.class, "createUser", false, "CREATE_USER");
        public final static Property CreateTime = new Property(5, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateUser = new Property(6, String.class, "updateUser", false, "UPDATE_USER");
        public final static Property UpdateTime = new Property(7, String.class, "updateTime", false, "UPDATE_TIME");
        /**
         * Stored as INTEGER 1 or 0, or as NULL when the field is null.
         */
        public final static Property IsDelete = new Property(8, Boolean.class, "isDelete", false, "IS_DELETE");
        public final static Property WaitSynchronization = new Property(9, Boolean.class, "waitSynchronization", false, "WAIT_SYNCHRONIZATION");
    }

    public AudioLibraryRelationEntityDao(DaoConfig config) {
        super(config);
    }

    public AudioLibraryRelationEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table causes no error, and the statement leaves that
        // table unchanged.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The statement declares no foreign key or unique constraint, so nothing in this schema
        // rejects a pair that refers to a missing library or audio id, or a duplicate pair.
        db.execSQL("CREATE TABLE " + constraint + "\"AUDIO_LIBRARY_RELATION_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"LIBRARY_ID\" INTEGER," + // 1: libraryId
                "\"AUDIO_ID\" INTEGER," + // 2: audioID
                "\"REMARK\" TEXT," + // 3: remark
                "\"CREATE_USER\" TEXT," + // 4: createUser
                "\"CREATE_TIME\" TEXT," + // 5: createTime
                "\"UPDATE_USER\" TEXT," + // 6: updateUser
                "\"UPDATE_TIME\" TEXT," + // 7: updateTime
                "\"IS_DELETE\" INTEGER," + // 8: isDelete
                "\"WAIT_SYNCHRONIZATION\" INTEGER);"); // 9: waitSynchronization
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error; either way, all links
        // are lost once the table is dropped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUDIO_LIBRARY_RELATION_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AudioLibraryRelationEntity entity) {
        // Resets every parameter to NULL first, so a field skipped because it is null does not
        // keep the value the previous entity bound to the same statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // libraryId and audioID bind to parameters 2 and 3. A null leaves the column NULL, and
        // such a row can never satisfy the join or the LIBRARY_ID filter in AudioEntityDao,
        // because comparisons with NULL are never true in SQL.
        Long libraryId = entity.getLibraryId();
        if (libraryId != null) {
            stmt.bindLong(2, libraryId);
        }

        Long audioID = entity.getAudioID();
        if (audioID != null) {
            stmt.bindLong(3, audioID);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(4, remark);
        }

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

        Boolean isDelete = entity.getIsDelete();
        if (isDelete != null) {
            // true becomes 1 and false becomes 0; readEntity maps any non-zero value back to true.
            stmt.bindLong(9, isDelete ? 1L : 0L);
        }

        Boolean waitSynchronization = entity.getWaitSynchronization();
        if (waitSynchronization != null) {
            stmt.bindLong(10, waitSynchronization ? 1L : 0L);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement, so the two must change
     * together, index for index.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AudioLibraryRelationEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long libraryId = entity.getLibraryId();
        if (libraryId != null) {
            stmt.bindLong(2, libraryId);
        }

        Long audioID = entity.getAudioID();
        if (audioID != null) {
            stmt.bindLong(3, audioID);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(4, remark);
        }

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

        Boolean isDelete = entity.getIsDelete();
        if (isDelete != null) {
            stmt.bindLong(9, isDelete ? 1L : 0L);
        }

        Boolean waitSynchronization = entity.getWaitSynchronization();
        if (waitSynchronization != null) {
            stmt.bindLong(10, waitSynchronization ? 1L : 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, at offset plus 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AudioLibraryRelationEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from 10 consecutive columns starting at offset. isNull checks keep
        // SQL NULL as a Java null, and the two Boolean columns read as true for any non-zero
        // value.
        AudioLibraryRelationEntity entity = new AudioLibraryRelationEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // libraryId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // audioID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // remark
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // createUser
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // createTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // updateUser
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // updateTime
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // isDelete
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0 // waitSynchronization
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AudioLibraryRelationEntity entity, int offset) {
        // Refreshes an existing instance in place with the same offsets as the constructor-based
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLibraryId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setAudioID(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setRemark(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreateUser(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreateTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdateUser(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUpdateTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsDelete(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        entity.setWaitSynchronization(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(AudioLibraryRelationEntity entity, long rowId) {
        // Stores the rowid SQLite assigned on insert, which here equals _id, in the entity so that
        // later updates and deletes target that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AudioLibraryRelationEntity entity) {
        // Returns null both for a null entity and for an entity whose id has not yet been set.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AudioLibraryRelationEntity entity) {
        // Dereferences entity without a null check, so a null argument throws
        // NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows existing instances to be refilled through the three-argument
        // readEntity.
        return true;
    }

}
