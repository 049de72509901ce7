/*
 * Payload for uploading device locations: device model, IMEI, device and server times, and a list
 * of location points sent under the key points. Each point carries coordinates, accuracy, an
 * address, battery status, its own time, and a party id and type. Times are plain strings, so
 * their format is set by whoever fills them and is not checked here.
 */
package com.dalveno.generic.dto.location;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocationRequestDto {

    @SerializedName("deviceModel")
    private String deviceModel;
    @SerializedName("deviceTime")
    private String deviceTime;
    @SerializedName("imei")
    private String imei;
    /**
     * Field name and JSON key differ; renaming the field is harmless, but editing the annotation
     * changes the key the receiver reads.
     */
    @SerializedName("points")
    private List<locationPoint> locationPointList;
    @SerializedName("serverTime")
    private String serverTime;

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceTime() {
        return deviceTime;
    }

    public String getImei() {
        return imei;
    }

    public List<locationPoint> getLocationPointList() {
        return locationPointList;
    }

    public String getServerTime() {
        return serverTime;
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

    public void setLocationPointList(List<locationPoint> locationPointList) {
        this.locationPointList = locationPointList;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    /**
     * Static, so Gson can build instances without an enclosing LocationRequestDto.
     */
    public static class locationPoint {

        /**
         * Boxed Float, so an unknown accuracy can stay null instead of 0.
         */
        @SerializedName("accuracy")
        private Float accuracy;
        @SerializedName("address")
        private String address;
        @SerializedName("batteryStatus")
        private String batteryStatus;
        /**
         * Latitude and longitude are boxed Doubles; a point missing either one keeps null, and
         * Gson leaves it out when writing.
         */
        @SerializedName("latitude")
        private Double latitude;
        @SerializedName("locationTime")
        private String locationTime;
        @SerializedName("longitude")
        private Double longitude;
        /**
         * Boxed Long, so a point with no party keeps null and the key is left out.
         */
        @SerializedName("partyId")
        private Long partyId;
        /**
         * The key partyTpe is sent exactly as spelled; changing it here changes the wire key.
         */
        @SerializedName("partyTpe")
        private String partyTpe;

        public Float getAccuracy() {
            return accuracy;
        }

        public String getAddress() {
            return address;
        }

        public String getBatteryStatus() {
            return batteryStatus;
        }

        public Double getLatitude() {
            return latitude;
        }

        public String getLocationTime() {
            return locationTime;
        }

        public Double getLongitude() {
            return longitude;
        }

        public Long getPartyId() {
            return partyId;
        }

        public String getPartyTpe() {
            return partyTpe;
        }

        public void setAccuracy(Float accuracy) {
            this.accuracy = accuracy;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBatteryStatus(String batteryStatus) {
            this.batteryStatus = batteryStatus;
        }

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public void setLocationTime(String locationTime) {
            this.locationTime = locationTime;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }

        public void setPartyId(Long partyId) {
            this.partyId = partyId;
        }

        public void setPartyTpe(String partyTpe) {
            this.partyTpe = partyTpe;
        }
    }
}
