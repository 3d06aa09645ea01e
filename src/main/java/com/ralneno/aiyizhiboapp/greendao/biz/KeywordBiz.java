package com.ralneno.aiyizhiboapp.greendao.biz;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.greendao.DaoSession;
import com.ralneno.aiyizhiboapp.greendao.KeywordEntityDao;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;
import com.ralneno.aiyizhiboapp.utils.DateUtils;

import java.util.Date;
import java.util.List;

/**
 * Keyword replies of keyword libraries. A keyword's audios are kept on the keyword itself:
 * audioIDs and audios hold them in the same order.
 */
public class KeywordBiz {

    public interface KeywordListListener {
        void render(List<KeywordEntity> list);
    }

    private static DaoSession getSession() {
        return DBManager.getInstance().getDaoSession();
    }

    private static KeywordEntityDao getDao() {
        return getSession().getKeywordEntityDao();
    }

    /**
     * keywords holds the words joined by ",".
     */
    public static KeywordEntity addKeyword(String name, String keywords, long libraryId) {
        String now = DateUtils.dateToStringDefault(new Date());
        String user = SPUtils.getInstance().getString("PHONE");
        KeywordEntity entity = new KeywordEntity();
        entity.setName(name);
        entity.setKeywords(keywords);
        entity.setLibraryId(libraryId);
        entity.setCreateTime(now);
        entity.setCreateUser(user);
        entity.setUpdateTime(now);
        entity.setUpdateUser(user);
        entity.setIsDelete(false);
        entity.setWaitSynchronization(true);
        getDao().insert(entity);
        return entity;
    }

    /**
     * Appends the audio to the keyword. Unknown ids change nothing.
     */
    public static void bindAudio(long keywordId, long audioId) {
        KeywordEntity keyword = getDao().load(keywordId);
        AudioEntity audio = getSession().getAudioEntityDao().load(audioId);
        if (keyword == null || audio == null) {
            return;
        }
        keyword.getAudioIDs().add(audioId);
        keyword.getAudios().add(audio);
        updateKeyword(keyword);
    }

    /**
     * Removes the audio from the keyword in memory too, so a list showing the keyword can simply
     * be redrawn. The audio row itself stays; AudioBiz.deleteAudio deletes it.
     */
    public static void deleteKeywordAudio(KeywordEntity entity, Long audioId) {
        int index = entity.getAudioIDs().indexOf(audioId);
        if (index < 0) {
            return;
        }
        entity.getAudioIDs().remove(index);
        if (index < entity.getAudios().size()) {
            entity.getAudios().remove(index);
        }
        updateKeyword(entity);
    }

    public static void deleteKeywords(List<KeywordEntity> list) {
        getDao().deleteInTx(list);
    }

    /**
     * The keywords of a library, by sort and then in the order they were added.
     */
    public static List<KeywordEntity> getKeywords(long libraryId) {
        return getDao()._queryLibraryEntity_KeywordEntities(libraryId);
    }

    /**
     * Every row of all libraries, for the backup, handed to the listener on the main thread.
     */
    public static void getKeywords(KeywordListListener listener) {
        List<KeywordEntity> list = getDao().loadAll();
        new Handler(Looper.getMainLooper()).post(() -> listener.render(list));
    }

    public static void updateKeyword(KeywordEntity entity) {
        entity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        entity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        getDao().update(entity);
    }
}
