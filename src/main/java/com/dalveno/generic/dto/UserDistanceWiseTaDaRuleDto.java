package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

/**
 * There are no Jackson annotations here. Only the Gson keys are declared for the headquarters
 * coordinates and the id.
 */
public class UserDistanceWiseTaDaRuleDto {
	@SerializedName("HqLatitude")
	private Double hqLatitude;

	@SerializedName("HqLongitude")
	private Double hqLongitude;

	@SerializedName("Id")
	private Long id;

	/**
	 * @return the hqLatitude
	 */
	public Double getHqLatitude() {
		return hqLatitude;
	}

	/**
	 * @return the hqLongitude
	 */
	public Double getHqLongitude() {
		return hqLongitude;
	}

	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * @param hqLatitude the hqLatitude to set
	 */
	public void setHqLatitude(Double hqLatitude) {
		this.hqLatitude = hqLatitude;
	}

	/**
	 * @param hqLongitude the hqLongitude to set
	 */
	public void setHqLongitude(Double hqLongitude) {
		this.hqLongitude = hqLongitude;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}

}
