/*
 * Generic response wrapper that Gson fills from JSON, with the payload in data typed as T beside
 * status and msg, plus many optional top-level fields. None carries @SerializedName, so each field
 * name must match its JSON key exactly, as live_token does.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.Expose;

import java.util.List;

public class BaseEntity<T> {
    /**
     * To deserialize data as a concrete T, Gson needs a TypeToken of the full generic type; with a
     * raw BaseEntity.class it builds a map or list instead.
     */
    @Expose
    public T data;
    @Expose
    public String msg;
    /**
     * Primitive fields default to 0 or false when their key is absent, so a missing key cannot be
     * told apart from a sent 0.
     */
    @Expose
    public int status;
    @Expose
    public int colony_device;

    @Expose
    public String key;
    @Expose
    public String format;

    @Expose
    public int total;
    @Expose
    public List<Integer> children;
    @Expose
    public String live_token;
    @Expose
    public boolean band_types;
    @Expose
    public String max_maintenance;
    @Expose
    public String deduct_power;
    @Expose
    public String user_power;

    public String base64;
    @Expose
    public String url;
    @Expose
    public int id;

    @Expose
    public String token;
    @Expose
    public String version;
    @Expose
    public List<SentenceEntity> sentence;

    public BaseEntity() {
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
