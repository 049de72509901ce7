package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class TourPlanListResponse extends BaseResponse {

    /**
     * Gson reads this from "Data", and it stays null when that key is absent.
     */
    @SerializedName("Data")
    private TourPlanListResponseData data;

    public TourPlanListResponseData getData() {
        return data;
    }

    public void setData(TourPlanListResponseData data) {
        this.data = data;
    }
}
