/*
 * Reply that maps "Data" to the wrapper reporting whether an app log entry was accepted.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class AppLogAddSuccessResponse extends BaseResponse {
    @SerializedName("Data")
    private AppLogAddSuccessResponseData mData;

    public AppLogAddSuccessResponseData getData() {
        return mData;
    }

    public void setData(AppLogAddSuccessResponseData mData) {
        this.mData = mData;
    }
}
