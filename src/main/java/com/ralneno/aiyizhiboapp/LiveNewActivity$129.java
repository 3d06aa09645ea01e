/*
 * Handles the reply to the request that generates the timed authorization audio. On success it
 * adds deduct_power to the stored power count, shows the returned user_power, resubmits room info,
 * and keeps the returned audio path. If the audio player is playing, it sets
 * shipinhaoTimeAuthAudioEnable. It then starts a once-per-second countdown of the playing track's
 * remaining seconds plus the configured play time. onTimeAuthTick lowers that count, shows it as
 * two digits, and disposes the interval once it reaches zero.
 */
package com.ralneno.aiyizhiboapp;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.GsonBuilder;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

    class LiveNewActivity$129 extends JsonCallback<BaseEntity<String>> {
        final LiveNewActivity activity;

        public LiveNewActivity$129(LiveNewActivity activity) {
            this.activity = activity;
        }

        @Override // com.ralneno.aiyizhiboapp.http.JsonCallback
        public void onResponse(BaseEntity<String> baseEntity, int i) {
            LogUtil.getInstance().e("timeAuthAudio", new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(baseEntity));
            // Success is status 1; other statuses only toast the server message.
            if (baseEntity.status == 1) {
                if (!TextUtils.isEmpty(baseEntity.deduct_power)) {
                    BigDecimal bigDecimal = new BigDecimal(LiveNewActivity$129.this.activity.livesContent.getPowerCount());
                    BigDecimal bigDecimal2 = new BigDecimal(baseEntity.deduct_power);
                    LiveNewActivity$129.this.activity.livesContent.setPowerCount(bigDecimal.add(bigDecimal2).toPlainString());
                    // The label shows user_power from the reply, not the locally summed count.
                    LiveNewActivity$129.this.activity.binding.layoutLiveDetailContainer.tvPowerCount.setText("算力:" + baseEntity.user_power);
                }
                LiveNewActivity$129.this.activity.liveRoomUpdateEntity.setLives(LiveNewActivity$129.this.activity.livesContent);
                LiveNewActivity$129.this.activity.submitRoomInfo(LiveNewActivity$129.this.activity.liveRoomUpdateEntity);

                // The path is stored whether or not a countdown starts below.
                LiveNewActivity$129.this.activity.shipinhaoTimeAuthAudioPath = baseEntity.data;
                // With no player, or a paused one, no countdown is scheduled and the enable flag
                // is left unchanged.
                if (LiveNewActivity$129.this.activity.mAudioMediaPlayer != null && LiveNewActivity$129.this.activity.mAudioMediaPlayer.isPlaying()) {
                    // Remaining playback time in milliseconds. It is floored to whole seconds
                    // below, so 12500 ms becomes 12.
                    int remainingTimeMs = LiveNewActivity$129.this.activity.mAudioMediaPlayer.getDuration() - LiveNewActivity$129.this.activity.mAudioMediaPlayer.getCurrentPosition();
                    LogUtil.getInstance().e("remainingTimeMs", remainingTimeMs + "ms");
                    //秒
                    int[] time = {remainingTimeMs / 1000};
                    LiveNewActivity$129.this.activity.shipinhaoTimeAuthAudioEnable = true;

                    // playTime defaults to 1 when the setting is empty. Integer.parseInt throws on
                    // a non-numeric setting.
                    String playTimeStr = LiveNewActivity$129.this.activity.settingSaveEntity.getPlayTime();
                    int playTime = 1;
                    if (!TextUtils.isEmpty(playTimeStr)) {
                        playTime = Integer.parseInt(playTimeStr);
                    }
                    // For example, 12 seconds remaining plus a playTime of 3 gives a 15-second
                    // countdown.
                    time[0] = time[0] + playTime;
                    // The single-element array lets the tick code change the countdown in place.
                    // The disposable is kept on the activity so it can be cancelled.
                    LiveNewActivity$129.this.activity.timeAuthAudioDisposable = io.reactivex.Observable.interval(1, TimeUnit.SECONDS)
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new MultiActivityEventHandler(this, time, 4));
                }
            } else {
                ToastUtils.showLong(baseEntity.msg);
            }
        }

        @Override // com.ralneno.aiyizhiboapp.http.JsonCallback
        public void onError(okhttp3.Call request, Exception exc, int i) {
            super.onError(request, exc, i);
            LogUtil.getInstance().e("timeAuthAudio", exc.getMessage());
        }

        /**
         * Each tick lowers time[0] by one until it reaches 0. The tick that finds 0 disposes the
         * interval and clears the field, then still redraws "00". For example, 15 shows as "14",
         * then "13", and so on. The two-digit split assumes a value below 100.
         */
        public static void onTimeAuthTick(LiveNewActivity$129 authCallback, int[] time, Long aLong) {
            if (time[0] > 0) {
                time[0]--;
            } else {
                authCallback.activity.timeAuthAudioDisposable.dispose();
                authCallback.activity.timeAuthAudioDisposable = null;
            }
            String countDown = String.format("%02d", time[0]);
            authCallback.activity.tvSphCountDown1.setText(String.valueOf(countDown.charAt(0)));
            authCallback.activity.tvSphCountDown2.setText(String.valueOf(countDown.charAt(1)));
        }
    }
