/*
 * Carries a list of daily sales targets under "Data" and then "content"; only Gson is given the
 * capitalised key, since the getter has no JsonProperty annotation.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class DailySalesTargetListResponse extends BaseResponse {

    @SerializedName("Data")
    private DailySalesTargetListResponseData data;

    public DailySalesTargetListResponseData getData() {
        return data;
    }

    public void setData(DailySalesTargetListResponseData data) {
        this.data = data;
    }
}
