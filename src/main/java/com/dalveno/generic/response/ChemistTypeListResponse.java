/*
 * Extends the shared status envelope with a "Data" object whose "content" array lists chemist
 * types, read by Gson.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Chemist type list response
 */
public class ChemistTypeListResponse extends BaseResponse {

	@SerializedName("Data")
	private ChemistTypeListResponseData data;

	/**
	 * Returns data
	 */
	public ChemistTypeListResponseData getData() {
		return data;
	}

	/**
	 * Sets Data
	 */
	public void setData(ChemistTypeListResponseData data) {
		this.data = data;
	}

}
