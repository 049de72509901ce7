package com.dalveno.generic.response;

import com.dalveno.generic.dto.monthlyAllowance.MonthlyAllowanceDetailsDTO;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps a microservice reply whose payload sits under the lowercase "data" key. The "Data"
 * wrappers use a different convention.
 */
public class MonthlyAllowanceDetailsResponse extends BaseMicroServiceResponse {
    /**
     * Gson matches keys case-sensitively, so "Data" would leave this null.
     */
    @SerializedName("data")
    private MonthlyAllowanceDetailsDTO data;

    public MonthlyAllowanceDetailsDTO getData() {
        return data;
    }

    public void setData(MonthlyAllowanceDetailsDTO data) {
        this.data = data;
    }
}
