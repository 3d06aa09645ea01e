/*
 * Holds one live event entry's account, name, event, time and type.
 */
package com.ralneno.aiyizhiboapp.beans;

public class LiveEventContentEntity {
    public String accountId;
    public String name;
    public String event;
    public String time;
    public int type;
}
