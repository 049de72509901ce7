/*
 * Wraps leave type list data under the capitalised "Data" key. The field annotation names the key
 * for Gson and the getter annotation names it for Jackson, and Jackson skips keys this class does
 * not declare.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Single Leave Type Item List Response Class
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LeaveTypeListResponse extends BaseResponse {
    @SerializedName("Data")
    private LeaveTypeListResponseData mData;

    @JsonProperty("Data")
    public LeaveTypeListResponseData getData() {
        return mData;
    }

    public void setData(LeaveTypeListResponseData mData) {
        this.mData = mData;
    }
}
