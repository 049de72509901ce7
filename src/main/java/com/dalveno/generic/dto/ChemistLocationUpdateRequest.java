package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

/**
 * New position of a chemist, with the id of the photo taken there.
 */
public class ChemistLocationUpdateRequest {
    @SerializedName("ChemistId")
    private Long chemistId;

    @SerializedName("Latitude")
    private Double latitude;

    @SerializedName("Longitude")
    private Double longitude;

    @SerializedName("ImageId")
    private Long imageId;

    @SerializedName("Address")
    private String address;

    public void setChemistId(Long chemistId) {
        this.chemistId = chemistId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setImageId(Long imageId) {
        this.imageId = imageId;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
