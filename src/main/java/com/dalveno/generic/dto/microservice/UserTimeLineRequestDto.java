/*
 * Names the user, device and date for a timeline request as Gson serializes it. With default Gson
 * settings, a null field such as an unset userId is left out of the JSON instead of being sent as
 * null.
 */
package com.dalveno.generic.dto.microservice;

import com.google.gson.annotations.SerializedName;

public class UserTimeLineRequestDto {

    @SerializedName("date")
    private String date;

    @SerializedName("imei")
    private String imei;

    @SerializedName("userId")
    private Long userId;

    public String getDate() {
        return date;
    }

    public String getImei() {
        return imei;
    }

    public Long getUserId() {
        return userId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
