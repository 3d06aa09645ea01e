/*
 * Float-window callbacks for the "shipinhao_auth" floating window. All of them do nothing except
 * createdResult, which wires the window's reset and cancel buttons to the $130$1 and $130$2
 * listeners. Both listeners reach the activity through this object.
 */
package com.ralneno.aiyizhiboapp;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lzf.easyfloat.interfaces.OnFloatCallbacks;

    class LiveNewActivity$130 implements OnFloatCallbacks {
        final LiveNewActivity activity;

        public LiveNewActivity$130(LiveNewActivity activity) {
            this.activity = activity;
        }

        @Override // com.lzf.easyfloat.interfaces.OnFloatCallbacks
        public void drag(View view, MotionEvent motionEvent) {
        }

        @Override // com.lzf.easyfloat.interfaces.OnFloatCallbacks
        public void dragEnd(View view) {
        }

        @Override // com.lzf.easyfloat.interfaces.OnFloatCallbacks
        public void hide(View view) {
        }

        @Override // com.lzf.easyfloat.interfaces.OnFloatCallbacks
        public void show(View view) {
        }

        @Override // com.lzf.easyfloat.interfaces.OnFloatCallbacks
        public void touchEvent(View view, MotionEvent motionEvent) {
        }

        @Override // com.lzf.easyfloat.interfaces.OnFloatCallbacks
        public void createdResult(boolean z, String str, View view) {
            // If the window failed to create (z is false), no listeners are attached.
            if (z) {
                TextView tvReset = view.findViewById(R.id.tv_reset);
                TextView tvCancel = view.findViewById(R.id.tv_cancel);

                // Reset only closes the window.
                tvReset.setOnClickListener(new LiveNewActivity$130$1(this));

                // Cancel closes the window and schedules the audio to be created again.
                tvCancel.setOnClickListener(new LiveNewActivity$130$2(this));
            }
        }

        @Override // com.lzf.easyfloat.interfaces.OnFloatCallbacks
        public void dismiss() {
        }
    }
