/*
 * Gson model for the microservice reply that lists monthly weekend requests, with its payload
 * under lowercase "data" instead of the "Data" that BaseResponse replies use.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Response for weekend monthly request list
 */
public class WeekendMonthlyRequestListResponse extends BaseMicroServiceResponse {

    @SerializedName("data")
    private WeekendMonthlyRequestListResponseData data;

    public WeekendMonthlyRequestListResponseData getData() {
        return data;
    }

    public void setData(WeekendMonthlyRequestListResponseData data) {
        this.data = data;
    }
}
