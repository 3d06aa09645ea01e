package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.beans.backup.BackupBeanItem;
import com.ralneno.aiyizhiboapp.beans.db.VideoEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.VideoBiz;

import java.util.List;

class BackupActivity$29 implements VideoBiz.VideoListListener {

    final BackupActivity activity;

    public BackupActivity$29(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void render(List<VideoEntity> mEntities) {
        for (int i = 0; i < mEntities.size(); i++) {
            VideoEntity entity = mEntities.get(i);
            // backupId must be assigned before toJson, or the submitted data carries no backupId.
            entity.setBackupId(entity.getId());
        }
        //视频表添加数据到提交任务列表
        BackupBeanItem bean = new BackupBeanItem();
        // Unlike libraries, an empty video list does not stop the run and is queued as "[]".
        bean.data = activity.gson.toJson(mEntities);
        activity.mSubmitBean.VIDEO_ENTITY.add(bean);
        activity.runOnUiThread(new BackupTaskRunnable(this, 4));
    }

    public static void runGetControlEvents(BackupActivity$29 listener) {
        listener.activity.getControlEvents();
    }
}
