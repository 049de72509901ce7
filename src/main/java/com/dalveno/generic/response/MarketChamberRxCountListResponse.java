/*
 * Wraps chamber Rx count list data under the capitalised "Data" key of a BaseResponse reply, as
 * read by Gson.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class MarketChamberRxCountListResponse extends BaseResponse {
    @SerializedName("Data")
    MarketChamberRxCountListResponseData data;

    public MarketChamberRxCountListResponseData getData() {
        return data;
    }

    public void setData(MarketChamberRxCountListResponseData data) {
        this.data = data;
    }
}
