/*
 * Wraps the Rx and prescriber count payload for the mobile dashboard under the capitalised "Data"
 * key of a BaseResponse reply, as read by Gson.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class MobileDashboardRxAndPrescriberCountResponse extends BaseResponse {

    @SerializedName("Data")
    private MobileDashboardRxAndPrescriberCountResponseData data;

    public MobileDashboardRxAndPrescriberCountResponseData getData() {
        return data;
    }

    public void setData(MobileDashboardRxAndPrescriberCountResponseData data) {
        this.data = data;
    }
}
