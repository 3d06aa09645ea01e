package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

/**
 * Gson bean for an AI package on sale: count uses, at price (text such as "12.5").
 */
public class TtsPackageEntity {
    @SerializedName("name")
    private String name;
    @SerializedName("count")
    private String count;
    @SerializedName("price")
    private String price;

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }

    public String getPrice() {
        return price;
    }
}
