/*
 * Wraps the market Rx report, grouped by Rx source, under the capitalised "Data" key of a
 * BaseResponse reply, as read by Gson.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Market Rx Report By RxFrom List Response
 *
 */
public class MarketRxReportByRxFromListResponse extends BaseResponse {
    @SerializedName("Data")
    MarketRxReportByRxFromListResponseData data;

    public MarketRxReportByRxFromListResponseData getData() {
        return data;
    }

    public void setData(MarketRxReportByRxFromListResponseData data) {
        this.data = data;
    }
}
