/*
 * Handles page events for the live room WebViews, per platform. When a page finishes,
 * onPageFinished picks a path: for "douyin" it schedules delayed tick consumers and loads roomUrl,
 * for "kuaishou_xiaodian" it fetches websocket info once a stream ID is known, and for "tiktok" it
 * fetches live info and starts a one-second ticker. shouldInterceptRequest supplies that stream ID
 * by reading shareObjectId from "kuaishou" request URLs. shouldOverrideUrlLoading keeps every link
 * inside the app. The static helpers run small page actions and pass any exception through
 * rethrow.
 */
package com.ralneno.aiyizhiboapp;

import android.text.TextUtils;

import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.ralneno.aiyizhiboapp.utils.NetworkLocalUtil;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.net.URL;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class LiveNewActivity$77 extends WebViewClient {
    /**
     * Owning activity. Every flag, ID, disposable and binding this client reads or writes is a
     * field on it.
     */
    final LiveNewActivity liveActivity;

    public LiveNewActivity$77(LiveNewActivity liveNewActivity) {
        this.liveActivity = liveNewActivity;
    }

    /**
     * Static entry points for the private actions below. rethrow passes any Throwable on
     * unchanged, so callers need no throws clause.
     */
    public static void invokePauseVideo(LiveNewActivity$77 client, Long tick) {
        try {
            client.pauseVideoAction(tick);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void injectVerifyScript(WebView webView, Long tick) {
        try {
            injectVerifyScriptAction(webView, tick);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void loadPageUrl(WebView webView, String str, Long tick) {
        try {
            loadPageUrlAction(webView, str, tick);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void injectWebsocketScript(WebView webview, Long tick) {
        try {
            injectWebsocketScriptAction(webview, tick);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Passes the body's innerHTML to showVerify on the page's java_obj object. The call only
     * reaches Java if a JavaScript interface named java_obj is added to the WebView.
     */
    private static void injectVerifyScriptAction(WebView webView, Long tick) throws Exception {
        webView.loadUrl("javascript:window.java_obj.showVerify(document.getElementsByTagName('html')[0].getElementsByTagName('body')[0].innerHTML);");
    }

    /**
     * Same body capture as the verify script, but delivered to showWebsocket.
     */
    private static void injectWebsocketScriptAction(WebView webview, Long tick) throws Exception {
        webview.loadUrl("javascript:window.java_obj.showWebsocket(document.getElementsByTagName('html')[0].getElementsByTagName('body')[0].innerHTML);");
    }

    private static void loadPageUrlAction(WebView webView, String str, Long tick) throws Exception {
        webView.loadUrl(str);
    }

    private void pauseVideoAction(Long tick) throws Exception {
        // Acts on replyWebView, not on the WebView passed to the callbacks. Only the first video
        // element is paused, and the null callback discards the script's result.
        this.liveActivity.binding.replyWebView.evaluateJavascript("javascript: document.getElementsByTagName('video')[0].pause();", null);
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        LogUtil.getInstance().e("onPageFinished-webView", str);
        super.onPageFinished(webView, str);
        // The branches exclude each other: the "kuaishou_xiaodian" check runs only when the
        // platform is not "douyin", and the TikTok check only when neither earlier branch matched.
        if (AppUiUtils.isPlatformType(this.liveActivity, "douyin")) {
            if (str.contains("https://creator.douyin.com/")) {
                // The flag makes this run once. The first finished creator page schedules the
                // tick, loads roomUrl and sets the flag; later finishes return here.
                if (this.liveActivity.isLoadRoomUrlVerify) {
                    return;
                }
                Observable<Long> timer = Observable.timer(500L, TimeUnit.MILLISECONDS);
                // After a 500 ms delay, the consumer with code 2 runs on the main thread with the
                // WebView that just finished.
                timer.observeOn(AndroidSchedulers.mainThread()).subscribe(new WebViewTickConsumer(webView, 2));
                this.liveActivity.isLoadRoomUrlVerify = true;
                LogUtil.getInstance().e("roomUrl1", this.liveActivity.roomUrl);
                // roomUrl always goes to binding.webView, whichever view reported the finish.
                this.liveActivity.binding.webView.loadUrl(this.liveActivity.roomUrl);
            } else if (str.contains("http://verify-page.example/")) {
                if (NetworkLocalUtil.isNetworkAvailable(this.liveActivity)) {
                    Observable<Long> verifyTimer = Observable.timer(500L, TimeUnit.MILLISECONDS);
                    verifyTimer.observeOn(AndroidSchedulers.mainThread()).subscribe(new WebViewTickConsumer(webView, 3));
                    return;
                }
                // No network yet: reload the page after a delay
                Observable<Long> retryTimer = Observable.timer(5000L, TimeUnit.MILLISECONDS);
                // Stored in webViewLoadUrlDisposable, replacing any earlier reference, so the
                // activity holds the handle of the latest pending retry.
                this.liveActivity.webViewLoadUrlDisposable = retryTimer.observeOn(AndroidSchedulers.mainThread()).subscribe(new MultiActivityEventHandler(webView, str, 5));
            }
        } else if ("kuaishou_xiaodian".equals(this.liveActivity.accountEntity.getDouyinType())) {
            if (str.contains("https://livev.m.chenzhongtech.com/")) {
                // webLiveStreamId is filled in by shouldInterceptRequest. Until a shareObjectId
                // request has been seen, finished pages here are ignored.
                if (TextUtils.isEmpty(this.liveActivity.webLiveStreamId)) {
                    return;
                }
                String cookie = CookieManager.getInstance().getCookie(str);
                this.liveActivity.getKSXDWebsocketInfo(str, cookie);
            }
        } else if (AppUiUtils.isPlatformType(this.liveActivity, "tiktok") && str.contains("https://www.tiktok.com/@")) {
            String cookie = CookieManager.getInstance().getCookie(str);
            this.liveActivity.getTiktokLiveInfo(str, cookie);
            LiveNewActivity liveNewActivity = this.liveActivity;
            // The null check starts the one-second ticker only once. Later TikTok page finishes
            // keep the existing subscription.
            if (liveNewActivity.pauseDisposable == null) {
                Observable<Long> interval = Observable.interval(1000L, TimeUnit.MILLISECONDS);
                liveNewActivity.pauseDisposable = interval.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ActivityCallbackRouter(this, 17));
            }
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // Closes the dialog on a load error so it does not stay open. The error is only logged,
        // and default handling continues.
        this.liveActivity.dismissDialog();
        LogUtil.getInstance().e("onReceivedError-webView", errorCode + "," + description + "," + failingUrl);
        super.onReceivedError(webView, errorCode, description, failingUrl);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        try {
            // A scheme with no URL handler throws MalformedURLException here. The catch below
            // absorbs it and leaves the request to default handling.
            URL url = new URL(webResourceRequest.getUrl().toString());
            LogUtil.getInstance().e("shouldInterceptRequest", url.toString());
            if ("kuaishou".equals(this.liveActivity.accountEntity.getPlatformType()) && webResourceRequest.getUrl().toString().contains("shareObjectId")) {
                String[] split = url.toString().split("&");
                for (int index = 0; index < split.length; index++) {
                    // The empty check keeps the first ID captured, so later requests leave it
                    // unchanged. A matching segment without '=' throws at index 1 and is caught
                    // below.
                    if (split[index].contains("shareObjectId") && TextUtils.isEmpty(this.liveActivity.webLiveStreamId)) {
                        this.liveActivity.webLiveStreamId = split[index].split("=")[1];
                        LogUtil.getInstance().e("webLiveStreamId", this.liveActivity.webLiveStreamId);
                        this.liveActivity.dismissDialog();
                        if ("kuaishou_putong".equals(this.liveActivity.accountEntity.getDouyinType())) {
                            // runOnUiThread moves the follow-up to the main thread. The
                            // "kuaishou_putong" type gets a different runnable from the other
                            // types.
                            this.liveActivity.runOnUiThread(new LiveNewActivity$77$1(this));
                            break;
                        }
                        this.liveActivity.runOnUiThread(new LiveNewActivity$77$2(this));
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Always returns the default response, so requests are only inspected, never replaced.
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        LogUtil.getInstance().e("overrideUrl-webView", str);
        // Returning true in every branch stops the WebView from navigating by itself. http(s)
        // links are loaded explicitly, and all other schemes are dropped.
        if (str.startsWith("http:") || str.startsWith("https:")) {
            if (str.contains("webcast.amemv.com/douyin/webcast/reflow/")) {
                this.liveActivity.loadDouYinAddress(str);
                return true;
            }
            this.liveActivity.binding.webView.loadUrl(str);
            return true;
        }
        return true;
    }

    // Rethrows a checked exception from a callback body without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
