package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.beans.backup.BackupBeanItem;
import com.ralneno.aiyizhiboapp.beans.db.TextControlGoodsEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlGoodsBiz;

import java.util.List;

class BackupActivity$33 implements ControlGoodsBiz.ControlGoodsListener {

    final BackupActivity activity;

    public BackupActivity$33(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void render(List<TextControlGoodsEntity> mEntities) {
        for (int i = 0; i < mEntities.size(); i++) {
            TextControlGoodsEntity entity = mEntities.get(i);
            // backupId copies the local id; it has to happen before toJson to reach the data.
            entity.setBackupId(entity.getId());
        }
        //商品表添加数据到提交任务列表
        BackupBeanItem bean = new BackupBeanItem();
        // Goods are queued as one item, with no check for an empty list.
        bean.data = activity.gson.toJson(mEntities);
        activity.mSubmitBean.goodsEntities.add(bean);
        activity.runOnUiThread(new BackupTaskRunnable(this, 8));
    }

    public static void runGetQuickLive(BackupActivity$33 listener) {
        listener.activity.getQuickLive();
    }
}
