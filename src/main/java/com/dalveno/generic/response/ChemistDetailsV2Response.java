/*
 * Extends BaseMicroServiceResponse rather than BaseResponse. The lowercase "data" key is read
 * directly into a chemist DTO, with no wrapper object.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.chemist.ChemistDtoV2;
import com.google.gson.annotations.SerializedName;

public class ChemistDetailsV2Response extends BaseMicroServiceResponse {
    @SerializedName("data")
    private ChemistDtoV2 data;

    public ChemistDtoV2 getData() {
        return data;
    }

    public void setData(ChemistDtoV2 data) {
        this.data = data;
    }
}
