package com.ralneno.aiyizhiboapp.beans;

/**
 * Alipay's reply about the logged-in live account: stat "ok" with the account in result.
 */
public class ZhifubaoInfoEntity {
    private String stat;
    private ResultDTO result;

    public String getStat() {
        return stat;
    }

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        private String appId;
        private String appName;
        private String logo;

        public String getAppId() {
            return appId;
        }

        public String getAppName() {
            return appName;
        }

        public String getLogo() {
            return logo;
        }
    }
}
