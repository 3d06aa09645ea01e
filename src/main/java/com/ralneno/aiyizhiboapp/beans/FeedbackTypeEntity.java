package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

/**
 * One feedback type label, a key with its display value, in the same shape as
 * FeedbackRecordListEntity.TypesDTO.
 */
public class FeedbackTypeEntity {
    @SerializedName("key")
    private Integer key;
    @SerializedName("value")
    private String value;

    public Integer getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
