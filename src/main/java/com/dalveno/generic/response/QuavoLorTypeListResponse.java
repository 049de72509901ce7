package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Gson maps the capitalised "Data" key, which is case-sensitive.
 */
public class QuavoLorTypeListResponse  extends BaseResponse {
    // region DATA
    @SerializedName("Data")
    private QuavoLorTypeListResponseData data;

    public QuavoLorTypeListResponseData getData() {
        // Null when "Data" is absent.
        return data;
    }

    public void setData(QuavoLorTypeListResponseData data) {
        this.data = data;
    }
    // endregion
}
