package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

/**
 * Gson bean for one home banner advert. targets.key says how url is read (2 page, 3 app, 4 phone,
 * 5 web); see MyBannerImageAdapter.
 */
public class AdvertEntity {

    @SerializedName("pic_url")
    private String picUrl;
    @SerializedName("url")
    private String url;
    @SerializedName("targets")
    private TargetsDTO targets;

    public String getPicUrl() {
        return picUrl;
    }

    public String getUrl() {
        return url;
    }

    public TargetsDTO getTargets() {
        return targets;
    }

    /**
     * A key/value pair; key is boxed, so switching on a missing key throws NullPointerException.
     */
    public static class TargetsDTO {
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
}
