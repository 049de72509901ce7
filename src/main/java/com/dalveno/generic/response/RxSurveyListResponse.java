package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * The key is capitalised "Data", as in the other BaseResponse subclasses.
 */
public class RxSurveyListResponse extends BaseResponse {
    // region DATA
    @SerializedName("Data")
    private RxSurveyListResponseData data;

    public RxSurveyListResponseData getData() {
        // Null when "Data" is missing.
        return data;
    }

    public void setData(RxSurveyListResponseData data) {
        this.data = data;
    }
    // endregion
}
