package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.beans.backup.BackupBeanItem;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;

import java.util.List;

class BackupActivity$27 implements KeywordBiz.KeywordListListener {

    final BackupActivity activity;

    public BackupActivity$27(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void render(List<KeywordEntity> mEntities) {
        for (int i = 0; i < mEntities.size(); i++) {
            KeywordEntity entity = mEntities.get(i);
            // backupId is set to the local id before serialization so it appears in the JSON.
            entity.setBackupId(entity.getId());
        }
        //关键词表添加数据到提交任务列表
        BackupBeanItem bean = new BackupBeanItem();
        // There is no empty check: an empty list still queues an item holding "[]".
        bean.data = activity.gson.toJson(mEntities);
        activity.mSubmitBean.KEYWORD_ENTITY.add(bean);
        activity.runOnUiThread(new BackupTaskRunnable(this, 2));
    }

    public static void runGetMusics(BackupActivity$27 listener) {
        listener.activity.getMusics();
    }
}
