/*
 * Wraps the distributor list payload under "Data", with the key aligned for Gson and Jackson and
 * Data written first.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Jackson ignores unknown keys and writes Data first, then StatusCode, StatusMessage and
 * Timestamp.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({ "Data", "StatusCode", "StatusMessage", "Timestamp" })
public class DistributorListResponse extends BaseResponse {

	// Gson maps the key "Data" here, because the field name carries an m prefix.
	@SerializedName("Data")
	private DistributorListResponseData mData;

	// Jackson would use "data" from the getter; this makes it match the order list and Gson.
	@JsonProperty("Data")
	public DistributorListResponseData getData() {
		return mData;
	}

	public void setData(DistributorListResponseData data) {
		this.mData = data;
	}

}
