/*
 * Handles the reply to a TTS request for one session entry. A status other than 1 is shown to the
 * user as a toast. On success it updates the power count when the reply carries deduct_power,
 * pushes the room's lives content to submitRoomInfo, and hands the reply to LiveNewActivity$73$1
 * on a new thread for the file work.
 */
package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.beans.BaseEntity;

class LiveNewActivity$73 extends com.ralneno.aiyizhiboapp.http.JsonCallback<BaseEntity<String>> {

    final com.ralneno.aiyizhiboapp.LiveNewActivity activity;
    final java.lang.String finalVoice;
    final int position;
    final java.util.List tempList;

    public LiveNewActivity$73(com.ralneno.aiyizhiboapp.LiveNewActivity activity, java.lang.String finalVoice, int position, java.util.List tempList) {
        this.activity = activity;
        this.finalVoice = finalVoice;
        this.position = position;
        this.tempList = tempList;
    }

    @Override
    public void onResponse(BaseEntity<String> response, int id) {
        // Only fields marked @Expose appear in this log line.
        com.ralneno.aiyizhiboapp.utils.LogUtil.getInstance().e("audioTextToTtsNext", new com.google.gson.GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(response));
        if (response.status != 1) {
            com.blankj.utilcode.util.ToastUtils.showLong(response.msg);
        } else {
            if (!android.text.TextUtils.isEmpty(response.deduct_power)) {
                // BigDecimal keeps the decimal strings exact: "10.5" plus "2.25" gives "12.75",
                // and toPlainString keeps the result out of exponent notation.
                java.math.BigDecimal decimal = new java.math.BigDecimal(this.activity.livesContent.getPowerCount());
                java.math.BigDecimal decimal2 = new java.math.BigDecimal(response.deduct_power);
                this.activity.livesContent.setPowerCount(decimal.add(decimal2).toPlainString());
                // The label shows user_power from the reply, not the sum stored just above.
                this.activity.binding.layoutLiveDetailContainer.tvPowerCount.setText(new StringBuilder().append("算力:").append(response.user_power).toString());
            }
            this.activity.liveRoomUpdateEntity.setLives(this.activity.livesContent);
            // This runs on every successful reply, whether or not the power count changed.
            this.activity.submitRoomInfo(this.activity.liveRoomUpdateEntity);
            // File decoding and writing run on this new thread, not inside the callback.
            new java.lang.Thread(new LiveNewActivity$73$1(this, response)).start();
        }
    }

    @Override
    public void onError(okhttp3.Call request, java.lang.Exception e, int id) {
        super.onError(request, e, id);
        com.ralneno.aiyizhiboapp.utils.LogUtil.getInstance().e("audioTextToTtsNext", e.getMessage());
    }
}
