package com.ralneno.aiyizhiboapp.greendao.biz;

import android.os.Handler;
import android.os.Looper;

import com.ralneno.aiyizhiboapp.beans.db.TextControlGoodsEntity;
import com.ralneno.aiyizhiboapp.greendao.TextControlGoodsEntityDao;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;

import java.util.List;

/**
 * Goods replies of text control libraries.
 */
public class ControlGoodsBiz {

    public interface ControlGoodsListener {
        void render(List<TextControlGoodsEntity> list);
    }

    private static TextControlGoodsEntityDao getDao() {
        return DBManager.getInstance().getDaoSession().getTextControlGoodsEntityDao();
    }

    // 商品回复的新建、读取与编辑（TextControlGoodsEditActivity）

    public static void addControlGoods(TextControlGoodsEntity entity) {
        getDao().insert(entity);
    }

    /**
     * Null when no goods reply has this id.
     */
    public static TextControlGoodsEntity getControlGood(long id) {
        return getDao().load(id);
    }

    public static void updateControlGoods(TextControlGoodsEntity entity) {
        getDao().update(entity);
    }

    public static void deleteControlGoods(List<TextControlGoodsEntity> list) {
        getDao().deleteInTx(list);
    }

    /**
     * The goods of a library in the order they were added, handed to the listener on the main
     * thread.
     */
    public static void getControlGoods(long libraryId, ControlGoodsListener listener) {
        List<TextControlGoodsEntity> list = getDao()._queryLibraryEntity_GoodsEntities(libraryId);
        new Handler(Looper.getMainLooper()).post(() -> listener.render(list));
    }

    /**
     * Every row of all libraries, for the backup, handed to the listener on the main thread.
     */
    public static void getControlGoods(ControlGoodsListener listener) {
        List<TextControlGoodsEntity> list = getDao().loadAll();
        new Handler(Looper.getMainLooper()).post(() -> listener.render(list));
    }
}
