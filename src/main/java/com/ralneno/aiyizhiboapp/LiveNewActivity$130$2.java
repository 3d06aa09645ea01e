/*
 * Click listener for the floating window's cancel button: it closes the window, pauses interaction
 * features, and schedules timed-audio creation to run again after a delay.
 */
package com.ralneno.aiyizhiboapp;

import android.annotation.SuppressLint;
import android.view.View;

import com.lzf.easyfloat.EasyFloat;

import java.util.concurrent.TimeUnit;

    class LiveNewActivity$130$2 implements View.OnClickListener {
        final LiveNewActivity$130 floatCallbacks;

        public LiveNewActivity$130$2(LiveNewActivity$130 floatCallbacks) {
            this.floatCallbacks = floatCallbacks;
        }

        @SuppressLint("CheckResult")
        @Override // android.view.View.OnClickListener
        public void onClick(View view) {

            // A 50-second timer runs on the main thread; onDelayElapsed then asks the activity to
            // create the timed authorization audio again.
            floatCallbacks.activity.createShipinhaoTimeDelay = io.reactivex.Observable.timer(50, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ActivityCallbackRouter(this, 10));

            EasyFloat.dismiss("shipinhao_auth");
            // Interaction is paused and the fixed-time and cold-field features are switched off
            // until other code turns them back on.
            floatCallbacks.activity.moreInteractPaused = true;
            floatCallbacks.activity.fixedTimeEnable = false;
            floatCallbacks.activity.coldFieldEnable = false;
        }

        /**
         * Timer target: rebuilds the timed authorization audio on the activity.
         */
        public static void onDelayElapsed(LiveNewActivity$130$2 cancelClick, Long l) {
            cancelClick.floatCallbacks.activity.createShipinhaoTimeAuthAudio();
        }
    }
