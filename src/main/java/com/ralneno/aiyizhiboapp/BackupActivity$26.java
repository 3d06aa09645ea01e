package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.beans.backup.BackupBeanItem;
import com.ralneno.aiyizhiboapp.beans.db.AudioLibraryRelationEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;

import java.util.List;

class BackupActivity$26 implements AudioBiz.AudioLibraryRelationListener {
    final BackupActivity activity;

    public BackupActivity$26(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void render(List<AudioLibraryRelationEntity> mEntities) {
        //音频库关系表添加数据到提交任务列表
        BackupBeanItem bean = new BackupBeanItem();
        // The relations are serialized as they are, with no backupId set. An empty list still adds
        // one item.
        bean.data = this.activity.gson.toJson(mEntities);
        this.activity.mSubmitBean.AUDIO_LIBRARY_RELATION_ENTITY.add(bean);
        activity.runOnUiThread(new BackupTaskRunnable(this, 1));
    }

    public static void runGetKeywords(BackupActivity$26 listener) {
        listener.activity.getKeywords();
    }
}
