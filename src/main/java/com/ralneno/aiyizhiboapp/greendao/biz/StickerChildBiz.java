/*
 * Stores the picture rows of stickers through the greenDAO session that DBManager holds. Each row
 * ties a file path to a sticker id, and the id the database assigns on insert sets the order in
 * which pictures are read back.
 */
package com.ralneno.aiyizhiboapp.greendao.biz;

import com.ralneno.aiyizhiboapp.beans.db.StickerChildEntity;
import com.ralneno.aiyizhiboapp.greendao.StickerChildEntityDao;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;

import java.util.List;

/**
 * The pictures of stickers.
 */
public class StickerChildBiz {

    private static StickerChildEntityDao getDao() {
        return DBManager.getInstance().getDaoSession().getStickerChildEntityDao();
    }

    /**
     * Inserts with a null id so the database assigns one, and the returned entity then carries
     * that id.
     */
    public static StickerChildEntity addStickerChild(long stickerId, String filePath) {
        StickerChildEntity entity = new StickerChildEntity(null, stickerId);
        entity.setFilePath(filePath);
        getDao().insert(entity);
        return entity;
    }

    public static void deleteStickerChild(List<StickerChildEntity> list) {
        getDao().deleteInTx(list);
    }

    /**
     * The pictures of a sticker in the order they were added.
     */
    public static List<StickerChildEntity> getStickerChilds(long stickerId) {
        return getDao().queryBuilder()
                .where(StickerChildEntityDao.Properties.StickerId.eq(stickerId))
                .orderAsc(StickerChildEntityDao.Properties.Id)
                .list();
    }
}
