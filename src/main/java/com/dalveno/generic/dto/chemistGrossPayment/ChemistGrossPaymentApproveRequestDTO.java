package com.dalveno.generic.dto.chemistGrossPayment;

import com.google.gson.annotations.SerializedName;

/**
 * Approves or rejects a gross payment collection.
 */
public class ChemistGrossPaymentApproveRequestDTO {
    @SerializedName("id")
    private Long id;

    @SerializedName("approved")
    private Boolean approved;

    public void setApproved(Boolean approved) {
        this.approved = approved;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
