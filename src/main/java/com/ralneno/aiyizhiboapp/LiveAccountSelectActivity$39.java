package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * WebView client of the login check: a login page means the account is logged out; any other
 * page is read through the java_obj bridge a second after it finishes.
 */
class LiveAccountSelectActivity$39 extends WebViewClient {
    final LiveAccountSelectActivity activity;

    public LiveAccountSelectActivity$39(LiveAccountSelectActivity activity) {
        this.activity = activity;
    }

    public static void onTimerTick(LiveAccountSelectActivity$39 client, Long tick) {
        client.activity.onLoginExpired();
    }

    public static void onWebViewTick(WebView webView, Long tick) {
        webView.loadUrl("javascript:window.java_obj.showSource(document.getElementsByTagName('html')[0].getElementsByTagName('body')[0].innerHTML);");
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        LogUtil.getInstance().e("onPageFinished-check", url);
        if (this.activity.checkDisposable == null) {
            return;
        }
        if (LiveAccountSelectActivity.isLoginPage(this.activity.douyinType, url)) {
            Observable.timer(300L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new ActivityCallbackRouter(this, 5));
        } else {
            Observable.timer(1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new WebViewTickConsumer(webView, 0));
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        LogUtil.getInstance().e("onReceivedError-check", errorCode + "," + description + "," + failingUrl);
        // A failed load of the check page is tried again after 2 s while the check runs.
        if (this.activity.checkDisposable != null) {
            Observable.timer(2L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LiveAccountSelectTaskConsumer(new LiveAccountSelectActivity$27$1(this.activity), failingUrl, 1));
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Platform pages keep loading in the check view; other schemes are dropped.
        if (url.startsWith("http:") || url.startsWith("https:")) {
            webView.loadUrl(url);
        }
        return true;
    }
}
