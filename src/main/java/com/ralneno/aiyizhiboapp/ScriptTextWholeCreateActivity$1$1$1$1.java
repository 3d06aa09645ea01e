package com.ralneno.aiyizhiboapp;

import com.google.gson.reflect.TypeToken;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;

/**
 * Gson type token, so the error body is parsed as a raw BaseEntity.
 */
class ScriptTextWholeCreateActivity$1$1$1$1 extends TypeToken<BaseEntity> {
    final ScriptTextWholeCreateActivity$1$1$1 callback ;

    public ScriptTextWholeCreateActivity$1$1$1$1 ( ScriptTextWholeCreateActivity$1$1$1 callback) {
        this.callback = callback;
    }
}
