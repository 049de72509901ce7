/*
 * Wraps the distributor delivery list payload, keyed "Data" the same way for Gson and Jackson.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Extra keys in the reply are skipped by Jackson during reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DistributorDeliveryListResponse extends BaseResponse {

	/**
	 * The m prefix does not reach the JSON, because Gson uses the annotated name "Data".
	 */
	@SerializedName("Data")
	private DistributorDeliveryListResponseData mData;

	/**
	 * Gives Jackson the same capitalised key as Gson; otherwise the getter name would yield
	 * "data".
	 */
	@JsonProperty("Data")
	public DistributorDeliveryListResponseData getData() {
		return mData;
	}

	public void setData(DistributorDeliveryListResponseData data) {
		this.mData = data;
	}

}
