package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

/**
 * Gson bean for one classroom article or video. The flags are boxed, so a missing key leaves null
 * and the adapter's if (item.getIsRec()) then throws NullPointerException.
 */
public class ClassRoomItemEntity {

    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("pic_url")
    private String picUrl;
    @SerializedName("is_power")
    private Boolean isPower;
    @SerializedName("is_rec")
    private Boolean isRec;
    @SerializedName("is_video")
    private Boolean isVideo;
    @SerializedName("view_count")
    private int viewCount;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public Boolean getIsPower() {
        return isPower;
    }

    public Boolean getIsRec() {
        return isRec;
    }

    public Boolean getIsVideo() {
        return isVideo;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }
}
