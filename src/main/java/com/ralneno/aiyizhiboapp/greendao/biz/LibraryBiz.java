package com.ralneno.aiyizhiboapp.greendao.biz;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.greendao.LibraryEntityDao;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;
import com.ralneno.aiyizhiboapp.utils.DateUtils;

import java.util.Date;
import java.util.List;

/**
 * Libraries of every kind, told apart by type: 1 audio, 2 keyword reply, 3 music, 4 virtual play,
 * 5 text control, 6 sticker, 7 text script. The items of a library are kept by the other Biz
 * classes; deleteLibrary removes the library row only.
 */
public class LibraryBiz {

    private static final int TYPE_AUDIO = 1;
    private static final int TYPE_KEYWORD = 2;
    private static final int TYPE_MUSIC = 3;
    private static final int TYPE_VIRTUAL = 4;
    private static final int TYPE_CONTROL = 5;
    private static final int TYPE_STICKER = 6;
    private static final int TYPE_AUDIO_TEXT = 7;
    // 极速开播方案（QuickStartLiveActivity）
    private static final int TYPE_QUICK_LIVE = 8;

    public interface LibraryListListener {
        void render(List<LibraryEntity> list);
    }

    private static LibraryEntityDao getDao() {
        return DBManager.getInstance().getDaoSession().getLibraryEntityDao();
    }

    public static LibraryEntity addAudioLibrary(String name) {
        return addLibrary(name, TYPE_AUDIO);
    }

    public static LibraryEntity addKeywordLibrary(String name) {
        return addLibrary(name, TYPE_KEYWORD);
    }

    public static LibraryEntity addMusicLibrary(String name) {
        return addLibrary(name, TYPE_MUSIC);
    }

    public static LibraryEntity addVirtualLibrary(String name) {
        return addLibrary(name, TYPE_VIRTUAL);
    }

    public static LibraryEntity addControlLibrary(String name) {
        return addLibrary(name, TYPE_CONTROL);
    }

    public static LibraryEntity addStickerLibrary(String name) {
        return addLibrary(name, TYPE_STICKER);
    }

    public static LibraryEntity addAudioTextLibrary(String name) {
        return addLibrary(name, TYPE_AUDIO_TEXT);
    }

    public static LibraryEntity addQuickLiveLibrary(String name) {
        return addLibrary(name, TYPE_QUICK_LIVE);
    }

    /**
     * A new library starts with 0 items. The returned entity carries its new id.
     */
    private static LibraryEntity addLibrary(String name, int type) {
        String now = DateUtils.dateToStringDefault(new Date());
        String user = SPUtils.getInstance().getString("PHONE");
        LibraryEntity entity = new LibraryEntity(null, name, type, 0, user, now, user, now);
        getDao().insert(entity);
        return entity;
    }

    public static void deleteLibrary(LibraryEntity entity) {
        getDao().delete(entity);
    }

    /**
     * Libraries of one type in the order they were made. The listener is called on the main
     * thread after the caller's code has run on.
     */
    public static void getLibraries(int type, LibraryListListener listener) {
        List<LibraryEntity> list = getDao().queryBuilder()
                .where(LibraryEntityDao.Properties.Type.eq(type))
                .orderAsc(LibraryEntityDao.Properties.Id)
                .list();
        new Handler(Looper.getMainLooper()).post(() -> listener.render(list));
    }

    /**
     * Every library of every type, for the backup, handed to the listener on the main thread.
     */
    public static void getLibraries(LibraryListListener listener) {
        List<LibraryEntity> list = getDao().queryBuilder().orderAsc(LibraryEntityDao.Properties.Id).list();
        new Handler(Looper.getMainLooper()).post(() -> listener.render(list));
    }

    /**
     * Null when no library has this id.
     */
    public static LibraryEntity getLibrary(long id) {
        return getDao().load(id);
    }

    /**
     * Stores the count the caller worked out; nothing is counted here.
     */
    public static void updateItemCount(long id, int itemCount) {
        LibraryEntity entity = getDao().load(id);
        if (entity == null) {
            return;
        }
        entity.setItemCount(itemCount);
        updateLibrary(entity);
    }

    public static void updateLibrary(LibraryEntity entity) {
        entity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        entity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        getDao().update(entity);
    }
}
