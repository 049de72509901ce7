/*
 * Carries a prescription list reply: the BaseResponse fields plus its "Data" object.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class PrescriptionListResponse extends BaseResponse {

    // region Data
    @SerializedName("Data")
    private PrescriptionListResponseData data;

    public PrescriptionListResponseData getData() {
        // Null if the reply has no "Data" key.
        return data;
    }

    public void setData(PrescriptionListResponseData data) {
        this.data = data;
    }
    // endregion
}
