/*
 * Wraps user details under "Data" for both Gson and Jackson; Jackson skips unknown keys and writes
 * "Data" before the status and timestamp keys.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Response for user details
 *
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"Data", "StatusCode", "StatusMessage", "Timestamp"})
public class UserSelfResponse extends BaseResponse {


    // Gson maps this field by its key, while Jackson goes through the annotated getter, so both
    // use the same "Data" name.
    @SerializedName("Data")
    private UserSelfResponseData mData;

    // A no-argument constructor lets deserializers create an empty instance before filling it.
    public UserSelfResponse() {
    }

    // Hands the status code and message to BaseResponse, then attaches the payload.
    public UserSelfResponse(UserSelfResponseData mData, int statusCode, String statusMessage) {
        super(statusCode, statusMessage);
        this.mData = mData;
    }

    @JsonProperty("Data")
    public UserSelfResponseData getData() {
        return mData;
    }

    public void setData(UserSelfResponseData mData) {
        this.mData = mData;
    }
}
