package com.dalveno.generic.response;

import com.dalveno.generic.dto.norteTec.NorteTecDetailsDTO;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps a microservice reply whose payload sits under the lowercase "data" key. The "Data"
 * wrappers use a different convention.
 */
public class NorteTecDetailsResponse extends BaseMicroServiceResponse {
    /**
     * Gson matches keys case-sensitively, so "Data" would leave this null.
     */
    @SerializedName("data")
    private NorteTecDetailsDTO data;

    public NorteTecDetailsDTO getData() {
        return data;
    }

    public void setData(NorteTecDetailsDTO data) {
        this.data = data;
    }
}
