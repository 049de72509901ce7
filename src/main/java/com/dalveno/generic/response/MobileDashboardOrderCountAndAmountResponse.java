/*
 * Wraps the order count and amount payload for the mobile dashboard under the capitalised "Data"
 * key of a BaseResponse reply.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class MobileDashboardOrderCountAndAmountResponse extends BaseResponse {

    @SerializedName("Data")
    private MobileDashboardOrderCountAndAmountResponseData data;

    public MobileDashboardOrderCountAndAmountResponseData getData() {
        return data;
    }

    public void setData(MobileDashboardOrderCountAndAmountResponseData data) {
        this.data = data;
    }
}
