/*
 * Receives the result of the click script run in the reply WebView and only logs it under the tag
 * "发送目录"; the value is never otherwise used.
 */
package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.tencent.smtt.sdk.ValueCallback;

    class LiveNewActivity$169$1$1 implements ValueCallback<String> {
        final LiveNewActivity$169$1 clickTask;

        public LiveNewActivity$169$1$1(LiveNewActivity$169$1 clickTask) {
            this.clickTask = clickTask;
        }

        @Override
        public void onReceiveValue(String value) {
            LogUtil.getInstance().e("发送目录", value);
        }
    }
