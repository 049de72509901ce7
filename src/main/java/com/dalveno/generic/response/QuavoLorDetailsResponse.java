package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * A BaseResponse subclass, so the payload key is capitalised "Data".
 */
public class QuavoLorDetailsResponse extends BaseResponse {
    
    // region Data
    @SerializedName("Data")
    private QuavoLorDetailsResponseData data;
    
    public QuavoLorDetailsResponseData getData() {
        // Null when the response carries no "Data".
        return data;
    }
    public void setData(QuavoLorDetailsResponseData data) {
        this.data = data;
    }
    // endregion
    
}
