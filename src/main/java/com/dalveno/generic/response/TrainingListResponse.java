/*
 * Training list reply envelope; Gson binds the "Data" key to data, beside the fields inherited
 * from BaseResponse.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class TrainingListResponse extends BaseResponse {
    @SerializedName("Data")
    private TrainingListResponseData data;

    public TrainingListResponseData getData() {
        return data;
    }

    public void setData(TrainingListResponseData data) {
        this.data = data;
    }
}
