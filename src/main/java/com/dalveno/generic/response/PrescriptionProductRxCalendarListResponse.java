/*
 * Carries a product Rx calendar list reply: the BaseResponse fields plus the "Data" object, which
 * Gson maps into PrescriptionProductRxCalendarListResponseData.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class PrescriptionProductRxCalendarListResponse extends BaseResponse {
    // region Data
    @SerializedName("Data")
    private PrescriptionProductRxCalendarListResponseData data;

    public PrescriptionProductRxCalendarListResponseData getData() {
        // Null when the reply omits "Data".
        return data;
    }

    public void setData(PrescriptionProductRxCalendarListResponseData data) {
        this.data = data;
    }
    // endregion
}
