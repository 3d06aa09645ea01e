/*
 * Receives the AI polish reply for the line at val$position. On status 1 it adds any power
 * deduction to the live content's count, fills each @TIME in the assistant's text with the current
 * hour and minute, and picks the line's voice. It then names the output by the current
 * milliseconds and starts a thread that submits the text for TTS. Other statuses do nothing
 * further.
 */
package com.ralneno.aiyizhiboapp;

import android.text.TextUtils;

import com.ralneno.aiyizhiboapp.beans.AIChatStoreEntity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import okhttp3.Call;

import java.math.BigDecimal;
import java.util.Calendar;

class LiveNewActivity$105 extends JsonCallback<BaseEntity<AIChatStoreEntity>>
{
    final LiveNewActivity this$0;
    final int val$position;

    public LiveNewActivity$105(LiveNewActivity this$0, int i) {
        this.this$0 = this$0;
        this.val$position = i;
    }

    @Override
    public void onError(Call request, Exception e, int id) {
        super.onError(request, e, id);
        this.this$0.dismissDialog();
        LogUtil.getInstance().e("runningTextPolish1", e.getMessage());
    }

    @Override
    public void onResponse(BaseEntity<AIChatStoreEntity> baseEntity, int i) {
        AppUiUtils.logEntityJson(baseEntity, LogUtil.getInstance(), "runningTextPolish1");
        if (baseEntity.status == 1) {
            if (!TextUtils.isEmpty(baseEntity.deduct_power)) {
                BigDecimal h1 = new BigDecimal(this.this$0.livesContent.getPowerCount());
                BigDecimal h2 = new BigDecimal(baseEntity.deduct_power);
                this.this$0.livesContent.setPowerCount(h1.add(h2).toPlainString());
            }
            String content2 = baseEntity.data.getAssistantContent();
            // The millisecond prefix keeps names from separate polishes apart unless two land in
            // the same millisecond.
            String filename = System.currentTimeMillis() + "文本话术";
            // The line's voice as unpolished lines get it (modelFor): model type config 1 uses the
            // current TTS model's voice; otherwise file ext "1" picks the anchor voice and anything
            // else the auxiliary one, and with neither chosen the text list's voice speaks.
            String voice = this.this$0.modelFor(this.this$0.audioTextSessionList.get(this.val$position)).getVoice();
            // replaceAll treats "@TIME" as a regex, which here matches literally. The minute is
            // not zero-padded, so 9:05 becomes 9点5分.
            if (content2.contains("@TIME")) {
                Calendar ca = Calendar.getInstance();
                content2 = content2.replaceAll("@TIME", ca.get(Calendar.HOUR_OF_DAY) + "点" + ca.get(Calendar.MINUTE) + "分");
            }
            new Thread(new LiveNewActivity$105$1(this, content2, voice, filename)).start();
        }
    }
}
