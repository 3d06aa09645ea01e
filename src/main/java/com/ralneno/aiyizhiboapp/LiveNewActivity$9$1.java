/*
 * TypeToken subclass capturing List<KnowEntity>, so Gson parses the knowledge JSON into KnowEntity
 * objects rather than maps.
 */
package com.ralneno.aiyizhiboapp;

import com.google.gson.reflect.TypeToken;
import com.ralneno.aiyizhiboapp.beans.KnowEntity;

import java.util.List;

class LiveNewActivity$9$1 extends TypeToken<List<KnowEntity>> {
    final LiveNewActivity$9 outer;

    public LiveNewActivity$9$1(LiveNewActivity$9 liveNewActivity$9) {
        this.outer = liveNewActivity$9;
    }
}
