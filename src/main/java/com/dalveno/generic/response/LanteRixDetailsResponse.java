package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Gson wrapper for one expense claim; the payload is read from the capitalised "Data" key.
 */
public class LanteRixDetailsResponse extends BaseResponse {

	@SerializedName("Data")
	private LanteRixDetailsResponseData data;

	public LanteRixDetailsResponseData getData() {
		return data;
	}

	public void setData(LanteRixDetailsResponseData data) {
		this.data = data;
	}
}
