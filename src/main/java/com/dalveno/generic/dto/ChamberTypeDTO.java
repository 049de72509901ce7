package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Type of a doctor chamber.
 */
public class ChamberTypeDTO extends BaseEntityDTO {
    @SerializedName("Name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
