/*
 * Gson maps the "Data" object of an institute list reply into InstituteListResponseData, read
 * through getData.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class InstituteListResponse extends BaseResponse {


    @SerializedName("Data")
    private InstituteListResponseData data;

    public InstituteListResponseData getData() {
        return data;
    }

    public void setData(InstituteListResponseData data) {
        this.data = data;
    }
}
