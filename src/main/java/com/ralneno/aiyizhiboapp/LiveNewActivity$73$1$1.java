/*
 * Receives the transcription of a locally generated TTS file. When it succeeds, it stores the
 * returned segments as JSON in the sentence field of the audio at the TTS request's position in
 * tempList and saves that audio through AudioBiz. On failure it only logs the error and shows its
 * message as a long toast.
 */
package com.ralneno.aiyizhiboapp;

class LiveNewActivity$73$1$1 extends com.zhy.http.okhttp.callback.StringCallback {

    final com.ralneno.aiyizhiboapp.LiveNewActivity$73$1 parent;

    public LiveNewActivity$73$1$1(com.ralneno.aiyizhiboapp.LiveNewActivity$73$1 parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(String response, int id) {
        com.ralneno.aiyizhiboapp.beans.PrivateCloudTranscribeEntity entity = com.ralneno.aiyizhiboapp.AppUiUtils.logAndParseJson("voiceTranscribe", response, response, com.ralneno.aiyizhiboapp.beans.PrivateCloudTranscribeEntity.class);
        // An unsuccessful entity leaves the stored audio unchanged, including its empty sentence.
        if (entity.isSuccess()) {
            ((com.ralneno.aiyizhiboapp.beans.AudioSessionEntity)this.parent.parent.tempList.get(this.parent.parent.position)).audio.setSentence(new com.google.gson.Gson().toJson(entity.getSegments()));
            com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz.updateAudio(((com.ralneno.aiyizhiboapp.beans.AudioSessionEntity)this.parent.parent.tempList.get(this.parent.parent.position)).audio);
        }
    }

    @Override
    public void onError(okhttp3.Call request, java.lang.Exception e, int id) {
        com.ralneno.aiyizhiboapp.utils.LogUtil.getInstance().e("voiceTranscribe", e.getMessage());
        com.blankj.utilcode.util.ToastUtils.showLong(e.getMessage());
    }
}
