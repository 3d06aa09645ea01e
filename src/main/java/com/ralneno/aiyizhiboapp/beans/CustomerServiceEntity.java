package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

/**
 * Gson bean for one customer-service contact: a QR code image and an optional phone number.
 */
public class CustomerServiceEntity {
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("cell_phone")
    private String cellPhone;
    @SerializedName("qrcode_url")
    private String qrcodeUrl;

    public String getNickname() {
        return nickname;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }
}
