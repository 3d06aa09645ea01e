/*
 * Loads one of two pages into the activity's web view, chosen by whether a room id and a user id
 * are both present. With either missing it loads douyiPath and starts a one-shot timer whose
 * subscriber is built from this runnable; onTimerTick forwards a tick to loadPageSource, which
 * passes the page body's HTML to the page's java_obj bridge. With both present it loads a relay
 * URL built from the two ids and the stored token.
 */
package com.ralneno.aiyizhiboapp;

class LiveNewActivity$172 implements java.lang.Runnable {

    final com.ralneno.aiyizhiboapp.LiveNewActivity activity;
    final java.lang.String roomId;
    final java.lang.String userUniqueId;

    public LiveNewActivity$172(com.ralneno.aiyizhiboapp.LiveNewActivity activity, java.lang.String roomId, java.lang.String userUniqueId) {
        this.activity = activity;
        this.roomId = roomId;
        this.userUniqueId = userUniqueId;
    }

    @Override
    public void run() {
        // TextUtils.isEmpty is true for null as well as for "", so a null id also takes the
        // douyiPath branch.
        if ((android.text.TextUtils.isEmpty(this.roomId)) || (android.text.TextUtils.isEmpty(this.userUniqueId))) {
            activity.binding.webView.loadUrl(activity.douyiPath);
            // Give the page time to load, then hand its body HTML to the JS bridge
            io.reactivex.Observable.timer(2000L, java.util.concurrent.TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ActivityCallbackRouter(this, 13));
        } else {
            // The token is read from SPUtils under the key "TOKEN" each time this branch runs.
            activity.binding.webView.loadUrl(new StringBuilder().append("http://relay.example/wss?roomId=").append(this.roomId).append("&uniqueId=").append(this.userUniqueId).append("&token=").append(com.blankj.utilcode.util.SPUtils.getInstance().getString("TOKEN")).toString());
        }
    }

    /**
     * The tick value is ignored; the script runs inside the loaded page and calls showSource with
     * the body's innerHTML.
     */
    private void loadPageSource(Long tick) {
        activity.binding.webView.loadUrl("javascript:window.java_obj.showSource(document.getElementsByTagName('html')[0].getElementsByTagName('body')[0].innerHTML);");
    }

    public static void onTimerTick(LiveNewActivity$172 target, Long tick) {
        target.loadPageSource(tick);
    }
}
