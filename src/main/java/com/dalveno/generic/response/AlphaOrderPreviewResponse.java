/*
 * Microservice reply whose lowercase "data" object is parsed into an alpha order preview, returned
 * as is by getData.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.alphaOrder.AlphaOrderPreviewDto;
import com.google.gson.annotations.SerializedName;

public class AlphaOrderPreviewResponse extends BaseMicroServiceResponse {
    @SerializedName("data")
    private AlphaOrderPreviewDto data;

    public AlphaOrderPreviewDto getData() {
        return data;
    }

    public void setData(AlphaOrderPreviewDto data) {
        this.data = data;
    }
}
