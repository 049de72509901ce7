/*
 * Wraps the result of adding a location under the lowercase "data" key of a
 * BaseMicroServiceResponse reply.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Location Add Response
 * 
 *
 */
public class LocationAddResponse extends BaseMicroServiceResponse {
	@SerializedName("data")
	private LocationAddResponseData data;

	public LocationAddResponseData getData() {
		return data;
	}

	public void setData(LocationAddResponseData data) {
		this.data = data;
	}

}
