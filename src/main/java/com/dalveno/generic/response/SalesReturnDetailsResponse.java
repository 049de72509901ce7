/*
 * Maps the lowercase "data" key of a sales return details reply straight onto one SalesReturnDto,
 * with no separate data wrapper class.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.dms.SalesReturnDto;
import com.google.gson.annotations.SerializedName;

public class SalesReturnDetailsResponse extends BaseMicroServiceResponse {
    // region Data
    @SerializedName("data")
    private SalesReturnDto dto;
    
    public SalesReturnDto getDto() {
        return dto;
    }
    public void setDto(SalesReturnDto dto) {
        this.dto = dto;
    }
    // endregion
}
