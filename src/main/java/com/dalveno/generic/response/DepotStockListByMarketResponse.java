/*
 * Wraps the depot stock by market payload under a lowercase "data" key, extending
 * BaseMicroServiceResponse rather than BaseResponse.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class DepotStockListByMarketResponse extends BaseMicroServiceResponse {

	/**
	 * Lowercase, unlike the "Data" key used by the BaseResponse wrappers in this package.
	 */
	@SerializedName("data")
	private DepotStockListByMarketResponseData data;

	public DepotStockListByMarketResponseData getData() {
		return data;
	}

	public void setData(DepotStockListByMarketResponseData data) {
		this.data = data;
	}

}
