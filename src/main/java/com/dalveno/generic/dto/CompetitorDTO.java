package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

/**
 * A competitor company; the short name is its abbreviation.
 */
public class CompetitorDTO extends BaseEntityDTO {
    @SerializedName("Name")
    private String name;

    @SerializedName("ShortName")
    private String shortName;

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }
}
