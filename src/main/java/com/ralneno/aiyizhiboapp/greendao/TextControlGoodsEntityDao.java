/*
 * Maps TextControlGoodsEntity objects to and from rows of the TEXT_CONTROL_GOODS_ENTITY table for
 * greenDAO's AbstractDao. Apart from the generated id and the library link, every column is
 * nullable TEXT: bindValues writes only the non-null fields, and readEntity turns SQL NULL back
 * into null. After an insert, the new _id is copied into the entity. A cached query returns one
 * library's rows in id order.
 */
package com.ralneno.aiyizhiboapp.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.ralneno.aiyizhiboapp.beans.db.TextControlGoodsEntity;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import java.util.List;

/**
 * DAO for table "TEXT_CONTROL_GOODS_ENTITY".
 */
public class TextControlGoodsEntityDao extends AbstractDao<TextControlGoodsEntity, Long> {

    /**
     * The same name is also written literally in the createTable and dropTable SQL, so all three
     * must stay in step.
     */
    public static final String TABLENAME = "TEXT_CONTROL_GOODS_ENTITY";

    /**
     * Properties of entity TextControlGoodsEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * A Property's position is both the readEntity cursor offset and one less than its
         * bindValues index; Reply, for example, is position 8, read at offset + 8 and bound at
         * index 9.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LibraryId = new Property(1, Long.class, "libraryId", false, "LIBRARY_ID");
        public final static Property Douyin = new Property(2, String.class, "douyin", false, "DOUYIN");
        public final static Property Kuaishou = new Property(3, String.class, "kuaishou", false, "KUAISHOU");
        public final static Property Meituan = new Property(4, String.class, "meituan", false, "MEITUAN");
        public final static Property Shipinhao = new Property(5, String.class, "shipinhao", false, "SHIPINHAO");
        public final static Property Taobao = new Property(6, String.class, "taobao", false, "TAOBAO");
        public final static Property Zhifubao = new Property(7, String.class, "zhifubao", false, "ZHIFUBAO");
        public final static Property Reply = new Property(8, String.class, "reply", false, "REPLY");
    }

    /**
     * Created lazily, under the DAO's lock, by _queryLibraryEntity_GoodsEntities and then kept for
     * all later calls.
     */
    private Query<TextControlGoodsEntity> libraryEntity_GoodsEntitiesQuery;

    public TextControlGoodsEntityDao(DaoConfig config) {
        super(config);
    }

    public TextControlGoodsEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true turns this into CREATE TABLE IF NOT EXISTS, so calling it again on a
        // database that already has the table does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // This table has no NOT NULL column; the column order must match the Property positions
        // and the bind indexes.
        db.execSQL("CREATE TABLE " + constraint + "\"TEXT_CONTROL_GOODS_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"LIBRARY_ID\" INTEGER," + // 1: libraryId
                "\"DOUYIN\" TEXT," + // 2: douyin
                "\"KUAISHOU\" TEXT," + // 3: kuaishou
                "\"MEITUAN\" TEXT," + // 4: meituan
                "\"SHIPINHAO\" TEXT," + // 5: shipinhao
                "\"TAOBAO\" TEXT," + // 6: taobao
                "\"ZHIFUBAO\" TEXT," + // 7: zhifubao
                "\"REPLY\" TEXT);"); // 8: reply
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS so that dropping a missing table does not raise an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEXT_CONTROL_GOODS_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Binds the fields to 1-based slots 1 through 9 and skips nulls. Because clearBindings runs
     * first, a skipped slot is NULL rather than a value left over from an entity bound earlier on
     * the same statement.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TextControlGoodsEntity entity) {
        stmt.clearBindings();

        // With no id bound, SQLite assigns the next AUTOINCREMENT _id when the row is inserted.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long libraryId = entity.getLibraryId();
        if (libraryId != null) {
            stmt.bindLong(2, libraryId);
        }

        // Each string column repeats the same check, so a null field stays SQL NULL. An empty
        // string is not null and is stored as it is.
        String douyin = entity.getDouyin();
        if (douyin != null) {
            stmt.bindString(3, douyin);
        }

        String kuaishou = entity.getKuaishou();
        if (kuaishou != null) {
            stmt.bindString(4, kuaishou);
        }

        String meituan = entity.getMeituan();
        if (meituan != null) {
            stmt.bindString(5, meituan);
        }

        String shipinhao = entity.getShipinhao();
        if (shipinhao != null) {
            stmt.bindString(6, shipinhao);
        }

        String taobao = entity.getTaobao();
        if (taobao != null) {
            stmt.bindString(7, taobao);
        }

        String zhifubao = entity.getZhifubao();
        if (zhifubao != null) {
            stmt.bindString(8, zhifubao);
        }

        String reply = entity.getReply();
        if (reply != null) {
            stmt.bindString(9, reply);
        }
    }

    /**
     * Matches the DatabaseStatement overload field for field, but for Android's SQLiteStatement;
     * any column change has to be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TextControlGoodsEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long libraryId = entity.getLibraryId();
        if (libraryId != null) {
            stmt.bindLong(2, libraryId);
        }

        String douyin = entity.getDouyin();
        if (douyin != null) {
            stmt.bindString(3, douyin);
        }

        String kuaishou = entity.getKuaishou();
        if (kuaishou != null) {
            stmt.bindString(4, kuaishou);
        }

        String meituan = entity.getMeituan();
        if (meituan != null) {
            stmt.bindString(5, meituan);
        }

        String shipinhao = entity.getShipinhao();
        if (shipinhao != null) {
            stmt.bindString(6, shipinhao);
        }

        String taobao = entity.getTaobao();
        if (taobao != null) {
            stmt.bindString(7, taobao);
        }

        String zhifubao = entity.getZhifubao();
        if (zhifubao != null) {
            stmt.bindString(8, zhifubao);
        }

        String reply = entity.getReply();
        if (reply != null) {
            stmt.bindString(9, reply);
        }
    }

    /**
     * Reads just the key column at offset + 0; NULL gives null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Creates a new entity from nine consecutive columns starting at offset, in Property order.
     * Every column is tested with isNull before it is read, so each field of the result may be
     * null.
     */
    @Override
    public TextControlGoodsEntity readEntity(Cursor cursor, int offset) {
        TextControlGoodsEntity entity = new TextControlGoodsEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // libraryId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // douyin
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // kuaishou
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // meituan
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // shipinhao
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // taobao
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // zhifubao
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // reply
        );
        return entity;
    }

    /**
     * Overwrites all nine fields of an existing instance from the cursor, including setting fields
     * to null where a column is NULL.
     */
    @Override
    public void readEntity(Cursor cursor, TextControlGoodsEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLibraryId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setDouyin(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setKuaishou(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMeituan(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setShipinhao(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTaobao(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setZhifubao(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setReply(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    /**
     * Stores the row id from the insert as the entity's id. For example, a row that SQLite stores
     * as 40 sets getId() to 40 and is also returned as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(TextControlGoodsEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * A null entity yields a null key instead of an exception.
     */
    @Override
    public Long getKey(TextControlGoodsEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Tells whether the entity already has an id, either assigned by the caller or written back
     * after an insert.
     */
    @Override
    public boolean hasKey(TextControlGoodsEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true allows the base class to call updateKeyAfterInsert after each insert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "goodsEntities" to-many relationship of LibraryEntity. */
    public List<TextControlGoodsEntity> _queryLibraryEntity_GoodsEntities(Long libraryId) {
        // Lists the goods rows for one library ordered by ascending _id; libraryId 5, for example,
        // returns only rows with LIBRARY_ID 5. The first caller builds the query inside the lock,
        // and later callers skip building it.
        synchronized (this) {
            if (libraryEntity_GoodsEntitiesQuery == null) {
                QueryBuilder<TextControlGoodsEntity> queryBuilder = queryBuilder();
                // The first condition becomes parameter 0; setParameter later in this method
                // replaces its value on every call.
                queryBuilder.where(Properties.LibraryId.eq(null));
                queryBuilder.orderAsc(Properties.Id);
                libraryEntity_GoodsEntitiesQuery = queryBuilder.build();
            }
        }
        // Each thread gets its own copy of the cached query, so the setParameter call below only
        // affects the calling thread.
        Query<TextControlGoodsEntity> query = libraryEntity_GoodsEntitiesQuery.forCurrentThread();
        query.setParameter(0, libraryId);
        return query.list();
    }

}
