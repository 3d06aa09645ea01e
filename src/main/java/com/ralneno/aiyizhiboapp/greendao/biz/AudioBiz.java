package com.ralneno.aiyizhiboapp.greendao.biz;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioLibraryRelationEntity;
import com.ralneno.aiyizhiboapp.greendao.AudioLibraryRelationEntityDao;
import com.ralneno.aiyizhiboapp.greendao.DaoSession;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;
import com.ralneno.aiyizhiboapp.utils.DateUtils;

import java.util.Date;
import java.util.List;

/**
 * Audio rows (recorded, imported or text scripts) and their binding to libraries through
 * AudioLibraryRelationEntity. Keywords, music and videos bind their audios themselves
 * (KeywordBiz, MusicBiz, VideoBiz).
 */
public class AudioBiz {

    public interface AudioListListener {
        void render(List<AudioEntity> list);
    }

    public interface AudioLibraryRelationListener {
        void render(List<AudioLibraryRelationEntity> list);
    }

    private static DaoSession getSession() {
        return DBManager.getInstance().getDaoSession();
    }

    /**
     * Stores a new audio, not deleted and waiting for synchronization, and returns its id.
     */
    public static long addAudio(AudioEntity entity) {
        String now = DateUtils.dateToStringDefault(new Date());
        String user = SPUtils.getInstance().getString("PHONE");
        entity.setCreateTime(now);
        entity.setCreateUser(user);
        entity.setUpdateTime(now);
        entity.setUpdateUser(user);
        entity.setIsDelete(false);
        entity.setWaitSynchronization(true);
        return getSession().getAudioEntityDao().insert(entity);
    }

    /**
     * Binds the audio to the library; binding it twice lists it twice.
     */
    public static void bindAudio(long libraryId, long audioId) {
        String now = DateUtils.dateToStringDefault(new Date());
        String user = SPUtils.getInstance().getString("PHONE");
        AudioLibraryRelationEntity relation = new AudioLibraryRelationEntity(null, libraryId, audioId, null,
                user, now, user, now, false, true);
        getSession().getAudioLibraryRelationEntityDao().insert(relation);
    }

    /**
     * Deletes the audio row and unbinds it from every library. A null audio (a keyword or video
     * that never got one) is ignored.
     */
    public static void deleteAudio(AudioEntity entity) {
        if (entity == null || entity.getId() == null) {
            return;
        }
        getSession().getAudioLibraryRelationEntityDao().queryBuilder()
                .where(AudioLibraryRelationEntityDao.Properties.AudioID.eq(entity.getId()))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        getSession().getAudioEntityDao().deleteByKey(entity.getId());
    }

    /**
     * Deletes the given audios of the library and their bindings; the library's other audios stay.
     */
    public static void deleteAudiosAndUnbind(Long libraryId, List<AudioEntity> list) {
        if (list != null) {
            for (AudioEntity entity : list) {
                deleteAudio(entity);
            }
        }
    }

    /**
     * The audios bound to the library, by sort and then in the order they were added.
     */
    public static List<AudioEntity> getAudios(long libraryId) {
        return getSession().getAudioEntityDao()._queryLibraryEntity_AudioEntities(libraryId);
    }

    /**
     * The audio's row as stored.
     */
    public static AudioEntity getAudio(long id) {
        return getSession().getAudioEntityDao().load(id);
    }

    /**
     * Same list as getAudios(long), handed to the listener on the main thread.
     */
    public static void getAudios(long libraryId, AudioListListener listener) {
        List<AudioEntity> list = getAudios(libraryId);
        new Handler(Looper.getMainLooper()).post(() -> listener.render(list));
    }

    /**
     * Every row of all libraries, for the backup, handed to the listener on the main thread.
     */
    public static void getAudios(AudioListListener listener) {
        List<AudioEntity> list = getSession().getAudioEntityDao().loadAll();
        new Handler(Looper.getMainLooper()).post(() -> listener.render(list));
    }

    /**
     * Every binding of audios to libraries, for the backup, handed to the listener on the main
     * thread.
     */
    public static void getRelations(AudioLibraryRelationListener listener) {
        List<AudioLibraryRelationEntity> list = getSession().getAudioLibraryRelationEntityDao().loadAll();
        new Handler(Looper.getMainLooper()).post(() -> listener.render(list));
    }

    public static void updateAudio(AudioEntity entity) {
        entity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        entity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        getSession().getAudioEntityDao().update(entity);
    }
}
