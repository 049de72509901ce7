/*
 * Carries delivery details under the "Data" key in a BaseResponse subclass, and its payload class
 * has the same shape as the delivery advice payload.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerDeliveryDetailsResponse extends BaseResponse {

	/**
	 * Null when the JSON has no "Data" key.
	 */
	@SerializedName("Data")
	private CustomerDeliveryDetailsResponseData mData;

	@JsonProperty("Data")
	public CustomerDeliveryDetailsResponseData getData() {
		return mData;
	}

	public void setData(CustomerDeliveryDetailsResponseData mData) {
		this.mData = mData;
	}

}
