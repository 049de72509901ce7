/*
 * User list envelope that both libraries bind to "Data": Gson via the field annotation, Jackson
 * via the getter annotation; Jackson ignores unknown keys.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserListResponse extends BaseResponse {

    @SerializedName("Data")
    private UserListResponseData mData;

    @JsonProperty("Data")
    public UserListResponseData getData() {
        return mData;
    }

    public void setData(UserListResponseData mData) {
        this.mData = mData;
    }
}
