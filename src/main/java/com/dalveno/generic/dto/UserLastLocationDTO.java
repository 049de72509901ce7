package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The last known location of a user; tillTime is when the user was last seen there.
 */
public class UserLastLocationDTO implements Serializable {
    @SerializedName("user")
    private User user;

    @SerializedName("userImage")
    private String userImage;

    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    @SerializedName("address")
    private String address;

    @SerializedName("batteryStatus")
    private String batteryStatus;

    @SerializedName("deviceModel")
    private String deviceModel;

    @SerializedName("tillTime")
    private String tillTime;

    public String getAddress() {
        return address;
    }

    public String getBatteryStatus() {
        return batteryStatus;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getTillTime() {
        return tillTime;
    }

    public User getUser() {
        return user;
    }

    public String getUserImage() {
        return userImage;
    }

    public static class User implements Serializable {
        @SerializedName("id")
        private Long id;

        @SerializedName("name")
        private String name;

        @SerializedName("code")
        private String code;

        public String getCode() {
            return code;
        }

        public Long getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
