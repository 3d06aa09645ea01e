package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.beans.backup.BackupBeanItem;
import com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlReplyBiz;

import java.util.List;

class BackupActivity$31 implements ControlReplyBiz.ControlReplyListener {

    final BackupActivity activity;

    public BackupActivity$31(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void render(List<TextControlReplyEntity> mEntities) {
        for (int i = 0; i < mEntities.size(); i++) {
            TextControlReplyEntity entity = mEntities.get(i);
            // backupId takes the local id here; doing it after toJson would leave it out of the
            // data.
            entity.setBackupId(entity.getId());
        }
        //关键词回复表添加数据到提交任务列表
        BackupBeanItem bean = new BackupBeanItem();
        // All replies go into one submit item; an empty list gives "[]".
        bean.data = activity.gson.toJson(mEntities);
        activity.mSubmitBean.replyEntities.add(bean);
        activity.runOnUiThread(new BackupTaskRunnable(this, 6));
    }

    public static void runGetControlDefaultReplys(BackupActivity$31 listener) {
        listener.activity.getControlDefaultReplys();
    }
}
