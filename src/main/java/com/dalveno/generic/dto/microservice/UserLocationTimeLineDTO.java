/*
 * Describes one device's location timeline for a date, as Gson maps it from JSON keys equal to the
 * field names. The outer object names the day and device, and the points list carries each
 * recorded location as a nested LocationPoint. Each point's time range, duration and speed values
 * arrive already formatted as strings. The objects only hold data; they neither order the points
 * nor compute anything from them.
 */
package com.dalveno.generic.dto.microservice;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserLocationTimeLineDTO implements Serializable {
    @SerializedName("date")
    private String date;
    @SerializedName("deviceModel")
    private String deviceModel;
    @SerializedName("imei")
    private String imei;

    /**
     * This is null when the key is missing, so check it before iterating. getPoints and setPoints
     * hand over the same list reference, so changes made through it show up in this object.
     */
    @SerializedName("points")
    private List<LocationPoint> points;

    public String getDate() {
        return date;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getImei() {
        return imei;
    }

    public List<LocationPoint> getPoints() {
        return points;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setPoints(List<LocationPoint> points) {
        this.points = points;
    }

    /**
     * Implements Serializable because the outer DTO is Serializable and holds these points in its
     * list; Java serialization of the timeline would fail on any non-serializable element.
     */
    public static class LocationPoint implements Serializable {
        @SerializedName("accuracy")
        private Double accuracy;
        @SerializedName("address")
        private String address;
        @SerializedName("batteryStatus")
        private String batteryStatus;
        /**
         * The only primitive here, so a missing key gives 0 rather than null and cannot be told
         * apart from a real zero. durationStr is a separate string and is not derived from this
         * value.
         */
        @SerializedName("duration")
        private int duration;
        @SerializedName("durationStr")
        private String durationStr;
        @SerializedName("fromTime")
        private String fromTime;
        /**
         * Latitude, longitude and accuracy are Double wrappers and may be null when the point
         * lacks them, so unboxing them needs a null check first.
         */
        @SerializedName("latitude")
        private Double latitude;
        @SerializedName("locationDate")
        private String locationDate;
        @SerializedName("locationId")
        private Long locationId;
        @SerializedName("longitude")
        private Double longitude;
        /**
         * Both speed values arrive as text, and no code here parses or checks them, so numeric use
         * needs parsing by the caller.
         */
        @SerializedName("speedFromPreviousPointStr")
        private String speedFromPreviousPointStr;
        @SerializedName("speedToNextPointStr")
        private String speedToNextPointStr;
        @SerializedName("tillTime")
        private String tillTime;

        public Double getAccuracy() {
            return accuracy;
        }

        public String getAddress() {
            return address;
        }

        public String getBatteryStatus() {
            return batteryStatus;
        }

        public int getDuration() {
            return duration;
        }

        public String getDurationStr() {
            return durationStr;
        }

        public String getFromTime() {
            return fromTime;
        }

        public Double getLatitude() {
            return latitude;
        }

        public String getLocationDate() {
            return locationDate;
        }

        public Long getLocationId() {
            return locationId;
        }

        public Double getLongitude() {
            return longitude;
        }

        public String getSpeedFromPreviousPointStr() {
            return speedFromPreviousPointStr;
        }

        public String getSpeedToNextPointStr() {
            return speedToNextPointStr;
        }

        public String getTillTime() {
            return tillTime;
        }

        public void setAccuracy(Double accuracy) {
            this.accuracy = accuracy;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBatteryStatus(String batteryStatus) {
            this.batteryStatus = batteryStatus;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setDurationStr(String durationStr) {
            this.durationStr = durationStr;
        }

        public void setFromTime(String fromTime) {
            this.fromTime = fromTime;
        }

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public void setLocationDate(String locationDate) {
            this.locationDate = locationDate;
        }

        public void setLocationId(Long locationId) {
            this.locationId = locationId;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }

        public void setSpeedFromPreviousPointStr(String speedFromPreviousPointStr) {
            this.speedFromPreviousPointStr = speedFromPreviousPointStr;
        }

        public void setSpeedToNextPointStr(String speedToNextPointStr) {
            this.speedToNextPointStr = speedToNextPointStr;
        }

        public void setTillTime(String tillTime) {
            this.tillTime = tillTime;
        }
    }
}
