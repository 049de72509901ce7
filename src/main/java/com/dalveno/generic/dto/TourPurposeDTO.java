package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Purpose of a tour plan day.
 */
public class TourPurposeDTO extends BaseEntityDTO {
    @SerializedName("Purpose")
    private String purpose;

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }
}
