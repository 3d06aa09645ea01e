/*
 * Gson fills it from a sub-account reply: identity and login fields, a note, an activation status,
 * whether points come from the main account, and per-platform activation flags in a nested DTO.
 * Every number and flag is boxed, so any key the reply omits stays null rather than 0 or false.
 * Callers that unbox these values must check for null first, or a NullPointerException follows.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

/**
 * Gson bean for a sub-account of the main account. activate_powers tells, per platform, whether
 * the sub-account may go live there; it is null when the reply leaves it out.
 */
public class SonAccountInfoBean {

    /**
     * Boxed, so it is null if the reply lacks id.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("cell_phone")
    private String cellPhone;
    @SerializedName("login_at")
    private String loginAt;
    @SerializedName("colony_note")
    private String colonyNote;
    /**
     * An Integer, so compare it with equals or unbox it after a null check. == on two Integer
     * objects compares identity outside the cached range of -128 to 127.
     */
    @SerializedName("activate_status")
    private Integer activateStatus;
    /**
     * True: points are deducted from the main account.
     */
    @SerializedName("is_colony_power")
    private Boolean isColonyPower;
    @SerializedName("activate_powers")
    private ActivatePowersDTO activatePowers;

    public Integer getId() {
        return id;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public String getLoginAt() {
        return loginAt;
    }

    public String getColonyNote() {
        return colonyNote;
    }

    public Integer getActivateStatus() {
        return activateStatus;
    }

    public Boolean getIsColonyPower() {
        return isColonyPower;
    }

    public ActivatePowersDTO getActivatePowers() {
        return activatePowers;
    }

    public static class ActivatePowersDTO {
        /**
         * Each platform flag follows the same rule. Boolean.TRUE.equals(getX()) treats both false
         * and a missing key as not allowed, where a bare unboxing would throw on null.
         */
        @SerializedName("douyin")
        private Boolean douyin;
        @SerializedName("shipinhao")
        private Boolean shipinhao;
        @SerializedName("kuaishou")
        private Boolean kuaishou;
        @SerializedName("meituan")
        private Boolean meituan;
        @SerializedName("pinduoduo")
        private Boolean pinduoduo;
        @SerializedName("taobao")
        private Boolean taobao;
        @SerializedName("zhifubao")
        private Boolean zhifubao;
        @SerializedName("al1688")
        private Boolean al1688;
        @SerializedName("jingdong")
        private Boolean jingdong;

        public Boolean getDouyin() {
            return douyin;
        }

        public Boolean getShipinhao() {
            return shipinhao;
        }

        public Boolean getKuaishou() {
            return kuaishou;
        }

        public Boolean getMeituan() {
            return meituan;
        }

        public Boolean getPinduoduo() {
            return pinduoduo;
        }

        public Boolean getTaobao() {
            return taobao;
        }

        public Boolean getZhifubao() {
            return zhifubao;
        }

        public Boolean getAl1688() {
            return al1688;
        }

        public Boolean getJingdong() {
            return jingdong;
        }
    }
}
