/*
 * Handles a transcription reply for an entry of polishCallback.tempList. On success it stores the
 * returned segments as that entry's sentence JSON. An error only logs and toasts, and an
 * unsuccessful reply changes nothing.
 */
package com.ralneno.aiyizhiboapp;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.beans.PrivateCloudTranscribeEntity;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

class LiveNewActivity$106$1$1$2 extends StringCallback {
    final LiveNewActivity$106$1$1 this$3;

    public LiveNewActivity$106$1$1$2(LiveNewActivity$106$1$1 this$3) {
        this.this$3 = this$3;
    }

    @Override
    public void onError(Call request, Exception e, int id) {
        LogUtil.getInstance().e("voiceTranscribe", e.getMessage());
        ToastUtils.showLong(e.getMessage());
    }

    @Override
    public void onResponse(String response, int id) {
        PrivateCloudTranscribeEntity entity = AppUiUtils.logAndParseJson("voiceTranscribe", response, response, PrivateCloudTranscribeEntity.class);
        // Only the in-memory list entry at polishCallback.position changes; no event is posted and
        // nothing is saved.
        if (entity.isSuccess()) {
            this.this$3.ttsTask.polishCallback.tempList.get(this.this$3.ttsTask.polishCallback.position).audio.setSentence(new Gson().toJson(entity.getSegments()));
        }
    }
}
