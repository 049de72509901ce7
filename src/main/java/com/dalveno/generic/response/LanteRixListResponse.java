package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Gson wrapper for the expense claim list; the payload is read from the capitalised "Data" key.
 */
public class LanteRixListResponse extends BaseResponse {

	@SerializedName("Data")
	private LanteRixListResponseData data;

	public LanteRixListResponseData getData() {
		return data;
	}

	public void setData(LanteRixListResponseData data) {
		this.data = data;
	}

}
