package com.ralneno.aiyizhiboapp.greendao.biz;

import com.ralneno.aiyizhiboapp.beans.db.StickerEntity;
import com.ralneno.aiyizhiboapp.greendao.StickerEntityDao;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;

import java.util.List;

/**
 * Stickers of sticker libraries. Their pictures are kept by StickerChildBiz.
 */
public class StickerBiz {

    private static StickerEntityDao getDao() {
        return DBManager.getInstance().getDaoSession().getStickerEntityDao();
    }

    /**
     * A new sticker of the library; the returned entity carries its id.
     */
    public static StickerEntity addSticker(long libraryId) {
        StickerEntity entity = new StickerEntity(null, libraryId);
        getDao().insert(entity);
        return entity;
    }

    public static void deleteSticker(List<StickerEntity> list) {
        getDao().deleteInTx(list);
    }

    /**
     * The stickers of a library in the order they were added.
     */
    public static List<StickerEntity> getStickers(long libraryId) {
        return getDao().queryBuilder()
                .where(StickerEntityDao.Properties.LibraryId.eq(libraryId))
                .orderAsc(StickerEntityDao.Properties.Id)
                .list();
    }
}
