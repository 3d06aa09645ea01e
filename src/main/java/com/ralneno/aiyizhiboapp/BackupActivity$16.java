package com.ralneno.aiyizhiboapp;

import android.text.TextUtils;

import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

class BackupActivity$16 implements LibraryBiz.LibraryListListener {
    final BackupActivity activity;

    /**
     * Listener for the library list; for each library it requests that library's audios.
     */
    public BackupActivity$16(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void render(List<LibraryEntity> list) {
        for(int i = 0; i < list.size(); ++i) {
            long libraryId = ((LibraryEntity)list.get(i)).getId();
            AudioBiz.getAudios(libraryId, new AppUiUtils());
        }

    }

    /**
     * A null or empty list does nothing. Only audios with a non-empty remark are flagged deleted,
     * and each one is saved on its own.
     */
    public static void markRemarkedAudiosDeleted(List<AudioEntity> audios) {
        if (audios != null && !audios.isEmpty()) {
            for(int i = 0; i < audios.size(); ++i) {
                AudioEntity audio = (AudioEntity)audios.get(i);
                if (!TextUtils.isEmpty(audio.getRemark())) {
                    audio.setIsDelete(Boolean.TRUE);
                    AudioBiz.updateAudio(audio);
                }
            }
        }

    }
}
