/*
 * Wraps a list of TrackingLocationDTO under the name TrackingLocationList for both Gson and
 * Jackson, with a setter that returns this for chaining.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class TrackingLocationListDTO extends BaseDTO {
    // Starts as an empty list, so a fresh wrapper serialises an empty array; the setter keeps the
    // caller's list reference, and null there drops the property from Jackson output.
    @SerializedName("TrackingLocationList") private List<TrackingLocationDTO> mTrackingLocationList = new ArrayList<TrackingLocationDTO>();
    @JsonProperty("TrackingLocationList")
    public List<TrackingLocationDTO> getTrackingLocationList() {
        return mTrackingLocationList;
    }
    public TrackingLocationListDTO setTrackingLocationList(List<TrackingLocationDTO> trackingLocationList) {
        mTrackingLocationList = trackingLocationList;
        return this;
    }
    
}
