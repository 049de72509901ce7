package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * A BaseResponse subclass, so the payload key is capitalised "Data".
 */
public class RxSurveyDetailsResponse extends BaseResponse {
    
    // region Data
    @SerializedName("Data")
    private RxSurveyDetailsResponseData data;
    
    public RxSurveyDetailsResponseData getData() {
        // Null when the response carries no "Data".
        return data;
    }
    public void setData(RxSurveyDetailsResponseData data) {
        this.data = data;
    }
    // endregion
    
}
