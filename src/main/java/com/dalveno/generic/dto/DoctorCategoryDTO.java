package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Category of a doctor market, shown by its name.
 */
public class DoctorCategoryDTO extends BaseEntityDTO {
    @SerializedName("Name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
