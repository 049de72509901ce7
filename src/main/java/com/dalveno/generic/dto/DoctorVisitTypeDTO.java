package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Visit type of a doctor visit detail.
 */
public class DoctorVisitTypeDTO extends BaseEntityDTO {
    @SerializedName("Name")
    private String name;

    public String getName() {
        return name;
    }
}
