package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.beans.backup.BackupBeanItem;
import com.ralneno.aiyizhiboapp.beans.db.QuickLiveSettingSaveEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.QuickLiveSettingSaveBiz;

import java.util.List;

class BackupActivity$34 implements QuickLiveSettingSaveBiz.QuickLiveSettingSaveListListener {

    final BackupActivity activity;

    public BackupActivity$34(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void render(List<QuickLiveSettingSaveEntity> mEntities) {
        for (int i = 0; i < mEntities.size(); i++) {
            QuickLiveSettingSaveEntity entity = mEntities.get(i);
            // The local id is copied to backupId before serialization, as for the other tables.
            entity.setBackupId(entity.getId());
        }
        //极速开播配置保存表添加数据到提交任务列表
        BackupBeanItem bean = new BackupBeanItem();
        // This adds one item even for an empty list; index 9 goes with this step.
        bean.data = activity.gson.toJson(mEntities);
        activity.mSubmitBean.QUICK_LIVE_ENTITY.add(bean);
        activity.runOnUiThread(new BackupTaskRunnable(this, 9));
    }

    public static void runSubmitData(BackupActivity$34 listener) {
        listener.activity.submitData();
    }
}
