/*
 * Carries a market Rx calendar list reply: the BaseResponse fields plus a "Data" object, which
 * Gson maps into PrescriptionMarketRxCalendarListResponseData.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class PrescriptionMarketRxCalendarListResponse extends BaseResponse {
    // region Data
    @SerializedName("Data")
    private PrescriptionMarketRxCalendarListResponseData data;

    public PrescriptionMarketRxCalendarListResponseData getData() {
        // Null when "Data" is missing.
        return data;
    }

    public void setData(PrescriptionMarketRxCalendarListResponseData data) {
        this.data = data;
    }
    // endregion
}
