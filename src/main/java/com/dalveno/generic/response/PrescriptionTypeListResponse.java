/*
 * Carries a prescription type list reply: the BaseResponse fields plus the "Data" object, which
 * Gson reads into PrescriptionTypeListResponseData.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class PrescriptionTypeListResponse extends BaseResponse {
    // region Data
    @SerializedName("Data")
    private PrescriptionTypeListResponseData data;

    public PrescriptionTypeListResponseData getData() {
        // Null when "Data" is absent.
        return data;
    }

    public void setData(PrescriptionTypeListResponseData data) {
        this.data = data;
    }
    // endregion
}
