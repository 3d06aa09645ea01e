package com.ralneno.aiyizhiboapp.beans;

/**
 * The payload of Meituan's "pike" heartbeat event: v and c are 1, d is a MeiTuanHeartInnerEntity
 * as JSON text.
 */
public class MeiTuanHeartEntity {
    private int v;
    private int c;
    private String d;

    public void setV(int v) {
        this.v = v;
    }

    public void setC(int c) {
        this.c = c;
    }

    public void setD(String d) {
        this.d = d;
    }
}
