/*
 * Carries a batch of app log entries from one device together with the device name, IMEI, OS
 * version, and the organization and user ids they belong to. Each LogDTO entry holds a tag,
 * message text and the time it was logged, all as strings. The JSON keys are lower camel case, so
 * they match both the Gson names and the names Jackson derives from the getters.
 */
package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppLogDTO {

    @SerializedName("deviceName")
    private String deviceName;
    @SerializedName("imei")
    private String imei;
    @SerializedName("logs")
    private List<LogDTO> logs;
    /**
     * orgId and userId are boxed Long, so an absent key leaves them null rather than 0.
     */
    @SerializedName("orgId")
    private Long orgId;
    @SerializedName("osVersion")
    private String osVersion;
    @SerializedName("userId")
    private Long userId;

    public String getDeviceName() {
        return deviceName;
    }

    public String getImei() {
        return imei;
    }

    public List<LogDTO> getLogs() {
        return logs;
    }

    public Long getOrgId() {
        return orgId;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public Long getUserId() {
        return userId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLogs(List<LogDTO> logs) {
        this.logs = logs;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    // *************************************************************************
    // INNER CLASS
    // *************************************************************************
    public static class LogDTO {

        /**
         * LogDTO is a static nested class, so a JSON mapper can construct entries without an
         * enclosing AppLogDTO instance.
         */
        @SerializedName("logInfo")
        private String logInfo;
        @SerializedName("logTag")
        private String logTag;
        /**
         * Kept as raw text with no date parsing, so its format is whatever the sender wrote.
         */
        @SerializedName("timeOfLog")
        private String timeOfLog;

        public String getLogInfo() {
            return logInfo;
        }

        public String getLogTag() {
            return logTag;
        }

        public String getTimeOfLog() {
            return timeOfLog;
        }

        public void setLogInfo(String logInfo) {
            this.logInfo = logInfo;
        }

        public void setLogTag(String logTag) {
            this.logTag = logTag;
        }

        public void setTimeOfLog(String timeOfLog) {
            this.timeOfLog = timeOfLog;
        }

    }

}
