package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

/**
 * Image captcha: image is the picture as base64 text, key identifies it when the typed code is
 * checked.
 */
public class CaptchaEntity {
    @SerializedName("image")
    private String image;
    @SerializedName("key")
    private String key;

    public String getImage() {
        return image;
    }

    public String getKey() {
        return key;
    }
}
