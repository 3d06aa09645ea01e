/*
 * Handles the server's reply to a text-to-speech submit for one polished script line. On success
 * it adds the returned deduct_power to the room's power count, pushes the room info, and stores
 * the returned audio path on the line at the stored position. Voices whose name starts with
 * "local-audio-tts" then send that path to a private-cloud transcription request. Other voices
 * store the reply's sentence data as JSON. Each success posts a LiveScriptStatusTextCreated event
 * for that position; a failed status only shows the server message as a toast.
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

import java.math.BigDecimal;

    class LiveNewActivity$106$1$1 extends JsonCallback<BaseEntity<String>> {
        final LiveNewActivity$106$1 ttsTask;

        public LiveNewActivity$106$1$1(LiveNewActivity$106$1 ttsTask) {
            this.ttsTask = ttsTask;
        }

        @Override // com.ralneno.aiyizhiboapp.http.JsonCallback
        public void onResponse(BaseEntity<String> baseEntity, int i) {
            // The reply is logged as JSON with Gson keeping only @Expose fields, so fields without
            // that annotation are left out of the log.
            LogUtil.getInstance().e("PolishaudioText", new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(baseEntity));
            // Only status 1 counts as success; any other status skips every update below.
            if (baseEntity.status == 1) {
                // new BigDecimal throws NumberFormatException if either the stored count or
                // deduct_power is not numeric, for example "10.5" plus "2" gives "12.5".
                // toPlainString keeps the result out of exponent form.
                if (!TextUtils.isEmpty(baseEntity.deduct_power)) {
                    BigDecimal bigDecimal = new BigDecimal(ttsTask.polishCallback.activity.livesContent.getPowerCount());
                    BigDecimal bigDecimal2 = new BigDecimal(baseEntity.deduct_power);
                    ttsTask.polishCallback.activity.livesContent.setPowerCount(bigDecimal.add(bigDecimal2).toPlainString());
                    //算力
                    ttsTask.polishCallback.activity.runOnUiThread(new LiveNewActivity$106$1$1$1(this, baseEntity));
                }

                // The room info is submitted even when no power was deducted, so the server copy
                // of livesContent is refreshed on every success.
                ttsTask.polishCallback.activity.liveRoomUpdateEntity.setLives(ttsTask.polishCallback.activity.livesContent);
                ttsTask.polishCallback.activity.submitRoomInfo(ttsTask.polishCallback.activity.liveRoomUpdateEntity);

                // tempList.get(position) throws if the list has shrunk below position since the
                // request began.
                ttsTask.polishCallback.tempList.get(ttsTask.polishCallback.position).audio.setFilePath(baseEntity.data);
                // Only the local-audio branch leaves the sentence field unset here.
                if (ttsTask.finalVoice.startsWith("local-audio-tts")) {
                    RequestUtils.privateCloudTranscribe(baseEntity.data, new LiveNewActivity$106$1$1$2(this));
                } else {
                    ttsTask.polishCallback.tempList.get(ttsTask.polishCallback.position).audio.setSentence(new Gson().toJson(baseEntity.sentence));
                }
                // The event carries the line's position, so a subscriber can tell which script
                // line got its audio.
                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEventBean(MessageEventType.LiveScriptStatusTextCreated, "", ttsTask.polishCallback.position));
                LogUtil.getInstance().e("Polish6", "position==" + ttsTask.polishCallback.position + ".tempList==" + ttsTask.polishCallback.tempList.size());
            } else {
                // On failure the server's msg is shown, and nothing on the line or the power count
                // changes.
                ToastUtils.showLong(baseEntity.msg);
            }
        }

        @Override
        public void onError(okhttp3.Call request, Exception exc, int i) {
            LogUtil.getInstance().e("PolishaudioText", exc.getMessage());
            // A network or parse error closes the activity's progress dialog before the toast; the
            // success path above does not close it.
            ttsTask.polishCallback.activity.dismissDialog();
            ToastUtils.showLong(exc.getMessage());
        }
    }
