/*
 * Leave list envelope readable by Gson through the field annotation and by Jackson through the
 * getter annotation, both on the "Data" key.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserLeaveListResponse extends BaseResponse {

    @SerializedName("Data")
    private UserLeaveListResponseData mData;

    /**
     * Without this, Jackson would derive "data" from the getter name and miss the capitalised key.
     */
    @JsonProperty("Data")
    public UserLeaveListResponseData getData() {
        return mData;
    }

    public void setData(UserLeaveListResponseData mData) {
        this.mData = mData;
    }
}
