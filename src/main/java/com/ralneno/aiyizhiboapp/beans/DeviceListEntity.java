package com.ralneno.aiyizhiboapp.beans;

/**
 * One device logged in to the account; id is what devices/delete takes.
 */
public class DeviceListEntity {
    public int id;
    public String code;
    public String name;
    public String created_at;
}
