package com.ralneno.aiyizhiboapp.beans;

/**
 * One line of the text-control log: type is the bus code (170 guide, 180 reply, 190 goods,
 * 200 default).
 */
public class LiveControlContentEntity {
    public String keyword;
    public String replay;
    public String time;
    public int type;
}
