package com.ralneno.aiyizhiboapp.greendao.biz;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity;
import com.ralneno.aiyizhiboapp.greendao.TextControlReplyEntityDao;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;
import com.ralneno.aiyizhiboapp.utils.DateUtils;

import java.util.Date;
import java.util.List;

/**
 * Keyword text replies of text control libraries.
 */
public class ControlReplyBiz {

    public interface ControlReplyListener {
        void render(List<TextControlReplyEntity> list);
    }

    private static TextControlReplyEntityDao getDao() {
        return DBManager.getInstance().getDaoSession().getTextControlReplyEntityDao();
    }

    /**
     * Stores a new reply, not deleted.
     */
    public static void addControlReply(TextControlReplyEntity entity) {
        String now = DateUtils.dateToStringDefault(new Date());
        String user = SPUtils.getInstance().getString("PHONE");
        entity.setCreateTime(now);
        entity.setCreateUser(user);
        entity.setUpdateTime(now);
        entity.setUpdateUser(user);
        entity.setIsDelete(false);
        getDao().insert(entity);
    }

    public static void deleteControlReply(List<TextControlReplyEntity> list) {
        getDao().deleteInTx(list);
    }

    /**
     * Null when no reply has this id.
     */
    public static TextControlReplyEntity getControlReply(long id) {
        return getDao().load(id);
    }

    /**
     * The replies of a library in the order they were added.
     */
    public static List<TextControlReplyEntity> getControlReplys(long libraryId) {
        return getDao()._queryLibraryEntity_ReplyEntities(libraryId);
    }

    /**
     * Same list as getControlReplys(long), handed to the listener on the main thread.
     */
    public static void getControlReplys(long libraryId, ControlReplyListener listener) {
        List<TextControlReplyEntity> list = getControlReplys(libraryId);
        new Handler(Looper.getMainLooper()).post(() -> listener.render(list));
    }

    /**
     * Every row of all libraries, for the backup, handed to the listener on the main thread.
     */
    public static void getControlReplys(ControlReplyListener listener) {
        List<TextControlReplyEntity> list = getDao().loadAll();
        new Handler(Looper.getMainLooper()).post(() -> listener.render(list));
    }

    public static void updateControlReply(TextControlReplyEntity entity) {
        entity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        entity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        getDao().update(entity);
    }
}
