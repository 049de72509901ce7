package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Manifest of Customer details response
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerDetailsResponse extends BaseResponse {

	/**
	 * The data
	 */
	@SerializedName("Data")
	private CustomerDetailsResponseData mData;

	/**
	 * Gets the data
	 * 
	 * @return The data
	 */
	@JsonProperty("Data")
	public CustomerDetailsResponseData getData() {
		// Null when "Data" is missing; both parsers read the same "Data" key.
		return mData;
	}

	/**
	 * Sets the data
	 * 
	 * @param mData The data
	 */
	public void setData(CustomerDetailsResponseData mData) {
		this.mData = mData;
	}

}
