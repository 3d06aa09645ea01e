package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * WebView client of the login page. A page other than the login page, with cookies, means the
 * user has logged in; its steps run on timers through WebviewLongConsumer and
 * WebviewStringConsumer.
 */
class WebviewActivity$2 extends WebViewClient {
    final WebviewActivity activity;

    public WebviewActivity$2(WebviewActivity activity) {
        this.activity = activity;
    }

    public static void onLoadTick(WebviewActivity$2 client, Long tick) {
        client.activity.binding.webView.loadUrl(client.activity.loginUrl());
    }

    /**
     * Poll: the page may have logged in by script without a page load.
     */
    public static void onCheckTick(WebviewActivity$2 client, Long tick) {
        String url = client.activity.binding.webView.getUrl();
        if (url != null && !client.activity.isLoginPage(url) && CookieManager.getInstance().getCookie(url) != null) {
            client.activity.onLoggedIn(url);
        }
    }

    public static void onRefreshTick(WebviewActivity$2 client, Long tick) {
        client.activity.binding.webView.reload();
    }

    public static void onFinishTick(WebviewActivity$2 client, Long tick) {
        client.activity.finish();
    }

    public static void onScriptTick(WebviewActivity$2 client, String script, Long tick) {
        client.activity.binding.webView.loadUrl(script);
    }

    public static void onUrlTick(WebviewActivity$2 client, String url, Long tick) {
        if (CookieManager.getInstance().getCookie(url) != null) {
            client.activity.onLoggedIn(url);
        }
    }

    public static void onMessageTick(WebviewActivity$2 client, String message, Long tick) {
        client.activity.binding.tvTips.setText(message);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        LogUtil.getInstance().e("onPageFinished-login", url);
        if (this.activity.isLoginPage(url)) {
            Observable.timer(0L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new WebviewStringConsumer(this, "请在页面中登录" + LiveAccountSelectActivity.platformNameOf(this.activity.douyinType) + "账号", 2));
        } else {
            // The page gets a second to set its cookies before they are read.
            Observable.timer(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new WebviewStringConsumer(this, url, 1));
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        LogUtil.getInstance().e("onReceivedError-login", errorCode + "," + description + "," + failingUrl);
        // A failed load is tried again after 3 s.
        Observable.timer(3L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WebviewLongConsumer(this, 2));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (url.startsWith("http:") || url.startsWith("https:")) {
            webView.loadUrl(url);
        }
        return true;
    }
}
