/*
 * Wraps one doctor's details under "Data", where the doctor itself is nested one level deeper
 * under a "Doctor" key.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class DoctorDetailsResponse extends BaseResponse {
    @SerializedName("Data")
    private DoctorDetailsResponseData data;

    public DoctorDetailsResponseData getData() {
        return data;
    }

    public void setData(DoctorDetailsResponseData data) {
        this.data = data;
    }
}
