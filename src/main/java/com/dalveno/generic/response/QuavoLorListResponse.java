package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * The key is capitalised "Data", as in the other BaseResponse subclasses.
 */
public class QuavoLorListResponse extends BaseResponse {
    // region DATA
    @SerializedName("Data")
    private QuavoLorListResponseData data;

    public QuavoLorListResponseData getData() {
        // Null when "Data" is missing.
        return data;
    }

    public void setData(QuavoLorListResponseData data) {
        this.data = data;
    }
    // endregion
}
