package com.ralneno.aiyizhiboapp;

class LiveNewActivity$174 implements java.lang.Runnable {

    final com.ralneno.aiyizhiboapp.LiveNewActivity activity;

    public LiveNewActivity$174(com.ralneno.aiyizhiboapp.LiveNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ((com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding)activity.binding).webView.loadUrl(activity.douyiPath);
        // Give the page time to load, then hand its body HTML to the JS bridge
        r0.l_2.timer(((long) 1000), java.util.concurrent.TimeUnit.MILLISECONDS).subscribeOn(M0.a_2.b).observeOn(s0.a_2.a()).subscribe(tick -> loadPageSource(tick));
    }

    private void loadPageSource(Long tick) {
        ((com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding)activity.binding).webView.loadUrl("javascript:window.java_obj.showSource(document.getElementsByTagName('html')[0].getElementsByTagName('body')[0].innerHTML);");
    }
}
