/*
 * Single-training reply envelope; Gson reads the "Data" object into data next to the fields
 * inherited from BaseResponse.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class TrainingDetailsResponse extends BaseResponse {
    @SerializedName("Data")
    private TrainingDetailsResponseData data;

    public TrainingDetailsResponseData getData() {
        return data;
    }

    public void setData(TrainingDetailsResponseData data) {
        this.data = data;
    }
}
