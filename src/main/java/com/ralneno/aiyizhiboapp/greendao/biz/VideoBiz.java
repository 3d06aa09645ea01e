package com.ralneno.aiyizhiboapp.greendao.biz;

import android.os.Handler;
import android.os.Looper;

import com.ralneno.aiyizhiboapp.beans.db.VideoEntity;
import com.ralneno.aiyizhiboapp.greendao.VideoEntityDao;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;

import java.util.List;

/**
 * Videos of virtual play libraries. Each video is bound to the audio row of the same file through
 * audioID.
 */
public class VideoBiz {

    public interface VideoListListener {
        void render(List<VideoEntity> list);
    }

    private static VideoEntityDao getDao() {
        return DBManager.getInstance().getDaoSession().getVideoEntityDao();
    }

    public static VideoEntity addVideo(String name, String path, long libraryId) {
        VideoEntity entity = new VideoEntity(null, name, path, libraryId, null);
        getDao().insert(entity);
        return entity;
    }

    /**
     * An unknown video id changes nothing.
     */
    public static void bindAudio(long videoId, long audioId) {
        VideoEntity entity = getDao().load(videoId);
        if (entity == null) {
            return;
        }
        entity.setAudioID(audioId);
        getDao().update(entity);
    }

    public static void deleteVideo(VideoEntity entity) {
        getDao().delete(entity);
    }

    public static void deleteVideo(List<VideoEntity> list) {
        getDao().deleteInTx(list);
    }

    /**
     * The video bound to the audio with this id, or null when the audio belongs to no video.
     */
    public static VideoEntity getVideo(long audioId) {
        List<VideoEntity> list = getDao().queryBuilder()
                .where(VideoEntityDao.Properties.AudioID.eq(audioId))
                .limit(1)
                .list();
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The videos of a library in the order they were added, handed to the listener on the main
     * thread.
     */
    public static void getVideos(long libraryId, VideoListListener listener) {
        List<VideoEntity> list = getDao()._queryLibraryEntity_VideoEntities(libraryId);
        new Handler(Looper.getMainLooper()).post(() -> listener.render(list));
    }

    /**
     * Every row of all libraries, for the backup, handed to the listener on the main thread.
     */
    public static void getVideos(VideoListListener listener) {
        List<VideoEntity> list = getDao().loadAll();
        new Handler(Looper.getMainLooper()).post(() -> listener.render(list));
    }

    public static void updateVideo(VideoEntity entity) {
        getDao().update(entity);
    }
}
