/*
 * Attendance list reply that both Gson and Jackson can read; both map the "Data" key, and Jackson
 * skips unknown keys instead of failing the parse.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AttendanceListResponse extends BaseResponse {
    @SerializedName("Data")
    private AttendanceListResponseData mData;

    @JsonProperty("Data")
    public AttendanceListResponseData getData() {
        return mData;
    }

    public void setData(AttendanceListResponseData mData) {
        this.mData = mData;
    }
}
