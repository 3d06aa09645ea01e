package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Envelope of a paged list: data holds one page, total the count over all pages. is_colony is
 * the list-level flag that callers copy onto each item.
 */
public class BaseListEntity<T> {
    @Expose
    public List<T> data;
    @Expose
    public String msg;
    @Expose
    public int status;
    @Expose
    public int total;
    @Expose
    public int is_colony;
}
