/*
 * Wraps the delivery advice payload under the "Data" key in a BaseResponse subclass; Gson finds
 * the key through the field annotation and Jackson through the getter annotation.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerDeliveryAdviceResponse extends BaseResponse {

	@SerializedName("Data")
	private CustomerDeliveryAdviceResponseData mData;

	/**
	 * Returns null when the JSON had no "Data" object.
	 */
	@JsonProperty("Data")
	public CustomerDeliveryAdviceResponseData getData() {
		return mData;
	}

	public void setData(CustomerDeliveryAdviceResponseData mData) {
		this.mData = mData;
	}
}
