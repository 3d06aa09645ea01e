package com.ralneno.aiyizhiboapp.beans;

/**
 * The JSON that FetchDouYin.startJingdongListening sends to JD's live socket on open, written
 * with Gson. Its fields are filled by the live console, which the tree does not hold yet.
 */
public class JingdongWebsocketSendInfoEntity {
}
