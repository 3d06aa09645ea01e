package com.ralneno.aiyizhiboapp;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.PublicScriptDetailEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.DateUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * Imports every line of one public script into a text library: each line becomes a text row bound
 * to the library, the library's item count follows, and the use is reported to the server.
 */
class PublicScriptLibraryActivity$8 extends JsonCallback<BaseEntity<PublicScriptDetailEntity>> {
    final PublicScriptLibraryActivity this$0;
    final int scriptId;
    final long libraryId;

    PublicScriptLibraryActivity$8(PublicScriptLibraryActivity activity, int scriptId, long libraryId) {
        this.this$0 = activity;
        this.scriptId = scriptId;
        this.libraryId = libraryId;
    }

    @Override
    public void onResponse(BaseEntity<PublicScriptDetailEntity> response, int id) {
        this$0.dismissDialog();
        if (response.status != 1 || response.data == null || response.data.getContent() == null) {
            ToastUtils.showLong(response.msg);
            return;
        }
        List<PublicScriptDetailEntity.ContentDTO> lines = response.data.getContent();
        for (PublicScriptDetailEntity.ContentDTO line : lines) {
            AudioEntity audio = new AudioEntity();
            audio.setRemark(line.getScript());
            audio.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
            AudioBiz.bindAudio(libraryId, AudioBiz.addAudio(audio));
        }
        AudioBiz.getAudios(libraryId, new MultiActivityEventHandler(this, libraryId, 0));
        // The server counts the import once, as a use of the whole script.
        RequestUtils.publicScriptUse(scriptId, 0, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.getInstance().e("publicScriptUse", e.getMessage());
            }

            @Override
            public void onResponse(String result, int id) {
                LogUtil.getInstance().e("publicScriptUse", result);
            }
        });
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        this$0.dismissDialog();
    }

    public static void onAudioListLoaded(PublicScriptLibraryActivity$8 target, Long libraryId, List list) {
        LibraryBiz.updateItemCount(libraryId, list.size());
        EventBus.getDefault().post(new MessageEventBean(107));
        ToastUtils.showLong("导入成功！");
    }
}
