package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.http.ChatHttpUtil;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

class ScriptTextWholeCreateActivity$1$1 implements ChatHttpUtil.CallBack {
    final ScriptTextWholeCreateActivity$1 parent;

    public ScriptTextWholeCreateActivity$1$1( ScriptTextWholeCreateActivity$1 parent) {
        this.parent = parent;
    }

    /**
     * Runs on the network thread, once per chunk, so the dialog is dismissed on every call. UI
     * work is posted to the main thread.
     */
    @Override
    public void onCallBack(String result, int isLast) {
        LogUtil.getInstance().e("streamChat", result);
        parent.activity.dismissDialog();
        parent.activity.runOnUiThread(new ScriptTextWholeCreateActivity$1$1$1( this, isLast , result));
    }
}
