/*
 * Click listener for the floating window's reset button: it only dismisses the window tagged
 * "shipinhao_auth" and leaves every activity flag and timer unchanged.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import com.lzf.easyfloat.EasyFloat;

    class LiveNewActivity$130$1 implements View.OnClickListener {
        final LiveNewActivity$130 floatCallbacks;

        public LiveNewActivity$130$1(LiveNewActivity$130 floatCallbacks) {
            this.floatCallbacks = floatCallbacks;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            EasyFloat.dismiss("shipinhao_auth");
        }
    }
