/*
 * Carries one tracked location for JSON exchange: a single point (latitude, longitude, time) with
 * the event tied to it, plus three lists of latitudes, longitudes and time strings for carrying
 * several points in one object. Gson uses the capitalised names from @SerializedName on the
 * fields, and Jackson uses the same names through @JsonProperty on the getters. Setters return
 * this so calls can be chained.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * NON_NULL drops null properties from Jackson output but keeps empty lists, so the three list
 * properties appear as [] unless set to null; names in the order annotation come first when
 * present, ahead of this class's own properties.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class TrackingLocationDTO extends BaseEntityDTO {
    @SerializedName("Latitude") private Double mLatitude = null;
    @SerializedName("Longitude") private Double mLongitude = null;
    @SerializedName("LocationTime") private String mLocationTime = null;
    @SerializedName("EventId") private Long mEventId = null;
    @SerializedName("Event") private String mEvent = null;
    @SerializedName("EventDisplayName") private String mEventDisplayName = null;
    // The lists start empty rather than null, so their getters return a usable list until a setter
    // replaces it.
    @SerializedName("LatitudeList") private List<Double> mLatitudeList = new ArrayList<>(); 
    @SerializedName("LongitudeList") private List<Double> mLongitudeList = new ArrayList<>(); 
    @SerializedName("LocationTimeList") private List<String> mLocationTimeList = new ArrayList<>();
    @JsonProperty("Event")
    public String getEvent() {
        return mEvent;
    }
    @JsonProperty("EventDisplayName")
    public String getEventDisplayName() {
        return mEventDisplayName;
    }
    @JsonProperty("EventId")
    public Long getEventId() {
        return mEventId;
    }
    @JsonProperty("Latitude")
    public Double getLatitude() {
        return mLatitude;
    }
    // Returns the stored list itself, so adding to it changes this DTO.
    @JsonProperty("LatitudeList")
    public List<Double> getLatitudeList() {
        return mLatitudeList;
    }
    @JsonProperty("LocationTime")
    public String getLocationTime() {
        return mLocationTime;
    }
    @JsonProperty("LocationTimeList")
    public List<String> getLocationTimeList() {
        return mLocationTimeList;
    }
    @JsonProperty("Longitude")
    public Double getLongitude() {
        return mLongitude;
    }
    @JsonProperty("LongitudeList")
    public List<Double> getLongitudeList() {
        return mLongitudeList;
    }
    public TrackingLocationDTO setEvent(String event) {
        mEvent = event;
        return this;
    }
    public TrackingLocationDTO setEventDisplayName(String eventDisplayName) {
        mEventDisplayName = eventDisplayName;
        return this;
    }
    public TrackingLocationDTO setEventId(Long eventId) {
        mEventId = eventId;
        return this;
    }
    public TrackingLocationDTO setLatitude(Double latitude) {
        mLatitude = latitude;
        return this;
    }
    // Keeps the caller's list reference as is; each of the three lists is set on its own and their
    // lengths are not compared here.
    public TrackingLocationDTO setLatitudeList(List<Double> latitudeList) {
        mLatitudeList = latitudeList;
        return this;
    }
    public TrackingLocationDTO setLocationTime(String locationTime) {
        mLocationTime = locationTime;
        return this;
    }
    public TrackingLocationDTO setLocationTimeList(List<String> locationTimeList) {
        mLocationTimeList = locationTimeList;
        return this;
    }
    public TrackingLocationDTO setLongitude(Double longitude) {
        mLongitude = longitude;
        return this;
    }
    public TrackingLocationDTO setLongitudeList(List<Double> longitudeList) {
        mLongitudeList = longitudeList;
        return this;
    }
    
}
