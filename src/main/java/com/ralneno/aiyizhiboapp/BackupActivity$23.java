package com.ralneno.aiyizhiboapp;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.beans.backup.BackupBeanItem;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

class BackupActivity$23 implements LibraryBiz.LibraryListListener {

    final BackupActivity activity;

    public BackupActivity$23(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void render(List<LibraryEntity> mEntities) {
        // With no libraries the run ends here: the running flag is cleared, the backup button is
        // enabled again and a toast says there is nothing to back up.
        if (mEntities != null && mEntities.size() > 0) {
            BackupBeanItem bean = new BackupBeanItem();
            for (int i = 0; i < mEntities.size(); i++) {
                LibraryEntity entity = mEntities.get(i);
                // backupId mirrors the local id and must be set before toJson, or the JSON lacks
                // it.
                entity.setBackupId(entity.getId());
            }
            // The whole library list becomes a single submit item.
            bean.data = activity.gson.toJson(mEntities);
            activity.mSubmitBean.LIBRARY_ENTITY.add(bean);
            activity.runOnUiThread(new BackupTaskRunnable(this, 0));
        } else {
            activity.isRunning = false;
            activity.binding.ibtnBackup.setEnabled(true);
            ToastUtils.showLong("您没有任何数据可以备份！");
        }
    }

    public static void runGetAudios(BackupActivity$23 listener) {
        listener.activity.getAudios();
    }
}
