/*
 * Sets the power-count label to 算力: followed by the response's user_power. The activity is reached
 * through this$3.ttsTask.polishCallback, and run does nothing else.
 */
package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.beans.BaseEntity;

class LiveNewActivity$106$1$1$1 implements Runnable {
    final LiveNewActivity$106$1$1 this$3;
    final BaseEntity val$response;

    public LiveNewActivity$106$1$1$1(LiveNewActivity$106$1$1 this$3, BaseEntity baseEntity) {
        this.this$3 = this$3;
        this.val$response = baseEntity;
    }

    @Override
    public void run() {
        this.this$3.ttsTask.polishCallback.activity.binding.layoutLiveDetailContainer.tvPowerCount.setText("算力:" + this.val$response.user_power);
    }
}
