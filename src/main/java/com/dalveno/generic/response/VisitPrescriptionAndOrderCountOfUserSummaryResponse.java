/*
 * Gson model for the count summary of a user's visit prescriptions and orders, read from "Data".
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Response for OrderRequest/PrescriptionRequest summary count
 */
public class VisitPrescriptionAndOrderCountOfUserSummaryResponse extends BaseResponse {

    /**
     * Null when the reply carries no "Data" object, so check it before reaching the summary.
     */
    @SerializedName("Data")
    private VisitPrescriptionAndOrderCountOfUserSummaryResponseData data;

    public VisitPrescriptionAndOrderCountOfUserSummaryResponseData getData() {
        return data;
    }

    public void setData(VisitPrescriptionAndOrderCountOfUserSummaryResponseData data) {
        this.data = data;
    }
}
