/*
 * Carries one claim detail object under a lowercase "data" key in a BaseMicroServiceResponse
 * subclass, unlike the capitalised "Data" used by the BaseResponse subclasses here.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.daClaim.DaClaimDetailsByIdDTO;
import com.google.gson.annotations.SerializedName;

public class DaClaimDetailsByIdResponse extends BaseMicroServiceResponse {

    @SerializedName("data")
    private DaClaimDetailsByIdDTO data;

    public DaClaimDetailsByIdDTO getData() {
        return data;
    }

    public void setData(DaClaimDetailsByIdDTO data) {
        this.data = data;
    }
}
