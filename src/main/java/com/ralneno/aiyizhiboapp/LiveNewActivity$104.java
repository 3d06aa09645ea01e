/*
 * Receives the TTS-synthesis reply for one text line. On status 1 it adds the reported power
 * deduction to the live content's power count, shows the user's power, pushes the updated room
 * info and hands the reply to LiveNewActivity$104$1 on a new thread. Any other status only toasts
 * the server message.
 */
package com.ralneno.aiyizhiboapp;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.GsonBuilder;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import okhttp3.Call;

import java.math.BigDecimal;

class LiveNewActivity$104 extends JsonCallback<BaseEntity<String>> {
    final int val$index;
    final int val$position;
    final String val$finalVoice;
    final LiveNewActivity this$0;

    /**
     * Argument order differs from field order: str is the voice, i the list position and i2 the
     * step index.
     */
    public LiveNewActivity$104(LiveNewActivity this$0, String str, int i, int i2) {
        this.this$0 = this$0;
        this.val$finalVoice = str;
        this.val$position = i;
        this.val$index = i2;
    }

    @Override
    public void onError(Call request, Exception e, int id) {
        super.onError(request, e, id);
        LogUtil.getInstance().e("audioTextToTtsNext", e.getMessage());
    }

    @Override
    public void onResponse(BaseEntity<String> response, int i) {
        LogUtil.getInstance().e("audioTextToTtsNext", new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(response));
        if (response.status == 1) {
            if (!TextUtils.isEmpty(response.deduct_power)) {
                // BigDecimal keeps the sum exact, e.g. "10" plus "2.5" gives "12.5". Both strings
                // must parse as numbers, or the constructor throws NumberFormatException.
                BigDecimal h1 = new BigDecimal(this.this$0.livesContent.getPowerCount());
                BigDecimal h2 = new BigDecimal(response.deduct_power);
                this.this$0.livesContent.setPowerCount(h1.add(h2).toPlainString());
                this.this$0.binding.layoutLiveDetailContainer.tvPowerCount.setText("算力:" + response.user_power);
            }
            this.this$0.liveRoomUpdateEntity.setLives(this.this$0.livesContent);
            this.this$0.submitRoomInfo(this.this$0.liveRoomUpdateEntity);
            new Thread(new LiveNewActivity$104$1(this, response)).start();
            return;
        }
        ToastUtils.showLong(response.msg);
    }
}
