package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class ZaltaRoListV2Response extends BaseResponse {
    /**
     * The payload under "Data" holds tour plan information rather than a list.
     */
    @SerializedName("Data")
    private ZaltaRoListV2ResponseData data;

    public ZaltaRoListV2ResponseData getData() {
        return data;
    }

    public void setData(ZaltaRoListV2ResponseData data) {
        this.data = data;
    }
}
