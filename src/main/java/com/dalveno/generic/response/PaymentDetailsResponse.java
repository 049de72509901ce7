/*
 * Reply wrapper whose "Data" key holds an object with one payment; callers reach it through
 * getData().getPayment().
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class PaymentDetailsResponse extends BaseResponse {
    @SerializedName("Data")
    private PaymentDetailsResponseData data;

    public PaymentDetailsResponseData getData() {
        return data;
    }

    public void setData(PaymentDetailsResponseData data) {
        this.data = data;
    }
}
