package com.ralneno.aiyizhiboapp.greendao.biz;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.greendao.MusicEntityDao;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;
import com.ralneno.aiyizhiboapp.utils.DateUtils;

import java.util.Date;
import java.util.List;

/**
 * Background music of music libraries. Each music is bound to one audio row through audioID.
 */
public class MusicBiz {

    public interface MusicListListener {
        void render(List<MusicEntity> list);
    }

    private static MusicEntityDao getDao() {
        return DBManager.getInstance().getDaoSession().getMusicEntityDao();
    }

    /**
     * The path is kept in keywords, and sort starts at 1.
     */
    public static MusicEntity addMusic(String name, String path, long libraryId) {
        String now = DateUtils.dateToStringDefault(new Date());
        String user = SPUtils.getInstance().getString("PHONE");
        MusicEntity entity = new MusicEntity();
        entity.setName(name);
        entity.setKeywords(path);
        entity.setSort(1);
        entity.setLibraryId(libraryId);
        entity.setCreateTime(now);
        entity.setCreateUser(user);
        entity.setUpdateTime(now);
        entity.setUpdateUser(user);
        entity.setIsDelete(false);
        getDao().insert(entity);
        return entity;
    }

    /**
     * Binds the audio to the music, replacing the audio it had. An unknown music id changes
     * nothing.
     */
    public static void bindAudio(long musicId, long audioId) {
        MusicEntity entity = getDao().load(musicId);
        if (entity == null) {
            return;
        }
        entity.setAudioID(audioId);
        updateMusic(entity);
    }

    public static void deleteMusic(MusicEntity entity) {
        getDao().delete(entity);
    }

    /**
     * The music of a library by sort, then in the order it was added.
     */
    public static List<MusicEntity> getMusics(long libraryId) {
        return getDao().queryBuilder()
                .where(MusicEntityDao.Properties.LibraryId.eq(libraryId))
                .orderAsc(MusicEntityDao.Properties.Sort, MusicEntityDao.Properties.Id)
                .list();
    }

    /**
     * Same list as getMusics(long), handed to the listener on the main thread.
     */
    public static void getMusics(long libraryId, MusicListListener listener) {
        List<MusicEntity> list = getMusics(libraryId);
        new Handler(Looper.getMainLooper()).post(() -> listener.render(list));
    }

    /**
     * Every row of all libraries, for the backup, handed to the listener on the main thread.
     */
    public static void getMusics(MusicListListener listener) {
        List<MusicEntity> list = getDao().loadAll();
        new Handler(Looper.getMainLooper()).post(() -> listener.render(list));
    }

    public static void updateMusic(MusicEntity entity) {
        entity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        entity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        getDao().update(entity);
    }
}
