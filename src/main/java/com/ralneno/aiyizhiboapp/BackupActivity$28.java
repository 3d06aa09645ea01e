package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.beans.backup.BackupBeanItem;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz;

import java.util.List;

class BackupActivity$28 implements MusicBiz.MusicListListener {

    final BackupActivity activity;

    public BackupActivity$28(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void render(List<MusicEntity> mEntities) {
        for (int i = 0; i < mEntities.size(); i++) {
            MusicEntity entity = mEntities.get(i);
            // Copy the local id into backupId first; toJson below only sees fields already set.
            entity.setBackupId(entity.getId());
        }
        //背景音乐表添加数据到提交任务列表
        BackupBeanItem bean = new BackupBeanItem();
        // One item per table, queued even when the list is empty.
        bean.data = activity.gson.toJson(mEntities);
        activity.mSubmitBean.MUSIC_ENTITY.add(bean);
        activity.runOnUiThread(new BackupTaskRunnable(this, 3));
    }

    public static void runGetVideos(BackupActivity$28 listener) {
        listener.activity.getVideos();
    }
}
