/*
 * Wraps last location list data under the capitalised "Data" key. The field annotation names the
 * key for Gson and the getter annotation for Jackson, and Jackson ignores keys this class lacks.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Single Last Location Item List Response Class
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LocationLastLocationListResponse extends BaseResponse {
    @SerializedName("Data")
    private LocationLastLocationListResponseData mData;

    @JsonProperty("Data")
    public LocationLastLocationListResponseData getData() {
        return mData;
    }

    public void setData(LocationLastLocationListResponseData mData) {
        this.mData = mData;
    }
}
