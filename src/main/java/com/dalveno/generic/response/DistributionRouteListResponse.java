/*
 * Wraps the distribution route list payload, read from "Data", in a BaseResponse subtype.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class DistributionRouteListResponse extends BaseResponse {

	/**
	 * Gson uses "Data", but Jackson has no annotation, so it falls back to "data" from the getter
	 * name.
	 */
	@SerializedName("Data")
	private DistributionRouteListResponseData data;

	public DistributionRouteListResponseData getData() {
		return data;
	}

	public void setData(DistributionRouteListResponseData data) {
		this.data = data;
	}

}
