/*
 * Passes a loaded list, together with a captured BaseEntity, to one of two static MainActivity
 * handlers. One instance can act as either a library-list listener or an audio-list listener.
 */
package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

public final class EntityListRenderer implements LibraryBiz.LibraryListListener, AudioBiz.AudioListListener {
    public final BaseEntity entity;
    public final int action;

    public EntityListRenderer(BaseEntity entity, int action) {
        this.action = action;
        this.entity = entity;
    }

    @Override
    public void render(List list) {
        // 0 selects renderEntityList; any other value selects applyEntityList.
        switch (action) {
            default:
                MainActivity.applyEntityList(entity, list);
                return;
            case 0:
                MainActivity.renderEntityList(entity, list);
                return;
        }
    }
}
