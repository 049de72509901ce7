/*
 * Gson model for the visit type list reply; its payload comes from the capitalised "Data" key and
 * stays null if that key is absent.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Response for visit type list
 *
 */
public class VisitTypeListResponse extends BaseResponse{

    @SerializedName("Data")
    private VisitTypeListResponseData data;

    public VisitTypeListResponseData getData() {
        return data;
    }

    public void setData(VisitTypeListResponseData data) {
        this.data = data;
    }
}
