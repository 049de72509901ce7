/*
 * Tour type list reply envelope; Gson maps the "Data" key onto data beside the fields inherited
 * from BaseResponse.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class TourTypeListResponse extends BaseResponse {

    @SerializedName("Data")
    private TourTypeListResponseData data;

    public TourTypeListResponseData getData() {
        return data;
    }

    public void setData(TourTypeListResponseData data) {
        this.data = data;
    }
}
