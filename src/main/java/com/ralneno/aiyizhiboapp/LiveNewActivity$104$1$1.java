/*
 * Completes a local-audio-tts line once private-cloud transcription replies. On success it stores
 * the segments as the line's sentence JSON, saves the audio through AudioBiz and posts the
 * text-created event. It then either starts playback or runs the next start-live step. Position
 * and step index are the values LiveNewActivity$104 captured, reached through this$2.this$1.
 */
package com.ralneno.aiyizhiboapp;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.PrivateCloudTranscribeEntity;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;
import org.greenrobot.eventbus.EventBus;

class LiveNewActivity$104$1$1 extends StringCallback {
    final LiveNewActivity$104$1 this$2;

    public LiveNewActivity$104$1$1(LiveNewActivity$104$1 this$2) {
        this.this$2 = this$2;
    }

    @Override
    public void onError(Call request, Exception e, int id) {
        // An error only logs and toasts; no event is posted and no step runs.
        LogUtil.getInstance().e("voiceTranscribe", e.getMessage());
        ToastUtils.showLong(e.getMessage());
    }

    @Override
    public void onResponse(String response, int id) {
        PrivateCloudTranscribeEntity entity = AppUiUtils.logAndParseJson("voiceTranscribe", response, response, PrivateCloudTranscribeEntity.class);
        // When isSuccess is false nothing below runs, so the line keeps its earlier sentence and
        // no event is sent.
        if (entity.isSuccess()) {
            this.this$2.this$1.this$0.audioTextSessionList.get(this.this$2.this$1.val$position).audio.setSentence(new Gson().toJson(entity.getSegments()));
            AudioBiz.updateAudio(this.this$2.this$1.this$0.audioTextSessionList.get(this.this$2.this$1.val$position).audio);
            EventBus.getDefault().post(new MessageEventBean(MessageEventType.LiveScriptStatusTextCreated, "", Integer.valueOf(this.this$2.this$1.val$position)));
            // Size 1 with index 1, size 2 with index 2, or index 3 fall through to play() and
            // dismissDialog(). Otherwise index 0, 1 or 2 starts step index + 1 and returns.
            // Example: size 3 with index 1 gives playStartLive(2); size 2 with index 2 plays.
            if (this.this$2.this$1.this$0.audioTextSessionList.size() != 1 || this.this$2.this$1.val$index != 1) {
                if (this.this$2.this$1.this$0.audioTextSessionList.size() != 2 || this.this$2.this$1.val$index != 2) {
                    if (this.this$2.this$1.val$index != 3) {
                        if (this.this$2.this$1.val$index == 0) {
                            this.this$2.this$1.this$0.playStartLive(1);
                        } else if (this.this$2.this$1.val$index == 1) {
                            this.this$2.this$1.this$0.playStartLive(2);
                        } else if (this.this$2.this$1.val$index == 2) {
                            this.this$2.this$1.this$0.playStartLive(3);
                        }
                        return;
                    }
                }
            }
            this.this$2.this$1.this$0.play();
            this.this$2.this$1.this$0.dismissDialog();
        }
    }
}
