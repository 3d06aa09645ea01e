/*
 * Clears the web view with about:blank, then starts listening on the live websocket when both its
 * path and its token are known, and stores the returned client in webSocketClient. Otherwise it
 * calls getKuaiShouLiveWebsocket to fetch the path and token.
 */
package com.ralneno.aiyizhiboapp;

class LiveNewActivity$77$1 implements java.lang.Runnable {

    final com.ralneno.aiyizhiboapp.LiveNewActivity$77 parent;

    public LiveNewActivity$77$1(com.ralneno.aiyizhiboapp.LiveNewActivity$77 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.liveActivity.binding.webView.loadUrl("about:blank");
        if ((!android.text.TextUtils.isEmpty(this.parent.liveActivity.kuaiShouWebsocketPath)) && (!android.text.TextUtils.isEmpty(this.parent.liveActivity.kuaiShouWebsocketToken))) {
            try {
                // webLiveStreamId is passed as it is, with no empty check like the one on the path
                // and token.
                this.parent.liveActivity.webSocketClient = com.ralneno.aiyizhiboapp.service.FetchDouYin.startKuaiShouListening(this.parent.liveActivity.kuaiShouWebsocketToken, this.parent.liveActivity.webLiveStreamId, this.parent.liveActivity.kuaiShouWebsocketPath);
            } catch (java.lang.Exception e) {
                // On failure webSocketClient keeps its previous value, since the assignment above
                // never completes.
                com.ralneno.aiyizhiboapp.utils.LogUtil.getInstance().e("startKuaiShouListening", e.getMessage());
                e.printStackTrace();
            }
        } else {
            // No websocket details yet: fetch them first
            this.parent.liveActivity.getKuaiShouLiveWebsocket();
        }
    }
}
