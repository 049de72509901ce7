package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Academic degree a doctor holds.
 */
public class AcademicDegreeDTO extends BaseEntityDTO {
    @SerializedName("Name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
