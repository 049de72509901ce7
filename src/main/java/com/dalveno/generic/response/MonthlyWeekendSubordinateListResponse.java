/*
 * Wraps a microservice reply whose lowercase "data" key holds the subordinate list wrapper; Gson
 * fills the field, and the accessors return and replace it unchanged.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class MonthlyWeekendSubordinateListResponse extends BaseMicroServiceResponse {
    @SerializedName("data")
    private MonthlyWeekendSubordinateListResponseData data;

    public MonthlyWeekendSubordinateListResponseData getData() {
        return data;
    }

    public void setData(MonthlyWeekendSubordinateListResponseData data) {
        this.data = data;
    }
}
