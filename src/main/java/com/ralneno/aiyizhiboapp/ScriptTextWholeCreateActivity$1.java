package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.http.ChatHttpUtil;

import java.util.Map;

class ScriptTextWholeCreateActivity$1 implements Runnable {
    final ScriptTextWholeCreateActivity activity;

    final Map val$map;

    public ScriptTextWholeCreateActivity$1(  ScriptTextWholeCreateActivity activity ,   Map val$map) {
        this.activity = activity;
        this.val$map = val$map;
    }

    /**
     * Runs on the worker thread from streamChat. The stop flag is checked once, before the map
     * with the token is sent.
     */
    public void run() {
        if (activity.isStopThread)
            return;
        ChatHttpUtil.sendContent( val$map, new ScriptTextWholeCreateActivity$1$1( this));
    }
}
