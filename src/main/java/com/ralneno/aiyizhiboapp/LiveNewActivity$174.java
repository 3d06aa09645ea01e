/*
 * Reloads douyiPath in the activity's web view, then after a one-second timer passes the page
 * body's HTML to the page's java_obj bridge through loadPageSource, which onTimerTick forwards to.
 * These are the same steps as the empty-id branch of LiveNewActivity$172, with half the wait.
 */
package com.ralneno.aiyizhiboapp;

class LiveNewActivity$174 implements java.lang.Runnable {

    final com.ralneno.aiyizhiboapp.LiveNewActivity activity;

    public LiveNewActivity$174(com.ralneno.aiyizhiboapp.LiveNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.webView.loadUrl(activity.douyiPath);
        // Give the page time to load, then hand its body HTML to the JS bridge
        io.reactivex.Observable.timer(1000L, java.util.concurrent.TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ActivityCallbackRouter(this, 14));
    }

    /**
     * The tick value is unused; only the timing of the call matters.
     */
    private void loadPageSource(Long tick) {
        activity.binding.webView.loadUrl("javascript:window.java_obj.showSource(document.getElementsByTagName('html')[0].getElementsByTagName('body')[0].innerHTML);");
    }

    public static void onTimerTick(LiveNewActivity$174 target, Long tick) {
        target.loadPageSource(tick);
    }
}
