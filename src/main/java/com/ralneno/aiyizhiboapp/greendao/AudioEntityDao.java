/*
 * Maps AudioEntity objects to rows of the AUDIO_ENTITY SQLite table through the greenDAO base
 * class. Properties fixes each field's column position, createTable and dropTable manage the
 * schema, bindValues writes an entity into a prepared statement, and readKey and readEntity turn
 * cursor rows back into objects. Properties ordinals, the CREATE TABLE column order and the cursor
 * offsets all share one numbering, and statement parameters use that number plus one. After an
 * insert, the new row id is written back into the entity. It also lists a library's audio entries
 * by joining the relation table, and it caches that query once built.
 */
package com.ralneno.aiyizhiboapp.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioLibraryRelationEntity;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import java.util.List;

/**
 * DAO for table "AUDIO_ENTITY".
 */
public class AudioEntityDao extends AbstractDao<AudioEntity, Long> {

    /**
     * The CREATE TABLE and DROP TABLE statements below repeat this name literally, so changing one
     * without the others splits the schema.
     */
    public static final String TABLENAME = "AUDIO_ENTITY";

    /**
     * Properties of entity AudioEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (the true flag) in column _id. Each ordinal here must match
         * the column order in createTable and the cursor offset in readEntity, and bindValues uses
         * the ordinal plus one as its parameter index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Time = new Property(2, Integer.class, "time", false, "TIME");
        public final static Property Size = new Property(3, Long.class, "size", false, "SIZE");
        public final static Property FilePath = new Property(4, String.class, "filePath", false, "FILE_PATH");
        public final static Property FileExt = new Property(5, String.class, "fileExt", false, "FILE_EXT");
        public final static Property Weight = new Property(6, Integer.class, "weight", false, "WEIGHT");
        public final static Property Remark = new Property(7, String.class, "remark", false, "REMARK");
        public final static Property CreateUser = new Property(8, String.class, "createUser", false, "CREATE_USER");
        public final static Property CreateTime = new Property(9, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateUser = new Property(10, String.class, "updateUser", false, "UPDATE_USER");
        public final static Property UpdateTime = new Property(11, String.class, "updateTime", false, "UPDATE_TIME");
        /**
         * Boolean fields live in INTEGER columns as 1 or 0, or as NULL when the field is null.
         */
        public final static Property IsDelete = new Property(12, Boolean.class, "isDelete", false, "IS_DELETE");
        public final static Property WaitSynchronization = new Property(13, Boolean.class, "waitSynchronization", false, "WAIT_SYNCHRONIZATION");
        public final static Property DouYinGoodsName = new Property(14, String.class, "DouYinGoodsName", false, "DOU_YIN_GOODS_NAME");
        // The column keeps the name MyOpenHelper gives it when upgrading.
        public final static Property ShipinhaoGoodsName = new Property(15, String.class, "shipinhaoGoodsName", false, "SHIPINHAOG_GOODS_NAME");
        public final static Property MeituanGoodsName = new Property(16, String.class, "meituanGoodsName", false, "MEITUAN_GOODS_NAME");
        public final static Property KuaishouGoodsName = new Property(17, String.class, "kuaishouGoodsName", false, "KUAISHOU_GOODS_NAME");
        public final static Property TaobaoGoodsName = new Property(18, String.class, "taobaoGoodsName", false, "TAOBAO_GOODS_NAME");
        public final static Property ZhifubaoGoodsName = new Property(19, String.class, "zhifubaoGoodsName", false, "ZHIFUBAO_GOODS_NAME");
        public final static Property Ali1688GoodsName = new Property(20, String.class, "ali1688GoodsName", false, "ALI1688_GOODS_NAME");
        public final static Property JingdongGoodsName = new Property(21, String.class, "jingdongGoodsName", false, "JINGDONG_GOODS_NAME");
        public final static Property XiaohongshuGoodsName = new Property(22, String.class, "xiaohongshuGoodsName", false, "XIAOHONGSHU_GOODS_NAME");
        /**
         * Sort, followed by Id, sets the order of the library relationship query at the end of
         * this class.
         */
        public final static Property Sort = new Property(23, Integer.class, "sort", false, "SORT");
        /**
         * Sentence is the last column, at index 24. A new column must take ordinal 25 here and be
         * appended in the same position in createTable, in both bindValues overloads and in both
         * readEntity methods.
         */
        public final static Property Sentence = new Property(24, String.class, "sentence", false, "SENTENCE");
    }

    /**
     * Holds the cached relationship query, which stays null until the first call to
     * _queryLibraryEntity_AudioEntities builds it. It is created under synchronized(this) and then
     * shared by all threads, each of which works on its own copy obtained through
     * forCurrentThread.
     */
    private Query<AudioEntity> libraryEntity_AudioEntitiesQuery;

    public AudioEntityDao(DaoConfig config) {
        super(config);
    }

    public AudioEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS "AUDIO_ENTITY"
        // (...), so calling it on an existing table is a no-op instead of an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because _id is INTEGER PRIMARY KEY, SQLite uses it as the rowid, and AUTOINCREMENT keeps
        // ids from being reused after deletes. Every other column is nullable and has no default,
        // so a field left null in the entity is stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"AUDIO_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"TIME\" INTEGER," + // 2: time
                "\"SIZE\" INTEGER," + // 3: size
                "\"FILE_PATH\" TEXT," + // 4: filePath
                "\"FILE_EXT\" TEXT," + // 5: fileExt
                "\"WEIGHT\" INTEGER," + // 6: weight
                "\"REMARK\" TEXT," + // 7: remark
                "\"CREATE_USER\" TEXT," + // 8: createUser
                "\"CREATE_TIME\" TEXT," + // 9: createTime
                "\"UPDATE_USER\" TEXT," + // 10: updateUser
                "\"UPDATE_TIME\" TEXT," + // 11: updateTime
                "\"IS_DELETE\" INTEGER," + // 12: isDelete
                "\"WAIT_SYNCHRONIZATION\" INTEGER," + // 13: waitSynchronization
                "\"DOU_YIN_GOODS_NAME\" TEXT," + // 14: DouYinGoodsName
                "\"SHIPINHAOG_GOODS_NAME\" TEXT," + // 15: shipinhaoGoodsName
                "\"MEITUAN_GOODS_NAME\" TEXT," + // 16: meituanGoodsName
                "\"KUAISHOU_GOODS_NAME\" TEXT," + // 17: kuaishouGoodsName
                "\"TAOBAO_GOODS_NAME\" TEXT," + // 18: taobaoGoodsName
                "\"ZHIFUBAO_GOODS_NAME\" TEXT," + // 19: zhifubaoGoodsName
                "\"ALI1688_GOODS_NAME\" TEXT," + // 20: ali1688GoodsName
                "\"JINGDONG_GOODS_NAME\" TEXT," + // 21: jingdongGoodsName
                "\"XIAOHONGSHU_GOODS_NAME\" TEXT," + // 22: xiaohongshuGoodsName
                "\"SORT\" INTEGER," + // 23: sort
                "\"SENTENCE\" TEXT);"); // 24: sentence
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table fails with an SQL error; with true, the
        // drop is skipped. All rows are lost whenever the table is dropped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUDIO_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AudioEntity entity) {
        // clearBindings resets every parameter to NULL. Each field below is bound only when
        // non-null, so without this reset a null field would keep whatever value the previous
        // entity bound to the same statement.
        stmt.clearBindings();

        // Parameter indices are the Properties ordinal plus one because SQL parameters count from
        // 1: id goes to 1 and sentence to 25. A null id leaves parameter 1 NULL, which lets SQLite
        // assign the next id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        // Integer fields such as time, weight and sort are widened to long, because the statement
        // binds integers only through bindLong.
        Integer time = entity.getTime();
        if (time != null) {
            stmt.bindLong(3, time);
        }

        Long size = entity.getSize();
        if (size != null) {
            stmt.bindLong(4, size);
        }

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(5, filePath);
        }

        String fileExt = entity.getFileExt();
        if (fileExt != null) {
            stmt.bindString(6, fileExt);
        }

        Integer weight = entity.getWeight();
        if (weight != null) {
            stmt.bindLong(7, weight);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(8, remark);
        }

        String createUser = entity.getCreateUser();
        if (createUser != null) {
            stmt.bindString(9, createUser);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(10, createTime);
        }

        String updateUser = entity.getUpdateUser();
        if (updateUser != null) {
            stmt.bindString(11, updateUser);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(12, updateTime);
        }

        // A Boolean is stored as 1 for true and 0 for false, and a null Boolean stays NULL, so the
        // column can hold three distinct states.
        Boolean isDelete = entity.getIsDelete();
        if (isDelete != null) {
            stmt.bindLong(13, isDelete ? 1L : 0L);
        }

        Boolean waitSynchronization = entity.getWaitSynchronization();
        if (waitSynchronization != null) {
            stmt.bindLong(14, waitSynchronization ? 1L : 0L);
        }

        String DouYinGoodsName = entity.getDouYinGoodsName();
        if (DouYinGoodsName != null) {
            stmt.bindString(15, DouYinGoodsName);
        }

        String shipinhaoGoodsName = entity.getShipinhaoGoodsName();
        if (shipinhaoGoodsName != null) {
            stmt.bindString(16, shipinhaoGoodsName);
        }

        String meituanGoodsName = entity.getMeituanGoodsName();
        if (meituanGoodsName != null) {
            stmt.bindString(17, meituanGoodsName);
        }

        String kuaishouGoodsName = entity.getKuaishouGoodsName();
        if (kuaishouGoodsName != null) {
            stmt.bindString(18, kuaishouGoodsName);
        }

        String taobaoGoodsName = entity.getTaobaoGoodsName();
        if (taobaoGoodsName != null) {
            stmt.bindString(19, taobaoGoodsName);
        }

        String zhifubaoGoodsName = entity.getZhifubaoGoodsName();
        if (zhifubaoGoodsName != null) {
            stmt.bindString(20, zhifubaoGoodsName);
        }

        String ali1688GoodsName = entity.getAli1688GoodsName();
        if (ali1688GoodsName != null) {
            stmt.bindString(21, ali1688GoodsName);
        }

        String jingdongGoodsName = entity.getJingdongGoodsName();
        if (jingdongGoodsName != null) {
            stmt.bindString(22, jingdongGoodsName);
        }

        String xiaohongshuGoodsName = entity.getXiaohongshuGoodsName();
        if (xiaohongshuGoodsName != null) {
            stmt.bindString(23, xiaohongshuGoodsName);
        }

        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(24, sort);
        }

        // sentence is the final parameter, so the statement's 25 placeholders must follow the same
        // column order as createTable.
        String sentence = entity.getSentence();
        if (sentence != null) {
            stmt.bindString(25, sentence);
        }
    }

    /**
     * Binds exactly as the DatabaseStatement overload does, but to Android's SQLiteStatement. When
     * a column is added or moved, the two overloads must be kept identical, index for index.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AudioEntity entity) {
        // Resets stale parameters to NULL before the conditional binds below, for the same reason
        // as in the other overload.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        Integer time = entity.getTime();
        if (time != null) {
            stmt.bindLong(3, time);
        }

        Long size = entity.getSize();
        if (size != null) {
            stmt.bindLong(4, size);
        }

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(5, filePath);
        }

        String fileExt = entity.getFileExt();
        if (fileExt != null) {
            stmt.bindString(6, fileExt);
        }

        Integer weight = entity.getWeight();
        if (weight != null) {
            stmt.bindLong(7, weight);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(8, remark);
        }

        String createUser = entity.getCreateUser();
        if (createUser != null) {
            stmt.bindString(9, createUser);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(10, createTime);
        }

        String updateUser = entity.getUpdateUser();
        if (updateUser != null) {
            stmt.bindString(11, updateUser);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(12, updateTime);
        }

        // Uses the same 1 or 0 encoding as the other overload, so rows written through either path
        // read back identically.
        Boolean isDelete = entity.getIsDelete();
        if (isDelete != null) {
            stmt.bindLong(13, isDelete ? 1L : 0L);
        }

        Boolean waitSynchronization = entity.getWaitSynchronization();
        if (waitSynchronization != null) {
            stmt.bindLong(14, waitSynchronization ? 1L : 0L);
        }

        String DouYinGoodsName = entity.getDouYinGoodsName();
        if (DouYinGoodsName != null) {
            stmt.bindString(15, DouYinGoodsName);
        }

        String shipinhaoGoodsName = entity.getShipinhaoGoodsName();
        if (shipinhaoGoodsName != null) {
            stmt.bindString(16, shipinhaoGoodsName);
        }

        String meituanGoodsName = entity.getMeituanGoodsName();
        if (meituanGoodsName != null) {
            stmt.bindString(17, meituanGoodsName);
        }

        String kuaishouGoodsName = entity.getKuaishouGoodsName();
        if (kuaishouGoodsName != null) {
            stmt.bindString(18, kuaishouGoodsName);
        }

        String taobaoGoodsName = entity.getTaobaoGoodsName();
        if (taobaoGoodsName != null) {
            stmt.bindString(19, taobaoGoodsName);
        }

        String zhifubaoGoodsName = entity.getZhifubaoGoodsName();
        if (zhifubaoGoodsName != null) {
            stmt.bindString(20, zhifubaoGoodsName);
        }

        String ali1688GoodsName = entity.getAli1688GoodsName();
        if (ali1688GoodsName != null) {
            stmt.bindString(21, ali1688GoodsName);
        }

        String jingdongGoodsName = entity.getJingdongGoodsName();
        if (jingdongGoodsName != null) {
            stmt.bindString(22, jingdongGoodsName);
        }

        String xiaohongshuGoodsName = entity.getXiaohongshuGoodsName();
        if (xiaohongshuGoodsName != null) {
            stmt.bindString(23, xiaohongshuGoodsName);
        }

        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(24, sort);
        }

        // Index 25 must stay in step with position 25 in the other overload and offset 24 in
        // readEntity.
        String sentence = entity.getSentence();
        if (sentence != null) {
            stmt.bindString(25, sentence);
        }
    }

    /**
     * Reads only the primary key, which is the first of this entity's columns. offset is where
     * those columns start in the cursor row, and it is 0 for a plain select of this table.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AudioEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from 25 consecutive cursor columns starting at offset. Each column
        // is checked with isNull first, so an SQL NULL becomes a Java null rather than 0 or false.
        // Arguments are passed by position, so their order must match the AudioEntity
        // constructor's parameters.
        AudioEntity entity = new AudioEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // time
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // size
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // filePath
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fileExt
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // weight
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // remark
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // createUser
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // createTime
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // updateUser
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // updateTime
            cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // isDelete
            cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0, // waitSynchronization
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // DouYinGoodsName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // shipinhaoGoodsName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // meituanGoodsName
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // kuaishouGoodsName
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // taobaoGoodsName
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // zhifubaoGoodsName
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // ali1688GoodsName
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // jingdongGoodsName
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // xiaohongshuGoodsName
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // sort
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24) // sentence
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the cursor, using the same offsets as the
     * constructor-based readEntity, so a refreshed object matches a freshly loaded one field by
     * field.
     */
    @Override
    public void readEntity(Cursor cursor, AudioEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setSize(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setFilePath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFileExt(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setWeight(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setRemark(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreateUser(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCreateTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUpdateUser(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUpdateTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // getShort(...) != 0 turns a stored 1 or 0 back into true or false, and any other non-zero
        // value also reads as true.
        entity.setIsDelete(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setWaitSynchronization(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
        entity.setDouYinGoodsName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setShipinhaoGoodsName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setMeituanGoodsName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setKuaishouGoodsName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setTaobaoGoodsName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setZhifubaoGoodsName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setAli1688GoodsName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setJingdongGoodsName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setXiaohongshuGoodsName(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setSort(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        // The final offset, 24, must equal the highest Properties ordinal, or the entity is filled
        // from the wrong columns.
        entity.setSentence(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
    }

    @Override
    protected final Long updateKeyAfterInsert(AudioEntity entity, long rowId) {
        // After an insert, SQLite returns the new rowid, which for this table equals _id. Writing
        // it into the entity lets later update or delete calls find the row, and the same value is
        // returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AudioEntity entity) {
        // A null entity yields a null key instead of an exception, and an entity that was never
        // inserted also yields null because its id is unset.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AudioEntity entity) {
        // Unlike getKey, this dereferences entity directly, so a null argument throws
        // NullPointerException. A true result only means the id field is set, not that a row with
        // that id exists.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class treat these entities as mutable and fill existing
        // instances through the three-argument readEntity.
        return true;
    }

    /** Internal query to resolve the "audioEntities" to-many relationship of LibraryEntity. */
    public List<AudioEntity> _queryLibraryEntity_AudioEntities(Long libraryId) {
        // Locking on the DAO ensures that only one thread builds and stores the query; without the
        // lock, two threads could both see null and each build it.
        synchronized (this) {
            if (libraryEntity_AudioEntitiesQuery == null) {
                QueryBuilder<AudioEntity> queryBuilder = queryBuilder();
                // Joins AUDIO_LIBRARY_RELATION_ENTITY, matching its AUDIO_ID against this table's
                // _id, and keeps only relation rows whose LIBRARY_ID equals the given value. An
                // audio entry linked twice to the same library appears twice in the result.
                queryBuilder.join(AudioLibraryRelationEntity.class, AudioLibraryRelationEntityDao.Properties.AudioID)
                    .where(AudioLibraryRelationEntityDao.Properties.LibraryId.eq(libraryId));
                // Orders by SORT ascending, then by _id when sort values are equal, and SQLite
                // places NULL sort values first. Example: in library 7, audio 3 with sort 2 and
                // audio 5 with sort 1 come back as 5, then 3.
                queryBuilder.orderAsc(Properties.Sort, Properties.Id);
                // The libraryId given on the first call is only the initial parameter value, since
                // every call resets it below.
                libraryEntity_AudioEntitiesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy owned by the calling thread, so setting the parameter
        // here cannot change the value another thread is using with the shared cached query.
        Query<AudioEntity> query = libraryEntity_AudioEntitiesQuery.forCurrentThread();
        // Parameter 0 is the LIBRARY_ID condition, the only parameter this query has.
        query.setParameter(0, libraryId);
        // Loads every match into a list, and a library with no relation rows yields an empty list.
        return query.list();
    }

}
