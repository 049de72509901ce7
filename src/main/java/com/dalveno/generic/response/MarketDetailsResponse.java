/*
 * Wraps the details of a single market under the capitalised "Data" key of a BaseResponse reply.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Response class for single market details
 * 
 *
 */
public class MarketDetailsResponse extends BaseResponse {
	@SerializedName("Data")
	private MarketDetailsResponseData data;

	public MarketDetailsResponseData getData() {
		return data;
	}

	public void setData(MarketDetailsResponseData data) {
		this.data = data;
	}

}
