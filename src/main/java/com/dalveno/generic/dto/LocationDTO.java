/*
 * Holds a latitude and longitude pair that can be built in one chain: instance() returns a new
 * object and each setter returns that same object, as in
 * LocationDTO.instance().setLatitude(23.8).setLongitude(90.4).
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * DTO class for a geographic location
 * 
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class LocationDTO extends BaseDTO {

	@SerializedName("Latitude")
	private Double mLatitude;
	
	@SerializedName("Longitude")
	private Double mLongitude;

	public static LocationDTO instance() {
		return new LocationDTO();
	}

	/**
	 * @return the latitude
	 */
	@JsonProperty("Latitude")
	public Double getLatitude() {
		// @JsonProperty on the getter makes Jackson write the key "Latitude", the same key Gson
		// takes from @SerializedName, so both libraries produce matching names; the longitude
		// getter does the same with "Longitude".
		return mLatitude;
	}

	/**
	 * @return the longitude
	 */
	@JsonProperty("Longitude")
	public Double getLongitude() {
		return mLongitude;
	}

	public LocationDTO setLatitude(Double mLatitude) {
		this.mLatitude = mLatitude;
		return this;
	}

	public LocationDTO setLongitude(Double mLongitude) {
		this.mLongitude = mLongitude;
		return this;
	}
}
