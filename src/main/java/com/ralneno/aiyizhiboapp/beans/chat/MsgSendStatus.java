package com.ralneno.aiyizhiboapp.beans.chat;

/**
 * Reordering the constants changes ordinal() and compareTo results.
 */
public enum MsgSendStatus {
    DEFAULT,//默认不做处理
    SENDING,//消息发送中
    FAILED,//消息发送失败
    SENT,//消息发送成功
}
