package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.beans.backup.BackupBeanItem;
import com.ralneno.aiyizhiboapp.beans.db.TextControlDefaultReplyEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlDefaultReplyBiz;

import java.util.List;

class BackupActivity$32 implements ControlDefaultReplyBiz.ControlDefaultReplyListener {

    final BackupActivity activity;

    public BackupActivity$32(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void render(List<TextControlDefaultReplyEntity> mEntities) {
        for (int i = 0; i < mEntities.size(); i++) {
            TextControlDefaultReplyEntity entity = mEntities.get(i);
            // Set backupId from the local id before the list is turned into JSON below.
            entity.setBackupId(entity.getId());
        }
        //默认回复表添加数据到提交任务列表
        BackupBeanItem bean = new BackupBeanItem();
        // An empty default-reply list is still queued, as "[]", and the chain goes on.
        bean.data = activity.gson.toJson(mEntities);
        activity.mSubmitBean.defaultReplyEntities.add(bean);
        activity.runOnUiThread(new BackupTaskRunnable(this, 7));
    }

    public static void runGetControlGoods(BackupActivity$32 listener) {
        listener.activity.getControlGoods();
    }
}
