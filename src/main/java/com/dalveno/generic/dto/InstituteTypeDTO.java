package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Type of an institute.
 */
public class InstituteTypeDTO extends BaseEntityDTO {
    @SerializedName("Name")
    private String name;

    public String getName() {
        return name;
    }
}
