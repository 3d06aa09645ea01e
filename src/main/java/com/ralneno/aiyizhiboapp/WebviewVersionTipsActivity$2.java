package com.ralneno.aiyizhiboapp;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.ralneno.aiyizhiboapp.constants.SPKeys;

/**
 * The "continue" button of the WebView tips. Also holds the timer handler that AppUiUtils calls
 * once the tips have been shown: it stores a nonzero WEBVIEW_VERSION, so the splash skips the tips
 * from then on.
 */
final class WebviewVersionTipsActivity$2 implements View.OnClickListener {
    final WebviewVersionTipsActivity activity;

    WebviewVersionTipsActivity$2(WebviewVersionTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openNext();
    }

    static void onTick(Long aLong) {
        SPUtils.getInstance().put(SPKeys.WEBVIEW_VERSION, 1);
    }
}
