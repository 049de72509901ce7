package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Has no ignoreUnknown, so Jackson fails on any field other than "Id".
 */
public class CustomerAddResponseData {

	/**
	 * The customer id
	 */
	@SerializedName("Id")
	private Long mId;

	/**
	 * Gets the customer id
	 * 
	 * @return The customer id
	 */
	@JsonProperty("Id")
	public Long getId() {
		// Boxed Long, so null when "Id" is missing rather than zero.
		return mId;
	}

	/**
	 * Sets the customer id
	 * 
	 * @param mId The customer id
	 */
	public void setId(Long mId) {
		this.mId = mId;
	}

}
