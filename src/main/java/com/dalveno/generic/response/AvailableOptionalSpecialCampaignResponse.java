/*
 * Microservice reply that maps its lowercase "data" key to the wrapper listing the optional
 * special campaigns that are available.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class AvailableOptionalSpecialCampaignResponse extends BaseMicroServiceResponse {
    @SerializedName("data")
    private AvailableOptionalSpecialCampaignResponseData data;

    public AvailableOptionalSpecialCampaignResponseData getData() {
        return data;
    }

    public void setData(AvailableOptionalSpecialCampaignResponseData data) {
        this.data = data;
    }
}
