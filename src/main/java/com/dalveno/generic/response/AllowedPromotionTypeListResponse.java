/*
 * Gson model that maps the capitalized "Data" key of a BaseResponse reply to the wrapper holding
 * the allowed promotion types.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class AllowedPromotionTypeListResponse extends BaseResponse {
    @SerializedName("Data")
    private AllowedPromotionTypeListResponseData data;

    public AllowedPromotionTypeListResponseData getData() {
        return data;
    }

    public void setData(AllowedPromotionTypeListResponseData data) {
        this.data = data;
    }
}
