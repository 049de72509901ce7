/*
 * Microservice reply wrapper whose payload sits under a capitalised "Data" key; Gson matches keys
 * case-sensitively, so a lowercase "data" key would be skipped.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class MpoListResponse extends BaseMicroServiceResponse {
    @SerializedName("Data")
    private MpoListResponseData data;

    public MpoListResponseData getData() {
        return data;
    }

    public void setData(MpoListResponseData data) {
        this.data = data;
    }
}
