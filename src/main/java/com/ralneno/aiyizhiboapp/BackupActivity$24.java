package com.ralneno.aiyizhiboapp;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.beans.backup.BackupBeanItem;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.VideoBiz;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.io.File;
import java.util.List;

class BackupActivity$24 implements AudioBiz.AudioListListener {

    final BackupActivity activity;

    public BackupActivity$24(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void render(List<AudioEntity> mEntities) {
        for (int i = 0; i < mEntities.size(); i++) {
            AudioEntity entity = mEntities.get(i);
            // Audios that have a matching video entry are left out entirely.
            if (VideoBiz.getVideo(entity.getId()) == null) {
                entity.setBackupId(entity.getId());
                // Remarked audios are text entries: each is serialized and queued on its own.
                if (!TextUtils.isEmpty(entity.getRemark())) {
                    activity.textEntities.add(mEntities.get(i));
                    //音频文本添加数据到提交任务列表
                    BackupBeanItem bean = new BackupBeanItem();
                    bean.data = activity.gson.toJson(mEntities.get(i));
                    activity.mSubmitBean.TEXT_ENTITY.add(bean);
                } else {
                    // Other audios are queued for upload only if the file exists and passes
                    // isAudioFile.
                    if (new File(entity.getFilePath()).exists() && BackupActivity.isAudioFile(entity.getFilePath())) {
                        activity.audioEntities.add(mEntities.get(i));
                    }
                }
            }
        }
        Gson gson = new Gson();
        LogUtil.getInstance().e("getAudios", gson.toJson(activity.audioEntities));
        // totalFile counts only queued audio files, not text entries.
        activity.totalFile = activity.audioEntities.size();
        // Index 0 when no file is queued, 1 otherwise, so the follow-up step can differ when there
        // is nothing to upload.
        if (activity.totalFile == 0) {
            activity.runOnUiThread(new BackupSubTaskRunnable(this, 0));
        } else {
            activity.runOnUiThread(new BackupSubTaskRunnable(this, 1));
        }
    }

    public static void runStartUpload(BackupActivity$24 listener) {
        listener.activity.startUpload();
    }

    public static void runGetRelations(BackupActivity$24 listener) {
        listener.activity.getRelations();
    }
}
