/*
 * Runs on the UI thread after a viewer enters. If welcome replies are enabled, not throttled, a
 * voice mode is chosen and a delay is set, it speaks a welcome line. It then blocks further
 * welcomes until a timer of the set seconds re-enables them. Every run also raises the room's
 * enter count and updates its label.
 */
package com.ralneno.aiyizhiboapp;

import android.annotation.SuppressLint;
import android.text.TextUtils;


import java.util.concurrent.TimeUnit;

    class LiveNewActivity$169$2 implements Runnable {
        final LiveNewActivity$169 enterTask;
        final String[] reply;
        final String finalNickname;

        public LiveNewActivity$169$2(LiveNewActivity$169 enterTask, String[] reply, String finalNickname) {
            this.enterTask = enterTask;
            this.reply = reply;
            this.finalNickname = finalNickname;
        }

        @SuppressLint("CheckResult")
        @Override
        public void run() {
            // All four conditions must hold: the welcome setting, the throttle flag, at least one
            // of the two voice modes, and a non-empty delay.
            if (enterTask.activity.settingSaveEntity.isWelcomeEnter() && enterTask.activity.welcomeEnterEnable && (enterTask.activity.settingSaveEntity.getPlayModeSelect() != null || enterTask.activity.settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect() != null)
                    && !TextUtils.isEmpty(enterTask.activity.settingSaveEntity.getWelcomeEnterTime())) {
                // The delay is parsed as whole seconds; a non-numeric value throws before the flag
                // is cleared.
                int welcomeEnterTime = Integer.parseInt(enterTask.activity.settingSaveEntity.getWelcomeEnterTime());
                // Clearing the flag makes welcomes that arrive during the delay skip speech,
                // though they still count as entries.
                enterTask.activity.welcomeEnterEnable = false;
                // If no event reply was chosen, a default greeting uses the nickname with its
                // asterisks removed; for example "ab*c" becomes "abc".
                if (TextUtils.isEmpty(reply[0])) {
                    reply[0] = "Welcome " + finalNickname.replaceAll("\\*", "") + " to the live broadcast room";
                }
                String voice = "";
                // The main play-mode voice takes precedence over the auxiliary anchor voice.
                if (enterTask.activity.settingSaveEntity.getPlayModeSelect() != null) {
                    voice = enterTask.activity.settingSaveEntity.getPlayModeSelect().getVoice();
                } else if (enterTask.activity.settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect() != null) {
                    voice = enterTask.activity.settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect().getVoice();
                }
                // Submits the greeting text with the chosen voice under the label "欢迎进入".
                enterTask.activity.postHourlyReportInfo(reply[0], voice, "欢迎进入");
                //延时单位是秒
                enterTask.activity.welcomeEnterDisposable = io.reactivex.Observable.timer(welcomeEnterTime, TimeUnit.SECONDS)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new ActivityCallbackRouter(this, 12));
            }
            //互动数据--进入人数
            enterTask.activity.livesContent.setEnterCount(enterTask.activity.livesContent.getEnterCount() + 1);
            enterTask.activity.binding.layoutLiveDetailContainer.tvDetailEnterCount.setText(enterTask.activity.livesContent.getEnterCount() + "");
        }

        /**
         * Timer target: turns welcomes back on after the delay.
         */
        public static void onWelcomeDelay(LiveNewActivity$169$2 welcomeTask, Long aLong) {
            welcomeTask.enterTask.activity.welcomeEnterEnable = true;
        }
    }
