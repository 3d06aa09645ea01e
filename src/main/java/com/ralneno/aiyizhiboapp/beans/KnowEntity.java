package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

/**
 * Gson bean for a knowledge base. count is boxed and may be null (the live setup hides the count
 * then). isChecked is local selection state, saved with the setup's JSON.
 */
public class KnowEntity {

    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("count")
    private Integer count;
    @SerializedName("sort")
    private Integer sort;
    @SerializedName("updated_at")
    private String updatedAt;

    public boolean isChecked;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getSort() {
        return sort;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
