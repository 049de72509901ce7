package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * A single doctor order, nested first as "Data" and then as "DoctorOrder".
 */
public class DoctorOrderDetailsResponse  extends BaseResponse {
    @SerializedName("Data")
    private DoctorOrderDetailsResponseData data;

    public DoctorOrderDetailsResponseData getData() {
        return data;
    }

    public void setData(DoctorOrderDetailsResponseData data) {
        this.data = data;
    }
}
