/*
 * Finishes a polished line with a local-audio-tts voice once private-cloud transcription replies.
 * On success it stores the segments as the line's sentence and clears its polish flag. Whether or
 * not transcription succeeded, it then posts the text-created event and chooses between playing
 * and the next start-live step, keyed on the line's list position.
 */
package com.ralneno.aiyizhiboapp;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.PrivateCloudTranscribeEntity;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;
import org.greenrobot.eventbus.EventBus;

class LiveNewActivity$105$1$1$1 extends StringCallback {
    final LiveNewActivity$105$1$1 this$3;

    public LiveNewActivity$105$1$1$1(LiveNewActivity$105$1$1 this$3) {
        this.this$3 = this$3;
    }

    @Override
    public void onError(Call request, Exception e, int id) {
        LogUtil.getInstance().e("voiceTranscribe", e.getMessage());
        // A failed request closes the dialog and shows the error; no event is posted and no step
        // runs.
        this.this$3.this$2.this$1.this$0.dismissDialog();
        ToastUtils.showLong(e.getMessage());
    }

    @Override
    public void onResponse(String response, int id) {
        PrivateCloudTranscribeEntity entity = AppUiUtils.logAndParseJson("voiceTranscribe", response, response, PrivateCloudTranscribeEntity.class);
        if (entity.isSuccess()) {
            this.this$3.this$2.this$1.this$0.audioTextSessionList.get(this.this$3.this$2.this$1.val$position).audio.setSentence(new Gson().toJson(entity.getSegments()));
            this.this$3.this$2.this$1.this$0.audioTextSessionList.get(this.this$3.this$2.this$1.val$position).audio.setPolish(false);
        }
        // The event and the step choice also run when isSuccess is false, so a failed
        // transcription still advances the sequence.
        EventBus.getDefault().post(new MessageEventBean(MessageEventType.LiveScriptStatusTextCreated, "", Integer.valueOf(this.this$3.this$2.this$1.val$position)));
        // Size 1 with position 1, size 2 with position 2, or position 3 play and close the dialog.
        // Otherwise positions 0 to 2 start step position + 1. Example: size 4 with position 2
        // gives playStartLive(3).
        if (this.this$3.this$2.this$1.this$0.audioTextSessionList.size() != 1 || this.this$3.this$2.this$1.val$position != 1) {
            if (this.this$3.this$2.this$1.this$0.audioTextSessionList.size() != 2 || this.this$3.this$2.this$1.val$position != 2) {
                if (this.this$3.this$2.this$1.val$position != 3) {
                    if (this.this$3.this$2.this$1.val$position == 0) {
                        this.this$3.this$2.this$1.this$0.playStartLive(1);
                    } else if (this.this$3.this$2.this$1.val$position == 1) {
                        this.this$3.this$2.this$1.this$0.playStartLive(2);
                    } else if (this.this$3.this$2.this$1.val$position == 2) {
                        this.this$3.this$2.this$1.this$0.playStartLive(3);
                    }
                    return;
                }
            }
        }
        this.this$3.this$2.this$1.this$0.play();
        this.this$3.this$2.this$1.this$0.dismissDialog();
    }
}
