package com.ralneno.aiyizhiboapp;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz;
import com.ralneno.aiyizhiboapp.utils.DateUtils;
import com.ralneno.aiyizhiboapp.utils.WAVUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * Saves a downloaded public track into the chosen music library: a music row bound to an audio
 * row, then the library's item count from its music list; event 900 tells the open library.
 */
class PublicMusicLibraryActivity$7 extends FileCallBack {
    final PublicMusicLibraryActivity this$0;
    final long libraryId;

    PublicMusicLibraryActivity$7(PublicMusicLibraryActivity activity, String destFileDir, String destFileName, long libraryId) {
        super(destFileDir, destFileName);
        this.this$0 = activity;
        this.libraryId = libraryId;
    }

    @Override
    public void onResponse(File file, int id) {
        this$0.dismissDialog();
        String path = file.getAbsolutePath();
        String name = FileUtils.getFileNameNoExtension(file);
        MusicEntity music = MusicBiz.addMusic(name, path, libraryId);
        AudioEntity audio = new AudioEntity();
        audio.setName(name);
        audio.setWeight(1);
        audio.setSort(1);
        audio.setFileExt(FileUtils.getFileExtension(path));
        audio.setFilePath(path);
        audio.setSize(file.length());
        audio.setTime(WAVUtils.getAudioDuration(path) / 1000);
        audio.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        MusicBiz.bindAudio(music.getId(), AudioBiz.addAudio(audio));
        MusicBiz.getMusics(libraryId, new MusicListRenderer(0, libraryId));
        EventBus.getDefault().post(new MessageEventBean(900));
        ToastUtils.showLong("已存入背景音乐库");
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        this$0.dismissDialog();
        ToastUtils.showLong("下载失败");
    }

    public static void renderMusics(Long libraryId, List list) {
        LibraryBiz.updateItemCount(libraryId, list.size());
    }
}
