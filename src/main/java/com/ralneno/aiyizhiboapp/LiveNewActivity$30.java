package com.ralneno.aiyizhiboapp;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * WebView client of replyWebView, where the Douyin captcha is shown. While the captcha page is
 * open it is checked every 3 s; once the page has moved on, the captcha counts as solved, the
 * container is hidden and the room page is loaded again.
 */
class LiveNewActivity$30 extends WebViewClient {
    final LiveNewActivity activity;
    Disposable checkDisposable;

    public LiveNewActivity$30(LiveNewActivity activity) {
        this.activity = activity;
    }

    /**
     * Every 3 s while the captcha is open: a page other than the captcha means it is solved.
     */
    public static void onIntervalTick(LiveNewActivity$30 client, Long tick) {
        String url = client.activity.binding.replyWebView.getUrl();
        if (url != null && !url.equals(client.activity.captchaSrc)) {
            onDelayTick(client, tick);
        }
    }

    /**
     * The captcha is solved: the room page is read again.
     */
    public static void onDelayTick(LiveNewActivity$30 client, Long tick) {
        if (client.checkDisposable != null) {
            client.checkDisposable.dispose();
            client.checkDisposable = null;
        }
        client.activity.mIsHasCaptcha = false;
        client.activity.binding.llWebviewContainer.setVisibility(View.GONE);
        Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WebViewTickConsumer(client.activity.binding.webView, 1));
    }

    /**
     * Two minutes with the captcha still open: the user is reminded.
     */
    public static void onTimerTick(LiveNewActivity$30 client, Long tick) {
        if (client.activity.mIsHasCaptcha) {
            ToastUtils.showLong("请在下方完成直播间验证");
        }
    }

    public static void onWebViewTick(WebView webView, Long tick) {
        webView.reload();
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        LogUtil.getInstance().e("onPageFinished-replyWebView", url);
        if (!this.activity.mIsHasCaptcha) {
            return;
        }
        if (url.equals(this.activity.captchaSrc)) {
            if (this.checkDisposable == null) {
                this.checkDisposable = Observable.interval(3L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LiveNew30LongConsumer(this, 0));
                Observable.timer(120L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LiveNew30LongConsumer(this, 2));
            }
        } else {
            Observable.timer(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LiveNew30LongConsumer(this, 1));
        }
    }
}
