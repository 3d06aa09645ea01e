/*
 * Carries a room's maintenance code and name, its live script text and a platform value, mapped
 * from snake_case JSON keys by Gson. All four fields are Strings and stay null when their keys are
 * absent.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

public class LiveRoomEntity {

    @SerializedName("maintenance_code")
    private String maintenanceCode;
    @SerializedName("maintenance_name")
    private String maintenanceName;
    /**
     * The script is held as one opaque String; it is neither split nor checked here.
     */
    @SerializedName("live_script")
    private String liveScript;
    /**
     * A plain String here, whereas LiveReplayEntity reads the same "platform" key as an object, so
     * one JSON shape cannot be parsed into both classes.
     */
    @SerializedName("platform")
    private String platform;

    public String getMaintenanceCode() {
        return maintenanceCode;
    }

    public String getMaintenanceName() {
        return maintenanceName;
    }

    public String getLiveScript() {
        return liveScript;
    }

    public String getPlatform() {
        return platform;
    }

    public void setMaintenanceCode(String maintenanceCode) {
        this.maintenanceCode = maintenanceCode;
    }

    public void setMaintenanceName(String maintenanceName) {
        this.maintenanceName = maintenanceName;
    }

    public void setLiveScript(String liveScript) {
        this.liveScript = liveScript;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
