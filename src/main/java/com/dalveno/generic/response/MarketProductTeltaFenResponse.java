package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Market Product Target And Achievement Response
 * 
 *
 */
public class MarketProductTeltaFenResponse extends BaseMicroServiceResponse {
	/**
	 * Lowercase "data", unlike the "Data" used by the BaseResponse classes beside it.
	 */
	@SerializedName("data")
	private MarketProductTeltaFenResponseData data;

	public MarketProductTeltaFenResponseData getData() {
		return data;
	}

	public void setData(MarketProductTeltaFenResponseData data) {
		this.data = data;
	}

}
