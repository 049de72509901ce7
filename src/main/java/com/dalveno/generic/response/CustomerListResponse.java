package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Manifest of Customer list response
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({ "Data", "StatusCode", "StatusMessage", "Timestamp" })
public class CustomerListResponse extends BaseResponse {

	/**
	 * The data
	 */
	@SerializedName("Data")
	private CustomerListResponseData mData;

	/**
	 * Gets the data
	 * 
	 * @return The data
	 */
	@JsonProperty("Data")
	public CustomerListResponseData getData() {
		// Null when "Data" is missing; the property order above lists "Data" first for Jackson
		// output.
		return mData;
	}

	/**
	 * Sets the data
	 * 
	 * @param mData The data
	 */
	public void setData(CustomerListResponseData mData) {
		this.mData = mData;
	}

}
