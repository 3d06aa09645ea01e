package com.ralneno.aiyizhiboapp;

/**
 * A Shipinhao login token arrived: the chosen account keeps it as its remark until the
 * live console reads the room with it.
 */
class LiveAccountSelectActivity$47 {
    final LiveAccountSelectActivity activity;

    public LiveAccountSelectActivity$47(LiveAccountSelectActivity activity) {
        this.activity = activity;
    }

    public static void onTokenTick(LiveAccountSelectActivity$47 target, com.ralneno.aiyizhiboapp.beans.ShipinhaoTokenEntity token, Long tick) {
        if (target.activity.chooseAccount != null) {
            target.activity.chooseAccount.setRemark(new com.google.gson.Gson().toJson(token));
        }
    }
}
