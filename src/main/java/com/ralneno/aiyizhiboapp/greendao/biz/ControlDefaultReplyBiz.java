package com.ralneno.aiyizhiboapp.greendao.biz;

import android.os.Handler;
import android.os.Looper;

import com.ralneno.aiyizhiboapp.beans.db.TextControlDefaultReplyEntity;
import com.ralneno.aiyizhiboapp.greendao.TextControlDefaultReplyEntityDao;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;

import java.util.List;

/**
 * Default text replies of text control libraries.
 */
public class ControlDefaultReplyBiz {

    public interface ControlDefaultReplyListener {
        void render(List<TextControlDefaultReplyEntity> list);
    }

    private static TextControlDefaultReplyEntityDao getDao() {
        return DBManager.getInstance().getDaoSession().getTextControlDefaultReplyEntityDao();
    }

    public static void addControlDefaultReply(TextControlDefaultReplyEntity entity) {
        getDao().insert(entity);
    }

    public static void deleteControlDefaultReply(List<TextControlDefaultReplyEntity> list) {
        getDao().deleteInTx(list);
    }

    /**
     * Null when no reply has this id.
     */
    public static TextControlDefaultReplyEntity getControlDefaultReply(long id) {
        return getDao().load(id);
    }

    /**
     * The replies of a library in the order they were added, handed to the listener on the main
     * thread.
     */
    public static void getControlDefaultReplys(long libraryId, ControlDefaultReplyListener listener) {
        List<TextControlDefaultReplyEntity> list = getDao()._queryLibraryEntity_DefaultReplyEntities(libraryId);
        new Handler(Looper.getMainLooper()).post(() -> listener.render(list));
    }

    /**
     * Every row of all libraries, for the backup, handed to the listener on the main thread.
     */
    public static void getControlDefaultReplys(ControlDefaultReplyListener listener) {
        List<TextControlDefaultReplyEntity> list = getDao().loadAll();
        new Handler(Looper.getMainLooper()).post(() -> listener.render(list));
    }

    public static void updateControlDefaultReply(TextControlDefaultReplyEntity entity) {
        getDao().update(entity);
    }
}
