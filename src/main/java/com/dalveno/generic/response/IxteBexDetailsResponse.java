package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * A single doctor order, nested first as "Data" and then as "IxteBex".
 */
public class IxteBexDetailsResponse  extends BaseResponse {
    @SerializedName("Data")
    private IxteBexDetailsResponseData data;

    public IxteBexDetailsResponseData getData() {
        return data;
    }

    public void setData(IxteBexDetailsResponseData data) {
        this.data = data;
    }
}
