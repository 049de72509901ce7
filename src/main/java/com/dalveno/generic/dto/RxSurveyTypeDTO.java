package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Type of an Rx survey.
 */
public class RxSurveyTypeDTO extends BaseEntityDTO {
    @SerializedName("Name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
