/*
 * Loads the activity's captchaSrc into its web view; the field is read when run() executes, not
 * when this runnable is built.
 */
package com.ralneno.aiyizhiboapp;

class LiveNewActivity$175$1 implements java.lang.Runnable {

    final com.ralneno.aiyizhiboapp.LiveNewActivity$175 parent;

    public LiveNewActivity$175$1(com.ralneno.aiyizhiboapp.LiveNewActivity$175 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.binding.webView.loadUrl(this.parent.activity.captchaSrc);
    }
}
