package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * The payload key is capitalised "Data"; only Gson is told about it here.
 */
public class LantaTorListResponse extends BaseResponse {

	/**
	 * Jackson has no annotation on this type and would map "data" instead.
	 */
	@SerializedName("Data")
	private LantaTorListResponseData data;

	public LantaTorListResponseData getData() {
		return data;
	}

	public void setData(LantaTorListResponseData data) {
		this.data = data;
	}

}
