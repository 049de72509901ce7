/*
 * Carries an order count and amount object under the lowercase "data" key, extending
 * BaseMicroServiceResponse rather than BaseResponse, whose subclasses here use "Data".
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.dms.DmsOrderCountAndAmountDTO;
import com.google.gson.annotations.SerializedName;

public class DmsOrderCountAndAmountResponse extends BaseMicroServiceResponse {
    @SerializedName("data")
    private DmsOrderCountAndAmountDTO data;

    public DmsOrderCountAndAmountDTO getData() {
        return data;
    }

    public void setData(DmsOrderCountAndAmountDTO data) {
        this.data = data;
    }
}
