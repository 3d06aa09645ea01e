/*
 * Maps AccountEntity to the ACCOUNT_ENTITY table for greenDAO. createTable and dropTable manage
 * the schema, the two bindValues methods write an entity into a statement, and the readEntity
 * methods rebuild an entity from a cursor row. All of them use one fixed column order, id first
 * and isDelete last, which Properties matches with ordinals 0 to 13, so a column that is added or
 * moved must be changed in every one of them. The Long id is the key, is null until insert, and is
 * then set by updateKeyAfterInsert.
 */
package com.ralneno.aiyizhiboapp.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.ralneno.aiyizhiboapp.beans.db.AccountEntity;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ACCOUNT_ENTITY".
 */
public class AccountEntityDao extends AbstractDao<AccountEntity, Long> {

    /**
     * The SQL below quotes this name, so its case matters as written.
     */
    public static final String TABLENAME = "ACCOUNT_ENTITY";

    /**
     * Properties of entity AccountEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, whether it is the primary key,
         * and the column name; the ordinal equals the cursor column index and is one less than the
         * statement bind index. Only Id is the primary key, and it maps to "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PlatformType = new Property(1, String.class, "platformType", false, "PLATFORM_TYPE");
        public final static Property DouyinType = new Property(2, String.class, "douyinType", false, "DOUYIN_TYPE");
        public final static Property NickName = new Property(3, String.class, "nickName", false, "NICK_NAME");
        public final static Property Header = new Property(4, String.class, "header", false, "HEADER");
        /**
         * A text field in the column "ID", separate from the numeric key Id.
         */
        public final static Property ID = new Property(5, String.class, "ID", false, "ID");
        public final static Property Remain_time = new Property(6, String.class, "remain_time", false, "REMAIN_TIME");
        public final static Property Cookies = new Property(7, String.class, "cookies", false, "COOKIES");
        public final static Property Remark = new Property(8, String.class, "remark", false, "REMARK");
        public final static Property CreateUser = new Property(9, String.class, "createUser", false, "CREATE_USER");
        public final static Property CreateTime = new Property(10, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateUser = new Property(11, String.class, "updateUser", false, "UPDATE_USER");
        public final static Property UpdateTime = new Property(12, String.class, "updateTime", false, "UPDATE_TIME");
        /**
         * A Java Boolean stored in an INTEGER column as 1 or 0, or NULL when it is unset.
         */
        public final static Property IsDelete = new Property(13, Boolean.class, "isDelete", false, "IS_DELETE");
    }

    public AccountEntityDao(DaoConfig config) {
        super(config);
    }

    public AccountEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true makes the statement do nothing when the table already exists; with
        // false, creating an existing table fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert with a null id lets SQLite assign
        // the next row id, and ids of deleted rows are not reused.
        db.execSQL("CREATE TABLE " + constraint + "\"ACCOUNT_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"PLATFORM_TYPE\" TEXT," + // 1: platformType
                "\"DOUYIN_TYPE\" TEXT," + // 2: douyinType
                "\"NICK_NAME\" TEXT," + // 3: nickName
                "\"HEADER\" TEXT," + // 4: header
                "\"ID\" TEXT," + // 5: ID
                "\"REMAIN_TIME\" TEXT," + // 6: remain_time
                "\"COOKIES\" TEXT," + // 7: cookies
                "\"REMARK\" TEXT," + // 8: remark
                "\"CREATE_USER\" TEXT," + // 9: createUser
                "\"CREATE_TIME\" TEXT," + // 10: createTime
                "\"UPDATE_USER\" TEXT," + // 11: updateUser
                "\"UPDATE_TIME\" TEXT," + // 12: updateTime
                "\"IS_DELETE\" INTEGER);"); // 13: isDelete
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACCOUNT_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AccountEntity entity) {
        // One statement can be reused for many entities, so old bindings are cleared first; a
        // field skipped below because it is null is then bound as SQL NULL instead of keeping the
        // previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indices start at 1, so each is the Property ordinal plus one: id binds at 1 and
            // isDelete at 14.
            stmt.bindLong(1, id);
        }

        String platformType = entity.getPlatformType();
        if (platformType != null) {
            stmt.bindString(2, platformType);
        }

        String douyinType = entity.getDouyinType();
        if (douyinType != null) {
            stmt.bindString(3, douyinType);
        }

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(4, nickName);
        }

        String header = entity.getHeader();
        if (header != null) {
            stmt.bindString(5, header);
        }

        String _ID = entity.getID();
        if (_ID != null) {
            stmt.bindString(6, _ID);
        }

        String remain_time = entity.getRemain_time();
        if (remain_time != null) {
            stmt.bindString(7, remain_time);
        }

        String cookies = entity.getCookies();
        if (cookies != null) {
            stmt.bindString(8, cookies);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(9, remark);
        }

        String createUser = entity.getCreateUser();
        if (createUser != null) {
            stmt.bindString(10, createUser);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(11, createTime);
        }

        String updateUser = entity.getUpdateUser();
        if (updateUser != null) {
            stmt.bindString(12, updateUser);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(13, updateTime);
        }

        Boolean isDelete = entity.getIsDelete();
        if (isDelete != null) {
            // true binds 1 and false binds 0; readEntity reads any non-zero value back as true.
            stmt.bindLong(14, isDelete ? 1L : 0L);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AccountEntity entity) {
        // Binds the same values in the same order as the DatabaseStatement version above, but for
        // a plain SQLiteStatement, so the two must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String platformType = entity.getPlatformType();
        if (platformType != null) {
            stmt.bindString(2, platformType);
        }

        String douyinType = entity.getDouyinType();
        if (douyinType != null) {
            stmt.bindString(3, douyinType);
        }

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(4, nickName);
        }

        String header = entity.getHeader();
        if (header != null) {
            stmt.bindString(5, header);
        }

        String _ID = entity.getID();
        if (_ID != null) {
            stmt.bindString(6, _ID);
        }

        String remain_time = entity.getRemain_time();
        if (remain_time != null) {
            stmt.bindString(7, remain_time);
        }

        String cookies = entity.getCookies();
        if (cookies != null) {
            stmt.bindString(8, cookies);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(9, remark);
        }

        String createUser = entity.getCreateUser();
        if (createUser != null) {
            stmt.bindString(10, createUser);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(11, createTime);
        }

        String updateUser = entity.getUpdateUser();
        if (updateUser != null) {
            stmt.bindString(12, updateUser);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(13, updateTime);
        }

        Boolean isDelete = entity.getIsDelete();
        if (isDelete != null) {
            stmt.bindLong(14, isDelete ? 1L : 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of the entity's first column in the cursor, so a row whose columns
        // do not start at 0 can still be read; a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AccountEntity readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order, and every NULL column becomes null rather
        // than 0 or false.
        AccountEntity entity = new AccountEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // platformType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // douyinType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nickName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // header
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ID
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // remain_time
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // cookies
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // remark
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // createUser
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // createTime
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // updateUser
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // updateTime
            cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0 // isDelete
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AccountEntity entity, int offset) {
        // Overwrites every field of the existing entity from the row, setting null where a column
        // is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPlatformType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDouyinType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNickName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHeader(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setID(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRemain_time(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCookies(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRemark(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCreateUser(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCreateTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUpdateUser(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUpdateTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIsDelete(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(AccountEntity entity, long rowId) {
        // Copies the row id from the insert into the entity and returns it as the key; because _id
        // is the INTEGER PRIMARY KEY, the row id and _id are the same value.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AccountEntity entity) {
        // A null entity gives a null key here instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AccountEntity entity) {
        // Unlike getKey, this throws NullPointerException for a null entity; an entity that was
        // never inserted has no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the greenDAO base class that existing rows of this type may be
        // updated and their entities refreshed.
        return true;
    }

}
