/*
 * Gson model that wraps a single visit's details under the "Data" key, which stays null when the
 * reply omits it.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class VisitDetailsResponse extends BaseResponse {

    @SerializedName("Data")
    private VisitDetailsResponseData data;

    public VisitDetailsResponseData getData() {
        return data;
    }

    public void setData(VisitDetailsResponseData data) {
        this.data = data;
    }
}
