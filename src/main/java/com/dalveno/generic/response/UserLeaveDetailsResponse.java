/*
 * Single-leave reply envelope; Gson reads the "Data" object into data next to the fields inherited
 * from BaseResponse.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class UserLeaveDetailsResponse extends BaseResponse {

    @SerializedName("Data")
    private UserLeaveDetailsResponseData data;

    public UserLeaveDetailsResponseData getData() {
        return data;
    }

    public void setData(UserLeaveDetailsResponseData data) {
        this.data = data;
    }
}
