package com.dalveno.generic.dto.appEvent;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Device states recorded by the app, sent together with the device and the times.
 */
public class AppEventRequestDTO {
    @SerializedName("deviceTime")
    private String deviceTime;

    @SerializedName("serverTime")
    private String serverTime;

    @SerializedName("imei")
    private String imei;

    @SerializedName("deviceModel")
    private String deviceModel;

    @SerializedName("appEventRecords")
    private List<AppEventRecordDTO> appEventRecords;

    public void setAppEventRecords(List<AppEventRecordDTO> appEventRecords) {
        this.appEventRecords = appEventRecords;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceTime(String deviceTime) {
        this.deviceTime = deviceTime;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    /**
     * One recorded state; each trigger flag tells whether that status changed at this record.
     */
    public static class AppEventRecordDTO {
        @SerializedName("timeOfData")
        private String timeOfData;

        @SerializedName("loginStatus")
        private Boolean loginStatus;

        @SerializedName("internetStatus")
        private Boolean internetStatus;

        @SerializedName("internetStatusTrigger")
        private Boolean internetStatusTrigger;

        @SerializedName("gpsStatus")
        private Boolean gpsStatus;

        @SerializedName("gpsStatusTrigger")
        private Boolean gpsStatusTrigger;

        @SerializedName("batterySaverStatus")
        private Boolean batterySaverStatus;

        @SerializedName("batterySaverStatusTrigger")
        private Boolean batterySaverStatusTrigger;

        @SerializedName("isAppInBackground")
        private Boolean isAppInBackground;

        @SerializedName("appInBackgroundTrigger")
        private Boolean appInBackgroundTrigger;

        public void setAppInBackgroundTrigger(Boolean appInBackgroundTrigger) {
            this.appInBackgroundTrigger = appInBackgroundTrigger;
        }

        public void setBatterySaverStatus(Boolean batterySaverStatus) {
            this.batterySaverStatus = batterySaverStatus;
        }

        public void setBatterySaverStatusTrigger(Boolean batterySaverStatusTrigger) {
            this.batterySaverStatusTrigger = batterySaverStatusTrigger;
        }

        public void setGpsStatus(Boolean gpsStatus) {
            this.gpsStatus = gpsStatus;
        }

        public void setGpsStatusTrigger(Boolean gpsStatusTrigger) {
            this.gpsStatusTrigger = gpsStatusTrigger;
        }

        public void setInternetStatus(Boolean internetStatus) {
            this.internetStatus = internetStatus;
        }

        public void setInternetStatusTrigger(Boolean internetStatusTrigger) {
            this.internetStatusTrigger = internetStatusTrigger;
        }

        public void setIsAppInBackground(Boolean isAppInBackground) {
            this.isAppInBackground = isAppInBackground;
        }

        public void setLoginStatus(Boolean loginStatus) {
            this.loginStatus = loginStatus;
        }

        public void setTimeOfData(String timeOfData) {
            this.timeOfData = timeOfData;
        }
    }
}
