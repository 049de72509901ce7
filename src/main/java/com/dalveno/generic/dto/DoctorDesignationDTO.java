package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Designation of a doctor.
 */
public class DoctorDesignationDTO extends BaseEntityDTO {
    @SerializedName("Name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
