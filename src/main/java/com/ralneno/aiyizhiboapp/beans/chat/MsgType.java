package com.ralneno.aiyizhiboapp.beans.chat;

/**
 * Reordering the constants changes ordinal() values.
 */
public enum MsgType {
    TEXT,//文本消息
    AUDIO,//音频消息
    VIDEO,//视频消息
    IMAGE,//图片消息
    FILE,//文件消息
    LOCATION //位置消息

}
