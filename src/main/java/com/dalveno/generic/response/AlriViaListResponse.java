package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Response for weekend request list
 */
public class AlriViaListResponse extends BaseResponse {

    /**
     * Capitalized "Data" key of BaseResponse, unlike the microservice weekend responses that use
     * lowercase "data".
     */
    @SerializedName("Data")
    private AlriViaListResponseData data;

    public AlriViaListResponseData getData() {
        return data;
    }

    public void setData(AlriViaListResponseData data) {
        this.data = data;
    }
}
