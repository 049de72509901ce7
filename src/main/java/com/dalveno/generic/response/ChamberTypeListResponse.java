/*
 * Extends the shared status envelope with a "Data" payload holding chamber types, which Gson reads
 * through the field's SerializedName key.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Chamber type list response
 */
public class ChamberTypeListResponse extends BaseResponse {

	@SerializedName("Data")
	private ChamberTypeListResponseData data;

	/**
	 * Returns data
	 */
	public ChamberTypeListResponseData getData() {
		return data;
	}

	/**
	 * Sets data
	 */
	public void setData(ChamberTypeListResponseData data) {
		this.data = data;
	}

}
