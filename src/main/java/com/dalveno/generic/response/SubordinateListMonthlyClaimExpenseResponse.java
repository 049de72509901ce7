/*
 * Wraps the subordinate monthly claim expense payload of a BaseMicroServiceResponse reply. Gson
 * reads it from the lowercase JSON key "data", not "Data".
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class SubordinateListMonthlyClaimExpenseResponse extends BaseMicroServiceResponse{
    @SerializedName(value = "data")
    private SubordinateListMonthlyClaimExpenseResponseData data;

    public SubordinateListMonthlyClaimExpenseResponseData getData() {
        return data;
    }

    public void setData(SubordinateListMonthlyClaimExpenseResponseData data) {
        this.data = data;
    }
}
