/*
 * One chat message kept in memory, with its text, a location string, a send time and two outcome
 * flags.
 */
package com.ralneno.aiyizhiboapp.beans.chat;

public class AiChatMessage {
    private String content;
    private String location;
    private boolean receiveSuccess;//是否接收成功
    /**
     * Both flags default to false, so a new message reads as neither failed nor received until a
     * setter runs.
     */
    private boolean sendFail;
    private long sentTime;//消息发送时间

    /**
     * Turns a null content into an empty string so callers need no null check; getLocation has no
     * such guard.
     */
    public String getContent() {
        return content == null ? "" : content;
    }

    public String getLocation() {
        return location;
    }

    public long getSentTime() {
        return sentTime;
    }

    public boolean isReceiveSuccess() {
        return receiveSuccess;
    }

    public boolean isSendFail() {
        return sendFail;
    }


    public void setContent(String content) {
        this.content = content;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setReceiveSuccess(boolean receiveSuccess) {
        this.receiveSuccess = receiveSuccess;
    }

    public void setSendFail(boolean sendFail) {
        this.sendFail = sendFail;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }
}
