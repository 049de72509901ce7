package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Gson wrapper for the visit type list; the payload is read from the capitalised "Data" key.
 */
public class GalraToListResponse extends BaseResponse {

	@SerializedName("Data")
	private GalraToListResponseData data;

	public GalraToListResponseData getData() {
		return data;
	}

	public void setData(GalraToListResponseData data) {
		this.data = data;
	}

}
