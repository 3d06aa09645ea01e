package com.ralneno.aiyizhiboapp.beans;

import java.io.Serializable;

/**
 * The live-platform account handed to LiveConfigActivity as the Serializable extra "entity".
 * platformType names the platform ("douyin", "kuaishou", ...) and douyinType its sub-product
 * ("kuaishou_xiaodian", "taobao_daren", ...); either may be null.
 */
public class AccountBeanEntity implements Serializable {
    private String platformType;
    private String douyinType;

    public String getPlatformType() {
        return platformType;
    }

    public String getDouyinType() {
        return douyinType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public void setDouyinType(String douyinType) {
        this.douyinType = douyinType;
    }
}
