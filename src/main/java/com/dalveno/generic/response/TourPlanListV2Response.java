package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class TourPlanListV2Response extends BaseResponse {
    /**
     * The payload under "Data" holds tour plan information rather than a list.
     */
    @SerializedName("Data")
    private TourPlanListV2ResponseData data;

    public TourPlanListV2ResponseData getData() {
        return data;
    }

    public void setData(TourPlanListV2ResponseData data) {
        this.data = data;
    }
}
