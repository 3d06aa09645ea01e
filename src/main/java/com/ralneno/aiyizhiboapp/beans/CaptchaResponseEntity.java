package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

/**
 * What the phone verification page hands to Android.sendDataToAndroid: status 200 means verified
 * (key then holds the validate key), 401 asks for an image captcha first.
 */
public class CaptchaResponseEntity {
    @SerializedName("status")
    private int status;
    @SerializedName("key")
    private String key;
    @SerializedName("message")
    private String message;

    public int getStatus() {
        return status;
    }

    public String getKey() {
        return key;
    }

    public String getMessage() {
        return message;
    }
}
