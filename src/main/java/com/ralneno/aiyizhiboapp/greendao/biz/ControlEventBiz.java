package com.ralneno.aiyizhiboapp.greendao.biz;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;
import com.ralneno.aiyizhiboapp.greendao.TextControlEventEntityDao;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;
import com.ralneno.aiyizhiboapp.utils.DateUtils;

import java.util.Date;
import java.util.List;

/**
 * Live event rules of text control libraries.
 */
public class ControlEventBiz {

    public interface ControlEventListener {
        void render(List<TextControlEventEntity> list);
    }

    private static TextControlEventEntityDao getDao() {
        return DBManager.getInstance().getDaoSession().getTextControlEventEntityDao();
    }

    /**
     * Stores a new rule, not deleted and waiting for synchronization.
     */
    public static void addControlEvent(TextControlEventEntity entity) {
        String now = DateUtils.dateToStringDefault(new Date());
        String user = SPUtils.getInstance().getString("PHONE");
        entity.setCreateTime(now);
        entity.setCreateUser(user);
        entity.setUpdateTime(now);
        entity.setUpdateUser(user);
        entity.setIsDelete(false);
        entity.setWaitSynchronization(true);
        getDao().insert(entity);
    }

    public static void deleteControlEvent(List<TextControlEventEntity> list) {
        getDao().deleteInTx(list);
    }

    /**
     * Null when no rule has this id.
     */
    public static TextControlEventEntity getControlEvent(long id) {
        return getDao().load(id);
    }

    /**
     * The rules of a library in the order they were added.
     */
    public static List<TextControlEventEntity> getControlEvents(long libraryId) {
        return getDao()._queryLibraryEntity_EventEntities(libraryId);
    }

    /**
     * Same list as getControlEvents(long), handed to the listener on the main thread.
     */
    public static void getControlEvents(long libraryId, ControlEventListener listener) {
        List<TextControlEventEntity> list = getControlEvents(libraryId);
        new Handler(Looper.getMainLooper()).post(() -> listener.render(list));
    }

    /**
     * Every row of all libraries, for the backup, handed to the listener on the main thread.
     */
    public static void getControlEvents(ControlEventListener listener) {
        List<TextControlEventEntity> list = getDao().loadAll();
        new Handler(Looper.getMainLooper()).post(() -> listener.render(list));
    }

    public static void updateControlEvent(TextControlEventEntity entity) {
        entity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        entity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        getDao().update(entity);
    }
}
