/*
 * Holds one payment object under a "content" key, unlike DmsPaymentDetailsResponse, which puts the
 * payment directly under "data".
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.dms.PaymentDto;
import com.google.gson.annotations.SerializedName;

public class DmsPaymentDetailsResponseData {
    @SerializedName("content")
    private PaymentDto content;

    public PaymentDto getContent() {
        return content;
    }

    public void setContent(PaymentDto content) {
        this.content = content;
    }
}
