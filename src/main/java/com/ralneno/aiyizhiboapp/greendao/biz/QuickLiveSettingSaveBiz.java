package com.ralneno.aiyizhiboapp.greendao.biz;

import android.os.Handler;
import android.os.Looper;

import com.ralneno.aiyizhiboapp.beans.db.QuickLiveSettingSaveEntity;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;

import java.util.List;

/**
 * Saved quick live setups.
 */
public class QuickLiveSettingSaveBiz {

    public interface QuickLiveSettingSaveListListener {
        void render(List<QuickLiveSettingSaveEntity> list);
    }

    /**
     * The settings saved for the setup whose library id is given; null before the first save.
     */
    public static QuickLiveSettingSaveEntity getQuickLiveSettingSave(long libraryId) {
        return DBManager.getInstance().getDaoSession().getQuickLiveSettingSaveEntityDao().load(libraryId);
    }

    /**
     * Stores the settings JSON of a setup under its library id, replacing what was saved before.
     */
    public static void saveQuickLiveSettingSave(long libraryId, String content) {
        QuickLiveSettingSaveEntity entity = new QuickLiveSettingSaveEntity(libraryId);
        entity.setContent(content);
        DBManager.getInstance().getDaoSession().getQuickLiveSettingSaveEntityDao().insertOrReplace(entity);
    }

    public static void deleteQuickLiveSettingSave(long libraryId) {
        DBManager.getInstance().getDaoSession().getQuickLiveSettingSaveEntityDao().deleteByKey(libraryId);
    }

    /**
     * Every saved setup, for the backup, handed to the listener on the main thread.
     */
    public static void getQuickLiveSettingSaves(QuickLiveSettingSaveListListener listener) {
        List<QuickLiveSettingSaveEntity> list = DBManager.getInstance().getDaoSession()
                .getQuickLiveSettingSaveEntityDao().loadAll();
        new Handler(Looper.getMainLooper()).post(() -> listener.render(list));
    }
}
