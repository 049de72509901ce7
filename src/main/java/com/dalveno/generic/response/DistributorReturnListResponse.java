/*
 * Wraps the distributor return list payload under "Data", with the key fixed for both JSON
 * libraries.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Jackson tolerates unknown keys here rather than failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DistributorReturnListResponse extends BaseResponse {

	/**
	 * Gson reads "Data" into this field; the field name mData never reaches the JSON.
	 */
	@SerializedName("Data")
	private DistributorReturnListResponseData mData;

	/**
	 * Gives Jackson the same "Data" key as Gson, instead of the "data" derived from the getter.
	 */
	@JsonProperty("Data")
	public DistributorReturnListResponseData getData() {
		return mData;
	}

	public void setData(DistributorReturnListResponseData data) {
		this.mData = data;
	}

}
