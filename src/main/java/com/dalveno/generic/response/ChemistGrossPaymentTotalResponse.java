/*
 * Extends BaseMicroServiceResponse, mapping the lowercase "data" key straight to the totals DTO.
 * As with the due and details replies, no separate data class is needed.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.chemistGrossPayment.ChemistGrossPaymentTotalDTO;
import com.google.gson.annotations.SerializedName;

/**
 * Chemist gross payment total response
 */
public class ChemistGrossPaymentTotalResponse extends BaseMicroServiceResponse {
    @SerializedName("data")
    private ChemistGrossPaymentTotalDTO data;

    public ChemistGrossPaymentTotalDTO getData() {
        return data;
    }

    public void setData(ChemistGrossPaymentTotalDTO data) {
        this.data = data;
    }
}
