package com.dalveno.generic.response;

import com.dalveno.generic.dto.alriVia.AlriViaDetailsDTO;
import com.google.gson.annotations.SerializedName;

/**
 * Response for weekend request details
 */
public class AlriViaDetailsResponse extends BaseMicroServiceResponse {

    /**
     * The detail DTO sits directly under "data" with no wrapper class, unlike most responses here.
     */
    @SerializedName("data")
    private AlriViaDetailsDTO data;

    public AlriViaDetailsDTO getData() {
        return data;
    }

    public void setData(AlriViaDetailsDTO data) {
        this.data = data;
    }
}
