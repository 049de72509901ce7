package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class SyveZaListResponse extends BaseResponse {
	/**
	 * Capital "Data" key; null when it is missing.
	 */
	@SerializedName("Data")
	private SyveZaListResponseData data;

	public SyveZaListResponseData getData() {
		return data;
	}

	public void setData(SyveZaListResponseData data) {
		this.data = data;
	}

}
