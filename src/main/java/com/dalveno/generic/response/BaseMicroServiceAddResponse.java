/*
 * Microservice reply that maps its lowercase "data" key to the wrapper returned after an add.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class BaseMicroServiceAddResponse extends BaseMicroServiceResponse {
    @SerializedName("data")
    private BaseMicroServiceAddResponseData data;

    public BaseMicroServiceAddResponseData getData() {
        return data;
    }

    public void setData(BaseMicroServiceAddResponseData data) {
        this.data = data;
    }
}
