/*
 * Wraps a single payment object taken straight from the lowercase "data" key, with no nested
 * content wrapper between them.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.dms.PaymentDto;
import com.google.gson.annotations.SerializedName;

public class DmsPaymentDetailsResponse extends BaseMicroServiceResponse {
    @SerializedName("data")
    private PaymentDto data;

    public PaymentDto getData() {
        return data;
    }

    public void setData(PaymentDto data) {
        this.data = data;
    }
}
