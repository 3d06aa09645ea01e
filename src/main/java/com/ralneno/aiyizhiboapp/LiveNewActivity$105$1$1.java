/*
 * Handles the TTS reply for a polished line. On status 1 it adds the power deduction, submits room
 * info and stores the returned data as the line's file path. A local-audio-tts voice then passes
 * that path to transcription, and LiveNewActivity$105$1$1$1 finishes the line. Any other voice
 * gets its sentence from the reply, its polish flag cleared and a text-created event here. The
 * play-or-next-step rules match LiveNewActivity$104$1 but are keyed on the list position instead
 * of a separate step index.
 */
package com.ralneno.aiyizhiboapp;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import okhttp3.Call;
import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;

class LiveNewActivity$105$1$1 extends JsonCallback<BaseEntity<String>> {
    final LiveNewActivity$105$1 this$2;

    public LiveNewActivity$105$1$1(LiveNewActivity$105$1 this$2) {
        this.this$2 = this$2;
    }

    @Override
    public void onError(Call request, Exception e, int id) {
        LogUtil.getInstance().e("PolishaudioText1", e.getMessage());
        this.this$2.this$1.this$0.dismissDialog();
        ToastUtils.showLong(e.getMessage());
    }

    @Override
    public void onResponse(BaseEntity<String> response, int i) {
        LogUtil.getInstance().e("PolishaudioText1", new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(response));
        if (response.status == 1) {
            if (!TextUtils.isEmpty(response.deduct_power)) {
                // This is an exact decimal sum as in the other TTS callbacks, but unlike
                // LiveNewActivity$104 the power label is not refreshed here.
                BigDecimal h1 = new BigDecimal(this.this$2.this$1.this$0.livesContent.getPowerCount());
                BigDecimal h2 = new BigDecimal(response.deduct_power);
                this.this$2.this$1.this$0.livesContent.setPowerCount(h1.add(h2).toPlainString());
            }
            this.this$2.this$1.this$0.liveRoomUpdateEntity.setLives(this.this$2.this$1.this$0.livesContent);
            this.this$2.this$1.this$0.submitRoomInfo(this.this$2.this$1.this$0.liveRoomUpdateEntity);
            // The path is stored before the voice check, so both branches keep it.
            this.this$2.this$1.this$0.audioTextSessionList.get(this.this$2.this$1.val$position).audio.setFilePath(response.data);
            // For local voices the sentence, polish flag and event are left to the transcription
            // callback, and this method returns without touching them.
            if (this.this$2.val$finalVoice.startsWith("local-audio-tts")) {
                RequestUtils.privateCloudTranscribe(response.data, new LiveNewActivity$105$1$1$1(this));
                return;
            }
            this.this$2.this$1.this$0.audioTextSessionList.get(this.this$2.this$1.val$position).audio.setSentence(new Gson().toJson(response.sentence));
            this.this$2.this$1.this$0.audioTextSessionList.get(this.this$2.this$1.val$position).audio.setPolish(false);
            EventBus.getDefault().post(new MessageEventBean(MessageEventType.LiveScriptStatusTextCreated, "", Integer.valueOf(this.this$2.this$1.val$position)));
            // In local model a one-line list or position 1 plays and closes the dialog, position 0
            // runs playStartLive(1), and other positions do nothing. Example: size 2 with position
            // 1 gives play().
            if (this.this$2.this$1.this$0.isLocalModel) {
                if (this.this$2.this$1.this$0.audioTextSessionList.size() == 1) {
                    this.this$2.this$1.this$0.play();
                    this.this$2.this$1.this$0.dismissDialog();
                    return;
                }
                if (this.this$2.this$1.val$position != 1) {
                    if (this.this$2.this$1.val$position == 0) {
                        this.this$2.this$1.this$0.playStartLive(1);
                    }
                    return;
                }
                this.this$2.this$1.this$0.play();
                this.this$2.this$1.this$0.dismissDialog();
            } else if ((this.this$2.this$1.this$0.audioTextSessionList.size() == 1 && this.this$2.this$1.val$position == 1) || (this.this$2.this$1.this$0.audioTextSessionList.size() == 2 && this.this$2.this$1.val$position == 2)) {
                this.this$2.this$1.this$0.play();
                this.this$2.this$1.this$0.dismissDialog();
            } else if (this.this$2.this$1.val$position != 3) {
                if (this.this$2.this$1.val$position == 0) {
                    this.this$2.this$1.this$0.playStartLive(1);
                } else if (this.this$2.this$1.val$position == 1) {
                    this.this$2.this$1.this$0.playStartLive(2);
                } else if (this.this$2.this$1.val$position == 2) {
                    this.this$2.this$1.this$0.playStartLive(3);
                }
            } else {
                this.this$2.this$1.this$0.play();
                this.this$2.this$1.this$0.dismissDialog();
            }
        } else {
            // A non-1 status only shows the server message; the line is left unchanged and no step
            // runs.
            ToastUtils.showLong(response.msg);
        }
    }
}
