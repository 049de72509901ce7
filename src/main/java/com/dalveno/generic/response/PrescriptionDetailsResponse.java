/*
 * Carries a prescription details reply: the BaseResponse fields plus the "Data" object, which Gson
 * reads straight into the field.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class PrescriptionDetailsResponse extends BaseResponse {

    // region Data
    @SerializedName("Data")
    private PrescriptionDetailsResponseData data;

    public PrescriptionDetailsResponseData getData() {
        return data;
    }

    public void setData(PrescriptionDetailsResponseData data) {
        this.data = data;
    }
    // endregion
}
