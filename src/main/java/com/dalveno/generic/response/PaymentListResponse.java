/*
 * Reply wrapper whose "Data" key holds the payment list page, which Gson fills into a
 * PaymentListResponseData.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class PaymentListResponse extends BaseResponse {
    @SerializedName("Data")
    private PaymentListResponseData data;

    public PaymentListResponseData getData() {
        return data;
    }

    public void setData(PaymentListResponseData data) {
        this.data = data;
    }
}
