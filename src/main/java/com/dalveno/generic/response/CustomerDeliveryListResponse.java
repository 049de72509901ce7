/*
 * Carries a list of customer deliveries nested two levels down, under "Data" and then "content",
 * in a BaseResponse subclass.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerDeliveryListResponse extends BaseResponse {

	@SerializedName("Data")
	private CustomerDeliveryListResponseData mData;

	/**
	 * Returns null when "Data" was absent, so check it before reading the list.
	 */
	@JsonProperty("Data")
	public CustomerDeliveryListResponseData getData() {
		return mData;
	}

	public void setData(CustomerDeliveryListResponseData mData) {
		this.mData = mData;
	}

}
