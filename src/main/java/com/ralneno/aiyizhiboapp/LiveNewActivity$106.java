/*
 * Handles the reply to a text-polish request for the script line at the stored position in
 * tempList. On success it adds any deduct_power to the room's power count and takes the
 * assistant's rewritten text. It picks the voice the line would use unpolished and replaces any
 * @TIME placeholder with the current clock time. A new thread then submits the text for speech
 * synthesis through $106$1. Errors close the activity's dialog and log the message.
 */
package com.ralneno.aiyizhiboapp;

import android.text.TextUtils;

import com.ralneno.aiyizhiboapp.beans.AIChatStoreEntity;
import com.ralneno.aiyizhiboapp.beans.AudioSessionEntity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

class LiveNewActivity$106 extends JsonCallback<BaseEntity<AIChatStoreEntity>> {
    final LiveNewActivity activity;
    final List<AudioSessionEntity> tempList;
    final int position;

    public LiveNewActivity$106(LiveNewActivity activity, List<AudioSessionEntity> tempList, int position) {
        this.activity = activity;
        this.tempList = tempList;
        this.position = position;
    }

    @Override // com.ralneno.aiyizhiboapp.http.JsonCallback
    public void onResponse(BaseEntity<AIChatStoreEntity> baseEntity, int i) {
        AppUiUtils.logEntityJson(baseEntity, LogUtil.getInstance(), "runningTextPolish");
        // A status other than 1 is ignored silently: no toast, and the dialog is left as it is.
        if (baseEntity.status == 1) {
            // Same power bookkeeping as the TTS callback: deduct_power is added to the stored
            // count as BigDecimal.
            if (!TextUtils.isEmpty(baseEntity.deduct_power)) {
                BigDecimal bigDecimal = new BigDecimal(activity.livesContent.getPowerCount());
                BigDecimal bigDecimal2 = new BigDecimal(baseEntity.deduct_power);
                activity.livesContent.setPowerCount(bigDecimal.add(bigDecimal2).toPlainString());
            }
            String content = baseEntity.data.getAssistantContent();
            // The file name is the current milliseconds followed by "文本话术", for example
            // "12345文本话术".
            final String str = System.currentTimeMillis() + "文本话术";

            // The line's voice as unpolished lines get it (modelFor): model type 1 uses the current
            // TTS model's voice; otherwise a fileExt of "1" picks the main anchor voice and any other
            // value the auxiliary one, and with neither chosen the text list's voice speaks.
            String voice = activity.modelFor(tempList.get(position)).getVoice();

            // Hour and minute are not zero-padded, so 9:05 becomes "9点5分". The pattern has no
            // regex metacharacters, so every literal "@TIME" is replaced.
            if (content.contains("@TIME")) {
                Calendar cd = Calendar.getInstance();
                int hour = cd.get(Calendar.HOUR_OF_DAY);
                int minute = cd.get(Calendar.MINUTE);
                content = content.replaceAll("@TIME", hour + "点" + minute + "分");
            }
            // Synthesis is started on a fresh thread rather than inside this callback.
            new Thread(new LiveNewActivity$106$1(this, content, voice, str)).start();
        }

    }

    @Override // com.ralneno.aiyizhiboapp.http.JsonCallback
    public void onError(okhttp3.Call request, Exception exc, int i) {
        // The parent handler runs first, then the dialog is closed.
        super.onError(request, exc, i);
        activity.dismissDialog();
        LogUtil.getInstance().e("runningTextPolish", exc.getMessage());
    }
}
