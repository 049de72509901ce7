package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

/**
 * One organization setting; the value is kept as text and read by its value type.
 */
public class OrganizationSettingsDTO extends BaseEntityDTO {
    @SerializedName("Name")
    private String name;

    @SerializedName("Value")
    private String value;

    @SerializedName("ValueType")
    private String valueType;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getValueType() {
        return valueType;
    }
}
