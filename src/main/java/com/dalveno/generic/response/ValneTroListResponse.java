package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Chemist type list response
 */
public class ValneTroListResponse extends BaseResponse {

	/**
	 * The payload is read from the capitalised key "Data".
	 */
	@SerializedName("Data")
	private ValneTroListResponseData data;

	/**
	 * Returns data
	 */
	public ValneTroListResponseData getData() {
		return data;
	}

	/**
	 * Sets Data
	 */
	public void setData(ValneTroListResponseData data) {
		this.data = data;
	}

}
