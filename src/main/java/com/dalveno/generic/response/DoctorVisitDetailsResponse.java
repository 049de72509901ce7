/*
 * Wraps one doctor visit's details under "Data", with the visit nested one level deeper under
 * "DoctorVisit".
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class DoctorVisitDetailsResponse extends BaseResponse {
    @SerializedName("Data")
    private DoctorVisitDetailsResponseData data;

    public DoctorVisitDetailsResponseData getData() {
        return data;
    }

    public void setData(DoctorVisitDetailsResponseData data) {
        this.data = data;
    }
}
