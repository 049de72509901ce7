package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Gson maps the capitalised "Data" key, which is case-sensitive.
 */
public class RxSurveyTypeListResponse  extends BaseResponse {
    // region DATA
    @SerializedName("Data")
    private RxSurveyTypeListResponseData data;

    public RxSurveyTypeListResponseData getData() {
        // Null when "Data" is absent.
        return data;
    }

    public void setData(RxSurveyTypeListResponseData data) {
        this.data = data;
    }
    // endregion
}
