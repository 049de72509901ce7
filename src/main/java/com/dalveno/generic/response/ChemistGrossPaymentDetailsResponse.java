/*
 * Carries gross payment details under the lowercase "data" key of a BaseMicroServiceResponse
 * envelope, bound directly to the DTO without a wrapper class.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.chemistGrossPayment.ChemistGrossPaymentDetailsDTO;
import com.google.gson.annotations.SerializedName;

public class ChemistGrossPaymentDetailsResponse extends BaseMicroServiceResponse {
    @SerializedName("data")
    private ChemistGrossPaymentDetailsDTO data;

    public ChemistGrossPaymentDetailsDTO getData() {
        return data;
    }

    public void setData(ChemistGrossPaymentDetailsDTO data) {
        this.data = data;
    }
}
