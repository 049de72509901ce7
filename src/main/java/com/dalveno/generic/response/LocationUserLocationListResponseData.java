/*
 * Holds tracking location entries read from "content". Gson maps the field and Jackson maps the
 * getter, with Jackson dropping unknown keys. getContent returns null if the key was absent from
 * the reply.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.TrackingLocationDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Data of Location User Location List
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LocationUserLocationListResponseData {
    @SerializedName("content")
    private List<TrackingLocationDTO> mContent;

    @JsonProperty("content")
    public List<TrackingLocationDTO> getContent() {
        return mContent;
    }

    public void setContent(List<TrackingLocationDTO> mContent) {
        this.mContent = mContent;
    }
}
