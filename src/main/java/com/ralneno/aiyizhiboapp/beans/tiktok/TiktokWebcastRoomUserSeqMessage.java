package com.ralneno.aiyizhiboapp.beans.tiktok;

import com.google.gson.annotations.SerializedName;

/**
 * The "data" of a relayed TikTok room-user message: how many are watching now.
 */
public class TiktokWebcastRoomUserSeqMessage {
    @SerializedName("viewerCount")
    private long viewerCount;

    public long getViewerCount() {
        return viewerCount;
    }
}
