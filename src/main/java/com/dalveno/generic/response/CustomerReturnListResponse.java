/*
 * Carries a list of customer returns under "Data" and then "content", in a BaseResponse subclass.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerReturnListResponse extends BaseResponse {

	@SerializedName("Data")
	private CustomerReturnListResponseData mData;

	/**
	 * Null when "Data" is absent, so check it before reading the list.
	 */
	@JsonProperty("Data")
	public CustomerReturnListResponseData getData() {
		return mData;
	}

	public void setData(CustomerReturnListResponseData mData) {
		this.mData = mData;
	}

}
