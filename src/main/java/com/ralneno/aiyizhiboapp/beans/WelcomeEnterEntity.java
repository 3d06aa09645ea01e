/*
 * Pairs a nickname with an entry time; enterTime is a primitive long, so it reads 0 until it is
 * set.
 */
package com.ralneno.aiyizhiboapp.beans;

public class WelcomeEnterEntity {
    private long enterTime;
    private String nickName;

    public long getEnterTime() {
        return enterTime;
    }

    public String getNickName() {
        return nickName;
    }

    public void setEnterTime(long enterTime) {
        this.enterTime = enterTime;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
