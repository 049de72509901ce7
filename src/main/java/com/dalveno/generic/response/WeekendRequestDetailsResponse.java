package com.dalveno.generic.response;

import com.dalveno.generic.dto.weekendRequest.WeekendRequestDetailsDTO;
import com.google.gson.annotations.SerializedName;

/**
 * Response for weekend request details
 */
public class WeekendRequestDetailsResponse extends BaseMicroServiceResponse {

    /**
     * The detail DTO sits directly under "data" with no wrapper class, unlike most responses here.
     */
    @SerializedName("data")
    private WeekendRequestDetailsDTO data;

    public WeekendRequestDetailsDTO getData() {
        return data;
    }

    public void setData(WeekendRequestDetailsDTO data) {
        this.data = data;
    }
}
