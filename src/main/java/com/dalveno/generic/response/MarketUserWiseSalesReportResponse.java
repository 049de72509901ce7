/*
 * Wraps the user wise sales report list for a market under the lowercase "data" key, on top of the
 * fields inherited from BaseMicroServiceResponse.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Market User Wise Report Response
 *
 */
public class MarketUserWiseSalesReportResponse extends BaseMicroServiceResponse {
    @SerializedName("data")
    private MarketUserWiseSalesReportResponseData data;

    public MarketUserWiseSalesReportResponseData getData() {
        return data;
    }

    public void setData(MarketUserWiseSalesReportResponseData data) {
        this.data = data;
    }
}
