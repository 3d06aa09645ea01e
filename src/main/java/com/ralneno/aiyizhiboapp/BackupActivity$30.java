package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.beans.backup.BackupBeanItem;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlEventBiz;

import java.util.List;

class BackupActivity$30 implements ControlEventBiz.ControlEventListener {

    final BackupActivity activity;

    public BackupActivity$30(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void render(List<TextControlEventEntity> mEntities) {
        for (int i = 0; i < mEntities.size(); i++) {
            TextControlEventEntity entity = mEntities.get(i);
            // The local id is copied into backupId ahead of serialization so the JSON keeps it.
            entity.setBackupId(entity.getId());
        }
        //关键词事件表添加数据到提交任务列表
        BackupBeanItem bean = new BackupBeanItem();
        // The event list is added as one item whether or not it is empty.
        bean.data = activity.gson.toJson(mEntities);
        activity.mSubmitBean.eventEntities.add(bean);
        activity.runOnUiThread(new BackupTaskRunnable(this, 5));
    }

    public static void runGetControlReplys(BackupActivity$30 listener) {
        listener.activity.getControlReplys();
    }
}
