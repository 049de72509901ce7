/*
 * Microservice reply whose lowercase "data" key maps straight onto one collection-details DTO,
 * with no intermediate data wrapper; the accessors read and replace that single object.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.mpoWisePayment.MpoWisePaymentCollectionDetailsDTO;
import com.google.gson.annotations.SerializedName;

public class MpoWisePaymentCollectionDetailsResponse extends BaseMicroServiceResponse {
    @SerializedName("data")
    private MpoWisePaymentCollectionDetailsDTO data;

    public MpoWisePaymentCollectionDetailsDTO getData() {
        return data;
    }

    public void setData(MpoWisePaymentCollectionDetailsDTO data) {
        this.data = data;
    }
}
