/*
 * Reads one payment from the "Payment" key of the Data object; the field stays null if that key is
 * missing.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.PaymentDTO;
import com.google.gson.annotations.SerializedName;

public class PaymentDetailsResponseData {
    @SerializedName("Payment")
    private PaymentDTO payment;

    public PaymentDTO getPayment() {
        return payment;
    }

    public void setPayment(PaymentDTO payment) {
        this.payment = payment;
    }
}
