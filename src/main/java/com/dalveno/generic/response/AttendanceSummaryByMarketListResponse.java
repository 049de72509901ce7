/*
 * Reply that maps the capitalized "Data" key to the wrapper holding attendance summaries grouped
 * by market.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class AttendanceSummaryByMarketListResponse extends BaseResponse {
    @SerializedName("Data")
    private AttendanceSummaryByMarketListResponseData data;

    public AttendanceSummaryByMarketListResponseData getData() {
        return data;
    }

    public void setData(AttendanceSummaryByMarketListResponseData data) {
        this.data = data;
    }
}
