/*
 * Extends BaseMicroServiceResponse with a lowercase "data" key bound directly to the due-payment
 * DTO, so no separate data class sits between the envelope and the payload.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.chemistGrossPayment.ChemistGrossPaymentChemistDueDTO;
import com.google.gson.annotations.SerializedName;

/**
 * Chemist due payment data
 */
public class ChemistGrossPaymentChemistDueResponse extends BaseMicroServiceResponse {
    @SerializedName("data")
    private ChemistGrossPaymentChemistDueDTO data;

    public ChemistGrossPaymentChemistDueDTO getData() {
        return data;
    }

    public void setData(ChemistGrossPaymentChemistDueDTO data) {
        this.data = data;
    }
}
