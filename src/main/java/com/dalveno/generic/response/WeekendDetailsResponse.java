/*
 * Gson model that wraps one weekend request's details under "Data", which stays null when the
 * reply omits that key.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class WeekendDetailsResponse extends BaseResponse {

    @SerializedName("Data")
    private WeekendDetailsResponseData data;

    public WeekendDetailsResponseData getData() {
        return data;
    }

    public void setData(WeekendDetailsResponseData data) {
        this.data = data;
    }
}
