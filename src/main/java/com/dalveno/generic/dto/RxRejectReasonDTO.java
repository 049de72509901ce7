package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Reason a prescription was rejected.
 */
public class RxRejectReasonDTO extends BaseEntityDTO {
    @SerializedName("Reason")
    private String reason;

    public String getReason() {
        return reason;
    }
}
