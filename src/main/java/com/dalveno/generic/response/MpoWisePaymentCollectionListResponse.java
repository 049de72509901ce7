/*
 * Microservice reply whose lowercase "data" key holds the wrapper for the collection list; Gson
 * fills the field and callers reach the list through getData().
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class MpoWisePaymentCollectionListResponse extends BaseMicroServiceResponse {
    @SerializedName("data")
    private MpoWisePaymentCollectionListResponseData data;

    public MpoWisePaymentCollectionListResponseData getData() {
        return data;
    }

    public void setData(MpoWisePaymentCollectionListResponseData data) {
        this.data = data;
    }
}
