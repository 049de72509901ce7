/*
 * Carries a sales center list reply: the BaseResponse fields plus the "Data" object, which Gson
 * reads into SalesCenterListResponseData.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class SalesCenterListResponse  extends BaseResponse {
    // region DATA
    @SerializedName("Data")
    private SalesCenterListResponseData data;

    public SalesCenterListResponseData getData() {
        return data;
    }

    public void setData(SalesCenterListResponseData data) {
        this.data = data;
    }
    // endregion
}
