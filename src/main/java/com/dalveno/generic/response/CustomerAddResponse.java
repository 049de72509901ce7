package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Extra server fields are ignored by Jackson; the "Data" key name must match both annotations.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerAddResponse extends BaseResponse {

	/**
	 * The data
	 */
	@SerializedName("Data")
	private CustomerAddResponseData mData;

	/**
	 * Gets the data
	 * 
	 * @return The data
	 */
	@JsonProperty("Data")
	public CustomerAddResponseData getData() {
		// Null when the response carried no "Data" object.
		return mData;
	}

	/**
	 * Sets the data
	 * 
	 * @param mData The data
	 */
	public void setData(CustomerAddResponseData mData) {
		this.mData = mData;
	}

}
