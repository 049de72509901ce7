package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

/**
 * A district, thana or union of a chemist address.
 */
public class LocationDetailsDTO extends BaseEntityDTO {
    @SerializedName("Name")
    private String name;

    public String getName() {
        return name;
    }
}
