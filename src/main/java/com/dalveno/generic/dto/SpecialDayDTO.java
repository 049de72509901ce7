package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

/**
 * A special day of a doctor, such as a birthday.
 */
public class SpecialDayDTO extends BaseEntityDTO {
    @SerializedName("Name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
