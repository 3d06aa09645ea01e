package com.ralneno.aiyizhiboapp;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.UserEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.io.File;
import java.util.List;

/**
 * Runs after the user has loaded: checks the local audio libraries against the user's cloud
 * backups. With no library here, or audio files gone from storage, while backups exist, it tells
 * the user that they can be restored from the backup screen.
 */
final class MainActivity$5$1 implements Runnable {
    final BaseEntity<UserEntity> entity;

    MainActivity$5$1(BaseEntity<UserEntity> entity) {
        this.entity = entity;
    }

    @Override
    public void run() {
        LibraryBiz.getLibraries(1, new EntityListRenderer(entity, 0));
    }

    private static boolean hasBackup(BaseEntity entity) {
        Integer backupCount = ((UserEntity) entity.data).getBackupCount();
        return backupCount != null && backupCount > 0;
    }

    /**
     * The audio libraries: each one's audios are checked in turn.
     */
    public static void renderEntityList(BaseEntity entity, List list) {
        if (list == null || list.isEmpty()) {
            if (hasBackup(entity)) {
                ToastUtils.showLong("本地没有音频库，可在“我的-备份”中恢复云端备份");
            }
            return;
        }
        for (Object library : list) {
            AudioBiz.getAudios(((LibraryEntity) library).getId(), new EntityListRenderer(entity, 1));
        }
    }

    /**
     * One library's audios: counts those whose file is missing. Text entries (with a remark) have
     * no file.
     */
    public static void applyEntityList(BaseEntity entity, List list) {
        if (list == null || !hasBackup(entity)) {
            return;
        }
        int missing = 0;
        for (Object item : list) {
            AudioEntity audio = (AudioEntity) item;
            if ((audio.getRemark() == null || audio.getRemark().isEmpty())
                    && audio.getFilePath() != null && !new File(audio.getFilePath()).exists()) {
                missing++;
            }
        }
        if (missing > 0) {
            ToastUtils.showLong(missing + "个音频文件已丢失，可在“我的-备份”中恢复云端备份");
        }
    }
}
