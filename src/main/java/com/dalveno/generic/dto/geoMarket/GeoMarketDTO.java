package com.dalveno.generic.dto.geoMarket;

import com.google.gson.annotations.SerializedName;

/**
 * A district, thana or union; a thana names its district and a union its thana and district.
 */
public class GeoMarketDTO {
    @SerializedName("id")
    private Long id;

    @SerializedName("name")
    private String name;

    @SerializedName("district")
    private GeoMarketDTO district;

    @SerializedName("thana")
    private GeoMarketDTO thana;

    public GeoMarketDTO getDistrict() {
        return district;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public GeoMarketDTO getThana() {
        return thana;
    }
}
