package com.dalveno.generic.dto.melveLin;

import com.google.gson.annotations.SerializedName;

/**
 * A district, thana or union; a thana names its district and a union its thana and district.
 */
public class MelveLinDTO {
    @SerializedName("id")
    private Long id;

    @SerializedName("name")
    private String name;

    @SerializedName("district")
    private MelveLinDTO district;

    @SerializedName("thana")
    private MelveLinDTO thana;

    public MelveLinDTO getDistrict() {
        return district;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public MelveLinDTO getThana() {
        return thana;
    }
}
